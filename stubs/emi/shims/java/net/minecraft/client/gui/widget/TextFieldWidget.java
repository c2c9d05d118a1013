/* Stand-in for the config-screen library's text field: its place, size and text; every change goes to the listener. */
package emi.shims.java.net.minecraft.client.gui.widget;

import emi.shims.java.net.minecraft.client.gui.Element;
import emi.shims.java.net.minecraft.text.Text;

import java.util.function.Consumer;

import net.minecraft.class_1116;

public class TextFieldWidget implements Element {
    public int x;
    public int y;
    private final int width;
    private final int height;
    private String text = "";
    private Consumer<String> changedListener;

    public TextFieldWidget(class_1116 textRenderer, int x, int y, int width, int height, Text message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        if (!text.equals(this.text)) {
            this.text = text;
            if (changedListener != null) {
                changedListener.accept(text);
            }
        }
    }

    public void setChangedListener(Consumer<String> changedListener) {
        this.changedListener = changedListener;
    }
}
