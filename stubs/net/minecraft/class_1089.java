/* Stand-in for Minecraft's local client player (class_1089): its connection to the server. */
package net.minecraft;

public class class_1089 {
    public final class_1069 field_1667;

    public class_1089(class_1069 connection) {
        this.field_1667 = connection;
    }
}
