/*
 * Stand-in for the addon API's addon base class: its start, its version, its commands and the custom packets it is
 * handed (none taken unless the addon overrides).
 */
package api;

import net.minecraft.class_1600;
import net.minecraft.class_663;
import net.minecraft.class_803;
import net.minecraft.class_955;

public abstract class BTWAddon {
    String version;

    public abstract void initialize();

    public void postInitialize() {
    }

    public String getVersionString() {
        return version;
    }

    public void registerAddonCommand(class_955 command) {
        AddonHandler.commands.put(command.method_3277(), command);
    }

    public boolean interceptCustomClientPacket(class_1600 mc, class_663 packet) {
        return false;
    }

    public boolean serverCustomPacketReceived(class_803 handler, class_663 packet) {
        return false;
    }
}
