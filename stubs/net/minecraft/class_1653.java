/* Stand-in for Minecraft's identifier (class_1653), such as "customdiff:custom". */
package net.minecraft;

public class class_1653 {
    private final String id;

    public class_1653(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
