/*
 * Builds an editable list from a map of difficulty property names to values, with one row for each
 * supported value type, plus a search box, a Done button and a button that opens
 * ConfigDifficultyPresetScreen. Rows write straight into the map's entries, so the caller's map
 * holds the edits, and the preset screen shares that same map. The parent's private search field
 * is read and set reflectively all through init. close runs the optional onClose callback before
 * the parent's close.
 */
package btw.community.arminias.customdifficulty.gui;

import api.world.difficulty.DifficultyParam;

import emi.dev.emi.emi.EmiPort;
import emi.dev.emi.emi.api.widget.TextWidget;
import emi.dev.emi.emi.screen.ConfigScreen;
import emi.dev.emi.emi.screen.widget.config.BooleanWidget;
import emi.dev.emi.emi.screen.widget.config.ConfigEntryWidget;
import emi.dev.emi.emi.screen.widget.config.ConfigSearch;
import emi.dev.emi.emi.screen.widget.config.IntWidget;
import emi.dev.emi.emi.screen.widget.config.ListWidget;
import emi.shims.java.net.minecraft.text.MutableText;
import emi.shims.java.net.minecraft.text.TextImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1600;
import net.minecraft.class_388;

public class GuiCustomDifficulty extends ConfigScreen {

    private class_388 parentScreen;

    /**
     * This is public so that ConfigDifficultyPresetScreen can take the same map object.
     */
    public HashMap<String, Object> properties;

    /**
     * The two-argument constructor leaves this null, and close then skips it.
     */
    private Runnable onClose;

    /**
     * If the lookup fails, the stack trace is printed and this stays null, so init throws the
     * first time it uses it.
     */
    private Field searchField;

    public GuiCustomDifficulty(class_388 originalGui, HashMap<String, Object> properties) {
        super(originalGui);
        // The search box is private in the parent screen, so it is accessed reflectively
        try
        {
            searchField = ConfigScreen.class.getDeclaredField("search");
            searchField.setAccessible(true);
        } catch (NoSuchFieldException e)
        {
            e.printStackTrace();
        }
        this.parentScreen = originalGui;
        this.properties = properties;
    }

    public GuiCustomDifficulty(class_388 originalGui, HashMap<String, Object> properties, Runnable onClose) {
        this(originalGui, properties);
        this.onClose = onClose;
    }

    @Override
    public void method_1044() {
        super.method_1044();
    }

