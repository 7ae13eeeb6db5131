/*
 * Defines a special crafting recipe that turns one written wall note plus one paper into a copy of
 * the note. matches validates the grid, craft builds the result from the note, and method_17704
 * hands the note back so the craft uses up only the paper. method_8116 and method_8115 cast their
 * input to class_9694 and forward to craft and matches.
 */
package org.dalmerio.wall_note.recipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9290;
import net.minecraft.class_9334;
import net.minecraft.class_9694;
import net.minecraft.class_9695;

import org.dalmerio.wall_note.item.ModItems;
import org.dalmerio.wall_note.item.WallNoteItem;

public class WallNoteCopyRecipe extends class_1852 {
    /**
     * Kept in its own field so both serializer codecs can read it back through getRecipeCategory.
     */
    private final class_7710 recipeCategory;
    
    public WallNoteCopyRecipe(class_7710 category) {
        super(category);
        this.recipeCategory = category;
    }
    
    public boolean matches(class_9694 input, class_1937 world) {
        class_1799 writtenNote = class_1799.field_8037;
        class_1799 paper = class_1799.field_8037;
        int itemCount = 0;
        
        // Scans every slot of the width times height grid; for example, a 3 by 3 grid checks
        // indices 0 through 8.
        for (int i = 0; i < input.method_59991() * input.method_59992(); i++) {
            class_1799 stack = input.method_59984(i);
            if (!stack.method_7960()) {
                itemCount++;
                if (stack.method_31574(ModItems.WALL_NOTE_WRITTEN)) {
                    // A second written note, a second paper, or any other item rejects the grid at
                    // once.
                    if (!writtenNote.method_7960()) return false;
                    writtenNote = stack;
                } else if (stack.method_31574(class_1802.field_8407)) {
                    if (!paper.method_7960()) return false;
                    paper = stack;
                } else {
                    return false;
                }
            }
        }
        
        // Slot positions never matter, so the two stacks may sit in any two slots of the grid.
        return itemCount == 2 && !writtenNote.method_7960() && !paper.method_7960();
    }
    
    public class_1799 craft(class_9694 input, class_7225.class_7874 lookup) {
        class_1799 writtenNote = class_1799.field_8037;
        
        // Stops at the first written note in slot order; if none is found, an empty result is
        // returned.
        for (int i = 0; i < input.method_59991() * input.method_59992(); i++) {
            class_1799 stack = input.method_59984(i);
            if (stack.method_31574(ModItems.WALL_NOTE_WRITTEN)) {
                writtenNote = stack;
                break;
            }
        }
        
        if (writtenNote.method_7960()) return class_1799.field_8037;
        
        // The result is built from method_7972 on the note, and only the lore component is then
        // set on it.
        class_1799 copy = writtenNote.method_7972();
        
        String originalUrl = WallNoteItem.getText(writtenNote);
        // Lore marking the item as a copy is added only when WallNoteItem.getText returns
        // non-empty text; a note with empty text yields a result without that lore.
        if (!originalUrl.isEmpty()) {
            // Add copy lore
            List<class_2561> lore = new ArrayList<>();
            lore.add(class_2561.method_43471("item.wall_note.wall_note_written.copy_lore")
                    .method_27694(style -> style.method_10977(class_124.field_1080).method_10978(false)));
            copy.method_57379(class_9334.field_49632, new class_9290(lore));
        }
        
        return copy;
    }
    
    // The written note stays in the grid; only the paper is consumed
    @Override
    public class_2371<class_1799> method_17704(class_9694 input) {
        // Every slot starts as an empty stack, so the paper slot leaves nothing behind.
        class_2371<class_1799> remainders = class_2371.method_10213(input.method_59991() * input.method_59992(), class_1799.field_8037);
        
        for (int i = 0; i < input.method_59991() * input.method_59992(); i++) {
            class_1799 stack = input.method_59984(i);
            if (stack.method_31574(ModItems.WALL_NOTE_WRITTEN)) {
                // A copy of the note becomes the remainder for its own slot, which puts the note
                // back in the grid after crafting.
                remainders.set(i, stack.method_7972());
            }
        }
        
        return remainders;
    }
    
    @Override
    public class_1865<? extends class_1852> method_8119() {
        return ModRecipes.WALL_NOTE_COPY_SERIALIZER;
    }
    
    public boolean fits(int width, int height) {
        // Any grid with at least two slots can hold both ingredients: 2 by 1 gives 2 and fits,
        // while 1 by 1 gives 1 and does not.
        return width * height >= 2;
    }
    
    public class_7710 getRecipeCategory() {
        return recipeCategory;
    }
    
    public class_1799 method_8116(class_9695 input, class_7225.class_7874 lookup) {
        return craft((class_9694) input, lookup);
    }
    
    public boolean method_8115(class_9695 input, class_1937 world) {
        return matches((class_9694) input, world);
    }
}
