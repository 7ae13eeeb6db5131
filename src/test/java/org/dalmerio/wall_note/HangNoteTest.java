/*
 * Tests the hung note end to end through GameHost. It places notes from items, opens them, breaks
 * and replaces them, changes their URL with UpdateBlockImagePayload, and saves, loads and syncs
 * the URL. Opening goes through the block's use, which sends OpenBlockScreenPayload, and the shown
 * URL is read back from the opened WallNoteBlockScreen.
 */
package org.dalmerio.wall_note;

import static org.dalmerio.wall_note.HostHelper.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.GameHost;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2622;
import net.minecraft.class_3218;

import org.dalmerio.wall_note.block.ModBlocks;
import org.dalmerio.wall_note.block.WallNoteBlockEntity;
import org.dalmerio.wall_note.client.screen.WallNoteBlockScreen;
import org.dalmerio.wall_note.item.ModItems;
import org.dalmerio.wall_note.item.WallNoteItem;
import org.dalmerio.wall_note.network.UpdateBlockImagePayload;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HangNoteTest {
    static final class_1268 MAIN = class_1268.field_5808;

    @BeforeEach
    void setUp() throws Exception {
        HostHelper.freshPlayer();
    }

    static WallNoteBlockEntity blockEntity(class_2338 pos) {
        // Reads from GameHost.server.method_30002(), the world HostHelper puts the player in
        // before each test.
        return (WallNoteBlockEntity) GameHost.server.method_30002().method_8321(pos);
    }

    static void place(class_1799 stack, class_2338 pos) {
        GameHost.player.method_6122(MAIN, stack);
        GameHost.useItemOnBlock(MAIN, pos);
    }

    static String openedUrl(class_2338 pos) throws Exception {
        GameHost.useBlock(pos);
        // imageUrl is private on WallNoteBlockScreen, so it is read by reflection from the screen
        // held in client.field_1755 after the use.
        Field url = WallNoteBlockScreen.class.getDeclaredField("imageUrl");
        url.setAccessible(true);
        return (String) url.get(GameHost.client.field_1755);
    }

    @Test
    void hangUseBreakAndUpdateNotes() throws Exception {
        class_2338 written = new class_2338(1, 64, 1);
        class_2338 blank = new class_2338(2, 64, 1);
        place(WallNoteItem.createWrittenNote("https://localhost/a.png"), written);
        assertSame(ModBlocks.WALL_NOTE_BLOCK, GameHost.blockAt(written));
        assertEquals("https://localhost/a.png", blockEntity(written).getImageUrl());
        assertTrue(GameHost.player.method_5998(MAIN).method_7960());
        assertEquals("https://localhost/a.png", openedUrl(written));

        place(new class_1799(ModItems.WALL_NOTE_BLOCK_ITEM), blank);
        // A note placed from the plain block item starts with an empty URL, and its screen draws
        // the no_data text.
        assertEquals("", openedUrl(blank));
        assertTrue(shows(class_2561.method_43471("gui.wall_note.no_data").getString()));

        // Breaking the block and placing a new one at the same spot gives an empty URL, so the old
        // URL is not kept for the new block.
        GameHost.breakBlock(written);
        place(new class_1799(ModItems.WALL_NOTE_BLOCK_ITEM), written);
        assertEquals("", blockEntity(written).getImageUrl());

        // The update must also queue the position in pendingUpdates of method_14178(), and
        // reopening the note then shows the new URL.
        ClientPlayNetworking.send(new UpdateBlockImagePayload(blank, "https://localhost/b.png"));
        assertTrue(GameHost.server.method_30002().method_14178().pendingUpdates.contains(blank));
        assertEquals("https://localhost/b.png", openedUrl(blank));
    }

    @Test
    void anUpdateReachesOnlyANoteInThePlayersWorldAndReach() {
        class_2338 pos = new class_2338(6, 64, 1);
        place(new class_1799(ModItems.WALL_NOTE_BLOCK_ITEM), pos);
        // Both worlds get a note at (6, 64, 1). The update lands only in nether, the player's
        // current world, and the note in the spawn world stays empty.
        class_3218 nether = new class_3218();
        GameHost.player.world = nether;
        place(new class_1799(ModItems.WALL_NOTE_BLOCK_ITEM), pos);
        ClientPlayNetworking.send(new UpdateBlockImagePayload(pos, "https://localhost/d.png"));
        assertEquals("https://localhost/d.png", ((WallNoteBlockEntity) nether.method_8321(pos)).getImageUrl());
        assertEquals("", blockEntity(pos).getImageUrl());

        // From (5.5, 64, 20), the note at (6, 64, 1) is 19 blocks away along z, so this update is
        // ignored and d.png stays.
        GameHost.player.method_5814(5.5, 64, 20);
        ClientPlayNetworking.send(new UpdateBlockImagePayload(pos, "https://localhost/e.png"));
        assertEquals("https://localhost/d.png", ((WallNoteBlockEntity) nether.method_8321(pos)).getImageUrl());
    }

    @Test
    void theUrlIsSavedLoadedAndSentInChunkData() {
        var saved = new WallNoteBlockEntity(new class_2338(3, 64, 1), ModBlocks.WALL_NOTE_BLOCK.method_9564());
        saved.setImageUrl("https://localhost/c.png");
        var loaded = new WallNoteBlockEntity(new class_2338(4, 64, 1), ModBlocks.WALL_NOTE_BLOCK.method_9564());
        GameHost.loadBlockEntity(loaded, GameHost.saveBlockEntity(saved));
        assertEquals("https://localhost/c.png", loaded.getImageUrl());
        // The URL must also appear under the ImageUrl key in the NBT from method_16887 and in the
        // class_2622 packet from method_38235.
        class_2487 chunkData = saved.method_16887(null);
        assertEquals("https://localhost/c.png", chunkData.method_10558("ImageUrl").orElseThrow());
        assertEquals("https://localhost/c.png", ((class_2622) saved.method_38235()).nbt().method_10558("ImageUrl").orElseThrow());
    }
}
