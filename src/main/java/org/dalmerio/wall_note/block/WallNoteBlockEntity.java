/*
 * Block entity that holds one image URL for a wall note block. It writes the URL to the view in
 * method_11007 and reads it back in method_11014. It also mirrors every URL into a static map
 * keyed by block coordinates, which the constructor reads so a new entity at a known position
 * starts with that URL. setImageUrl updates the field and map, calls method_5431, and on the
 * server side notifies through method_8413 and method_14128. method_16887 adds the URL to the
 * compound it returns.
 */
package org.dalmerio.wall_note.block;

import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class WallNoteBlockEntity extends class_2586 {
    private static final ConcurrentHashMap<String, String> PERSISTENT_DATA = new ConcurrentHashMap<>();
    private static final int MAX_CACHE_SIZE = 1000;
    private String imageUrl = "";

    public WallNoteBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.WALL_NOTE_BLOCK_ENTITY, pos, state);
        String savedUrl = PERSISTENT_DATA.get(getDataKey());
        if (savedUrl != null && !savedUrl.isEmpty()) {
            this.imageUrl = savedUrl;
        }
    }

    private String getDataKey() {
        // The key is the three coordinates joined by commas, e.g. a block at 10, 64, -3 gives
        // "10,64,-3".
        return field_11867.method_10263() + "," + field_11867.method_10264() + "," + field_11867.method_10260();
    }

    private static void cleanupCache() {
        // Runs only once a put pushes the map past 1000 entries; then half are removed. For
        // example, 1001 entries lose 500 and 501 remain, and which ones go follows the map's
        // iteration order, not their age.
        if (PERSISTENT_DATA.size() > MAX_CACHE_SIZE) {
            int removeCount = PERSISTENT_DATA.size() / 2;
            var iterator = PERSISTENT_DATA.entrySet().iterator();
            while (iterator.hasNext() && removeCount > 0) {
                iterator.next();
                iterator.remove();
                removeCount--;
            }
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        PERSISTENT_DATA.put(getDataKey(), imageUrl);
        cleanupCache();
        method_5431();
        if (field_11863 != null && !field_11863.method_8608()) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
            if (field_11863 instanceof class_3218 serverWorld) {
                serverWorld.method_14178().method_14128(field_11867);
            }
        }
    }

    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        view.method_71469("ImageUrl", imageUrl);
    }

    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        // A missing key reads as "", and even that empty value is put into the map, replacing any
        // URL cached for this position.
        this.imageUrl = view.method_71428("ImageUrl", "");
        PERSISTENT_DATA.put(getDataKey(), this.imageUrl);
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        class_2487 nbt = super.method_16887(registryLookup);
        nbt.method_10582("ImageUrl", imageUrl);
        return nbt;
    }

    /**
     * Dropping the key keeps a later entity built at the same coordinates from taking this URL in
     * its constructor.
     */
    public void onRemoved() {
        PERSISTENT_DATA.remove(getDataKey());
    }
}
