/* Stand-in for Minecraft's dedicated server config manager (class_805): a plain type. */
package net.minecraft;

public class class_805 {
}
