/* Stand-in for the config-screen library's search box. */
package emi.dev.emi.emi.screen.widget.config;

import emi.dev.emi.emi.EmiPort;
import emi.shims.java.net.minecraft.client.gui.widget.TextFieldWidget;

import net.minecraft.class_1600;

public class ConfigSearch {
    public final TextFieldWidget field;

    public ConfigSearch(int x, int y, int width, int height) {
        this.field = new TextFieldWidget(class_1600.method_2965().field_3814, x, y, width, height, EmiPort.literal(""));
    }

    public String getSearch() {
        return field.getText();
    }

    public void setText(String text) {
        field.setText(text);
    }
}
