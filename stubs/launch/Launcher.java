/*
 * Stand-in for the mod loader's start: starts the client, creates the addon that fabric.mod.json names as entrypoint
 * and has the host start it. Run with loader.MixinClassLoader as the system class loader, which defines this class.
 */
package launch;

import api.AddonHandler;
import api.BTWAddon;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;

import loader.MixinClassLoader;
import net.minecraft.class_1600;

public class Launcher {
    public static void main(String[] args) throws Exception {
        JsonObject mod = MixinClassLoader.modJson();
        new class_1600(new File("run"));
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            BTWAddon addon = (BTWAddon) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
            AddonHandler.addAddon(addon, mod.get("version").getAsString());
        }
        AddonHandler.initializeAddons();
    }
}
