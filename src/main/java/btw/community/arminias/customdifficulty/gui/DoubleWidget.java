/*
 * A config list row that edits a Double through a 150-wide DoubleEdit, which reads and writes
 * through the mutator; its text field and its up and down buttons are the row's children.
 */
package btw.community.arminias.customdifficulty.gui;

import emi.dev.emi.emi.screen.ConfigScreen;
import emi.dev.emi.emi.screen.widget.config.ConfigEntryWidget;
import emi.shims.java.net.minecraft.client.gui.tooltip.TooltipComponent;
import emi.shims.java.net.minecraft.text.Text;

import java.util.List;
import java.util.function.Supplier;

public class DoubleWidget extends ConfigEntryWidget {
    public final DoubleEdit edit;

    public DoubleWidget(Text name, List<TooltipComponent> tooltip, Supplier<String> search, ConfigScreen.Mutator<Double> mutator) {
        super(name, tooltip, search, 20);
        this.edit = new DoubleEdit(150, mutator::get, mutator::set);
        this.setChildren(List.of(this.edit.text, this.edit.up, this.edit.down));
    }

    /**
     * Right-aligns the editor 150 left of x + width: x = 10 and width = 300 put it at 160.
     */
    public void update(int y, int x, int width, int height) {
        int cx = x + width;
        this.edit.setPosition(cx - 150, y);
    }
}
