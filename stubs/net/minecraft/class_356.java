/* Stand-in for Minecraft's button (class_356): id, place, size, text, enabled (field_1055) and visible (field_1056). */
package net.minecraft;

public class class_356 {
    public final int field_1054;
    public boolean field_1055 = true;
    public boolean field_1056 = true;
    public int x;
    public int y;
    public final int width;
    public final int height;
    public String text;

    public class_356(int id, int x, int y, int width, int height, String text) {
        this.field_1054 = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.text = text;
    }
}
