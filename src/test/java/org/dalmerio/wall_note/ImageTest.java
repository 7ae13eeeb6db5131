/*
 * Tests how the image screen loads, fits, zooms and fails, against a local HttpServer started once
 * for the class. /note.png gets a 64x32 PNG, other paths get text, and /missing.png gets a 404. A
 * request with the query hold waits until GATE opens, so the loading state can be seen. The tests
 * then poll the render output until Loading... is gone.
 */
package org.dalmerio.wall_note;

import static org.dalmerio.wall_note.HostHelper.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpServer;

import net.minecraft.GameHost;
import net.minecraft.class_1268;
import net.minecraft.class_2338;

import org.dalmerio.wall_note.client.screen.WallNoteBlockScreen;
import org.dalmerio.wall_note.item.WallNoteItem;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ImageTest {
    /**
     * Opened once and never reset, so only the first held request waits.
     */
    static final CountDownLatch GATE = new CountDownLatch(1);
    static HttpServer server;
    static String base;

    @BeforeAll
    static void serve() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(64, 32, BufferedImage.TYPE_INT_ARGB), "png", png);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.equals("/note.png") ? png.toByteArray() : "not an image".getBytes();
            if ("hold".equals(exchange.getRequestURI().getQuery())) {
                try {
                    GATE.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            exchange.sendResponseHeaders(path.equals("/missing.png") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // freshPlayer runs only once here, not before each test, so each test that needs the MAIN
        // hand sets it itself.
        HostHelper.freshPlayer();
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    static List<String> loaded() throws InterruptedException {
        // Polls up to 200 times every 25 ms, about 5 seconds. It then returns the render output
        // whether or not loading has finished.
        for (int i = 0; i < 200 && shows("Loading..."); i++) {
            Thread.sleep(25);
        }
        return GameHost.render();
    }

    static boolean draws(List<String> lines, String regex) {
        return lines.stream().anyMatch(line -> line.matches(regex));
    }

    @Test
    void aHungNoteLoadsFitsAndZoomsItsImage() throws Exception {
        class_2338 pos = new class_2338(5, 64, 1);
        GameHost.player.method_6122(class_1268.field_5808, WallNoteItem.createWrittenNote(base + "/note.png?hold"));
        GameHost.useItemOnBlock(class_1268.field_5808, pos);
        GameHost.useBlock(pos);
        assertTrue(shows("Loading..."));
        GATE.countDown();
        List<String> lines = loaded();
        // The 64x32 image is fitted to 260x130 at (70, 85), keeping its 2:1 ratio.
        assertTrue(draws(lines, "texture wall_note:wall_note_image_\\d+ 70 85 260x130"), lines::toString);
        assertTrue(shows("64x32 | 100%"));
        // One scroll step at (200, 150) adds 10%. Thirty steps down stop at 50%, thirty steps up
        // stop at 300%, and a step at (10, 10) leaves the zoom at 300%.
        GameHost.scroll(200, 150, 1);
        assertTrue(shows("64x32 | 110%"));
        for (int i = 0; i < 30; i++) {
            GameHost.scroll(200, 150, -1);
        }
        assertTrue(shows("64x32 | 50%"));
        for (int i = 0; i < 30; i++) {
            GameHost.scroll(200, 150, 1);
        }
        GameHost.scroll(10, 10, -1);
        assertTrue(shows("64x32 | 300%"));
    }

    static String redText(String url) throws InterruptedException {
        GameHost.client.method_1507(new WallNoteBlockScreen(new class_2338(0, 0, 0), url));
        // Returns the text after the red ffff0000 marker. Adding 10 skips the marker, which is ten
        // characters with its spaces. Gives an empty string when no red line is drawn.
        return loaded().stream().filter(line -> line.startsWith("text ") && line.contains(" ffff0000 "))
            .map(line -> line.substring(line.indexOf(" ffff0000 ") + 10)).findFirst().orElse("");
    }

    @Test
    void failuresShowInRed() throws Exception {
        int closedPort;
        // Binding port 0 on loopback and closing the socket at once gives a port with nothing
        // listening, for the third case.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        assertEquals("Failed: HTTP 404", redText(base + "/missing.png"));
        // /text.png answers 200 with bytes that are not an image, so decoding fails. Only a
        // non-blank message after Failed: is required.
        assertTrue(redText(base + "/text.png").matches("Failed: \\S.*"));
        assertTrue(redText("http://127.0.0.1:" + closedPort + "/note.png").matches("Failed: \\S.*"));
    }

    @Test
    void aSignedNotePreviewsIntoItsSquare() throws Exception {
        GameHost.player.method_6122(class_1268.field_5808, WallNoteItem.createWrittenNote(base + "/note.png"));
        GameHost.player.method_5660(true);
        GameHost.useItem(class_1268.field_5808);
        GameHost.player.method_5660(false);
        List<String> lines = loaded();
        // Previewing the held note with method_5660 set to true draws the same image smaller, at
        // 220x110 at (90, 95).
        assertTrue(draws(lines, "texture wall_note:wall_note_image_\\d+ 90 95 220x110"), lines::toString);
    }
}
