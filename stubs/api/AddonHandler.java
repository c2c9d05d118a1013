/*
 * Stand-in for the addon API's handler: the addons and their start, their commands, and the custom packets handed to
 * them on the client and on the server.
 */
package api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1600;
import net.minecraft.class_663;
import net.minecraft.class_798;
import net.minecraft.class_803;
import net.minecraft.class_955;

public class AddonHandler {
    public static final List<BTWAddon> addons = new ArrayList<>();
    public static final Map<String, class_955> commands = new HashMap<>();

    public static void addAddon(BTWAddon addon, String version) {
        addon.version = version;
        addons.add(addon);
    }

    public static void initializeAddons() {
        addons.forEach(BTWAddon::initialize);
        addons.forEach(BTWAddon::postInitialize);
    }

    /** Called when a player's server connection is set up; addons hook in here. */
    public static void serverPlayerConnectionInitialized(class_803 serverHandler, class_798 playerMP) {
    }

    public static boolean interceptCustomClientPacket(class_1600 mc, class_663 packet) {
        return addons.stream().anyMatch(addon -> addon.interceptCustomClientPacket(mc, packet));
    }

    public static boolean serverCustomPacketReceived(class_803 handler, class_663 packet) {
        return addons.stream().anyMatch(addon -> addon.serverCustomPacketReceived(handler, packet));
    }
}
