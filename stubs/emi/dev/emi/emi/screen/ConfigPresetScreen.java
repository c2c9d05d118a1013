/* Stand-in for the config-screen library's preset screen over a config screen: a list of presets to press. */
package emi.dev.emi.emi.screen;

import emi.dev.emi.emi.screen.widget.config.ListWidget;
import emi.shims.java.net.minecraft.client.gui.screen.Screen;
import emi.shims.java.net.minecraft.client.gui.tooltip.TooltipComponent;
import emi.shims.java.net.minecraft.text.Text;

import java.util.List;

public class ConfigPresetScreen extends Screen {
    private ListWidget list;

    public ConfigPresetScreen(ConfigScreen last) {
        super(last);
    }

    public static class PresetWidget extends ListWidget.Entry {
        public final Text name;
        private final Runnable action;

        public PresetWidget(ConfigPresetScreen screen, Runnable action, Text name, List<TooltipComponent> tooltip) {
            this.name = name;
            this.action = action;
        }

        public void press() {
            action.run();
        }
    }
}
