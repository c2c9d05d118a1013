/*
 * Stand-in for the addon API's difficulty parameters: a parameter is a class, its value type the type argument. A few
 * parameters, one or more of each value type that the addon handles.
 */
package api.world.difficulty;

public abstract class DifficultyParam<T> {
    public static class CanDifficultyBeChanged extends DifficultyParam<Boolean> {
    }

    public static class IsRestricted extends DifficultyParam<Boolean> {
    }

    public static class MobSpawnCap extends DifficultyParam<Integer> {
    }

    public static class HostileMobDamageMultiplier extends DifficultyParam<Float> {
    }

    public static class HungerRate extends DifficultyParam<Double> {
    }

    public static class WelcomeMessage extends DifficultyParam<String> {
    }

    public static class DayLength extends DifficultyParam<Long> {
    }

    public static class MaxHunger extends DifficultyParam<Short> {
    }

    public static class StartingHearts extends DifficultyParam<Byte> {
    }

    public static class DifficultySymbol extends DifficultyParam<Character> {
    }
}
