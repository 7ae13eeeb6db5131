/*
 * Client-only screen that shows the image at a stored URL as a centred square ImageWidget, or a
 * translated no-data message when the URL is null or empty. method_25426 builds the widget once
 * the screen dimensions are known, and method_25394 draws a translucent fill, then the widget or
 * the message, then the base screen. Scroll input goes to the widget whenever one exists.
 */
package org.dalmerio.wall_note.client.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.dalmerio.wall_note.client.gui.ImageWidget;

@Environment(EnvType.CLIENT)
public class WallNoteBlockScreen extends class_437 {
    private final class_2338 blockPos;
    private final String imageUrl;
    private ImageWidget imageWidget;

    public WallNoteBlockScreen(class_2338 pos, String url) {
        super(class_2561.method_43471("gui.wall_note.title"));
        this.blockPos = pos;
        this.imageUrl = url;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // The side is the smaller of field_22789 - 40 and field_22790 - 40, and x and y centre
            // it; for 400 by 300 that gives a side of 260 at (70, 20).
            int imageSize = Math.min(this.field_22789 - 40, this.field_22790 - 40);
            int x = (this.field_22789 - imageSize) / 2;
            int y = (this.field_22790 - imageSize) / 2;
            
            imageWidget = new ImageWidget(imageUrl);
            imageWidget.setPosition(x, y);
            imageWidget.setSize(imageSize, imageSize);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The fill is drawn first so the widget or message drawn after it lands on top.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0x80000000);

        if (imageWidget != null) {
            imageWidget.render(context, mouseX, mouseY, delta);
        } else {
            class_2561 noData = class_2561.method_43471("gui.wall_note.no_data");
            context.method_27534(this.field_22793, noData, this.field_22789 / 2, this.field_22790 / 2, 0xFFFFFFFF);
        }

        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        if (imageWidget != null) {
            // The widget's answer is returned as is, so the base scroll handling is skipped
            // whenever an image exists.
            return imageWidget.mouseScrolled(mouseX, mouseY, horizontalAmount, verticalAmount);
        }
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
