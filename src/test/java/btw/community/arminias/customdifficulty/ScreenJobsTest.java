/*
 * Drives the GUI jobs of the addon: the plus button on the create-world screen and its difficulty
 * cycle, the custom difficulty editor with its rows, search and Done button, the preset screen,
 * and the number rows' parsing and stepping. Every test begins from the reset in HostTest, so each
 * edit here is checked against the addon's own property map.
 */
package btw.community.arminias.customdifficulty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import btw.community.arminias.customdifficulty.gui.ConfigDifficultyPresetScreen;
import btw.community.arminias.customdifficulty.gui.DoubleWidget;
import btw.community.arminias.customdifficulty.gui.FloatWidget;
import btw.community.arminias.customdifficulty.gui.GuiCustomDifficulty;
import btw.community.arminias.customdifficulty.gui.StringWidget;
import btw.world.BTWDifficulties;

import emi.dev.emi.emi.screen.ConfigPresetScreen.PresetWidget;
import emi.dev.emi.emi.screen.widget.config.BooleanWidget;
import emi.dev.emi.emi.screen.widget.config.ConfigEntryWidget;
import emi.shims.java.net.minecraft.client.gui.widget.TextFieldWidget;

import java.util.List;

import net.minecraft.class_356;
import net.minecraft.class_363;
import net.minecraft.class_388;

import org.junit.Test;

public class ScreenJobsTest extends HostTest {
    /**
     * Opens the editor over a fresh parent, then reads the client's current screen to get the
     * editor back.
     */
    private GuiCustomDifficulty openEditor(Runnable onClose) {
        class_388 parent = new class_388();
        addon.openCustomDifficultyScreen(parent, onClose);
        return (GuiCustomDifficulty) client.field_3816;
    }

    @Test
    public void plusButtonShowsOnlyOnTheCustomDifficultyAndOpensTheEditor() {
        class_363 createWorld = new class_363();
        client.method_2928(createWorld);
        // The plus button is found by its field_1054 value, since it is not looked up by label.
        class_356 plus = createWorld.field_1232.stream().filter(b -> b.field_1054 == 539).findFirst().orElseThrow();
        assertEquals(List.of(client.width / 2 + 155, 100, 20, 20), List.of(plus.x, plus.y, plus.width, plus.height));
        int custom = BTWDifficulties.DIFFICULTY_LIST.indexOf(addon.getCustomDifficulty());
        // Each click moves the difficulty button to the next entry, so its label names entry i;
        // with three difficulties ahead of the custom one, three clicks reach it, and the plus
        // flag stays false until then.
        for (int i = 0; i < custom; i++) {
            assertFalse(plus.field_1056);
            click(createWorld, button(createWorld, "Difficulty: " + BTWDifficulties.DIFFICULTY_LIST.get(i).getLocalizedName()));
        }
        assertTrue(plus.field_1056);

        // The first click hides the plus button; the second goes back so the plus can be clicked.
        click(createWorld, button(createWorld, "More World Options..."));
        assertFalse(plus.field_1056);
        click(createWorld, button(createWorld, "More World Options..."));

        click(createWorld, plus);
        GuiCustomDifficulty editor = (GuiCustomDifficulty) client.field_3816;
        // The editor works on the addon's own map, not a copy.
        assertSame(addon.getProperties(), editor.properties);
        editor.close();
        // Closing returns to the create-world screen the editor was opened over.
        assertSame(createWorld, client.field_3816);
    }

    @Test
    public void difficultyButtonWrapsPastTheLastDifficulty() {
        class_363 createWorld = new class_363();
        client.method_2928(createWorld);
        class_356 difficulty = createWorld.field_1232.stream().filter(b -> b.field_1054 == 2).findFirst().orElseThrow();
        // One click per difficulty goes once round the list and lands back on the first entry,
        // btw:relaxed.
        for (int i = 0; i < BTWDifficulties.DIFFICULTY_LIST.size(); i++) {
            click(createWorld, difficulty);
        }
        assertEquals("Difficulty: btw:relaxed", difficulty.text);
    }

