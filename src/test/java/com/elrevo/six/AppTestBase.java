/*
 * Base for the Robolectric tests. setUpApp prepares each test's fresh Application, makes RxJava IO
 * work run synchronously and sets the KEY_INITDATA flag from downloadsWallpapers. tearDownApp
 * undoes the scheduler hook. startApp follows the launcher into MainActivity. The static helpers
 * click views, lay them out and read toasts, draining the main looper wherever results are posted
 * to it.
 */
package com.elrevo.six;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import androidx.lifecycle.ViewModelProvider;

import com.elrevo.six.ui.mime.launcher.LauncherActivity;
import com.elrevo.six.ui.mime.main.MainActivity;
import com.elrevo.six.utils.SharedPreferencesFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Starts the app as its launcher does; background work runs at once so tests stay in step. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Application app;

    @Before
    public void setUpApp() throws ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        // The view model factory keeps the first Application it saw; each test has a new one.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // With the static field cleared, the next ViewModel request builds a factory for this
        // test's Application.
        factory.set(null, null);
        // Work subscribed on Schedulers.io then runs on the calling thread, so a click's result
        // exists before the next assertion.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // By default the flag is stored as true. A subclass that overrides downloadsWallpapers to
        // return true stores false instead.
        SharedPreferencesFactory.saveBoolean(app, "KEY_INITDATA", !downloadsWallpapers());
    }

    @After
    public void tearDownApp() {
        // Removes the scheduler hook so it does not carry over into the next test.
        RxJavaPlugins.reset();
    }

    protected boolean downloadsWallpapers() {
        return false;
    }

    /** Launches the launcher activity and follows it to the main screen. */
    protected ActivityController<MainActivity> startApp() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher starts MainActivity in initView. Its started intent is reused so the main
        // screen gets the same extras.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Runs tasks posted to the main looper during setup, such as LiveData updates, before the
        // test looks at the screen.
        idle();
        return main;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /**
     * A RecyclerView creates child views only after layout, so tests call this before getChildAt.
     * Exact 1080 by 1920 specs give every list the same fixed size.
     */
    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The latest toast's text, from the text view of a toast that has its own view. */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Each call takes the next intent off Robolectric's queue of started activities, so a second
     * call does not return the same one.
     */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }
}
