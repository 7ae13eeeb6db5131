// Stand-in for Minecraft's MutableText (intermediary class_5250): translatable keys read the loaded mod's en_us.json.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    /**
     * Keys resolve only through this map, not Minecraft's current language; a missing key shows
     * itself, as in Minecraft.
     */
    static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String content;
    private final boolean translatable;
    private class_2583 style = class_2583.field_24360;

    class_5250(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    @Override
    public class_2583 method_10866() {
        return style;
    }

    @Override
    public String getString() {
        return translatable ? LANGUAGE.getOrDefault(content, content) : content;
    }
}
