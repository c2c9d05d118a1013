/* Stand-in for Minecraft's command base (class_955): name, usage, run, permission level and completions. */
package net.minecraft;

import java.util.List;

public abstract class class_955 {
    public abstract String method_3277();

    public abstract String method_3275(class_1061 sender);

    public abstract void method_3279(class_1061 sender, String[] args);

    public abstract int method_4634();

    public abstract List method_3276(class_1061 sender, String[] args);
}
