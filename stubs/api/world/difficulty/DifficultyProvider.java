/*
 * Stand-in for the addon API's difficulty registry: every parameter's default, and the builder that adds a difficulty
 * to BTWDifficulties.DIFFICULTY_LIST.
 */
package api.world.difficulty;

import btw.world.BTWDifficulties;

import java.util.HashMap;

import net.minecraft.class_1653;

public class DifficultyProvider {
    private static HashMap<Class<? extends DifficultyParam<?>>, Object> defaults = new HashMap<>();

    static {
        defaults.put(DifficultyParam.CanDifficultyBeChanged.class, true);
        defaults.put(DifficultyParam.IsRestricted.class, false);
        defaults.put(DifficultyParam.MobSpawnCap.class, 60);
        defaults.put(DifficultyParam.HostileMobDamageMultiplier.class, 1.0f);
        defaults.put(DifficultyParam.HungerRate.class, 1.0);
        defaults.put(DifficultyParam.WelcomeMessage.class, "");
        defaults.put(DifficultyParam.DayLength.class, 24000L);
        defaults.put(DifficultyParam.MaxHunger.class, (short) 20);
        defaults.put(DifficultyParam.StartingHearts.class, (byte) 10);
        defaults.put(DifficultyParam.DifficultySymbol.class, 'S');
    }

    public static Builder getBuilder(class_1653 id) {
        return new Builder(id);
    }

    public static class Builder {
        private final class_1653 id;
        private final HashMap<Class<? extends DifficultyParam<?>>, Object> params = new HashMap<>();

        Builder(class_1653 id) {
            this.id = id;
        }

        public <T> Builder param(Class<? extends DifficultyParam<T>> param, T value) {
            params.put(param, value);
            return this;
        }

        public Difficulty build() {
            Difficulty difficulty = new Difficulty(id, params);
            BTWDifficulties.DIFFICULTY_LIST.add(difficulty);
            return difficulty;
        }
    }
}
