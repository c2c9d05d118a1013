/*
 * Tests that share one started host: the addon, the client and a snapshot of the addon's
 * properties are static, so every subclass run in the same JVM reuses them, and only the first
 * test pays for the launch. Each test then starts from the reset in startOnceThenReset. The
 * helpers find controls the way a player would see them: buttons by label, list rows by the tail
 * of their name.
 */
package btw.community.arminias.customdifficulty;

import emi.dev.emi.emi.screen.widget.config.ConfigEntryWidget;
import emi.dev.emi.emi.screen.widget.config.ListWidget;
import emi.shims.java.net.minecraft.client.gui.screen.Screen;

import java.util.HashMap;
import java.util.List;

import launch.Launcher;
import net.minecraft.class_1600;
import net.minecraft.class_356;
import net.minecraft.class_388;

import org.junit.Before;

/**
 * Starts the host once, as the launcher does, and before each test puts back the addon's properties and the custom
 * difficulty as the start left them, with no screen shown.
 */
public abstract class HostTest {
    /**
     * Set once by the first test to run in any subclass; null means the host has not been launched
     * yet.
     */
    static CustomDifficultyAddon addon;
    static class_1600 client;
    private static HashMap<String, Object> startProperties;

    @Before
    public void startOnceThenReset() throws Exception {
        if (addon == null) {
            Launcher.main(new String[0]);
            addon = CustomDifficultyAddon.getInstance();
            client = class_1600.method_2965();
            // Shallow copy taken right after launch, before any test edits the map, so later
            // resets go back to the start values.
            startProperties = new HashMap<>(addon.getProperties());
        }
        // The map is cleared and refilled rather than replaced, so the same map object the addon
        // hands out stays in place; tests check with assertSame that editors edit exactly that
        // object.
        addon.getProperties().clear();
        addon.getProperties().putAll(startProperties);
        // Re-applies the start values to the custom difficulty, so parameters a test pushed into
        // it do not leak into the next test.
        addon.activateCustomDifficulty(startProperties, false);
        client.method_2928(null);
    }

    static class_356 button(class_388 screen, String text) {
        // First button whose label equals text; a missing label ends the test with
        // NoSuchElementException from orElseThrow.
        return screen.field_1232.stream().filter(b -> b.text.equals(text)).findFirst().orElseThrow();
    }

    static void click(class_388 screen, class_356 button) {
        // One pixel in from the top-left corner, so the point falls inside the button's bounds.
        screen.mouseClicked(button.x + 1, button.y + 1);
    }

    /** The rows a screen's list shows now. */
    static List<ListWidget.Entry> rows(Screen screen) {
        // Takes the first ListWidget among the screen's children; a screen without one fails the
        // test.
        return screen.children.stream().filter(c -> c instanceof ListWidget).map(c -> ((ListWidget) c).children())
            .findFirst().orElseThrow();
    }

    @SuppressWarnings("unchecked")
    static <T> T row(Screen screen, String property) {
        // Matches on "." plus the key, so "Hunger" would not pick a row named "x.MaxHunger". The
        // cast is unchecked: a wrong T fails only where the caller uses the result.
        return (T) rows(screen).stream().filter(r -> ((ConfigEntryWidget) r).name.getString().endsWith("." + property))
            .findFirst().orElseThrow();
    }
}
