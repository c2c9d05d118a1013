package btw.community.arminias.customdifficulty;

import java.util.HashMap;

import launch.Launcher;
import net.minecraft.class_1600;

import org.junit.Before;

/**
 * Starts the host once, as the launcher does, and before each test puts back the addon's properties and the custom
 * difficulty as the start left them, with no screen shown.
 */
public abstract class HostTest {
    static CustomDifficultyAddon addon;
    static class_1600 client;
    private static HashMap<String, Object> startProperties;

    @Before
    public void startOnceThenReset() throws Exception {
        if (addon == null) {
            Launcher.main(new String[0]);
            addon = CustomDifficultyAddon.getInstance();
            client = class_1600.method_2965();
            startProperties = new HashMap<>(addon.getProperties());
        }
        addon.getProperties().clear();
        addon.getProperties().putAll(startProperties);
        addon.activateCustomDifficulty(startProperties, false);
        client.method_2928(null);
    }
}
