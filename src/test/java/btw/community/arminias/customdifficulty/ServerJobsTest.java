/*
 * Checks the addon's world-data and server jobs: saving and loading all nine value types through
 * NBT, refusing an unknown type tag, the typed command that opens the editor and syncs every
 * player on Done, the refusals below level two and from the console, the packet sent when a player
 * joins, and how applyParams reports an unknown key. The worlds, players and packet lists come
 * from the host's classes; results are read back from server world data, client world data and the
 * custom difficulty's active parameters.
 */
package btw.community.arminias.customdifficulty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import api.world.difficulty.DifficultyParam;

import btw.community.arminias.customdifficulty.gui.DoubleWidget;
import btw.community.arminias.customdifficulty.gui.GuiCustomDifficulty;
import btw.world.BTWDifficulties;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1150;
import net.minecraft.class_1173;
import net.minecraft.class_1645;
import net.minecraft.class_322;
import net.minecraft.class_663;
import net.minecraft.class_700;
import net.minecraft.class_798;

import org.junit.Test;

public class ServerJobsTest extends HostTest {
    /**
     * Lists each packet's field_2453 as a list string, such as "[customdiff|CDS]"; each packet
     * must be a class_663 or the cast fails.
     */
    private static String channels(List<class_700> packets) {
        return packets.stream().map(p -> ((class_663) p).field_2453).toList().toString();
    }

    /** A CDS packet's record for HungerRate: key, type tag "D", value. */
    private static byte[] hungerRate(double value) throws IOException {
        // writeUTF writes a two-byte length and then the characters, and writeDouble writes eight
        // bytes, so the record is 12 + 3 + 8 = 23 bytes.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF("HungerRate");
        out.writeUTF("D");
        out.writeDouble(value);
        return bytes.toByteArray();
    }

    @Test
    public void savedWorldDataComesBackWithAllNineTypesAndIsActive() {
        // One value of each of the nine types, so a type lost in saving or loading shows up as a
        // mismatch.
        Map<String, Object> values = Map.of("IsRestricted", true, "MobSpawnCap", 5, "HostileMobDamageMultiplier", 2.5f,
            "HungerRate", 0.25, "WelcomeMessage", "hi", "DayLength", 100L, "MaxHunger", (short) 7,
            "StartingHearts", (byte) 3, "DifficultySymbol", 'X');
        class_1150 saved = new class_1150(new class_1173(addon.getCustomDifficulty()));
        saved.setData(addon.CUSTOM_DIFFICULTY_PROPERTIES, new HashMap<>(values));
        class_322 nbt = new class_322();
        saved.save(nbt);

        class_1150 loaded = new class_1150(new class_1173(addon.getCustomDifficulty()));
        // Loading both restores the map and makes its values active on the custom difficulty,
        // checked below with an exact delta of 0.
        loaded.load(nbt);
        assertEquals(values, loaded.getData(addon.CUSTOM_DIFFICULTY_PROPERTIES));
        assertEquals(0.25, addon.getCustomDifficulty().getParamValue(DifficultyParam.HungerRate.class), 0);
        assertEquals('X', (char) addon.getCustomDifficulty().getParamValue(DifficultyParam.DifficultySymbol.class));
    }

    @Test(expected = IllegalArgumentException.class)
    public void savedWorldDataOfAnUnknownTypeIsRefused() {
        class_322 nbt = new class_322();
        class_322 properties = new class_322();
        class_322 value = new class_322();
        // A type tag the loader has no case for, under the key the loader reads, so load must
        // throw.
        value.method_815("type", "Widget");
        properties.method_814("HungerRate", value);
        nbt.method_813("CDA|custom_difficulty_properties2", properties);
        new class_1150(new class_1173(addon.getCustomDifficulty())).load(nbt);
    }

