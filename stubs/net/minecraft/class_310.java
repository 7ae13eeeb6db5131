// Stand-in for Minecraft's MinecraftClient (intermediary class_310): a 400x300 window, tasks run at once.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    private final class_1060 textureManager = new class_1060();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /**
     * The old screen's removed() is not called, unlike the game.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, 400, 300);
        }
    }

    public class_1060 method_1531() {
        return textureManager;
    }

    public void execute(Runnable task) {
        task.run();
    }
}