    @Override
    protected void init() {
        // The list's bottom is at field_1231 - 60, which leaves room below it for the search row
        // at field_1231 - 51 and the Done button at field_1231 - 30.
        this.list = new ListWidget(this.client, this.field_1230, this.field_1231, 40, this.field_1231 - 60);
        this.addDrawable(new TextWidget(new TextImpl(() -> "Custom Difficulty Config", ""), this.field_1230 / 2 - 55, 16, 16777215, false));
        // w is rounded down to a multiple of 4: field_1230 = 299 gives min(400, 259) = 259, then
        // 256, and x = (299 - 256) / 2 = 21.
        int w = Math.min(400, this.field_1230 - 40) / 4 * 4;
        int x = (this.field_1230 - w) / 2;
        try
        {
            // The search box fills the left half of w, inset by 3.
            searchField.set(this, new ConfigSearch(x + 3, this.field_1231 - 51, w / 2 - 4, 18));
        } catch (IllegalAccessException e)
        {
            throw new RuntimeException(e);
        }
        try
        {
            this.addDrawable(((ConfigSearch)searchField.get(this)).field);
        } catch (IllegalAccessException e)
        {
            throw new RuntimeException(e);
        }
        this.addDrawableChild(EmiPort.newButton(x + w / 2 + 2, this.field_1231 - 30, w / 2 - 2, 20, EmiPort.translatable("gui.done"), (b) -> this.close()));
        // Sits above Done in the right half and is 22 narrower than it. It hands this screen to
        // the preset screen, so both use the same properties map.
        this.addDrawableChild(EmiPort.newButton(x + w / 2 + 2, this.field_1231 - 52, w / 2 - 24, 20, EmiPort.translatable("screen.emi.presets"), (b) -> {
            class_1600 client = class_1600.method_2965();
            client.method_2928(new ConfigDifficultyPresetScreen(this));
        }));
        try
        {
            this.addSelectableChild(((ConfigSearch)searchField.get(this)).field);
        } catch (IllegalAccessException e)
        {
            throw new RuntimeException(e);
        }
         try {
             // Each call reads the search box's current text instead of the text it had at init.
             Supplier<String> searchSupplier = () -> {
                 try
                 {
                     return ((ConfigSearch)searchField.get(this)).getSearch();
                 }
                 catch (IllegalAccessException e)
                 {
                     throw new RuntimeException(e);
                 }
             };
             // HashMap iteration order is unspecified, so rows come out in no fixed order.
             for(Map.Entry<String, Object> entry : properties.entrySet()) {
                 // The name and CanDifficultyBeChanged keys never get a row.
                 if (entry.getKey().equals("name") || entry.getKey().equals(DifficultyParam.CanDifficultyBeChanged.class.getSimpleName())) continue;

                 // The label key is "customdiff.config." followed by the property key.
                 MutableText translation = EmiPort.translatable("customdiff.config." + entry.getKey());
                 ConfigEntryWidget widget = null;
                 // Each mutator reads the entry on every get and writes with entry.setValue, which
                 // for a HashMap entry view changes the map itself.
                 if(entry.getValue() instanceof Boolean) {
                     widget = new BooleanWidget(translation, new ArrayList<>(), searchSupplier, new ConfigScreen.Mutator<>() {
                         @Override
                         public Boolean getValue() {
                             return (Boolean)entry.getValue();
                         }

                         @Override
                         public void setValue(Boolean value) {
                             entry.setValue(value);
                         }
                     });
                 }
                 else if (entry.getValue() instanceof Integer) {
                     widget = new IntWidget(translation, new ArrayList<>(), searchSupplier, new ConfigScreen.Mutator<>() {
                         @Override
                         public Integer getValue() {
                             return (Integer)entry.getValue();
                         }

                         @Override
                         public void setValue(Integer value) {
                             entry.setValue(value);
                         }
                     });
                 }
                 else if(entry.getValue() instanceof Float) {
                     widget = new FloatWidget(translation, new ArrayList<>(), searchSupplier, new ConfigScreen.Mutator<>() {
                         @Override
                         public Float getValue() {
                             return (Float)entry.getValue();
                         }

                         @Override
                         public void setValue(Float value) {
                             entry.setValue(value);
                         }
                     });
                 }
                 else if (entry.getValue() instanceof Double) {
                     widget = new DoubleWidget(translation, new ArrayList<>(), searchSupplier, new ConfigScreen.Mutator<>() {
                         @Override
                         public Double getValue() {
                             return (Double)entry.getValue();
                         }

                         @Override
                         public void setValue(Double value) {
                             entry.setValue(value);
                         }
                     });
                 }
                 else if (entry.getValue() instanceof String) {
                     widget = new StringWidget(translation, new ArrayList<>(), searchSupplier, new ConfigScreen.Mutator<>() {
                         @Override
                         public String getValue() {
                             return (String) entry.getValue();
                         }

                         @Override
                         public void setValue(String value) {
                             entry.setValue(value);
                         }
                     });
                 }

                 // A value of any other type, or a null value, matches no branch, so it leaves
                 // widget null and gets no row.
                 if(widget != null) {
                     widget.group = null;
                     list.addEntry(widget);
                 }

             }
         }
         catch (Exception e) {
             e.printStackTrace();
         }
        // The list is registered after all rows are added.
        this.addSelectableChild(this.list);
        // Each init starts with the list scrolled to the top and an empty search.
        this.list.setScrollAmount(0);
        try {
            ((ConfigSearch)searchField.get(this)).setText("");
        }
        catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void updateChanges() {

    }

    @Override
    public void close() {
        // The callback runs before the parent's close, while this screen is still the one closing.
        if (this.onClose != null) {
            this.onClose.run();
        }
        super.close();
    }
}
