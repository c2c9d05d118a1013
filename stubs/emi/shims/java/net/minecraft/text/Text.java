/* Stand-in for the config-screen library's text. */
package emi.shims.java.net.minecraft.text;

public interface Text {
    String getString();
}
