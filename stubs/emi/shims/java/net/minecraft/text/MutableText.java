/* Stand-in for the config-screen library's mutable text. */
package emi.shims.java.net.minecraft.text;

public interface MutableText extends Text {
}
