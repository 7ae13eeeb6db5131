/*
 * Tests WallNoteCopyRecipe: a copy crafted by the recipe loaded by its id, which grids match, the
 * lore on copies, fits, and the serializer's JSON and byte codecs.
 */
package org.dalmerio.wall_note;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonParser;

import net.minecraft.GameHost;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_7710;
import net.minecraft.class_9129;
import net.minecraft.class_9290;
import net.minecraft.class_9334;
import net.minecraft.class_9694;

import org.dalmerio.wall_note.item.ModItems;
import org.dalmerio.wall_note.item.WallNoteItem;
import org.dalmerio.wall_note.recipe.ModRecipes;
import org.dalmerio.wall_note.recipe.WallNoteCopyRecipe;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CopyNoteTest {
    static final WallNoteCopyRecipe RECIPE = new WallNoteCopyRecipe(class_7710.field_40251);

    @BeforeEach
    void setUp() throws Exception {
        HostHelper.freshPlayer();
    }

    /**
     * Pads the grid to nine slots with class_1799.field_8037, the stack HostHelper uses for empty
     * hands, then overwrites from slot 0, so matches can wrap it as a 3x3 class_9694. Passing more
     * than nine stacks makes set throw.
     */
    static List<class_1799> grid(class_1799... stacks) {
        List<class_1799> grid = new ArrayList<>(Collections.nCopies(9, class_1799.field_8037));
        for (int i = 0; i < stacks.length; i++) {
            grid.set(i, stacks[i]);
        }
        return grid;
    }

    static boolean matches(class_1799... stacks) {
        return RECIPE.matches(new class_9694(3, 3, grid(stacks)), null);
    }

    @Test
    void aWrittenNoteAndPaperCraftACopyAndTheNoteStays() throws Exception {
        var recipe = (WallNoteCopyRecipe) GameHost.loadRecipe(class_2960.method_60655("wall_note", "wall_note_copy"));
        assertSame(class_7710.field_40251, recipe.getRecipeCategory());
        List<class_1799> grid = grid(WallNoteItem.createWrittenNote("https://localhost/a.png"), new class_1799(class_1802.field_8407, 3));

        // After crafting, the source note must stay as it was and the paper stack must drop from 3
        // to 2, so a copy consumes exactly one paper.
        class_1799 copy = GameHost.craft(recipe, 3, 3, grid);
        assertSame(ModItems.WALL_NOTE_WRITTEN, copy.method_7909());
        assertEquals("https://localhost/a.png", WallNoteItem.getText(copy));
        // The copy must carry exactly one lore line, the copy_lore translation, in the style
        // checked below.
        List<class_2561> lore = copy.method_58695(class_9334.field_49632, null).lines();
        assertEquals(1, lore.size());
        assertEquals(class_2561.method_43471("item.wall_note.wall_note_written.copy_lore").getString(), lore.get(0).getString());
        assertEquals(new class_2583(class_124.field_1080, false), lore.get(0).method_10866());
        assertEquals("https://localhost/a.png", WallNoteItem.getText(grid.get(0)));
        assertSame(ModItems.WALL_NOTE_WRITTEN, grid.get(0).method_7909());
        assertEquals(2, grid.get(1).method_7947());
    }

    @Test
    void onlyOneWrittenNoteWithOnePaperMatches() {
        class_1799 note = WallNoteItem.createWrittenNote("https://localhost/a.png");
        class_1799 paper = new class_1799(class_1802.field_8407);
        // Position does not matter, since slot 0 may stay empty. Every other case fails: a second
        // paper, no paper, a blank WALL_NOTE instead of paper, and paper alone.
        assertTrue(matches(class_1799.field_8037, note, paper));
        assertFalse(matches(note, paper, paper));
        assertFalse(matches(note));
        assertFalse(matches(note, new class_1799(ModItems.WALL_NOTE)));
        assertFalse(matches(paper));
        // A written note with no text still crafts, but its result carries no lore component.
        class_9290 lore = RECIPE.craft(new class_9694(3, 3, grid(new class_1799(ModItems.WALL_NOTE_WRITTEN), paper)), null)
            .method_58695(class_9334.field_49632, null);
        assertNull(lore);
        // Two slots are the minimum: a 1x1 grid is too small, and a 2x1 grid is enough.
        assertFalse(RECIPE.fits(1, 1));
        assertTrue(RECIPE.fits(2, 1));
    }

    @Test
    void theCategoryDefaultsToMiscAndTravelsAsBytes() {
        // JSON that names only the type must still decode, falling back to class_7710.field_40251,
        // the category RECIPE is built with.
        var decoded = ModRecipes.WALL_NOTE_COPY_SERIALIZER.method_53736()
            .decode(JsonParser.parseString("{\"type\": \"wall_note:wall_note_copy\"}").getAsJsonObject());
        assertSame(class_7710.field_40251, decoded.getRecipeCategory());
        // The recipe makes a round trip through a class_9129 buffer with the serializer's stream
        // codec, and the category must survive it.
        class_9129 buf = new class_9129();
        ModRecipes.WALL_NOTE_COPY_SERIALIZER.method_56104().encode(buf, RECIPE);
        assertSame(class_7710.field_40251, ModRecipes.WALL_NOTE_COPY_SERIALIZER.method_56104().decode(buf).getRecipeCategory());
    }
}
