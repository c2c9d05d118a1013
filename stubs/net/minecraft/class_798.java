/* Stand-in for Minecraft's server player (class_798): its connection, its world and its permission level. */
package net.minecraft;

public class class_798 implements class_1061 {
    public class_803 field_2823;
    public final class_1150 field_3248;
    private final int permissionLevel;

    public class_798(class_1150 world, int permissionLevel) {
        this.field_3248 = world;
        this.permissionLevel = permissionLevel;
    }

    @Override
    public boolean canUseCommand(int level) {
        return permissionLevel >= level;
    }
}
