/*
 * Defines a block that carries a WallNoteBlockEntity and passes that entity's stored image URL to
 * the player who uses it, in an OpenBlockScreenPayload sent through ServerPlayNetworking.
 * method_10123 creates the entity for each placed block. method_55766 reads getImageUrl from the
 * entity found at the used position. method_9576 lets that same entity run onRemoved before the
 * superclass call.
 */
package org.dalmerio.wall_note.block;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.dalmerio.wall_note.network.OpenBlockScreenPayload;

public class WallNoteBlock extends class_2248 implements class_2343 {
    public WallNoteBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new WallNoteBlockEntity(pos, state);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // If any of the three checks fails, nothing is sent, but field_5812 is still returned.
        if (!world.method_8608() && player instanceof class_3222 serverPlayer
                && world.method_8321(pos) instanceof WallNoteBlockEntity wallNote) {
            ServerPlayNetworking.send(serverPlayer, new OpenBlockScreenPayload(pos, wallNote.getImageUrl()));
        }
        return class_1269.field_5812;
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        if (world.method_8321(pos) instanceof WallNoteBlockEntity wallNote) {
            wallNote.onRemoved();
        }
        return super.method_9576(world, pos, state, player);
    }
}
