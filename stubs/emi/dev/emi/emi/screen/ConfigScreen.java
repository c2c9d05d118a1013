/* Stand-in for the config-screen library's config screen: its row list, its search box, and value mutators. */
package emi.dev.emi.emi.screen;

import emi.dev.emi.emi.screen.widget.config.ConfigSearch;
import emi.dev.emi.emi.screen.widget.config.ListWidget;
import emi.shims.java.net.minecraft.client.gui.screen.Screen;

import net.minecraft.class_388;

public class ConfigScreen extends Screen {
    protected ListWidget list;
    private ConfigSearch search;

    public ConfigScreen(class_388 parent) {
        super(parent);
    }

    public abstract static class Mutator<T> {
        protected abstract T getValue();

        protected abstract void setValue(T value);

        public T get() {
            return getValue();
        }

        public void set(T value) {
            setValue(value);
        }
    }
}
