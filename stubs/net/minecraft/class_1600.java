/*
 * Stand-in for the Minecraft client (class_1600): the running client, its screen, its local player and world, its
 * data folder, font renderer and log agent. Nothing is drawn.
 */
package net.minecraft;

import java.io.File;

public class class_1600 {
    private static class_1600 instance;

    public class_388 field_3816;
    public class_1089 field_3805;
    public class_1150 field_3803;
    public final File field_3762;
    public final class_1116 field_3814 = new class_1116();
    public final int width = 427;
    public final int height = 240;
    private final class_1555 logAgent = new class_1555();

    public class_1600(File dataFolder) {
        this.field_3762 = dataFolder;
        instance = this;
    }

    public static class_1600 method_2965() {
        return instance;
    }

    /** Shows a screen (none for null): sized to the client, its buttons cleared, then initGui. */
    public void method_2928(class_388 screen) {
        this.field_3816 = screen;
        if (screen != null) {
            screen.field_1230 = width;
            screen.field_1231 = height;
            screen.field_1232.clear();
            screen.method_1044();
        }
    }

    public class_1555 method_5352() {
        return logAgent;
    }
}
