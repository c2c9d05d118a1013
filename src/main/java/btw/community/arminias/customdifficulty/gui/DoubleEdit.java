package btw.community.arminias.customdifficulty.gui;

import emi.dev.emi.emi.EmiPort;
import emi.shims.java.net.minecraft.client.gui.widget.ButtonWidget;
import emi.shims.java.net.minecraft.client.gui.widget.TextFieldWidget;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_1600;

/**
 * A text field bound to a double getter and setter, with up and down buttons at its right that step the value by one.
 * The field is 14 narrower than the width passed in, which leaves room for the buttons.
 */
public class DoubleEdit {
    public final TextFieldWidget text;
    public final ButtonWidget up;
    public final ButtonWidget down;

    public DoubleEdit(int width, Supplier<Double> getter, Consumer<Double> setter) {
        class_1600 client = class_1600.method_2965();
        this.text = new TextFieldWidget(client.field_3814, 0, 0, width - 14, 18, EmiPort.literal(""));
        this.text.setText(String.valueOf(getter.get()));
        // Every change pushes the parsed text to the setter. Text that does not parse is dropped, and the field keeps
        // the typed text.
        this.text.setChangedListener((string) -> {
            try {
                setter.accept(Double.parseDouble(string));
            } catch (Exception e) {}
        });
        // Stepping goes through the field, so the field and the value stay the same.
        this.up = EmiPort.newButton(0, 0, 12, 9, EmiPort.literal("+"), (b) -> this.text.setText(String.valueOf(getter.get() + 1)));
        this.down = EmiPort.newButton(0, 0, 12, 9, EmiPort.literal("-"), (b) -> this.text.setText(String.valueOf(getter.get() - 1)));
    }

    public void setPosition(int x, int y) {
        // Offset by 1 so the field sits just inside its slot, as in StringEdit; the buttons stack at its right.
        this.text.x = x + 1;
        this.text.y = y + 1;
        this.up.x = this.text.x + this.text.getWidth() + 1;
        this.up.y = this.text.y;
        this.down.x = this.up.x;
        this.down.y = this.text.y + 9;
    }
}
