/* Stand-in for the addon API's difficulty: an identifier and the parameter values it sets. */
package api.world.difficulty;

import java.util.HashMap;

import net.minecraft.class_1653;

public class Difficulty {
    private final class_1653 id;
    private final HashMap<Class<? extends DifficultyParam<?>>, Object> params;

    Difficulty(class_1653 id, HashMap<Class<? extends DifficultyParam<?>>, Object> params) {
        this.id = id;
        this.params = params;
    }

    @SuppressWarnings("unchecked")
    public <T> T getParamValue(Class<? extends DifficultyParam<T>> param) {
        return (T) params.get(param);
    }

    public String getLocalizedName() {
        return id.toString();
    }
}
