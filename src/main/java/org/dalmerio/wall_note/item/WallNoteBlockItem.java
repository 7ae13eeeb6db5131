/*
 * Block item for the note block with two additions to normal behaviour. When method_5715 is true,
 * use opens the note screen on the client instead of the usual use. After placement, the server
 * copies the stack's stored text into the placed WallNoteBlockEntity.
 */
package org.dalmerio.wall_note.item;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import org.dalmerio.wall_note.block.WallNoteBlockEntity;

public class WallNoteBlockItem extends class_1747 {
    public WallNoteBlockItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (player.method_5715()) {
            // The helper is looked up by name through reflection, so this class has no
            // compile-time link to client code. Any failure is only printed, and the use still
            // returns field_5812.
            if (world.method_8608() && FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
                try {
                    Class<?> helperClass = Class.forName("org.dalmerio.wall_note.client.WallNoteScreenHelper");
                    helperClass.getMethod("openScreen", class_1799.class, class_1268.class)
                        .invoke(null, stack, hand);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return class_1269.field_5812;
        }

        return super.method_7836(world, player, hand);
    }

    @Override
    protected boolean method_7710(class_2338 pos, class_1937 world, class_1657 player, class_1799 stack, class_2680 state) {
        // Only the server side writes the URL, and empty text leaves the block entity's URL
        // untouched; super runs in every case.
        if (!world.method_8608()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof WallNoteBlockEntity wallNoteEntity) {
                String url = WallNoteItem.getText(stack);
                if (!url.isEmpty()) {
                    wallNoteEntity.setImageUrl(url);
                }
            }
        }
        return super.method_7710(pos, world, player, stack, state);
    }
}
