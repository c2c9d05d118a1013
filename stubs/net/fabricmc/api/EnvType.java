/* Stand-in for the mod loader's side marker (net.fabricmc:fabric-loader is not served). */
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
