/*
 * Stand-in for Minecraft's server side of a player's connection (class_803). What is sent to the player is kept in
 * received; for the local client's player, custom payloads go on to the client's addons.
 */
package net.minecraft;

import api.AddonHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_803 {
    public final MinecraftServer field_2896;
    public final class_798 field_2897;
    public final List<class_700> received = new ArrayList<>();
    private final class_1600 client;

    public class_803(MinecraftServer server, class_798 player, class_1600 client) {
        this.field_2896 = server;
        this.field_2897 = player;
        this.client = client;
    }

    public void method_2198(class_700 packet) {
        received.add(packet);
        if (client != null && packet instanceof class_663 payload) {
            AddonHandler.interceptCustomClientPacket(client, payload);
        }
    }
}
