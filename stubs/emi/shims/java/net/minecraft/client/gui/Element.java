/* Stand-in for the config-screen library's input element. */
package emi.shims.java.net.minecraft.client.gui;

public interface Element {
}
