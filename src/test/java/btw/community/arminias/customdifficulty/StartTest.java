/*
 * Checks what start-up leaves behind: the custom difficulty in the difficulty list under
 * customdiff:custom, its parameters built from the defaults with the standard difficulty's values
 * on top and CanDifficultyBeChanged forced off, the registered customdifficulty command, and a
 * logging server tied to the client's folder and log agent.
 */
package btw.community.arminias.customdifficulty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import api.AddonHandler;
import api.world.difficulty.Difficulty;
import api.world.difficulty.DifficultyParam;

import btw.community.arminias.customdifficulty.mixin.DifficultyAccessor;
import btw.community.arminias.customdifficulty.mixin.DifficultyProviderAccessor;
import btw.world.BTWDifficulties;

import java.io.File;
import java.util.HashMap;

import org.junit.Test;

public class StartTest extends HostTest {
    @Test
    public void startBuildsTheCustomDifficultyAndRegistersTheCommand() {
        Difficulty custom = BTWDifficulties.DIFFICULTY_LIST.stream()
            .filter(d -> d.getLocalizedName().equals("customdiff:custom")).findFirst().orElseThrow();
        assertSame(addon.getCustomDifficulty(), custom);

        // Layered in order: defaults first, then the standard values overwrite them, e.g.
        // MobSpawnCap 60 becomes 70, HungerRate stays 1.0, then CanDifficultyBeChanged is set to
        // false.
        HashMap<Class<? extends DifficultyParam<?>>, Object> expected = new HashMap<>(DifficultyProviderAccessor.getDefaults());
        expected.putAll(((DifficultyAccessor) BTWDifficulties.STANDARD).getParams());
        expected.put(DifficultyParam.CanDifficultyBeChanged.class, false);
        assertEquals(expected, ((DifficultyAccessor) custom).getParams());
        assertTrue(AddonHandler.commands.containsKey("customdifficulty"));
    }

    @Test
    public void loggingServerStandsOnTheClientsSavesFolderWithItsLogAgent() {
        LoggingMinecraftServer server = new LoggingMinecraftServer();
        // The server's saves folder is "saves" under the client's field_3762, and both give back
        // the same object from method_5352.
        assertEquals(new File(client.field_3762, "saves"), server.savesFolder);
        assertSame(client.method_5352(), server.method_5352());
    }
}
