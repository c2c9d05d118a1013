/*
 * Adds a "+" button to class_363 that opens the addon's custom difficulty screen. initGui creates
 * it, actionPerformed keeps difficultyID inside DIFFICULTY_LIST and reacts to clicks on it, and
 * updateButtonText sets its field_1056.
 */
package btw.community.arminias.customdifficulty.mixin;

import btw.community.arminias.customdifficulty.CustomDifficultyAddon;
import btw.world.BTWDifficulties;

import net.minecraft.class_356;
import net.minecraft.class_363;
import net.minecraft.class_388;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_363.class)
public class GuiCreateWorldMixin extends class_388 {

    /**
     * Created in initGui; the other hooks dereference it, so they rely on initGui having run
     * first.
     */
    @Unique private class_356 customizeDifficultyButton;

    @Shadow private int difficultyID;
    @Shadow private boolean field_1104;

    @Inject(method = "initGui", at = @At(value = "INVOKE", target = "Lnet/minecraft/src/GuiButton;<init>(IIIIILjava/lang/String;)V", ordinal = 0))
    private void initGuiInject(CallbackInfo ci) {
        customizeDifficultyButton = new class_356(539, this.field_1230 / 2 + 155, 100, 20, 20, "+");
        this.field_1232.add(customizeDifficultyButton);
    }

    @Inject(method = "actionPerformed", at = @At(value = "FIELD", target = "Lbtw/world/BTWDifficulties;DIFFICULTY_LIST:Ljava/util/ArrayList;", remap = false, ordinal = 2))
    private void actionPerformedInject(class_356 button, CallbackInfo ci) {
        // Runs just before the third read of DIFFICULTY_LIST, so the index that follows stays in
        // range; with 4 entries, an id of 4 becomes 0.
        if (this.difficultyID >= BTWDifficulties.DIFFICULTY_LIST.size()) {
            this.difficultyID = 0;
        }
    }

    @Inject(method = "actionPerformed", at = @At("RETURN"))
    private void onCustomizeDifficultyButtonClicked(class_356 button, CallbackInfo ci) {
        if (button.field_1055 && customizeDifficultyButton.field_1054 == button.field_1054) {
            CustomDifficultyAddon.getInstance().openCustomDifficultyScreen(this); //open another GUI
        }
    }

    @Inject(method = {"updateButtonText", "func_82288_a"}, at = @At("RETURN"))
    private void updateButtonTextInject(CallbackInfo ci) {
        // field_1056 is true only when the selected entry is the addon's custom difficulty and
        // field_1104 is false.
        this.customizeDifficultyButton.field_1056 = BTWDifficulties.DIFFICULTY_LIST.get(difficultyID) == CustomDifficultyAddon.getInstance().getCustomDifficulty() && !this.field_1104;
    }

}
