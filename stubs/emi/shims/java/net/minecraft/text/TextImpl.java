/* Stand-in for the config-screen library's text made of a supplier; with no translations here, a key is its text. */
package emi.shims.java.net.minecraft.text;

import java.util.function.Supplier;

public class TextImpl implements MutableText {
    private final Supplier<String> text;

    public TextImpl(Supplier<String> text, String key) {
        this.text = text;
    }

    @Override
    public String getString() {
        return text.get();
    }
}
