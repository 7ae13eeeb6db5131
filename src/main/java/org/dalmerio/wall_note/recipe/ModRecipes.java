/*
 * Holds the one serializer instance for the wall note copy recipe and registers it under
 * wall_note:wall_note_copy in the class_7923.field_41189 registry. The serializer converts a
 * recipe to and from its only stored state, the category. It does this in two forms: a map codec
 * for data and a packet codec for the network.
 */
package org.dalmerio.wall_note.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7710;
import net.minecraft.class_7923;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ModRecipes {
    public static final class_1865<WallNoteCopyRecipe> WALL_NOTE_COPY_SERIALIZER = 
        new WallNoteCopySerializer();
    
    /**
     * Registers the same WALL_NOTE_COPY_SERIALIZER instance that WallNoteCopyRecipe.method_8119
     * returns, so the recipe and the registry share one object.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41189, 
            class_2960.method_60655("wall_note", "wall_note_copy"), 
            WALL_NOTE_COPY_SERIALIZER);
    }
    
    public static class WallNoteCopySerializer implements class_1865<WallNoteCopyRecipe> {
        /**
         * A missing category field falls back to class_7710.field_40251 instead of failing, so an
         * entry without a category still decodes.
         */
        private static final MapCodec<WallNoteCopyRecipe> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                class_7710.field_40252.fieldOf("category").orElse(class_7710.field_40251).forGetter(WallNoteCopyRecipe::getRecipeCategory)
            ).apply(instance, WallNoteCopyRecipe::new)
        );
        
        /**
         * Sends only the category through class_7710.field_48353, matching the single field that
         * the map codec stores.
         */
        private static final class_9139<class_9129, WallNoteCopyRecipe> PACKET_CODEC = 
            class_9139.method_56434(
                class_7710.field_48353,
                WallNoteCopyRecipe::getRecipeCategory,
                WallNoteCopyRecipe::new
            );
        
        @Override
        public MapCodec<WallNoteCopyRecipe> method_53736() {
            return CODEC;
        }
        
        @Override
        public class_9139<class_9129, WallNoteCopyRecipe> method_56104() {
            return PACKET_CODEC;
        }
    }
}
