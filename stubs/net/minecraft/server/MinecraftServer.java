/*
 * Stand-in for Minecraft's server (MinecraftServer): its saves folder, its worlds (field_3850), the abstract methods
 * a server fills in, and the typed commands it runs. As a command sender it is the server console.
 */
package net.minecraft.server;

import api.AddonHandler;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import net.minecraft.class_1061;
import net.minecraft.class_1150;
import net.minecraft.class_1157;
import net.minecraft.class_1555;
import net.minecraft.class_805;
import net.minecraft.class_955;

public abstract class MinecraftServer implements class_1061 {
    public final File savesFolder;
    public class_1150[] field_3850;

    public MinecraftServer(File savesFolder) {
        this.savesFolder = savesFolder;
    }

    protected abstract boolean method_3011() throws IOException;

    public abstract boolean method_3023();

    public abstract class_1157 method_3026();

    public abstract int method_3029();

    public abstract boolean method_3031();

    public abstract int method_6085();

    public abstract boolean method_2983();

    public abstract boolean method_4499();

    public abstract class_805 method_3005();

    public abstract String method_3000(class_1157 gameType, boolean allowCommands);

    public abstract class_1555 method_5352();

    /** Runs a typed command such as "/name args" as the sender; false when there is no such command or it is refused. */
    public boolean executeCommand(class_1061 sender, String line) {
        String[] words = line.replaceFirst("^/", "").split(" ");
        class_955 command = AddonHandler.commands.get(words[0]);
        if (command == null || !sender.canUseCommand(command.method_4634())) {
            return false;
        }
        command.method_3279(sender, Arrays.copyOfRange(words, 1, words.length));
        return true;
    }

    @Override
    public boolean canUseCommand(int permissionLevel) {
        return true;
    }
}
