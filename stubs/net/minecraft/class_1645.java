/*
 * Stand-in for Minecraft's integrated server (class_1645): one world of a chosen difficulty on the client's saves
 * folder, and players joining it, the local client's player among them.
 */
package net.minecraft;

import api.AddonHandler;
import api.world.difficulty.Difficulty;

import java.io.File;

import net.minecraft.server.MinecraftServer;

public class class_1645 extends MinecraftServer {
    private final class_1600 client;

    public class_1645(class_1600 client, Difficulty difficulty) {
        super(new File(client.field_3762, "saves"));
        this.client = client;
        this.field_3850 = new class_1150[] {new class_1150(new class_1173(difficulty))};
    }

    /** A player joins the world; the local one is the client's, which gets its own copy of the world. */
    public class_798 join(int permissionLevel, boolean local) {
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

    @Override
    protected boolean method_3011() {
        return true;
    }

    @Override
    public boolean method_3023() {
        return true;
    }

    @Override
    public class_1157 method_3026() {
        return new class_1157();
    }

    @Override
    public int method_3029() {
        return 2;
    }

    @Override
    public boolean method_3031() {
        return false;
    }

    @Override
    public int method_6085() {
        return 4;
    }

    @Override
    public boolean method_2983() {
        return false;
    }

    @Override
    public boolean method_4499() {
        return false;
    }

    @Override
    public class_805 method_3005() {
        return null;
    }

    @Override
    public String method_3000(class_1157 gameType, boolean allowCommands) {
        return "";
    }

    @Override
    public class_1555 method_5352() {
        return client.method_5352();
    }
}
