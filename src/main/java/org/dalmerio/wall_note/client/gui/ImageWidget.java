/*
 * Image viewer drawn inside a screen. The constructor starts an asynchronous HTTP download of the
 * URL, decodes it to a class_1011, and registers it as a texture back on the client thread. render
 * then draws one of three states: loading text, red error text, or the image fitted to the
 * widget's box with zoom and offset, plus a size and zoom line. Callers set position and size
 * before rendering and pass scroll events to mouseScrolled, which changes zoom only while the
 * cursor is inside the box.
 */
package org.dalmerio.wall_note.client.gui;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class ImageWidget {
    private int x;
    private int y;
    private int width;
    private int height;

    private String imageUrl;
    private class_2960 textureId;

    private boolean isLoading = false;
    private boolean loadFailed = false;
    private String errorMessage = "";
    
    private int imageWidth = 0;
    private int imageHeight = 0;

    /**
     * Multiplies the fit-to-box scale; mouseScrolled keeps it between 0.5 and 3.0.
     */
    private float zoomLevel = 1.0f;
    /**
     * Pixel shifts added to the centred draw position and rescaled whenever zoom changes.
     */
    private int offsetX = 0;
    private int offsetY = 0;
    
    public ImageWidget(String imageUrl) {
        this.imageUrl = imageUrl;
        loadImage();
    }
    
    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }
    
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
    
    private void loadImage() {
        // A null or empty URL fails at once without any request, so render shows "Failed: Empty
        // URL".
        if (imageUrl == null || imageUrl.isEmpty()) {
            loadFailed = true;
            errorMessage = "Empty URL";
            return;
        }
        
        isLoading = true;
        // Runs on CompletableFuture's default pool. Exceptions while connecting, downloading or
        // decoding, including bad URLs and timeouts, land in the outer catch and set loadFailed.
        CompletableFuture.runAsync(() -> {
            try {
                URL url = new URL(imageUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestProperty("User-Agent", "Mozilla/5.0");
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.connect();
                
                // Any status other than 200 fails, e.g. a 404 reply becomes the message "HTTP
                // 404".
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new Exception("HTTP " + connection.getResponseCode());
                }
                
                class_1011 nativeImage;
                try (InputStream inputStream = connection.getInputStream()) {
                    nativeImage = class_1011.method_4309(inputStream);
                }
                
                if (nativeImage == null) {
                    throw new Exception("Failed to decode image");
                }
                
                imageWidth = nativeImage.method_4307();
                imageHeight = nativeImage.method_4323();
                
                // Texture creation and registration are handed to the client's executor; isLoading
                // stays true until that task finishes or fails.
                class_310.method_1551().execute(() -> {
                    try {
                        String textureName = "wall_note_image_" + System.currentTimeMillis();
                        textureId = class_2960.method_60655("wall_note", textureName);
                        
                        class_1043 texture = new class_1043(textureId::method_12832, nativeImage);
                        class_310.method_1551().method_1531().method_4616(textureId, texture);
                        
                        isLoading = false;
                    } catch (Exception e) {
                        loadFailed = true;
                        errorMessage = "Failed to register texture: " + e.getMessage();
                        isLoading = false;
                        e.printStackTrace();
                    }
                });
                
            } catch (Exception e) {
                loadFailed = true;
                errorMessage = e.getMessage();
                isLoading = false;
                e.printStackTrace();
            }
        });
    }
    
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        // States are checked in order: loading, then failure, then a ready texture. If none
        // applies, nothing is drawn.
        if (isLoading) {

            String loadingText = "Loading...";
            int textWidth = class_310.method_1551().field_1772.method_1727(loadingText);
            context.method_51433(class_310.method_1551().field_1772, loadingText, 
                x + (width - textWidth) / 2, y + height / 2, 0xFFFFFFFF, true);
            return;
        }
        
        if (loadFailed) {

            String errorText = "Failed: " + errorMessage;
            int textWidth = class_310.method_1551().field_1772.method_1727(errorText);
            context.method_51433(class_310.method_1551().field_1772, errorText, 
                x + (width - textWidth) / 2, y + height / 2, 0xFFFF0000, true);
            return;
        }

        if (textureId != null) {

            // Fit-to-box example: a 200x100 box and a 400x400 image give scaleX 0.5 and scaleY
            // 0.25, so scale is 0.25. At zoom 1.0 the image is drawn 100x100 at x + 50, y + 0.
            float scaleX = (float) width / imageWidth;
            float scaleY = (float) height / imageHeight;
            float scale = Math.min(scaleX, scaleY) * zoomLevel;
            
            int scaledWidth = (int) (imageWidth * scale);
            int scaledHeight = (int) (imageHeight * scale);
            int drawX = x + (width - scaledWidth) / 2 + offsetX;
            int drawY = y + (height - scaledHeight) / 2 + offsetY;
            
            context.method_25302(class_10799.field_56883, textureId, drawX, drawY, 
                0.0f, 0.0f, scaledWidth, scaledHeight, imageWidth, imageHeight, imageWidth, imageHeight);
            

            String infoText = imageWidth + "x" + imageHeight + " | " + (int)(zoomLevel * 100) + "%";
            int textWidth = class_310.method_1551().field_1772.method_1727(infoText);
            context.method_51433(class_310.method_1551().field_1772, infoText, 
                x + (width - textWidth) / 2, y + height - 12, 0xFFAAAAAA, false);
        }
    }
    
    public boolean mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {

        // Bounds are inclusive on all four edges; a scroll outside returns false and leaves zoom
        // unchanged.
        if (mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height) {
            float oldZoom = zoomLevel;
            // Each unit of verticalAmount moves zoom by 0.1, e.g. 1.0 plus one notch gives 1.1,
            // and the result is clamped to 0.5..3.0.
            zoomLevel += (float) verticalAmount * 0.1f;
            zoomLevel = Math.max(0.5f, Math.min(3.0f, zoomLevel));

            if (oldZoom != zoomLevel) {
                // Offsets are scaled by the zoom ratio, e.g. offset 20 going from zoom 1.0 to 2.0
                // becomes 40, with the int cast dropping any fraction.
                float zoomRatio = zoomLevel / oldZoom;
                offsetX = (int) (offsetX * zoomRatio);
                offsetY = (int) (offsetY * zoomRatio);
            }
            // Returns true for any scroll inside the box, even when zoom is already at a limit and
            // nothing changed.
            return true;
        }
        return false;
    }
}
