// Stand-in for the maker's GUI library (org.dalmerio.sgl), written from its callers: a one-line text field.
package org.dalmerio.sgl.gui.components;

import java.util.function.Consumer;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import org.dalmerio.sgl.gui.Surface;

public class SimpleTextField implements class_364, class_4068 {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private String text = "";
    private String placeholder = "";
    private int maxLength = Integer.MAX_VALUE;
    private int textColor = 0xFFFFFFFF;
    private Surface surface = Surface.flat(0xFF000000);
    private Consumer<String> onChange = text -> { };

    public SimpleTextField(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void text(String text) {
        this.text = text;
    }

    public void placeholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void maxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void textColor(int textColor) {
        this.textColor = textColor;
    }

    public void surface(Surface surface) {
        this.surface = surface;
    }

    public void onChange(Consumer<String> onChange) {
        this.onChange = onChange;
    }

    public String getTextValue() {
        return text;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (text.length() >= maxLength) {
            return false;
        }
        edit(text + chr);
        return true;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode != 259 || text.isEmpty()) {
            return false;
        }
        edit(text.substring(0, text.length() - 1));
        return true;
    }

    private void edit(String newText) {
        text = newText;
        onChange.accept(newText);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        surface.draw(context, x, y, width, height);
        boolean empty = text.isEmpty();
        context.method_51433(class_310.method_1551().field_1772, empty ? placeholder : text, x + 4, y + (height - 8) / 2,
            empty ? 0xFF888888 : textColor, false);
    }
}
