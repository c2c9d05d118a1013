/*
 * Sets up one custom difficulty whose parameters are kept as a map from simple class names to
 * boxed primitives or strings, saves that map with the world, and syncs it between server and
 * clients. postInitialize builds the base map and the single Difficulty object, registers the
 * world data entry with its read and write lambdas, and registers a command that tells the client
 * to open the editor. On close, the client sends the edited map on the "customdiff|CDS" channel.
 * The server stores it in its world data, applies it and sends the result back to every player.
 * The static instance, properties and customDifficulty are shared by all of these paths and filled
 * only in postInitialize, so that must run before any packet or saved data is read.
 */
package btw.community.arminias.customdifficulty;

import api.BTWAddon;
import api.world.data.DataEntry;
import api.world.data.DataProvider;
import api.world.difficulty.Difficulty;
import api.world.difficulty.DifficultyParam;

import btw.community.arminias.customdifficulty.gui.GuiCustomDifficulty;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1061;
import net.minecraft.class_1600;
import net.minecraft.class_322;
import net.minecraft.class_388;
import net.minecraft.class_663;
import net.minecraft.class_700;
import net.minecraft.class_798;
import net.minecraft.class_803;
import net.minecraft.class_955;
import net.minecraft.server.MinecraftServer;

public class CustomDifficultyAddon extends BTWAddon {
	/**
	 * Handle used as the key for getData and setData on worlds; it is null until postInitialize
	 * builds and registers it.
	 */
	public DataEntry.WorldDataEntry<HashMap> CUSTOM_DIFFICULTY_PROPERTIES;

	/**
	 * Set by the constructor; the static packet builder and the lambdas reach the addon through
	 * it.
	 */
	private static CustomDifficultyAddon instance;

	public CustomDifficultyAddon() {
		instance = this;
	}

	@Override
	public void initialize() {
	}

