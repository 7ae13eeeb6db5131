// Stand-in for Minecraft's DataComponentTypes (intermediary class_9334).
package net.minecraft;

public final class class_9334 {
    /**
     * Bare types with no id or codec, unlike Minecraft's registered ones.
     */
    public static final class_9331<class_9279> field_49628 = new class_9331<>();
    public static final class_9331<class_9290> field_49632 = new class_9331<>();
    public static final class_9331<class_9280> field_49637 = new class_9331<>();
}
