/*
 * Hooks the addon handler's player-connection setup so that, once it returns, a joining player is
 * sent a custom-difficulty packet built from field_2896 if the world's difficulty is the addon's
 * custom one.
 */
package btw.community.arminias.customdifficulty.mixin;

import api.AddonHandler;
import api.world.WorldUtils;

import btw.community.arminias.customdifficulty.CustomDifficultyAddon;

import net.minecraft.class_798;
import net.minecraft.class_803;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AddonHandler.class)
public class BTWAddonMixin {

    @Inject(method = "serverPlayerConnectionInitialized", at = @At("RETURN"))
    private static void sendDifficultyToClient(class_803 serverHandler, class_798 playerMP, CallbackInfo ci) {
        // we need to resend the custom difficulty information when a player joins
        if (serverHandler.field_2896.field_3850[0].field_4522.getDifficulty() == CustomDifficultyAddon.getInstance().getCustomDifficulty()) {
            // Only the difficulty read from field_3850[0] is checked; for any other difficulty no
            // packet is sent.
            WorldUtils.sendPacketToPlayer(serverHandler, CustomDifficultyAddon.createCustomDifficultyPacket(serverHandler.field_2896));
        }
    }

}
