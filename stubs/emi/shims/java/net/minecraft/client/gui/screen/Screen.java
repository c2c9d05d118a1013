/*
 * Stand-in for the config-screen library's screen on a Minecraft screen: init() from initGui, its input elements
 * (children), buttons pressed through actionPerformed, and close() back to the parent screen. Nothing is drawn.
 */
package emi.shims.java.net.minecraft.client.gui.screen;

import emi.shims.java.net.minecraft.client.gui.Element;
import emi.shims.java.net.minecraft.client.gui.widget.ButtonWidget;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1600;
import net.minecraft.class_356;
import net.minecraft.class_388;

public class Screen extends class_388 {
    protected final class_1600 client = class_1600.method_2965();
    public final List<Element> children = new ArrayList<>();
    private final class_388 parent;

    public Screen(class_388 parent) {
        this.parent = parent;
    }

    @Override
    public void method_1044() {
        children.clear();
        init();
    }

    protected void init() {
    }

    protected void addDrawable(Object drawable) {
    }

    protected <T extends Element> T addDrawableChild(T child) {
        if (child instanceof class_356 button) {
            field_1232.add(button);
        }
        return addSelectableChild(child);
    }

    protected <T extends Element> T addSelectableChild(T child) {
        children.add(child);
        return child;
    }

    @Override
    protected void method_1027(class_356 button) {
        if (button instanceof ButtonWidget widget) {
            widget.onPress();
        }
    }

    public void close() {
        client.method_2928(parent);
    }
}
