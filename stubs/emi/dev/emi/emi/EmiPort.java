/* Stand-in for the config-screen library's port helpers: texts and buttons. */
package emi.dev.emi.emi;

import emi.shims.java.net.minecraft.client.gui.widget.ButtonWidget;
import emi.shims.java.net.minecraft.text.MutableText;
import emi.shims.java.net.minecraft.text.Text;
import emi.shims.java.net.minecraft.text.TextImpl;

public class EmiPort {
    public static MutableText translatable(String key) {
        return new TextImpl(() -> key, key);
    }

    public static MutableText literal(String text) {
        return new TextImpl(() -> text, "");
    }

    public static ButtonWidget newButton(int x, int y, int width, int height, Text name, ButtonWidget.PressAction action) {
        return new ButtonWidget(x, y, width, height, name, action);
    }
}
