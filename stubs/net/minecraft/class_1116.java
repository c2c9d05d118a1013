/* Stand-in for Minecraft's font renderer (class_1116): a plain type; nothing is drawn. */
package net.minecraft;

public class class_1116 {
}
