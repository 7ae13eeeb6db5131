// Stand-in for Minecraft's BlockPos (intermediary class_2338).
package net.minecraft;

public record class_2338(int x, int y, int z) {
    /**
     * Three VarInts here; the game packs one long.
     */
    public static final class_9139<class_9129, class_2338> field_48404 = class_9139.of(
        (buf, pos) -> {
            buf.writeVarInt(pos.x);
            buf.writeVarInt(pos.y);
            buf.writeVarInt(pos.z);
        },
        buf -> new class_2338(buf.readVarInt(), buf.readVarInt(), buf.readVarInt()));

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }
}
