/*
 * Client-only screen for editing and signing the URL held by a note item stack, running in one of
 * two modes chosen by isPreviewMode. Edit mode offers a text field with Done and Close. Preview
 * mode shows the image with Back and Sign, or only Close once signed. Done validates the URL and
 * switches to preview, Back switches to edit, and Sign sends a SignNotePayload with the URL and
 * hand and marks the screen signed. After each switch method_41843 is called, and method_25426
 * reads the flags to pick which setup runs.
 */
package org.dalmerio.wall_note.client.screen;

import java.util.regex.Pattern;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.dalmerio.sgl.gui.BaseGuiScreen;
import org.dalmerio.sgl.gui.Surface;
import org.dalmerio.sgl.gui.components.SimpleTextField;
import org.dalmerio.sgl.gui.components.StyledButton;
import org.dalmerio.wall_note.client.gui.ImageWidget;
import org.dalmerio.wall_note.item.WallNoteItem;
import org.dalmerio.wall_note.network.SignNotePayload;

@Environment(EnvType.CLIENT)
public class WallNoteScreen extends BaseGuiScreen {
    private static final Pattern URL_PATTERN = Pattern.compile("^https://.*$");

    private final class_1799 stack;
    private final class_1268 hand;
    /**
     * Starts as the stack's stored text and changes only when Done accepts a new value.
     */
    private String currentUrl;
    private boolean isPreviewMode;
    private boolean isSigned;

    private SimpleTextField urlField;
    private ImageWidget imageWidget;
    private StyledButton doneButton;
    private StyledButton backButton;
    private StyledButton closeButton;
    private StyledButton signButton;
    private String errorMessage = "";

    public WallNoteScreen(class_1799 stack, class_1268 hand) {
        super(class_2561.method_43471("gui.wall_note.title"));
        this.stack = stack;
        this.hand = hand;
        this.currentUrl = WallNoteItem.getText(stack);
        this.isSigned = WallNoteItem.isSigned(stack);
        // The screen opens straight in preview only for a signed stack that has text; an unsigned
        // stack, or a signed one with empty text, opens in edit mode.
        this.isPreviewMode = isSigned && !currentUrl.isEmpty();
    }

    public static class_437 createScreen(class_1799 stack, class_1268 hand) {
        return new WallNoteScreen(stack, hand);
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        if (isPreviewMode) {
            setupPreviewMode(centerX, centerY);
        } else {
            setupEditMode(centerX, centerY);
        }
    }

    private void setupEditMode(int centerX, int centerY) {
        // Drops any widget left from a previous preview, so scrolling in edit mode falls back to
        // the base screen.
        imageWidget = null;

        urlField = new SimpleTextField(centerX - 120, 40, 240, 25);
        urlField.text(currentUrl);
        urlField.placeholder("https://example.com/image.png");
        urlField.maxLength(500);
        urlField.textColor(0xFFFFFFFF); // White text
        urlField.surface(Surface.flat(0xFF333333).and(Surface.outline(0xFF666666)));
        // Any edit clears the last validation error.
        urlField.onChange(text -> errorMessage = "");
        method_37063(urlField);
        method_48265(urlField);

        doneButton = new StyledButton(centerX - 120, this.field_22790 - 35, 115, 25, 
            class_2561.method_43471("gui.wall_note.done"));
        doneButton.surface(Surface.flat(0xFF0066FF).and(Surface.outline(0xFF66CCFF)));
        doneButton.onPress(() -> {
            // The value is trimmed before checking, so surrounding spaces neither fail the pattern
            // nor get stored; empty input gets its own message before the pattern test.
            String url = urlField.getTextValue().trim();
            if (url.isEmpty()) {
                errorMessage = class_2561.method_43471("gui.wall_note.error.empty").getString();
            } else if (!validateUrl(url)) {
                errorMessage = class_2561.method_43471("gui.wall_note.error.invalid_url").getString();
            } else {
                errorMessage = "";
                currentUrl = url;
                isPreviewMode = true;
                method_41843();
            }
        });
        method_37063(doneButton);

        closeButton = new StyledButton(centerX + 5, this.field_22790 - 35, 115, 25, 
            class_2561.method_43471("gui.wall_note.close"));
        closeButton.surface(Surface.flat(0xFF666666).and(Surface.outline(0xFF888888)));
        closeButton.onPress(() -> this.method_25419());
        method_37063(closeButton);
    }

