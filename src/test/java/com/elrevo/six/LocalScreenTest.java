/*
 * Tests the audio list that tool 3 opens and casting from it. openAudio sets the chosen renderer
 * directly on App.deviceMutableLiveData, as the casting tab's popup would, then follows the
 * started intent into LocalScreenActivity. Casting completes off the main thread, so checks poll
 * with short sleeps while draining the main looper. Each test stops its renderer in finally so it
 * does not outlive the test.
 */
package com.elrevo.six;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.TvRenderer;
import com.elrevo.six.common.App;
import com.elrevo.six.ui.mime.main.MainActivity;
import com.elrevo.six.ui.mime.touping.LocalScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class LocalScreenTest extends AppTestBase {

    /** Chooses the renderer as the casting tab does, then opens the audio list through tool 3. */
    private ActivityController<LocalScreenActivity> openAudio(TvRenderer tv) {
        // Only the storage and audio permissions are granted; with these, tool 3 starts the list
        // screen directly.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        MainActivity main = startApp().get();
        ((App) app).deviceMutableLiveData.setValue(tv.getDevice());
        click(main.getWindow().getDecorView(), R.id.iv_one_tool3);
        Intent intent = nextStarted();
        assertEquals(LocalScreenActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<LocalScreenActivity> controller = Robolectric.buildActivity(LocalScreenActivity.class, intent).setup();
        idle();
        return controller;
    }

    /**
     * Lays out before tapping so row 0 exists. It lays out again afterwards so rows the adapter
     * rebinds show their new state.
     */
    private static void tapFirst(RecyclerView list) {
        layout(list);
        list.getChildAt(0).performClick();
        layout(list);
    }

    @Test
    public void audioFileIsListedAndCastThroughTheMediaServer() throws Exception {
        File dir = Environment.getExternalStorageDirectory();
        byte[] song = "ID3 test song".getBytes(StandardCharsets.UTF_8);
        assertTrue(new File(dir, "Music").mkdirs());
        Files.write(new File(dir, "Music/song.mp3").toPath(), song);
        // A picture at the storage root checks the filter: only the mp3 in a subfolder is listed.
        Files.write(new File(dir, "photo.jpg").toPath(), new byte[]{1});
        TvRenderer tv = TvRenderer.start("客厅电视");
        try {
            ActivityController<LocalScreenActivity> controller = openAudio(tv);
            RecyclerView list = controller.get().findViewById(R.id.rv_local);
            assertEquals(1, list.getAdapter().getItemCount());
            tapFirst(list);
            assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.layout_select).getVisibility());
            // Polls at most 250 times 20 ms, about five seconds, while the cast request reaches
            // the renderer.
            for (int i = 0; i < 250 && !tv.isPlaying(); i++) {
                Thread.sleep(20);
                idle();
            }
            assertTrue(tv.isPlaying());
            // The renderer fetched the file through the media server: its URL ends with the file's
            // path and the bytes it read equal the file's bytes.
            assertTrue(tv.getUrl().endsWith(new File(dir, "Music/song.mp3").getPath()));
            assertArrayEquals(song, tv.getContent());

            // Back from another screen, the media server serves the file again.
            controller.pause().stop().restart().resume();
            byte[] edited = "ID3 edited song".getBytes(StandardCharsets.UTF_8);
            // The file changes before the second tap, so matching bytes show the server reads the
            // file again rather than reusing what the first cast served.
            Files.write(new File(dir, "Music/song.mp3").toPath(), edited);
            tapFirst(list);
            for (int i = 0; i < 250 && !Arrays.equals(edited, tv.getContent()); i++) {
                Thread.sleep(20);
                idle();
            }
            assertArrayEquals(edited, tv.getContent());

            // With the renderer stopped, a tap ends in the disconnect toast instead of playback.
            tv.stop();
            tapFirst(list);
            for (int i = 0; i < 250 && !"已断开连接".equals(latestToast()); i++) {
                Thread.sleep(20);
                idle();
            }
            assertEquals("已断开连接", latestToast());
            controller.pause().stop();
        } finally {
            tv.stop();
        }
    }

    @Test
    public void noAudioShowsTheNoDataView() {
        TvRenderer tv = TvRenderer.start("客厅电视");
        try {
            LocalScreenActivity screen = openAudio(tv).get();
            // With no audio file in storage, the list is hidden and both no-data views are shown.
            assertEquals(View.GONE, screen.findViewById(R.id.rv_local).getVisibility());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_nodata).getVisibility());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_nodata).getVisibility());
        } finally {
            tv.stop();
        }
    }
}
