/*
 * Wraps a single text field that edits a string: it shows the getter's value when created and
 * passes each change to the setter.
 */
package btw.community.arminias.customdifficulty.gui;

import emi.dev.emi.emi.EmiPort;
import emi.shims.java.net.minecraft.client.gui.widget.TextFieldWidget;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_1600;

public class StringEdit {
    public final TextFieldWidget text;

    public StringEdit(int width, Supplier<String> getter, Consumer<String> setter) {
        class_1600 client = class_1600.method_2965();
        // The field is 14 narrower than the given width and 18 high, and sits at 0,0 until
        // setPosition moves it.
        this.text = new TextFieldWidget(client.field_3814, 0, 0, width - 14, 18, EmiPort.literal(""));
        this.text.setText(getter.get());
        this.text.setChangedListener((string) -> {
            try {
                // Both branches pass on the same content. Any exception from the setter is
                // dropped, so typing goes on.
                if (string.isEmpty()) {
                    setter.accept("");
                }
                else {
                    setter.accept(string);
                }
            } catch (Exception e) {}
        });
    }

    /**
     * The bounds are strict, so edge pixels don't count: text.x = 10 with width 136 accepts x from
     * 11 to 145.
     */
    public boolean contains(int x, int y) {
        return x > this.text.x && x < this.text.x + this.text.getWidth() && y > this.text.y && y < this.text.y + this.text.getHeight();
    }

    public void setPosition(int x, int y) {
        // A 1-pixel inset from the given position.
        this.text.x = x + 1;
        this.text.y = y + 1;
    }
}
