/* Stand-in for Minecraft's game type (class_1157): a plain type. */
package net.minecraft;

public class class_1157 {
}
