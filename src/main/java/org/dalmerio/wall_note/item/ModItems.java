/*
 * Registers three items in the wall_note namespace as static fields, so all exist once the class
 * is loaded: a WallNoteItem given 16 through method_7889, and two WallNoteBlockItem instances
 * built around ModBlocks.WALL_NOTE_BLOCK, one given 1 and one left at its default.
 */
package org.dalmerio.wall_note.item;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.dalmerio.wall_note.block.ModBlocks;

public class ModItems {
    public static final class_1792 WALL_NOTE = register("wall_note", new WallNoteItem(
        new class_1792.class_1793()
        .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("wall_note", "wall_note")))
        .method_7889(16)
    ));
    
    public static final class_1792 WALL_NOTE_WRITTEN = register("wall_note_written", new WallNoteBlockItem(
        ModBlocks.WALL_NOTE_BLOCK,
        new class_1792.class_1793()
        .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("wall_note", "wall_note_written")))
        .method_7889(1)
    ));

    public static final class_1792 WALL_NOTE_BLOCK_ITEM = register("wall_note_block", new WallNoteBlockItem(
        ModBlocks.WALL_NOTE_BLOCK,
        new class_1792.class_1793()
        .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("wall_note", "wall_note_block")))
    ));

    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("wall_note", path), item);
    }

    /**
     * The body is empty; calling it only forces the class to load, which runs the static
     * registrations above.
     */
    public static void registerModItems() {
    }
}