	@Override
	public void postInitialize() {
		System.out.println("Custom Difficulty Addon Version " + getVersionString() + " Initializing...");
		// Base map: provider defaults overlaid with the standard difficulty's own parameters,
		// keyed by each parameter class's simple name.
		properties = DifficultyGenerator.generateBaseProperties(new HashMap<String, Object>());
		// Forced to false in the base map, so the Difficulty built on the next line carries that
		// value too.
		properties.put(DifficultyParam.CanDifficultyBeChanged.class.getSimpleName(), false);
		customDifficulty = DifficultyGenerator.generateDifficulty(properties);

		// The default supplier returns null, so a world with no saved entry yields null, which is
		// why every getData caller checks for null and creates a map.
		CUSTOM_DIFFICULTY_PROPERTIES = DataProvider.getBuilder(HashMap.class)
			.name("CDA|custom_difficulty_properties2")
			.defaultSupplier(() -> null)
			.readNBT((nbtTagCompound) -> {
				HashMap<String, Object> properties = new HashMap<>();
				// With no saved compound, the read returns null and the difficulty is left as it
				// was.
				if (!nbtTagCompound.method_820("CDA|custom_difficulty_properties2")) return null;
				class_322 nbtTagCompoundCDA = nbtTagCompound.method_831("CDA|custom_difficulty_properties2");
				// Each child is one entry: its name is the property key and its "type" tag holds
				// the Java simple class name written by writeNBT.
				nbtTagCompoundCDA.method_821().forEach((tag) -> {
					class_322 innerNBT = (class_322) tag;
					String key = innerNBT.method_1653();
					String type = innerNBT.method_828("type");
					switch (type) {
						case "String": {
							properties.put(key, innerNBT.method_828("value"));
							break;
						}
						case "Integer": {
							properties.put(key, innerNBT.method_824("value"));
							break;
						}
						case "Boolean": {
							properties.put(key, innerNBT.method_833("value"));
							break;
						}
						case "Float": {
							properties.put(key, innerNBT.method_826("value"));
							break;
						}
						case "Double": {
							properties.put(key, innerNBT.method_827("value"));
							break;
						}
						case "Long": {
							properties.put(key, innerNBT.method_825("value"));
							break;
						}
						case "Short": {
							properties.put(key, innerNBT.method_823("value"));
							break;
						}
						case "Byte": {
							properties.put(key, innerNBT.method_822("value"));
							break;
						}
						case "Character": {
							// Characters are saved as shorts, and both are 16 bits, so the cast
							// back restores any char value exactly.
							properties.put(key, (char) innerNBT.method_823("value"));
							break;
						}
						default:
							// An unrecognised type tag stops the whole read by throwing.
							throw new IllegalArgumentException("Unknown data type: " + type);
					}
				});

				// With applyLocally false, the loaded values update the Difficulty but are not
				// merged into the addon's properties map.
				CustomDifficultyAddon.getInstance().activateCustomDifficulty(properties, false);

				return properties;
			})
			.writeNBT((nbtTagCompound, value) -> {
				// The null default writes nothing, so the next read finds no compound and returns
				// null again.
				if (value == null) return;
				Map<String, Object> properties = (Map<String, Object>) value;
				class_322 nbtTagCompoundCDA = new class_322();
				nbtTagCompound.method_813("CDA|custom_difficulty_properties2", nbtTagCompoundCDA);
				properties.forEach((key, entryValue) -> {
					class_322 innerNBT = new class_322();
					nbtTagCompoundCDA.method_814(key, innerNBT);
					// The type tag must match the names in the read switch above, or the saved
					// data cannot be read back.
					innerNBT.method_815("type", entryValue.getClass().getSimpleName());
					switch (entryValue.getClass().getSimpleName()) {
						case "String": {
							innerNBT.method_815("value", (String) entryValue);
							break;
						}
						case "Integer": {
							innerNBT.method_811("value", (int) entryValue);
							break;
						}
						case "Boolean": {
							innerNBT.method_817("value", (boolean) entryValue);
							break;
						}
						case "Float": {
							innerNBT.method_810("value", (float) entryValue);
							break;
						}
						case "Double": {
							innerNBT.method_809("value", (double) entryValue);
							break;
						}
						case "Long": {
							innerNBT.method_812("value", (long) entryValue);
							break;
						}
						case "Short": {
							innerNBT.method_816("value", (short) entryValue);
							break;
						}
						case "Byte": {
							innerNBT.method_808("value", (byte) entryValue);
							break;
						}
						case "Character": {
							// A char is stored through a short cast, so 'A' is saved as 65.
							innerNBT.method_816("value", (short) (char) entryValue);
							break;
						}
						default:
							// Any other value type, such as a nested collection, makes the write
							// throw.
							throw new IllegalArgumentException("Unknown data type: " + entryValue.getClass().getSimpleName());
					}
				});
			})
			.global()
			.build();

		CUSTOM_DIFFICULTY_PROPERTIES.register();

		// The command sends an empty payload on the "customdiff|CDGui" channel to a player sender;
		// the client opens the editor when it gets it.
		this.registerAddonCommand(new class_955() {
			@Override
			public String method_3277() {
				return "customdifficulty";
			}

			@Override
			public String method_3275(class_1061 iCommandSender) {
				return "/customdifficulty";
			}

			//openGui
			@Override
			public void method_3279(class_1061 iCommandSender, String[] args) {
				if (iCommandSender instanceof class_798 player) {
					player.field_2823.method_2198(new class_663("customdiff|CDGui", new byte[]{}));
				}
			}

			@Override
			public int method_4634() {
				// Permission level 2, the same level the server packet handler checks before
				// accepting edits.
				return 2;
			}

			@Override
			public List method_3276(class_1061 iCommandSender, String[] strings) {
				// The command offers no tab completions.
				return List.of();
			}
		});

	}

	/**
	 * The one Difficulty object for this addon; applyParams changes it in place rather than
	 * replacing it.
	 */
	private Difficulty customDifficulty;
	private HashMap<String, Object> properties;

