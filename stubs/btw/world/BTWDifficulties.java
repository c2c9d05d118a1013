/* Stand-in for the mod's built-in difficulties; HOSTILE is restricted. */
package btw.world;

import api.world.difficulty.Difficulty;
import api.world.difficulty.DifficultyParam;
import api.world.difficulty.DifficultyProvider;

import java.util.ArrayList;

import net.minecraft.class_1653;

public class BTWDifficulties {
    public static final ArrayList<Difficulty> DIFFICULTY_LIST = new ArrayList<>();

    public static final Difficulty RELAXED = DifficultyProvider.getBuilder(new class_1653("btw:relaxed"))
        .param(DifficultyParam.IsRestricted.class, false)
        .param(DifficultyParam.HostileMobDamageMultiplier.class, 0.5f)
        .param(DifficultyParam.HungerRate.class, 0.5)
        .build();
    public static final Difficulty STANDARD = DifficultyProvider.getBuilder(new class_1653("btw:standard"))
        .param(DifficultyParam.IsRestricted.class, false)
        .param(DifficultyParam.MobSpawnCap.class, 70)
        .param(DifficultyParam.WelcomeMessage.class, "Good luck")
        .build();
    public static final Difficulty HOSTILE = DifficultyProvider.getBuilder(new class_1653("btw:hostile"))
        .param(DifficultyParam.IsRestricted.class, true)
        .param(DifficultyParam.CanDifficultyBeChanged.class, false)
        .param(DifficultyParam.HostileMobDamageMultiplier.class, 1.5f)
        .build();
}
