/*
 * Carries a position and an image URL string under the wall_note:update_block_image id. CODEC
 * writes pos then imageUrl, and decoding rebuilds the record from those two fields in that order.
 */
package org.dalmerio.wall_note.network;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record UpdateBlockImagePayload(class_2338 pos, String imageUrl) implements class_8710 {
    public static final class_8710.class_9154<UpdateBlockImagePayload> ID = 
        new class_8710.class_9154<>(class_2960.method_60655("wall_note", "update_block_image"));
    
    public static final class_9139<class_9129, UpdateBlockImagePayload> CODEC = 
        class_9139.method_56435(
            class_2338.field_48404, UpdateBlockImagePayload::pos,
            class_9135.field_48554, UpdateBlockImagePayload::imageUrl,
            UpdateBlockImagePayload::new
        );
    
    /**
     * Returns the static ID, so every instance reports the same payload type.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
