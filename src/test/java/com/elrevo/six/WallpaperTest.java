/*
 * Checks the wallpaper list's first download against a local HTTP server. serve starts a JDK
 * HttpServer on a free loopback port and points vtb.api.host at it, so the requests reach it. The
 * server answers with the file under stubs/server at the request's path, or with an empty 500 when
 * failing. stopServer undoes both after each test. The tests count requests, then read the stored
 * rows and the KEY_INITDATA flag.
 */
package com.elrevo.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrevo.six.bean.WallpaperInfo;
import com.elrevo.six.db.WallpaperDatabase;
import com.elrevo.six.utils.SharedPreferencesFactory;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The wallpaper list served on this machine from stubs/server, as the README says. */
public class WallpaperTest extends AppTestBase {
    /**
     * Incremented on the server's thread and read on the test thread, so it is atomic.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;

    @Override
    protected boolean downloadsWallpapers() {
        return true;
    }

    private void serve(boolean failing) throws IOException {
        // Port 0 lets the system choose a free port, which is read back from getAddress below. A
        // backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            // The path is appended to stubs/server relative to the working directory, so a request
            // for /a/list.json reads stubs/server/a/list.json.
            byte[] body = failing ? new byte[0] : Files.readAllBytes(new File("stubs/server" + exchange.getRequestURI().getPath()).toPath());
            // A length of -1 tells HttpServer that no body follows, which covers the empty failing
            // body; otherwise the exact byte count is sent.
            exchange.sendResponseHeaders(failing ? 500 : 200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // ApiBaseWrapper swaps the scheme and host of every request URL for this value, so the
        // app's paths are kept but reach this server.
        System.setProperty("vtb.api.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty("vtb.api.host");
        server.stop(0);
    }

    private List<WallpaperInfo> stored() {
        return WallpaperDatabase.getWallpaperDatabase(app).getWallpaperDao().getWallpaperInfos();
    }

    @Test
    public void firstResumeStoresTheListOnceAndHidesTheDialog() throws IOException {
        serve(false);
        ActivityController<?> main = startApp();
        assertEquals(1, requests.get());
        assertEquals(4, stored().size());
        assertEquals("星空", stored().get(0).name);
        assertTrue(SharedPreferencesFactory.getBoolean(app, "KEY_INITDATA", false));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A second onResume after KEY_INITDATA is set must not download again, so the count below
        // stays at 1.
        main.pause().resume();
        idle();
        assertEquals(1, requests.get());
    }

    @Test
    public void failedDownloadStoresNothingAndHidesTheDialog() throws IOException {
        serve(true);
        // Rows present before the start are counted so that the check below only proves the
        // failure added none.
        int before = stored().size();
        startApp();
        assertEquals(1, requests.get());
        assertEquals(before, stored().size());
        assertFalse(SharedPreferencesFactory.getBoolean(app, "KEY_INITDATA", false));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