	public Difficulty getCustomDifficulty() {
		return customDifficulty;
	}

	public static CustomDifficultyAddon getInstance() {
		return instance;
	}

	@Environment(EnvType.CLIENT)
	public void openCustomDifficultyScreen(class_388 originalGui) {
		// The screen gets the live properties map, not a copy, so its edits show up through
		// getProperties.
		class_1600.method_2965().method_2928(new GuiCustomDifficulty(originalGui, properties));
	}

	@Environment(EnvType.CLIENT)
	public void openCustomDifficultyScreen(class_388 originalGui, Runnable onCloseCallback) {
		class_1600.method_2965().method_2928(new GuiCustomDifficulty(originalGui, properties, onCloseCallback));
	}

	//region client networking
	@Environment(EnvType.CLIENT)
	@Override
	public boolean interceptCustomClientPacket(class_1600 mc, class_663 packet) {
		// "customdiff|CDS" carries the server's values; the client stores them in its world data
		// and applies them.
		if (packet.field_2453.equals("customdiff|CDS")) {
			CustomDifficultyAddon.getInstance().parseCustomDifficultyPacketClient(mc, packet);
			return true;
		} else if (packet.field_2453.equals("customdiff|CDGui")) {
			// After the editor closes, the edited map is sent back to the server on the same
			// "customdiff|CDS" channel.
			this.openCustomDifficultyScreen(mc.field_3816, () -> {
				mc.field_3805.field_1667.method_1202(createCustomDifficultyPacket(CustomDifficultyAddon.getInstance().getProperties()));
			});
			return true;
		}
		return false;
	}
	//endregion

	//region server networking
	@Override
	public boolean serverCustomPacketReceived(class_803 handler, class_663 packet) {
		if (packet.field_2453.equals("customdiff|CDS")) {
			// Only a player at the customdifficulty command's level may change the difficulty.
			if (!handler.field_2897.canUseCommand(2)) return true;
			CustomDifficultyAddon.getInstance().parseCustomDifficultyPacketServer(handler, packet);

			// Every player gets a packet built from the server's stored world data, which now
			// holds the merged edits.
			for (class_798 player : handler.field_2897.field_3248.field_4544) {
				player.field_2823.method_2198(createCustomDifficultyPacket(handler.field_2896));
			}

			return true;
		}

		return false;
	}
	//endregion

	public static class_700 createCustomDifficultyPacket(MinecraftServer server) {
		// The data is read from the first world in the array. If none is saved yet, a copy of the
		// addon's current map is stored there, so the entry is written on the next save.
		HashMap<String, Object> properties = server.field_3850[0].getData(instance.CUSTOM_DIFFICULTY_PROPERTIES);
		if (properties == null) {
			properties = new HashMap<>(instance.properties);
			server.field_3850[0].setData(instance.CUSTOM_DIFFICULTY_PROPERTIES, properties);
		}

		return createCustomDifficultyPacket(properties);
	}

