/* Stand-in for Minecraft's screen (class_388): size, buttons, initGui, actionPerformed and a mouse click. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_388 {
    public int field_1230;
    public int field_1231;
    public final List<class_356> field_1232 = new ArrayList<>();

    /** initGui */
    public void method_1044() {
    }

    /** actionPerformed */
    protected void method_1027(class_356 button) {
    }

    /** A left click: presses the visible, enabled button under the point. */
    public void mouseClicked(int x, int y) {
        for (class_356 button : field_1232) {
            if (button.field_1056 && button.field_1055 && x >= button.x && y >= button.y
                && x < button.x + button.width && y < button.y + button.height) {
                method_1027(button);
                return;
            }
        }
    }
}
