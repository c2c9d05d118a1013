/* Stand-in for the config-screen library's config row: a label, its inputs, shown while the label holds the search. */
package emi.dev.emi.emi.screen.widget.config;

import emi.shims.java.net.minecraft.client.gui.Element;
import emi.shims.java.net.minecraft.client.gui.tooltip.TooltipComponent;
import emi.shims.java.net.minecraft.text.Text;

import java.util.List;
import java.util.function.Supplier;

public class ConfigEntryWidget extends ListWidget.Entry {
    public final Text name;
    public Object group;
    private final Supplier<String> search;

    public ConfigEntryWidget(Text name, List<TooltipComponent> tooltip, Supplier<String> search, int height) {
        this.name = name;
        this.search = search;
    }

    /** The row's inputs; with no input dispatch here, they are reached through the row's own fields. */
    public void setChildren(List<? extends Element> children) {
    }

    @Override
    protected boolean isVisible() {
        return name.getString().toLowerCase().contains(search.get().toLowerCase());
    }
}
