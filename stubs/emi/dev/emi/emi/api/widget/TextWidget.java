/* Stand-in for the config-screen library's text label: only drawn, and nothing is drawn here. */
package emi.dev.emi.emi.api.widget;

import emi.shims.java.net.minecraft.text.Text;

public class TextWidget {
    public TextWidget(Text text, int x, int y, int color, boolean shadow) {
    }
}
