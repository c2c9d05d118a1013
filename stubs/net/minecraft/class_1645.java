/*
 * Stand-in for Minecraft's integrated server (class_1645): one world of a chosen difficulty, and players joining it,
 * the running client's player among them. It builds on the addon's do-nothing server on the client's saves folder.
 */
package net.minecraft;

import api.AddonHandler;
import api.world.difficulty.Difficulty;

import btw.community.arminias.customdifficulty.LoggingMinecraftServer;

public class class_1645 extends LoggingMinecraftServer {
    public class_1645(Difficulty difficulty) {
        this.field_3850 = new class_1150[] {new class_1150(new class_1173(difficulty))};
    }

    /** A player joins the world; the local one is the client's, which gets its own copy of the world. */
    public class_798 join(int permissionLevel, boolean local) {
        class_1600 client = class_1600.method_2965();
        class_1150 world = field_3850[0];
        class_798 player = new class_798(world, permissionLevel);
        player.field_2823 = new class_803(this, player, local ? client : null);
        if (local) {
            client.field_3803 = new class_1150(world.field_4522);
            client.field_3805 = new class_1089(new class_1069(player.field_2823));
        }
        world.field_4544.add(player);
        AddonHandler.serverPlayerConnectionInitialized(player.field_2823, player);
        return player;
    }
}
