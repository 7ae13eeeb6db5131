/*
 * Checks that GameHost.start registers each wall_note object under its expected id, registers the
 * network payloads for each direction, fills the tools tab and creates one data pack.
 */
package org.dalmerio.wall_note;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.GameHost;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.dalmerio.wall_note.block.ModBlockEntities;
import org.dalmerio.wall_note.block.ModBlocks;
import org.dalmerio.wall_note.component.ModComponents;
import org.dalmerio.wall_note.item.ModItems;
import org.dalmerio.wall_note.recipe.ModRecipes;
import org.junit.jupiter.api.Test;

class StartTest {
    static class_2960 id(String path) {
        return class_2960.method_60655("wall_note", path);
    }

    @Test
    void startRegistersEverythingAndFillsTheToolsTab() throws Exception {
        GameHost.start();
        // Each lookup goes by the registered object, so a wrong id or a missing registration fails
        // here.
        assertEquals(id("wall_note_block"), class_7923.field_41175.method_10221(ModBlocks.WALL_NOTE_BLOCK));
        assertEquals(id("wall_note"), class_7923.field_41178.method_10221(ModItems.WALL_NOTE));
        assertEquals(id("wall_note_written"), class_7923.field_41178.method_10221(ModItems.WALL_NOTE_WRITTEN));
        assertEquals(id("wall_note_block"), class_7923.field_41178.method_10221(ModItems.WALL_NOTE_BLOCK_ITEM));
        assertEquals(id("wall_note_block_entity"), class_7923.field_41181.method_10221(ModBlockEntities.WALL_NOTE_BLOCK_ENTITY));
        assertEquals(id("wall_note_copy"), class_7923.field_41189.method_10221(ModRecipes.WALL_NOTE_COPY_SERIALIZER));
        assertEquals(id("signed"), class_7923.field_49658.method_10221(ModComponents.SIGNED));
        // PayloadTypeRegistry keeps its codecs in a LinkedHashMap, so these lists also fix the
        // registration order: sign_note comes before update_block_image.
        assertEquals(List.of(id("sign_note"), id("update_block_image")), List.copyOf(PayloadTypeRegistry.playC2S().codecs.keySet()));
        assertEquals(List.of(id("open_block_screen")), List.copyOf(PayloadTypeRegistry.playS2C().codecs.keySet()));
        // The tab must hold exactly these three items, in this order.
        assertEquals(List.of(ModItems.WALL_NOTE, ModItems.WALL_NOTE_WRITTEN, ModItems.WALL_NOTE_BLOCK_ITEM),
            GameHost.tabEntries(class_7706.field_41060));
        // FabricDataGenerator records each createPack call in packs, so exactly one pack was
        // created.
        assertEquals(1, GameHost.dataGenerator.packs.size());
    }
}