    @Test
    public void editorHasARowPerEditablePropertyWhoseEditsLandInTheMap() {
        // An array, so the lambda can set the flag while the variable stays effectively final.
        boolean[] closed = {false};
        GuiCustomDifficulty editor = openEditor(() -> closed[0] = true);
        // Only Boolean, Integer, Float, Double and String values get a row; Long, Short, Byte and
        // Character values, and CanDifficultyBeChanged, do not.
        long editable = addon.getProperties().entrySet().stream().filter(e -> !e.getKey().equals("CanDifficultyBeChanged")
            && List.of(Boolean.class, Integer.class, Float.class, Double.class, String.class).contains(e.getValue().getClass())).count();
        assertEquals(editable, rows(editor).size());
        assertTrue(rows(editor).stream().noneMatch(r -> ((ConfigEntryWidget) r).name.getString().endsWith("CanDifficultyBeChanged")));

        // One press flips the reset value false to true and writes it straight into the map.
        HostTest.<BooleanWidget>row(editor, "IsRestricted").button.onPress();
        assertEquals(true, addon.getProperties().get("IsRestricted"));
        HostTest.<StringWidget>row(editor, "WelcomeMessage").edit.text.setText("Hello");
        assertEquals("Hello", addon.getProperties().get("WelcomeMessage"));

        ((TextFieldWidget) editor.children.stream().filter(c -> c instanceof TextFieldWidget).findFirst().orElseThrow()).setText("hunger");
        assertEquals(1, rows(editor).size());
        assertTrue(rows(editor).get(0) instanceof DoubleWidget);

        // The Done button is matched by its translation key, which is the label text here.
        click(editor, button(editor, "gui.done"));
        assertTrue(closed[0]);
        assertFalse(client.field_3816 instanceof GuiCustomDifficulty);
    }

    @Test
    public void presetRewritesTheMapAndTheEditorShowsIt() {
        GuiCustomDifficulty editor = openEditor(null);
        click(editor, button(editor, "screen.emi.presets"));
        ConfigDifficultyPresetScreen presets = (ConfigDifficultyPresetScreen) client.field_3816;
        // Presets appear in list order; btw:hostile is not offered.
        assertEquals(List.of("btw:relaxed", "btw:standard"),
            rows(presets).stream().map(r -> ((PresetWidget) r).name.getString()).toList());

        ((PresetWidget) rows(presets).get(0)).press();
        assertSame(editor, client.field_3816);
        assertEquals(0.5, addon.getProperties().get("HungerRate"));
        assertEquals("0.5", HostTest.<DoubleWidget>row(editor, "HungerRate").edit.text.getText());
    }

    @Test
    public void numberRowsStoreTypedNumbersKeepTheValueOnOtherTextAndStep() {
        GuiCustomDifficulty editor = openEditor(null);
        DoubleWidget hunger = row(editor, "HungerRate");
        hunger.edit.text.setText("1.75");
        assertEquals(1.75, addon.getProperties().get("HungerRate"));
        // "1.7x" does not parse, so the map keeps 1.75 while the field keeps the typed text.
        hunger.edit.text.setText("1.7x");
        assertEquals(1.75, addon.getProperties().get("HungerRate"));
        assertEquals("1.7x", hunger.edit.text.getText());
        // Stepping uses the stored value, not the field text: 1.75 + 1 = 2.75, then two steps down
        // give 0.75.
        hunger.edit.up.onPress();
        assertEquals(2.75, addon.getProperties().get("HungerRate"));
        hunger.edit.down.onPress();
        hunger.edit.down.onPress();
        assertEquals(0.75, addon.getProperties().get("HungerRate"));

        HostTest.<FloatWidget>row(editor, "HostileMobDamageMultiplier").edit.text.setText("0.1");
        // A Float row stores a Float: 0.1f equals the stored value, whereas the Double 0.1 would
        // not.
        assertEquals(0.1f, addon.getProperties().get("HostileMobDamageMultiplier"));
    }
}
