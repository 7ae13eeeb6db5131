/*
 * Carries a position and an image URL string as a custom payload under the
 * wall_note:open_block_screen id. CODEC writes pos first and imageUrl second, then reads them back
 * in that same order into the record constructor.
 */
package org.dalmerio.wall_note.network;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record OpenBlockScreenPayload(class_2338 pos, String imageUrl) implements class_8710 {
    public static final class_8710.class_9154<OpenBlockScreenPayload> ID = 
        new class_8710.class_9154<>(class_2960.method_60655("wall_note", "open_block_screen"));
    
    public static final class_9139<class_9129, OpenBlockScreenPayload> CODEC = 
        class_9139.method_56435(
            class_2338.field_48404, OpenBlockScreenPayload::pos,
            class_9135.field_48554, OpenBlockScreenPayload::imageUrl,
            OpenBlockScreenPayload::new
        );
    
    /**
     * Returns the static ID constant, so every instance reports the same payload type.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
