/*
 * Stand-in for Minecraft's Create World screen (class_363) as the mod has it: a difficulty button that cycles through
 * BTWDifficulties.DIFFICULTY_LIST and a "More World Options" button that toggles field_1104. It creates no world.
 */
package net.minecraft;

import api.world.difficulty.Difficulty;

import btw.world.BTWDifficulties;

public class class_363 extends class_388 {
    private int difficultyID;
    private boolean field_1104;
    private Difficulty difficulty = BTWDifficulties.DIFFICULTY_LIST.get(0);
    private class_356 difficultyButton;

    @Override
    public void method_1044() {
        this.field_1232.add(new class_356(0, this.field_1230 / 2 - 155, this.field_1231 - 28, 150, 20, "Create New World"));
        this.field_1232.add(new class_356(3, this.field_1230 / 2 - 75, 187, 150, 20, "More World Options..."));
        this.difficultyButton = new class_356(2, this.field_1230 / 2 + 5, 100, 150, 20, "");
        this.field_1232.add(this.difficultyButton);
        this.method_1088();
    }

    @Override
    protected void method_1027(class_356 button) {
        if (button.field_1054 == 3) {
            this.field_1104 = !this.field_1104;
        } else if (button.field_1054 == 2 && BTWDifficulties.DIFFICULTY_LIST.size() > 1) {
            this.difficultyID = BTWDifficulties.DIFFICULTY_LIST.indexOf(this.difficulty) + 1;
            this.difficulty = BTWDifficulties.DIFFICULTY_LIST.get(this.difficultyID);
        }
        this.method_1088();
    }

    /** updateButtonText */
    private void method_1088() {
        this.difficultyButton.text = "Difficulty: " + this.difficulty.getLocalizedName();
        this.difficultyButton.field_1056 = !this.field_1104;
    }
}