    @Test
    public void typedCommandOpensTheEditorAndDoneSyncsEveryPlayer() throws Exception {
        class_1645 server = new class_1645(addon.getCustomDifficulty());
        // The first argument of join is the level the command checks: 2 passes here, while 1 is
        // refused in the next test.
        class_798 player = server.join(2, true);
        class_798 other = server.join(0, false);
        assertTrue(server.executeCommand(player, "/customdifficulty"));

        GuiCustomDifficulty editor = (GuiCustomDifficulty) client.field_3816;
        assertSame(addon.getProperties(), editor.properties);
        // Set through the row's field, so the new value reaches the map as a parsed Double.
        HostTest.<DoubleWidget>row(editor, "HungerRate").edit.text.setText("2.5");
        click(editor, button(editor, "gui.done"));

        // After Done, no screen is left open, and 2.5 shows up in the server world, the client
        // world and the active difficulty.
        assertEquals(null, client.field_3816);
        HashMap<String, Object> serverData = server.field_3850[0].getData(addon.CUSTOM_DIFFICULTY_PROPERTIES);
        assertEquals(2.5, serverData.get("HungerRate"));
        assertEquals(2.5, client.field_3803.getData(addon.CUSTOM_DIFFICULTY_PROPERTIES).get("HungerRate"));
        assertEquals(2.5, addon.getCustomDifficulty().getParamValue(DifficultyParam.HungerRate.class), 0);
        for (class_798 each : List.of(player, other)) {
            byte[] sent = ((class_663) each.field_2823.received.get(each.field_2823.received.size() - 1)).field_2455;
            // ISO-8859-1 maps every byte to one character one-to-one, so the substring search is a
            // byte-sequence search for the 23-byte record.
            assertTrue(new String(sent, "ISO-8859-1").contains(new String(hungerRate(2.5), "ISO-8859-1")));
        }
    }

    @Test
    public void commandFromTheConsoleSendsNothingAndBelowLevelTwoIsRefused() throws Exception {
        class_1645 server = new class_1645(BTWDifficulties.STANDARD);
        class_798 player = server.join(1, true);
        // The console run still returns true, but no packet goes out and no editor opens.
        assertTrue(server.executeCommand(server, "/customdifficulty"));
        assertFalse(server.executeCommand(player, "/customdifficulty"));
        // A CDS packet with HungerRate 2.5 handed in on the client side leaves the server world
        // data at null.
        client.field_3805.field_1667.method_1202(new class_663("customdiff|CDS", hungerRate(2.5)));
        assertEquals(null, server.field_3850[0].getData(addon.CUSTOM_DIFFICULTY_PROPERTIES));
        assertEquals("[]", channels(player.field_2823.received));
        assertEquals(null, client.field_3816);
    }

    @Test
    public void joiningTheCustomWorldSendsItsPropertiesAndAnyOtherSendsNothing() {
        class_1645 custom = new class_1645(addon.getCustomDifficulty());
        class_798 player = custom.join(0, true);
        // Joining the custom world sends exactly one packet and puts the addon's properties into
        // both the server world data and the client world data.
        assertEquals("[customdiff|CDS]", channels(player.field_2823.received));
        assertEquals(addon.getProperties(), custom.field_3850[0].getData(addon.CUSTOM_DIFFICULTY_PROPERTIES));
        assertEquals(addon.getProperties(), client.field_3803.getData(addon.CUSTOM_DIFFICULTY_PROPERTIES));

        class_1645 standard = new class_1645(BTWDifficulties.STANDARD);
        // A standard world sends nothing on join.
        assertEquals("[]", channels(standard.join(0, false).field_2823.received));
    }

    @Test
    public void unknownPropertyKeyIsReportedAndTheOthersApplied() {
        PrintStream err = System.err;
        ByteArrayOutputStream report = new ByteArrayOutputStream();
        // stderr is swapped to capture the report and put back in finally, so later tests print
        // normally even if applyParams throws.
        System.setErr(new PrintStream(report));
        try {
            DifficultyGenerator.applyParams(new HashMap<>(Map.of("Bogus", 1, "MobSpawnCap", 9)), addon.getCustomDifficulty());
        } finally {
            System.setErr(err);
        }
        assertTrue(report.toString().contains("Error setting difficulty parameter: Bogus"));
        // The bad key is reported, and the valid key next to it is still applied: MobSpawnCap
        // becomes 9.
        assertEquals(9, (int) addon.getCustomDifficulty().getParamValue(DifficultyParam.MobSpawnCap.class));
    }
}
