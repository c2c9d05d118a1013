/*
 * Gives static access to DifficultyProvider's default parameter map.
 */
package btw.community.arminias.customdifficulty.mixin;

import api.world.difficulty.DifficultyParam;
import api.world.difficulty.DifficultyProvider;

import java.util.HashMap;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(DifficultyProvider.class)
public interface DifficultyProviderAccessor {

    @Accessor(remap = false)
    static HashMap<Class<? extends DifficultyParam<?>>, Object> getDefaults() {
        // Mixin replaces this body; the throw is only reached if the accessor is not applied.
        throw new UnsupportedOperationException();
    }

}
