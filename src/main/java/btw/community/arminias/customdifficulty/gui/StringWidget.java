/*
 * A config list row that edits a String through a 150-wide StringEdit bound to the mutator; its
 * only child is the text field.
 */
package btw.community.arminias.customdifficulty.gui;

import emi.dev.emi.emi.screen.ConfigScreen;
import emi.dev.emi.emi.screen.widget.config.ConfigEntryWidget;
import emi.shims.java.net.minecraft.client.gui.tooltip.TooltipComponent;
import emi.shims.java.net.minecraft.text.Text;

import java.util.List;
import java.util.function.Supplier;

public class StringWidget extends ConfigEntryWidget {
    public final StringEdit edit;

    public StringWidget(Text name, List<TooltipComponent> tooltip, Supplier<String> search, ConfigScreen.Mutator<String> mutator) {
        super(name, tooltip, search, 20);
        this.edit = new StringEdit(150, mutator::get, mutator::set);
        this.setChildren(List.of(this.edit.text));
    }

    /**
     * The editor is right-aligned, starting 150 left of x + width, so x = 0 and width = 200 place
     * it at 50.
     */
    public void update(int y, int x, int width, int height) {
        int cx = x + width;
        this.edit.setPosition(cx - 150, y);
    }
}
