/*
 * Shows the existing difficulties as presets; picking one fills the properties map it shares with
 * the calling GuiCustomDifficulty from that difficulty, then closes this screen. The constructor
 * looks up the parent's private list field once. init puts a new ListWidget into that field, adds
 * one PresetWidget per eligible difficulty, and only then registers the list as a selectable
 * child.
 */
package btw.community.arminias.customdifficulty.gui;

import api.world.difficulty.Difficulty;
import api.world.difficulty.DifficultyParam;

import btw.community.arminias.customdifficulty.CustomDifficultyAddon;
import btw.community.arminias.customdifficulty.DifficultyGenerator;
import btw.world.BTWDifficulties;

import emi.dev.emi.emi.EmiPort;
import emi.dev.emi.emi.api.widget.TextWidget;
import emi.dev.emi.emi.screen.ConfigPresetScreen;
import emi.dev.emi.emi.screen.widget.config.ListWidget;
import emi.shims.java.net.minecraft.client.gui.Element;
import emi.shims.java.net.minecraft.text.TextImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

public class ConfigDifficultyPresetScreen extends ConfigPresetScreen {

    /**
     * This is the same map object as the calling screen's properties, so writes made by a preset
     * show up there with no copying.
     */
    private HashMap<String, Object> properties;
    private Field listField;

    public ConfigDifficultyPresetScreen(GuiCustomDifficulty gui) {
        super(gui);
        // The preset list is private in the parent screen, so it is accessed reflectively
        try
        {
            listField = ConfigPresetScreen.class.getDeclaredField("list");
            listField.setAccessible(true);
        } catch (NoSuchFieldException e)
        {
            throw new RuntimeException(e);
        }
        this.properties = gui.properties;
    }

    public void init() {
        this.addDrawable(new TextWidget(new TextImpl(() -> "Custom Difficulty Config", ""), this.field_1230 / 2 - 55, 16, 16777215, false));
        // w is capped at 400 and otherwise leaves 20 on each side, and x centres it: field_1230 =
        // 300 gives w = 260 and x = 20.
        int w = Math.min(400, this.field_1230 - 40);
        int x = (this.field_1230 - w) / 2;
        this.addDrawableChild(EmiPort.newButton(x + w / 2 + 2, this.field_1231 - 30, w / 2 - 2, 20, EmiPort.translatable("gui.done"), (b) -> this.close()));
        try {
            // Each init builds a new ListWidget instead of adding to the old one.
            listField.set(this, new ListWidget(this.client, this.field_1230, this.field_1231, 40, this.field_1231 - 40));
        }
        catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }

        try {
            for(Difficulty difficulty : BTWDifficulties.DIFFICULTY_LIST) {
                // Skips nulls, the addon's own custom difficulty and difficulties whose
                // IsRestricted value is true. Any exception in the loop, including a null value
                // hitting the unboxing cast, is dropped and ends the loop, and the entries added
                // so far stay.
                if (difficulty != null && difficulty != CustomDifficultyAddon.getInstance().getCustomDifficulty() && !(boolean) difficulty.getParamValue(DifficultyParam.IsRestricted.class)) {
                    TextImpl translation = new TextImpl(difficulty::getLocalizedName, "");
                    ((ListWidget) listField.get(this)).addEntry(new PresetWidget(this, () -> {
                        // Overwrites the base entries of the shared map with the chosen
                        // difficulty's values before closing.
                        DifficultyGenerator.generateBaseProperties(properties, difficulty);
                        close();
                    }, translation, new ArrayList<>()));
                }
            }
        } catch (Exception e) {}

        try {
            // This runs after the loop, so the registered list already holds every preset entry.
            this.addSelectableChild((Element)listField.get(this));
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void updateChanges() {

    }
}
