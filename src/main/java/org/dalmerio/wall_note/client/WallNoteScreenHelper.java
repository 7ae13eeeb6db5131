/*
 * Opens a WallNoteScreen for the given stack and hand by passing it to method_1507 on the client
 * instance returned by method_1551.
 */
package org.dalmerio.wall_note.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_310;

import org.dalmerio.wall_note.client.screen.WallNoteScreen;

@Environment(EnvType.CLIENT)
public class WallNoteScreenHelper {
    public static void openScreen(class_1799 stack, class_1268 hand) {
        class_310.method_1551().method_1507(new WallNoteScreen(stack, hand));
    }
}
