/* Stand-in for the addon API's world helpers: sending a packet to one player. */
package api.world;

import net.minecraft.class_700;
import net.minecraft.class_803;

public class WorldUtils {
    public static void sendPacketToPlayer(class_803 handler, class_700 packet) {
        handler.method_2198(packet);
    }
}
