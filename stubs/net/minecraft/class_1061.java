/* Stand-in for Minecraft's command sender (class_1061). */
package net.minecraft;

public interface class_1061 {
    boolean canUseCommand(int permissionLevel);
}
