/* Stand-in for Minecraft's NBT compound (class_322): named values and named inner compounds. */
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_322 {
    private final Map<String, Object> tags = new LinkedHashMap<>();
    private String name = "";

    public String method_1653() {
        return name;
    }

    public Collection<Object> method_821() {
        return tags.values();
    }

    public boolean method_820(String key) {
        return tags.containsKey(key);
    }

    public class_322 method_831(String key) {
        return (class_322) tags.get(key);
    }

    public void method_813(String key, class_322 compound) {
        compound.name = key;
        tags.put(key, compound);
    }

    public void method_814(String key, class_322 compound) {
        method_813(key, compound);
    }

    public String method_828(String key) {
        return (String) tags.get(key);
    }

    public int method_824(String key) {
        // A missing key throws NullPointerException here when null is unboxed. Minecraft's
        // compound returns 0, as its other number getters do.
        return (int) tags.get(key);
    }

    public boolean method_833(String key) {
        return (boolean) tags.get(key);
    }

    public float method_826(String key) {
        return (float) tags.get(key);
    }

    public double method_827(String key) {
        return (double) tags.get(key);
    }

    public long method_825(String key) {
        return (long) tags.get(key);
    }

    public short method_823(String key) {
        return (short) tags.get(key);
    }

    public byte method_822(String key) {
        return (byte) tags.get(key);
    }

    public void method_815(String key, String value) {
        tags.put(key, value);
    }

    public void method_811(String key, int value) {
        tags.put(key, value);
    }

    public void method_817(String key, boolean value) {
        // This is kept as a Boolean, so reading it with method_822 throws ClassCastException.
        // Minecraft stores a boolean as a byte.
        tags.put(key, value);
    }

    public void method_810(String key, float value) {
        tags.put(key, value);
    }

    public void method_809(String key, double value) {
        tags.put(key, value);
    }

    public void method_812(String key, long value) {
        tags.put(key, value);
    }

    public void method_816(String key, short value) {
        tags.put(key, value);
    }

    public void method_808(String key, byte value) {
        tags.put(key, value);
    }
}
