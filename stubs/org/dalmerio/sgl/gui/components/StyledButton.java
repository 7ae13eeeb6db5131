// Stand-in for the maker's GUI library (org.dalmerio.sgl), written from its callers: a button that runs onPress when clicked.
package org.dalmerio.sgl.gui.components;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import org.dalmerio.sgl.gui.Surface;

public class StyledButton implements class_364, class_4068 {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final class_2561 message;
    private Surface surface = Surface.flat(0xFF444444);
    private Runnable onPress = () -> { };

    public StyledButton(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void surface(Surface surface) {
        this.surface = surface;
    }

    public void onPress(Runnable onPress) {
        this.onPress = onPress;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (mouseX < x || mouseX >= x + width || mouseY < y || mouseY >= y + height) {
            return false;
        }
        onPress.run();
        return true;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        surface.draw(context, x, y, width, height);
        context.method_27534(class_310.method_1551().field_1772, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }
}
