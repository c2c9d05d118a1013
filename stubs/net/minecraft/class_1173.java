/* Stand-in for Minecraft's world info (class_1173), with the difficulty the addon API adds to it. */
package net.minecraft;

import api.world.difficulty.Difficulty;

public class class_1173 {
    private final Difficulty difficulty;

    public class_1173(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }
}
