/* Stand-in for the config-screen library's button: a Minecraft button with a press action. */
package emi.shims.java.net.minecraft.client.gui.widget;

import emi.shims.java.net.minecraft.client.gui.Element;
import emi.shims.java.net.minecraft.text.Text;

import net.minecraft.class_356;

public class ButtonWidget extends class_356 implements Element {
    public interface PressAction {
        void onPress(ButtonWidget button);
    }

    private final PressAction action;

    public ButtonWidget(int x, int y, int width, int height, Text text, PressAction action) {
        super(0, x, y, width, height, text.getString());
        this.action = action;
    }

    public void onPress() {
        action.onPress(this);
    }
}
