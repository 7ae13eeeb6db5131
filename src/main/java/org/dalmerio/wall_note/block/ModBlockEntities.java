/*
 * Registers the block entity type for WallNoteBlockEntity, bound to ModBlocks.WALL_NOTE_BLOCK, as
 * wall_note:wall_note_block_entity when the class is first loaded.
 */
package org.dalmerio.wall_note.block;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    /**
     * Reading ModBlocks.WALL_NOTE_BLOCK here initialises ModBlocks first, so the block is
     * registered before the type that names it.
     */
    public static final class_2591<WallNoteBlockEntity> WALL_NOTE_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("wall_note", "wall_note_block_entity"),
            FabricBlockEntityTypeBuilder.create(WallNoteBlockEntity::new, ModBlocks.WALL_NOTE_BLOCK)
                    .build());

    public static void registerBlockEntities() {
        // Этот метод нужен для инициализации класса
    }
}
