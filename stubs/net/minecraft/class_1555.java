/* Stand-in for Minecraft's log agent (class_1555): a plain type. */
package net.minecraft;

public class class_1555 {
}
