/*
 * Client entry point that listens for OpenBlockScreenPayload and, on the client's executor, opens
 * a WallNoteBlockScreen with the payload's position and image URL.
 */
package org.dalmerio.wall_note.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

import org.dalmerio.wall_note.client.screen.WallNoteBlockScreen;
import org.dalmerio.wall_note.network.OpenBlockScreenPayload;

@Environment(EnvType.CLIENT)
public class Wall_noteClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Only this server-to-client payload is handled here; its codec is registered on the
        // common side in Wall_note.
        ClientPlayNetworking.registerGlobalReceiver(OpenBlockScreenPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                context.client().method_1507(new WallNoteBlockScreen(payload.pos(), payload.imageUrl()));
            });
        });

    }
}
