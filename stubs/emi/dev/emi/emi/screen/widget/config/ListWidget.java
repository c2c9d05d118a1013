/* Stand-in for the config-screen library's scrolling list: its entries, those shown, and the scroll amount. */
package emi.dev.emi.emi.screen.widget.config;

import emi.shims.java.net.minecraft.client.gui.Element;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1600;

public class ListWidget implements Element {
    private final List<Entry> entries = new ArrayList<>();
    public ListWidget(class_1600 client, int width, int height, int top, int bottom) {
    }

    public void addEntry(Entry entry) {
        entries.add(entry);
    }

    /** Nothing is drawn here, so there is nothing to scroll. */
    public void setScrollAmount(double scrollAmount) {
    }

    /** The entries shown now. */
    public List<Entry> children() {
        return entries.stream().filter(Entry::isVisible).toList();
    }

    public abstract static class Entry {
        protected boolean isVisible() {
            return true;
        }
    }
}
