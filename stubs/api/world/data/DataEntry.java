/*
 * Stand-in for the addon API's world data entries, built in place: what a world stores under an entry, its default,
 * and how it is written to and read from the world's NBT. Registered entries are saved and loaded with every world.
 */
package api.world.data;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_322;

public class DataEntry {
    public static class WorldDataEntry<T> {
        public static final List<WorldDataEntry<?>> REGISTERED = new ArrayList<>();

        public Supplier<T> defaultSupplier;
        public Function<class_322, T> readNBT;
        public BiConsumer<class_322, T> writeNBT;

        /** The entry's name in saved data; the addon writes under its own key, so nothing here reads it. */
        public WorldDataEntry<T> name(String name) {
            return this;
        }

        public WorldDataEntry<T> defaultSupplier(Supplier<T> defaultSupplier) {
            this.defaultSupplier = defaultSupplier;
            return this;
        }

        public WorldDataEntry<T> readNBT(Function<class_322, T> readNBT) {
            this.readNBT = readNBT;
            return this;
        }

        public WorldDataEntry<T> writeNBT(BiConsumer<class_322, T> writeNBT) {
            this.writeNBT = writeNBT;
            return this;
        }

        /** Saved once for the whole save; with one world here that is the world's own data. */
        public WorldDataEntry<T> global() {
            return this;
        }

        public WorldDataEntry<T> build() {
            return this;
        }

        public void register() {
            REGISTERED.add(this);
        }
    }
}
