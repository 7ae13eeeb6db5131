// Stand-in for Minecraft's Style (intermediary class_2583).
package net.minecraft;

/**
 * Only color and italic, unlike the game's Style.
 */
public record class_2583(class_124 color, Boolean italic) {
    public static final class_2583 field_24360 = new class_2583(null, null);

    public class_2583 method_10977(class_124 color) {
        return new class_2583(color, italic);
    }

    public class_2583 method_10978(Boolean italic) {
        return new class_2583(color, italic);
    }
}
