/*
 * Builds the one WallNoteBlock from its settings and registers it as wall_note:wall_note_block
 * during class loading. The settings also carry a registry key for the same id.
 */
package org.dalmerio.wall_note.block;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {
    /**
     * The key passed to method_63500 repeats the id that register uses, so renaming the block
     * means changing both places.
     */
    public static final class_2248 WALL_NOTE_BLOCK = register("wall_note_block", new WallNoteBlock(
            class_4970.class_2251.method_9637()
                    .method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("wall_note", "wall_note_block")))
                    .method_31710(class_3620.field_16022)
                    .method_9632(0.2f)
                    .method_9626(class_2498.field_11547)
                    .method_22488()));

    /**
     * Returns the registered block, so the static field holds the same instance as the registry
     * entry.
     */
    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("wall_note", name), block);
    }

    public static void registerModBlocks() {
        // Этот метод нужен для инициализации класса
    }
}
