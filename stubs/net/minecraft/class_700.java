/* Stand-in for Minecraft's packet (class_700). */
package net.minecraft;

public abstract class class_700 {
}
