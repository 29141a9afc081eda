// Stand-in for Minecraft's TranslationTextComponent: a translation key formatted with its
// arguments; the keys known here are the ones the project uses, others show as the key.
package net.minecraft.util.text;

import java.util.HashMap;
import java.util.Map;

public class TranslationTextComponent implements ITextComponent {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    static {
        LANGUAGE.put("book.pageIndicator", "Page %1$s of %2$s");
    }

    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String getString() {
        return String.format(LANGUAGE.getOrDefault(key, key), args);
    }
}
