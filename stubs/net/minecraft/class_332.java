// Stand-in for Minecraft's DrawContext (intermediary class_332): records each draw call as a line of text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class class_332 {
    public final List<String> lines = new ArrayList<>();

    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        // Since 1.21.6 the game draws no text whose alpha byte is 0.
        if ((color >>> 24) != 0) {
            lines.add(String.format("text %d %d %08x %s", x, y, color, text));
        }
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        String string = text.getString();
        method_51433(textRenderer, string, centerX - textRenderer.method_1727(string) / 2, y, color, true);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        lines.add(String.format("fill %d %d %d %d %08x", x1, y1, x2, y2, color));
    }

    public void method_25302(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height,
            int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        lines.add(String.format("texture %s %d %d %dx%d", texture, x, y, width, height));
    }
}
