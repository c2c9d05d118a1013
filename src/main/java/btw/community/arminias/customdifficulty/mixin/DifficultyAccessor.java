/*
 * Exposes the params map inside Difficulty, keyed by parameter class, so the addon can read or
 * change a difficulty's values.
 */
package btw.community.arminias.customdifficulty.mixin;

import api.world.difficulty.Difficulty;
import api.world.difficulty.DifficultyParam;

import java.util.HashMap;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Difficulty.class)
public interface DifficultyAccessor {
    @Accessor(remap = false)
    HashMap<Class<? extends DifficultyParam<?>>, Object> getParams();
}
