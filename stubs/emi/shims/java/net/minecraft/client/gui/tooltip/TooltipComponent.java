/* Stand-in for the config-screen library's tooltip line. */
package emi.shims.java.net.minecraft.client.gui.tooltip;

public interface TooltipComponent {
}
