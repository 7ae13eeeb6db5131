package org.dalmerio.wall_note;

import net.minecraft.GameHost;
import net.minecraft.class_1268;
import net.minecraft.class_1799;

final class HostHelper {
    /** Starts the host once and gives the player empty hands, an empty inventory and no dropped items, at the spawn. */
    static void freshPlayer() throws Exception {
        GameHost.start();
        GameHost.player.world = GameHost.server.method_30002();
        GameHost.player.method_5814(0, 64, 0);
        GameHost.player.method_31548().field_7547.replaceAll(stack -> class_1799.field_8037);
        GameHost.player.method_6122(class_1268.field_5810, class_1799.field_8037);
        GameHost.player.method_5660(false);
        GameHost.player.droppedItems.clear();
        GameHost.client.method_1507(null);
    }

    /** Whether the current screen draws this text. */
    static boolean shows(String text) {
        return GameHost.render().stream().anyMatch(line -> line.startsWith("text ") && line.endsWith(" " + text));
    }
}
