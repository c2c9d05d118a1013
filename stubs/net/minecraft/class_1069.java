/* Stand-in for Minecraft's client side of the connection (class_1069): custom payloads go to the server's addons. */
package net.minecraft;

import api.AddonHandler;

public class class_1069 {
    private final class_803 server;

    public class_1069(class_803 server) {
        this.server = server;
    }

    public void method_1202(class_700 packet) {
        if (packet instanceof class_663 payload) {
            AddonHandler.serverCustomPacketReceived(server, payload);
        }
    }
}