	/**
	 * Each entry is written as a UTF key, a one-letter UTF type code and then the value, with no
	 * entry count; key "X" with Integer 5 takes 3 + 3 + 4 = 10 bytes.
	 */
	private static class_663 createCustomDifficultyPacket(HashMap<String, Object> properties) {
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		DataOutputStream dataStream = new DataOutputStream(byteStream);
		properties.forEach((key, value) -> {
			try {
				dataStream.writeUTF(key);
				switch (value.getClass().getSimpleName()) {
					case "String":
						dataStream.writeUTF("S");
						dataStream.writeUTF((String) value);
						break;
					case "Integer":
						dataStream.writeUTF("I");
						dataStream.writeInt((int) value);
						break;
					case "Boolean":
						dataStream.writeUTF("Z");
						dataStream.writeBoolean((boolean) value);
						break;
					case "Float":
						dataStream.writeUTF("F");
						dataStream.writeFloat((float) value);
						break;
					case "Double":
						dataStream.writeUTF("D");
						dataStream.writeDouble((double) value);
						break;
					case "Long":
						dataStream.writeUTF("L");
						dataStream.writeLong((long) value);
						break;
					case "Short":
						dataStream.writeUTF("s");
						dataStream.writeShort((short) value);
						break;
					case "Byte":
						dataStream.writeUTF("B");
						dataStream.writeByte((byte) value);
						break;
					case "Character":
						dataStream.writeUTF("C");
						dataStream.writeChar((char) value);
						break;
					default:
						throw new Exception("Unknown data type: " + value.getClass().getSimpleName());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		});

		return new class_663("customdiff|CDS", byteStream.toByteArray());
	}

	@Environment(EnvType.CLIENT)
	public void parseCustomDifficultyPacketClient(class_1600 mc, class_663 packet) {
		// The client world's entry is created if it is missing, and the parse then fills that same
		// map in place.
		HashMap<String, Object> properties = mc.field_3803.getData(CUSTOM_DIFFICULTY_PROPERTIES);
		if (properties == null) {
			properties = new HashMap<>();
			mc.field_3803.setData(CUSTOM_DIFFICULTY_PROPERTIES, properties);
		}

		this.parseCustomDifficultyPacket(packet, properties);
	}

	private void parseCustomDifficultyPacketServer(class_803 handler, class_663 packet) {
		// The server works the same way: it creates the world entry if needed and lets the parse
		// fill it in place.
		HashMap<String, Object> properties = handler.field_2897.field_3248.getData(CUSTOM_DIFFICULTY_PROPERTIES);
		if (properties == null) {
			properties = new HashMap<>();
			handler.field_2897.field_3248.setData(CUSTOM_DIFFICULTY_PROPERTIES, properties);
		}
		this.parseCustomDifficultyPacket(packet, properties);
	}

	private void parseCustomDifficultyPacket(class_663 packet, HashMap<String, Object> properties) {
		try {
			DataInputStream dataStream = new DataInputStream(new ByteArrayInputStream(packet.field_2455));

			// Reads until the buffer is used up. The type codes must mirror the writer and are
			// case-sensitive: "s" is Short and "S" is String.
			while (dataStream.available() > 0) {
				String key = dataStream.readUTF();
				String type = dataStream.readUTF();

				switch (type) {
					case "S":
						properties.put(key, dataStream.readUTF());
						break;
					case "I":
						properties.put(key, dataStream.readInt());
						break;
					case "Z":
						properties.put(key, dataStream.readBoolean());
						break;
					case "F":
						properties.put(key, dataStream.readFloat());
						break;
					case "D":
						properties.put(key, dataStream.readDouble());
						break;
					case "L":
						properties.put(key, dataStream.readLong());
						break;
					case "s":
						properties.put(key, dataStream.readShort());
						break;
					case "B":
						properties.put(key, dataStream.readByte());
						break;
					case "C":
						properties.put(key, dataStream.readChar());
						break;
					default:
						// An unknown code stops the loop and skips activation; entries read before
						// it stay in the map.
						throw new Exception("Unknown data type of: " + type);
				}
			}
			// With applyLocally true, the received values are also merged into the addon's
			// properties map.
			this.activateCustomDifficulty(properties, true);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * applyParams updates the shared Difficulty. When applyLocally is set, each entry overwrites
	 * the same key in this.properties, and keys not in the new map are kept.
	 */
	public void activateCustomDifficulty(HashMap<String, Object> newProperties, boolean applyLocally) {
		DifficultyGenerator.applyParams(newProperties, this.customDifficulty);
		if (applyLocally) {
			for (Map.Entry<String, Object> entry : newProperties.entrySet()) {
				this.properties.put(entry.getKey(), entry.getValue());
			}
		}
	}

	public HashMap<String, Object> getProperties() {
		return properties;
	}
}
