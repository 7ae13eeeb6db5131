// Stand-in for Minecraft's ServerChunkManager (intermediary class_3215): keeps the positions to resend to clients.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public class class_3215 {
    public final Set<class_2338> pendingUpdates = new LinkedHashSet<>();

    public void method_14128(class_2338 pos) {
        pendingUpdates.add(pos);
    }
}
