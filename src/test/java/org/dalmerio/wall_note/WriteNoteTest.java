/*
 * Tests writing and signing a wall note through WallNoteScreen, using GameHost clicks at fixed
 * screen points and typed text, and the server side of signing through SignNotePayload. It covers
 * the edit view's checks, the preview with Back and Sign, where the signed note ends up, and which
 * notes open read-only.
 */
package org.dalmerio.wall_note;

import static org.dalmerio.wall_note.HostHelper.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.GameHost;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_9334;

import org.dalmerio.wall_note.client.screen.WallNoteScreen;
import org.dalmerio.wall_note.item.ModItems;
import org.dalmerio.wall_note.item.WallNoteItem;
import org.dalmerio.wall_note.network.SignNotePayload;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WriteNoteTest {
    static final class_1268 MAIN = class_1268.field_5808;
    static final class_1268 OFF = class_1268.field_5810;

    @BeforeEach
    void setUp() throws Exception {
        HostHelper.freshPlayer();
    }

    static String lang(String key) {
        return class_2561.method_43471(key).getString();
    }

    static void clickDoneOrBack() {
        // (100, 270) is Done in the edit view and Back in the preview, so one helper serves both.
        GameHost.click(100, 270);
    }

    @Test
    void writePreviewGoBackEditAndSign() {
        GameHost.player.method_6122(MAIN, new class_1799(ModItems.WALL_NOTE, 3));
        GameHost.useItem(MAIN);
        assertInstanceOf(WallNoteScreen.class, GameHost.client.field_1755);
        assertTrue(shows("https://example.com/image.png"));

        clickDoneOrBack();
        assertTrue(shows(lang("gui.wall_note.error.empty")));
        // (100, 50) is the text field, and clicking it focuses the field for typing.
        GameHost.click(100, 50);
        GameHost.type("http://localhost/x.png");
        clickDoneOrBack();
        // An http URL is rejected as invalid, while the https form below passes.
        assertTrue(shows(lang("gui.wall_note.error.invalid_url")));
        GameHost.click(100, 50);
        GameHost.type("x");
        // Typing one more character clears the error.
        assertFalse(shows(lang("gui.wall_note.error.invalid_url")));
        for (int i = 0; i < 23; i++) {
            GameHost.backspace();
        }
        GameHost.type("https://localhost/x.png");
        clickDoneOrBack();
        assertTrue(shows(lang("gui.wall_note.back")) && shows(lang("gui.wall_note.sign")));

        clickDoneOrBack();
        assertTrue(shows("https://localhost/x.png"));
        GameHost.click(100, 50);
        for (int i = 0; i < 5; i++) {
            GameHost.backspace();
        }
        GameHost.type("y.png");
        clickDoneOrBack();
        // (250, 270) is Sign in the preview.
        GameHost.click(250, 270);

        // One of the three blank notes is used. The hand keeps 2, so the written note is found at
        // index 1 of field_7547.
        assertEquals(2, GameHost.player.method_5998(MAIN).method_7947());
        class_1799 written = GameHost.player.method_31548().field_7547.get(1);
        assertSame(ModItems.WALL_NOTE_WRITTEN, written.method_7909());
        assertEquals("https://localhost/y.png", WallNoteItem.getText(written));
        assertFalse(shows(lang("gui.wall_note.back")) || shows(lang("gui.wall_note.sign")));
        GameHost.click(200, 270);
        assertNull(GameHost.client.field_1755);
    }

    @Test
    void signingPutsTheNoteInTheEmptiedHandElseTheInventoryElseDropsIt() {
        // A single note in OFF is used up by signing, so the written note goes into that emptied
        // hand.
        GameHost.player.method_6122(OFF, new class_1799(ModItems.WALL_NOTE));
        ClientPlayNetworking.send(new SignNotePayload("https://localhost/a.png", OFF));
        assertEquals("https://localhost/a.png", WallNoteItem.getText(GameHost.player.method_5998(OFF)));

        // With every inventory entry filled with paper and two notes in MAIN, the hand keeps one
        // and the written note is dropped.
        GameHost.player.method_31548().field_7547.replaceAll(stack -> new class_1799(class_1802.field_8407));
        GameHost.player.method_6122(MAIN, new class_1799(ModItems.WALL_NOTE, 2));
        ClientPlayNetworking.send(new SignNotePayload("https://localhost/b.png", MAIN));
        assertEquals(1, GameHost.player.method_5998(MAIN).method_7947());
        assertEquals("https://localhost/b.png", WallNoteItem.getText(GameHost.player.droppedItems.get(0)));

        // Signing with paper in hand changes nothing: there are still 5 papers and no second drop.
        GameHost.player.method_6122(MAIN, new class_1799(class_1802.field_8407, 5));
        ClientPlayNetworking.send(new SignNotePayload("https://localhost/c.png", MAIN));
        assertEquals(5, GameHost.player.method_5998(MAIN).method_7947());
        assertEquals(1, GameHost.player.droppedItems.size());
    }

    @Test
    void signedNotesOpenInPreviewWithOnlyClose() {
        GameHost.player.method_6122(MAIN, WallNoteItem.createWrittenNote("https://localhost/w.png"));
        GameHost.useItem(MAIN);
        // A written note used without method_5660(true) opens no screen.
        assertNull(GameHost.client.field_1755);
        GameHost.player.method_5660(true);
        GameHost.useItem(MAIN);
        assertTrue(shows(lang("gui.wall_note.close")));
        assertFalse(shows(lang("gui.wall_note.back")) || shows(lang("gui.wall_note.done")));

        GameHost.player.method_5660(false);
        class_1799 blank = new class_1799(ModItems.WALL_NOTE);
        // A blank WALL_NOTE with text and the signed flag also opens only in preview, even without
        // method_5660(true).
        WallNoteItem.setText(blank, "https://localhost/s.png");
        WallNoteItem.setSigned(blank, true);
        GameHost.player.method_6122(MAIN, blank);
        GameHost.useItem(MAIN);
        assertTrue(shows(lang("gui.wall_note.close")) && !shows(lang("gui.wall_note.sign")));
        WallNoteItem.setSigned(blank, false);
        assertFalse(WallNoteItem.isSigned(blank));
        // Unsigning removes the field_49637 component instead of storing false.
        assertNull(blank.method_58695(class_9334.field_49637, null));
    }
}
