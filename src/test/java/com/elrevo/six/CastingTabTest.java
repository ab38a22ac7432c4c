/*
 * Drives the casting tab of MainActivity. It covers the permission handling of tool 1 and the
 * video editor, the no-device toasts of tools 3 and 4, and the device search popup that lists
 * renderers as they appear and leave. Permissions are either granted up front through the
 * application shadow or refused by answering the activity's last request. Each click is followed
 * by draining the main looper.
 */
package com.elrevo.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.TvRenderer;
import com.elrevo.six.common.App;
import com.elrevo.six.common.VtbConstants;
import com.elrevo.six.ui.mime.bal.BalActivity;
import com.elrevo.six.ui.mime.main.MainActivity;
import com.huawei.hms.videoeditor.ui.api.MediaApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

public class CastingTabTest extends AppTestBase {
    /**
     * Every permission the tab may ask for. Granting all of them lets a click go straight to its
     * action, as the first test shows.
     */
    private static final String[] ALL = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Answers the most recent permission request as if the user refused every permission. It then
     * drains the looper so the activity's refusal handling runs.
     */
    private void refusePermissions(MainActivity main) {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    @Test
    public void grantedClickCopiesBinOnceAndToolOneOpensBal() {
        shadowOf(app).grantPermissions(ALL);
        File copied = new File(app.getFilesDir(), "bin/readme.txt");
        // An interrupted copy left the folder behind, empty.
        assertTrue(copied.getParentFile().mkdirs());
        MainActivity main = startApp().get();
        click(main.getWindow().getDecorView(), R.id.iv_one_tool1);
        // The empty folder that already existed did not stop the copy, so the app does not decide
        // by the folder alone.
        assertTrue(copied.isFile());
        assertEquals(BalActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(copied.delete());
        // After the file is deleted, a fresh start and click do not copy it again. A finished copy
        // is remembered apart from the files on disk.
        click(startApp().get().getWindow().getDecorView(), R.id.iv_one_tool1);
        assertFalse(copied.exists());
    }

    @Test
    public void refusedClickToastsAndCopiesNothing() {
        MainActivity main = startApp().get();
        click(main.getWindow().getDecorView(), R.id.iv_one_tool1);
        refusePermissions(main);
        assertEquals("请开启存储权限", latestToast());
        // A refusal must leave no bin folder at all, not even an empty one.
        assertFalse(new File(app.getFilesDir(), "bin").exists());
    }

    @Test
    public void editorLaunchesWithExportCallbackOnlyOnceGranted() {
        // MediaApplication's callback outlives a single test, so it is cleared first. Otherwise an
        // earlier test could satisfy the final assertion.
        MediaApplication.getInstance().setOnMediaExportCallBack(null);
        MainActivity main = startApp().get();
        click(main.getWindow().getDecorView(), R.id.iv_video_cat);
        refusePermissions(main);
        // A refused request must not register the export callback.
        assertNull(MediaApplication.getInstance().getOnMediaExportCallBack());
        shadowOf(app).grantPermissions(ALL);
        click(main.getWindow().getDecorView(), R.id.iv_video_cat);
        // Once permissions are granted, launching the editor installs the shared
        // VtbConstants.callBack instance itself, not a copy.
        assertSame(VtbConstants.callBack, MediaApplication.getInstance().getOnMediaExportCallBack());
    }

    @Test
    public void withoutDeviceMediaToolsOnlyToast() {
        shadowOf(app).grantPermissions(ALL);
        MainActivity main = startApp().get();
        // Tools 3 and 4 both check for a connected device first. Without one they only toast, and
        // nextStarted stays null.
        for (int tool : new int[]{R.id.iv_one_tool3, R.id.iv_one_tool4}) {
            click(main.getWindow().getDecorView(), tool);
            assertEquals("还未连接投屏设备", latestToast());
            assertNull(nextStarted());
        }
    }

    @Test
    public void searchListsRenderersLiveAndTapChoosesOne() {
        // Started before the app, so the search that runs when the popup opens finds it as the
        // only row.
        TvRenderer other = TvRenderer.start("卧室电视");
        TvRenderer tv = null;
        try {
            shadowOf(app).grantPermissions(ALL);
            MainActivity main = startApp().get();
            click(main.getWindow().getDecorView(), R.id.iv_one_tool2);
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            RecyclerView devices = popup.getContentView().findViewById(R.id.rv_devices);
            assertEquals(1, devices.getAdapter().getItemCount());
            // Started after the popup opened; it must appear in the list without a new search.
            tv = TvRenderer.start("客厅电视");
            idle();
            assertEquals(2, devices.getAdapter().getItemCount());
            // Lays out the rows so both are bound before one of them leaves.
            layout(popup.getContentView());
            // The row above leaves: the row below moves up without being bound again.
            other.stop();
            idle();
            assertEquals(1, devices.getAdapter().getItemCount());
            // Searching again still finds only the one renderer that is running.
            click(popup.getContentView(), R.id.bt_search);
            assertEquals(1, devices.getAdapter().getItemCount());

            // Laid out again so that row 0, which now holds tv, exists as a child to tap.
            layout(popup.getContentView());
            devices.getChildAt(0).performClick();
            idle();
            // Choosing a row stores the renderer's device in App.deviceMutableLiveData, shows its
            // name on the tab and dismisses the popup.
            assertSame(tv.getDevice(), ((App) app).deviceMutableLiveData.getValue());
            assertEquals("客厅电视", ((TextView) main.findViewById(R.id.tv_now_name)).getText().toString());
            assertFalse(popup.isShowing());

            // imageView reopens the same popup instance and iv_fault dismisses it.
            click(main.getWindow().getDecorView(), R.id.imageView);
            assertTrue(popup.isShowing());
            click(popup.getContentView(), R.id.iv_fault);
            assertFalse(popup.isShowing());
        } finally {
            // Stopping here covers failures that happen before the earlier stop. tv is still null
            // if the failure came before it started.
            other.stop();
            if (tv != null) {
                tv.stop();
            }
        }
    }
}
