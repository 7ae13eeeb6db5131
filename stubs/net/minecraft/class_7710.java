// Stand-in for Minecraft's CraftingRecipeCategory (intermediary class_7710).
package net.minecraft;

import java.util.Arrays;

import com.mojang.serialization.Codec;

public enum class_7710 {
    /**
     * Only misc exists here; Minecraft also has building, redstone and equipment categories.
     */
    field_40251("misc");

    public static final Codec<class_7710> field_40252 = json -> Arrays.stream(values())
        .filter(category -> category.name.equals(json.getAsString()))
        .findFirst()
        .orElseThrow(() -> new IllegalArgumentException("Unknown category " + json));
    public static final class_9139<class_9129, class_7710> field_48353 =
        class_9135.field_48550.method_56432(index -> values()[index], class_7710::ordinal);

    private final String name;

    class_7710(String name) {
        this.name = name;
    }
}
