/* Stand-in for the config-screen library's Integer row: a text field; text that is not a whole number is dropped. */
package emi.dev.emi.emi.screen.widget.config;

import emi.dev.emi.emi.EmiPort;
import emi.dev.emi.emi.screen.ConfigScreen;
import emi.shims.java.net.minecraft.client.gui.tooltip.TooltipComponent;
import emi.shims.java.net.minecraft.client.gui.widget.TextFieldWidget;
import emi.shims.java.net.minecraft.text.Text;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1600;

public class IntWidget extends ConfigEntryWidget {
    public final TextFieldWidget text;

    public IntWidget(Text name, List<TooltipComponent> tooltip, Supplier<String> search, ConfigScreen.Mutator<Integer> mutator) {
        super(name, tooltip, search, 20);
        this.text = new TextFieldWidget(class_1600.method_2965().field_3814, 0, 0, 136, 18, EmiPort.literal(""));
        this.text.setText(String.valueOf(mutator.get()));
        this.text.setChangedListener((string) -> {
            try {
                mutator.set(Integer.parseInt(string));
            } catch (NumberFormatException e) {
            }
        });
        this.setChildren(List.of(this.text));
    }
}
