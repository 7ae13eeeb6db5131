// Stand-in for Fabric API's ClientPlayNetworking: sends through the C2S codec to the host's server and player.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.GameHost;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    public static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        RECEIVERS.put(id.id(), handler);
    }

    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        // Delivers at once, on the calling thread, to the server receiver with the host's player;
        // Fabric sends the packet over the connection.
        class_8710 received = PayloadTypeRegistry.playC2S().transfer(payload);
        var handler = (ServerPlayNetworking.PlayPayloadHandler<class_8710>) ServerPlayNetworking.RECEIVERS.get(received.method_56479().id());
        handler.receive(received, new ServerPlayNetworking.Context(GameHost.server, GameHost.player));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_310 client) {
    }
}
