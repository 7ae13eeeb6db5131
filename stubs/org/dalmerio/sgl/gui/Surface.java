// Stand-in for the maker's GUI library (org.dalmerio.sgl), written from its callers: how a widget's box is drawn.
package org.dalmerio.sgl.gui;

import net.minecraft.class_332;

public interface Surface {
    void draw(class_332 context, int x, int y, int width, int height);

    static Surface flat(int color) {
        return (context, x, y, width, height) -> context.method_25294(x, y, x + width, y + height, color);
    }

    static Surface outline(int color) {
        return (context, x, y, width, height) -> {
            context.method_25294(x, y, x + width, y + 1, color);
            context.method_25294(x, y + height - 1, x + width, y + height, color);
            context.method_25294(x, y + 1, x + 1, y + height - 1, color);
            context.method_25294(x + width - 1, y + 1, x + width, y + height - 1, color);
        };
    }

    default Surface and(Surface other) {
        return (context, x, y, width, height) -> {
            draw(context, x, y, width, height);
            other.draw(context, x, y, width, height);
        };
    }
}
