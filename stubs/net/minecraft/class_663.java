/* Stand-in for Minecraft's custom payload packet (class_663): a channel and its bytes. */
package net.minecraft;

public class class_663 extends class_700 {
    public final String field_2453;
    public final byte[] field_2455;

    public class_663(String channel, byte[] data) {
        this.field_2453 = channel;
        this.field_2455 = data;
    }
}