    private void setupPreviewMode(int centerX, int centerY) {
        urlField = null;

        if (!currentUrl.isEmpty()) {
            // The side is the smaller of field_22789 - 40 and field_22790 - 80, centred
            // horizontally with its top at 40; for 400 by 300 that gives 220 at (90, 40).
            int imageSize = Math.min(this.field_22789 - 40, this.field_22790 - 80);
            int x = (this.field_22789 - imageSize) / 2;
            int y = 40;

            imageWidget = new ImageWidget(currentUrl);
            imageWidget.setPosition(x, y);
            imageWidget.setSize(imageSize, imageSize);
        }

        // Back appears only while unsigned, so a signed note cannot return to edit mode from this
        // screen.
        if (!isSigned) {
            backButton = new StyledButton(centerX - 120, this.field_22790 - 35, 115, 25, 
                class_2561.method_43471("gui.wall_note.back"));
            backButton.surface(Surface.flat(0xFF666666).and(Surface.outline(0xFF888888)));
            backButton.onPress(() -> {
                isPreviewMode = false;
                method_41843();
            });
            method_37063(backButton);
        }

        // A signed note gets one narrower Close button centred at the bottom in place of the Back
        // and Sign pair.
        if (isSigned) {
            closeButton = new StyledButton(centerX - 40, this.field_22790 - 35, 80, 25, 
                class_2561.method_43471("gui.wall_note.close"));
            closeButton.surface(Surface.flat(0xFF666666).and(Surface.outline(0xFF888888)));
            closeButton.onPress(() -> this.method_25419());
            method_37063(closeButton);
        } else {
            signButton = new StyledButton(centerX + 5, this.field_22790 - 35, 115, 25, 
                class_2561.method_43471("gui.wall_note.sign"));
            signButton.surface(Surface.flat(0xFF00CC00).and(Surface.outline(0xFF66FF66)));
            signButton.onPress(() -> {
                // isSigned is set right after sending, without waiting for any reply, so the setup
                // that runs next shows the signed layout.
                ClientPlayNetworking.send(new SignNotePayload(currentUrl, hand));
                isSigned = true;
                method_41843();
            });
            method_37063(signButton);
        }
    }

    @Override
    protected void renderContent(class_332 context, int mouseX, int mouseY, float delta) {
        // The title is drawn in both modes; everything after it depends on the mode.
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFFFF);

        if (isPreviewMode) {
            if (imageWidget != null) {
                imageWidget.render(context, mouseX, mouseY, delta);
            } else {
                class_2561 noData = class_2561.method_43471("gui.wall_note.no_data");
                context.method_27534(this.field_22793, noData, this.field_22789 / 2, this.field_22790 / 2, 0xFFFFFFFF);
            }
        } else {
            // The error line is drawn only in edit mode and only when Done has left a message.
            if (!errorMessage.isEmpty()) {
                context.method_27534(
                    this.field_22793,
                    class_2561.method_43470(errorMessage),
                    this.field_22789 / 2,
                    70,
                    0xFFFF5555
                );
            }
        }
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // In edit mode imageWidget is null, so scrolling falls through to the base screen.
        if (imageWidget != null) {
            return imageWidget.mouseScrolled(mouseX, mouseY, horizontalAmount, verticalAmount);
        }
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    private boolean validateUrl(String url) {
        return URL_PATTERN.matcher(url).matches();
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
