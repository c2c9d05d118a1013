/*
 * Stand-in for the mod loader's class loader, set as the JVM's system class loader
 * (-Djava.system.class.loader=loader.MixinClassLoader). Child-first: it defines every class itself, its bytes passed
 * through the Mixin transformer, but for the JDK, Mixin and its libraries, JUnit and this package, which come from
 * the parent. Mixin boots on the first class transformed, with the mixin configs that fabric.mod.json names.
 */
package loader;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class MixinClassLoader extends ClassLoader {
    private static final String[] PARENT_PACKAGES = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.",
        "org.objectweb.asm.", "com.google.", "org.junit.", "junit.", "org.hamcrest.", "loader."};

    private IMixinTransformer transformer;
    private boolean booting;

    public MixinClassLoader(ClassLoader parent) {
        super(parent);
    }

    /** The mod's fabric.mod.json. */
    public static JsonObject modJson() {
        InputStream in = MixinClassLoader.class.getClassLoader().getResourceAsStream("fabric.mod.json");
        return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : PARENT_PACKAGES) {
            if (name.startsWith(prefix)) {
                return super.loadClass(name, resolve);
            }
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                loaded = findClass(name);
            }
            if (resolve) {
                resolveClass(loaded);
            }
            return loaded;
        }
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            byte[] bytes = transform(name, in.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    private byte[] transform(String name, byte[] bytes) {
        if (transformer == null && !booting) {
            booting = true;
            MixinBootstrap.init();
            // Reads only this mod's fabric.mod.json and takes each mixins entry as a plain config
            // name, unlike Fabric Loader, which adds the mixin configs of every loaded mod and
            // also accepts entries given as an object with a config and an environment.
            for (JsonElement config : modJson().getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
            // The side is always client here, while Fabric Loader sets it from the environment the
            // game was launched in.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            LoaderMixinService service = (LoaderMixinService) MixinService.getService();
            service.phases.accept(MixinEnvironment.Phase.DEFAULT);
            transformer = service.transformerFactory().createTransformer();
        }
        return transformer == null ? bytes : transformer.transformClassBytes(name, name, bytes);
    }
}
