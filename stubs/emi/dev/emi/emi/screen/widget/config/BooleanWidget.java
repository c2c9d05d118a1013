/* Stand-in for the config-screen library's Boolean row: a button that flips the value. */
package emi.dev.emi.emi.screen.widget.config;

import emi.dev.emi.emi.EmiPort;
import emi.dev.emi.emi.screen.ConfigScreen;
import emi.shims.java.net.minecraft.client.gui.tooltip.TooltipComponent;
import emi.shims.java.net.minecraft.client.gui.widget.ButtonWidget;
import emi.shims.java.net.minecraft.text.Text;

import java.util.List;
import java.util.function.Supplier;

public class BooleanWidget extends ConfigEntryWidget {
    public final ButtonWidget button;

    public BooleanWidget(Text name, List<TooltipComponent> tooltip, Supplier<String> search, ConfigScreen.Mutator<Boolean> mutator) {
        super(name, tooltip, search, 20);
        this.button = EmiPort.newButton(0, 0, 150, 20, EmiPort.literal(String.valueOf(mutator.get())), (b) -> {
            mutator.set(!mutator.get());
            b.text = String.valueOf(mutator.get());
        });
        this.setChildren(List.of(this.button));
    }
}
