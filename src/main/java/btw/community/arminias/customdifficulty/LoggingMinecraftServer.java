/*
 * A MinecraftServer rooted at the client's "saves" folder whose overridden methods return fixed
 * false, zero, null or empty values. Only method_5352 passes through to the running client
 * instance.
 */
package btw.community.arminias.customdifficulty;

import java.io.File;
import java.io.IOException;

import net.minecraft.class_1157;
import net.minecraft.class_1555;
import net.minecraft.class_1600;
import net.minecraft.class_805;
import net.minecraft.server.MinecraftServer;

public class LoggingMinecraftServer extends MinecraftServer {
    public LoggingMinecraftServer() {
        // The save root is the "saves" folder under the client's directory field.
        super(new File(class_1600.method_2965().field_3762, "saves"));
    }

    @Override
    protected boolean method_3011() throws IOException {
        return false;
    }

    @Override
    public boolean method_3023() {
        return false;
    }

    @Override
    public class_1157 method_3026() {
        return null;
    }

    @Override
    public int method_3029() {
        return 0;
    }

    @Override
    public boolean method_3031() {
        return false;
    }

    @Override
    public int method_6085() {
        return 0;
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
        // This is the one override that returns live client state rather than a fixed value.
        return class_1600.method_2965().method_5352();
    }
}
