/*
 * Note item plus static helpers that read and write a note's text and signed state on a stack. The
 * text lives under the key text in a compound held in class_9334.field_49628, and signing is the
 * Boolean ModComponents.SIGNED. Using the item opens the note screen on the client through the
 * same reflective helper that WallNoteBlockItem uses.
 */
package org.dalmerio.wall_note.item;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_9279;
import net.minecraft.class_9280;
import net.minecraft.class_9334;

import org.dalmerio.wall_note.component.ModComponents;

public class WallNoteItem extends class_1792 {
    public WallNoteItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        
        if (this == ModItems.WALL_NOTE_WRITTEN && !player.method_5715()) {
            return class_1269.field_5811;
        }
        
        // field_5812 is returned on both sides, even when the helper call fails.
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

    public static String getText(class_1799 stack) {
        // When the stack has no value, class_9279.field_49302 is used instead, and a missing text
        // key yields an empty string, so callers never get null.
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        return nbt.method_10558("text").orElse("");
    }

    public static boolean isSigned(class_1799 stack) {
        // The written item counts as signed whatever its SIGNED value; any other stack defaults to
        // false.
        if (stack.method_7909() == ModItems.WALL_NOTE_WRITTEN) {
            return true;
        }
        return stack.method_58695(ModComponents.SIGNED, false);
    }

    public static void setText(class_1799 stack, String text) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        // The compound is changed and then stored back through method_57456, so the new text ends
        // up on the stack.
        nbt.method_10582("text", text);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    public static void setSigned(class_1799 stack, boolean signed) {
        stack.method_57379(ModComponents.SIGNED, signed);
        
        if (signed) {
            // Signing also sets field_49637 with a single true in the second list, and unsigning
            // removes that value entirely.
            stack.method_57379(class_9334.field_49637, new class_9280(
                List.of(),
                List.of(true),
                List.of(),
                List.of()
            ));
        } else {
            stack.method_57381(class_9334.field_49637);
        }
    }

    /**
     * SIGNED is never set here, but isSigned already reports true for this item type.
     */
    public static class_1799 createWrittenNote(String text) {
        class_1799 newStack = new class_1799(ModItems.WALL_NOTE_WRITTEN);
        setText(newStack, text);
        return newStack;
    }
}
