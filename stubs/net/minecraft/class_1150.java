/*
 * Stand-in for Minecraft's world (class_1150): its info, its players, and the addon API's world data, saved to and
 * loaded from an NBT compound through the registered data entries.
 */
package net.minecraft;

import api.world.data.DataEntry.WorldDataEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1150 {
    public final class_1173 field_4522;
    public final List<class_798> field_4544 = new ArrayList<>();
    private final Map<WorldDataEntry<?>, Object> data = new HashMap<>();

    public class_1150(class_1173 info) {
        this.field_4522 = info;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(WorldDataEntry<T> entry) {
        return data.containsKey(entry) ? (T) data.get(entry) : entry.defaultSupplier.get();
    }

    public <T> void setData(WorldDataEntry<T> entry, T value) {
        data.put(entry, value);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void save(class_322 nbt) {
        for (WorldDataEntry entry : WorldDataEntry.REGISTERED) {
            entry.writeNBT.accept(nbt, getData(entry));
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void load(class_322 nbt) {
        for (WorldDataEntry entry : WorldDataEntry.REGISTERED) {
            setData(entry, entry.readNBT.apply(nbt));
        }
    }
}
