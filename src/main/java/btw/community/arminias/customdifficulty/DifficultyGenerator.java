/*
 * Converts between name-keyed property maps and Difficulty parameter maps, which it reaches
 * through mixin accessors for the provider defaults and a difficulty's params. Maps are matched to
 * parameter classes by simple class name. generateDifficulty creates an empty difficulty and fills
 * it with applyParams; the generateBaseProperties overloads fill in defaults, STANDARD or both and
 * build a property map.
 */
package btw.community.arminias.customdifficulty;

import api.world.difficulty.Difficulty;
import api.world.difficulty.DifficultyParam;
import api.world.difficulty.DifficultyProvider;

import btw.community.arminias.customdifficulty.mixin.DifficultyAccessor;
import btw.community.arminias.customdifficulty.mixin.DifficultyProviderAccessor;
import btw.world.BTWDifficulties;

import java.util.HashMap;

import net.minecraft.class_1653;

public class DifficultyGenerator {
	public static Difficulty generateDifficulty(HashMap<String, Object> properties) {
		// The difficulty is built empty under the id "customdiff:custom" and then filled from the
		// map.
		Difficulty custom = DifficultyProvider.getBuilder(new class_1653("customdiff:custom")).build();
		applyParams(properties, custom);
		return custom;
	}

	public static void applyParams(HashMap<String, Object> properties, Difficulty custom) {
		HashMap<Class<? extends DifficultyParam<?>>, Object> params = ((DifficultyAccessor) custom).getParams();
		// Missing parameters are first filled from the provider defaults, so every default class
		// is present and can be matched by name below.
		for (Class<? extends DifficultyParam<?>> paramClass : DifficultyProviderAccessor.getDefaults().keySet()) {
			if (!params.containsKey(paramClass)) {
				params.put(paramClass, DifficultyProviderAccessor.getDefaults().get(paramClass));
			}
		}
		for (String key : properties.keySet()) {
			try {
				// Matching ignores case and takes the first hit. An unknown key is logged and
				// skipped while the rest still apply, and values are stored without type checks.
				Class<? extends DifficultyParam<?>> paramClass = params.keySet().stream()
					.filter(c -> c.getSimpleName().equalsIgnoreCase(key))
					.findFirst()
					.orElseThrow(() -> new IllegalArgumentException("No DifficultyParam found for key: " + key));
				params.put(paramClass, properties.get(key));
			} catch (Exception e) {
				System.err.println("Error setting difficulty parameter: " + key);
				e.printStackTrace();
			}
		}
	}

	public static HashMap<String, Object> generateBaseProperties(HashMap<String, Object> properties) {
		return generateBaseProperties(properties, DifficultyProviderAccessor.getDefaults());
	}

	public static HashMap<String, Object> generateBaseProperties(HashMap<String, Object> properties, HashMap<Class<? extends DifficultyParam<?>>, Object> params) {
		return generateBaseProperties(properties, params, BTWDifficulties.STANDARD);
	}

	public static HashMap<String, Object> generateBaseProperties(HashMap<String, Object> properties, Difficulty difficulty) {
		return generateBaseProperties(properties, DifficultyProviderAccessor.getDefaults(), difficulty);
	}

	/**
	 * Defaults are written first, then the difficulty's own values overwrite the same keys, so
	 * default Foo=1 with difficulty Foo=2 gives "Foo" -> 2. The map passed in is changed and
	 * returned.
	 */
	public static HashMap<String, Object> generateBaseProperties(HashMap<String, Object> properties, HashMap<Class<? extends DifficultyParam<?>>, Object> defaults, Difficulty difficulty) {
		HashMap<Class<? extends DifficultyParam<?>>, Object> params_difficulty = ((DifficultyAccessor) difficulty).getParams();
		for (Class<? extends DifficultyParam<?>> paramClass : defaults.keySet()) {
			String key = paramClass.getSimpleName();
			properties.put(key, defaults.get(paramClass));
		}

		for (Class<? extends DifficultyParam<?>> paramClass : params_difficulty.keySet()) {
			String key = paramClass.getSimpleName();
			properties.put(key, params_difficulty.get(paramClass));
		}
		return properties;
	}
}
