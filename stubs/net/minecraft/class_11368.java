// Stand-in for Minecraft's ReadView (intermediary class_11368).
package net.minecraft;

public interface class_11368 {
    String method_71428(String key, String fallback);
}
