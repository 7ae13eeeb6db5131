// Stand-in host for Minecraft and Fabric Loader: starts the mod, plays the player's actions and the client's input.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.server.MinecraftServer;

public final class GameHost {
    public static MinecraftServer server;
    public static class_310 client;
    public static class_1937 clientWorld;
    public static class_3222 player;
    public static final FabricDataGenerator dataGenerator = new FabricDataGenerator();

    /**
     * Runs every main, then client, then fabric-datagen entrypoint in one process, whereas Fabric
     * Loader runs datagen entrypoints only in a data-generation launch.
     */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        server = new MinecraftServer();
        client = new class_310();
        clientWorld = new class_1937(true);
        player = new class_3222();
        player.world = server.method_30002();
        player.method_5814(0, 64, 0);
        JsonObject mod = json("fabric.mod.json");
        for (Map.Entry<String, JsonElement> entry : json("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()) {
            class_5250.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString());
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        run(entrypoints, "main", ModInitializer.class, ModInitializer::onInitialize);
        run(entrypoints, "client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
        run(entrypoints, "fabric-datagen", DataGeneratorEntrypoint.class, entrypoint -> entrypoint.onInitializeDataGenerator(dataGenerator));
    }

    /**
     * Takes only plain class names; Fabric Loader also accepts objects naming an adapter and a
     * value, and field or method references.
     */
    private static <T> void run(JsonObject entrypoints, String name, Class<T> type, Consumer<T> action) throws ReflectiveOperationException {
        if (entrypoints.has(name)) {
            for (JsonElement className : entrypoints.getAsJsonArray(name)) {
                action.accept(type.cast(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance()));
            }
        }
    }

    private static JsonObject json(String resource) throws IOException {
        InputStream stream = GameHost.class.getClassLoader().getResourceAsStream(resource);
        if (stream == null) {
            throw new IOException("No resource " + resource);
        }
        try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        print("block", class_7923.field_41175);
        print("item", class_7923.field_41178);
        print("block entity type", class_7923.field_41181);
        print("recipe serializer", class_7923.field_41189);
        print("component", class_7923.field_49658);
        PayloadTypeRegistry.playC2S().codecs.keySet().forEach(id -> System.out.println("payload to server: " + id));
        PayloadTypeRegistry.playS2C().codecs.keySet().forEach(id -> System.out.println("payload to client: " + id));
        tabEntries(class_7706.field_41060).forEach(item -> System.out.println("tools tab: " + class_7923.field_41178.method_10221(item)));
        System.out.println("datagen packs: " + dataGenerator.packs.size());
    }

    private static void print(String kind, class_2378<?> registry) {
        registry.entries.keySet().forEach(id -> System.out.println(kind + ": " + id));
    }

    public static List<class_1935> tabEntries(class_5321<?> group) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(group).listeners.forEach(listener -> listener.modifyEntries(entries));
        return entries.items;
    }

    // Uses the item in the hand, on the client world, then on the server world.
    public static class_1269 useItem(class_1268 hand) {
        player.method_5998(hand).method_7909().method_7836(clientWorld, player, hand);
        return player.method_5998(hand).method_7909().method_7836(server.method_30002(), player, hand);
    }

    // Uses the block item in the hand on a position: places its block and block entity, then postPlacement.
    public static void useItemOnBlock(class_1268 hand, class_2338 pos) {
        // Sets the block without the game's placement checks and always takes one item, where the
        // game spares creative players.
        class_1799 stack = player.method_5998(hand);
        class_1747 item = (class_1747) stack.method_7909();
        class_3218 world = (class_3218) player.method_37908();
        class_2680 state = item.block.method_9564();
        world.blocks.put(pos, state);
        if (item.block instanceof class_2343 provider) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            blockEntity.field_11863 = world;
            world.blockEntities.put(pos, blockEntity);
        }
        item.method_7710(pos, world, player, stack, state);
        stack.method_7934(1);
    }

    public static class_1269 useBlock(class_2338 pos) {
        class_3218 world = (class_3218) player.method_37908();
        class_2680 state = world.blocks.get(pos);
        return state.block.method_55766(state, world, pos, player, new class_3965());
    }

    /**
     * Calls only onBreak before removal; the game's server also calls onBroken and, for a survival
     * player who can harvest, afterBreak, which drops items.
     */
    public static void breakBlock(class_2338 pos) {
        class_3218 world = (class_3218) player.method_37908();
        class_2680 state = world.blocks.get(pos);
        state.block.method_9576(world, pos, state, player);
        world.blocks.remove(pos);
        world.blockEntities.remove(pos);
    }

    public static class_2248 blockAt(class_2338 pos) {
        class_2680 state = server.method_30002().blocks.get(pos);
        return state == null ? null : state.block;
    }

    // Loads data/<namespace>/recipe/<path>.json through the codec of the serializer that its type names.
    public static class_1852 loadRecipe(class_2960 id) throws IOException {
        JsonObject json = json("data/" + id.namespace() + "/recipe/" + id.method_12832() + ".json");
        String[] type = json.get("type").getAsString().split(":", 2);
        return (class_1852) class_7923.field_41189.method_63535(class_2960.method_60655(type[0], type[1])).method_53736().decode(json);
    }

    // Crafts on a grid as the crafting table does; the grid is left as the player would find it after taking the result.
    public static class_1799 craft(class_1852 recipe, int width, int height, List<class_1799> grid) {
        class_9694 input = new class_9694(width, height, grid);
        if (!recipe.method_8115(input, server.method_30002())) {
            return class_1799.field_8037;
        }
        class_1799 result = recipe.method_8116(input, null);
        class_2371<class_1799> remainders = recipe.method_17704(input);
        for (int i = 0; i < grid.size(); i++) {
            if (!grid.get(i).method_7960()) {
                grid.get(i).method_7934(1);
            }
            class_1799 remainder = remainders.get(i);
            if (!remainder.method_7960()) {
                if (grid.get(i).method_7960()) {
                    grid.set(i, remainder);
                } else {
                    // A remainder for a slot that is still filled goes to the inventory unmerged
                    // and is lost when that is full; the game's result slot merges equal stacks
                    // and drops what does not fit.
                    player.method_31548().method_7394(remainder);
                }
            }
        }
        return result;
    }

    public static class_2487 saveBlockEntity(class_2586 blockEntity) {
        class_2487 nbt = new class_2487();
        blockEntity.method_11007(nbt::method_10582);
        return nbt;
    }

    public static void loadBlockEntity(class_2586 blockEntity, class_2487 nbt) {
        blockEntity.method_11014((key, fallback) -> nbt.method_10558(key).orElse(fallback));
    }

    public static void click(double x, double y) {
        client.field_1755.method_25402(x, y, 0);
    }

    public static void type(String text) {
        for (char chr : text.toCharArray()) {
            client.field_1755.method_25400(chr, 0);
        }
    }

    public static void backspace() {
        client.field_1755.method_25404(259, 0, 0);
    }

    public static void scroll(double x, double y, double amount) {
        client.field_1755.method_25401(x, y, 0, amount);
    }

    public static List<String> render() {
        class_332 context = new class_332();
        client.field_1755.method_25394(context, 0, 0, 0);
        return context.lines;
    }
}
