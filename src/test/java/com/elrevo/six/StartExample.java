/*
 * Starts the app under Robolectric the way a run on a device would and prints what it reached. The
 * launcher is set up first, the intent it started is taken, and the main activity is built from
 * that intent. The main looper is then drained before the tab buttons and the pager are read, and
 * nothing is asserted.
 */
package com.elrevo.six;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.elrevo.six.ui.mime.launcher.LauncherActivity;
import com.elrevo.six.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host's part of a start: launches the launcher, follows it to the main screen, prints it. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // getNextStartedActivity removes and returns the oldest intent the launcher passed to
        // startActivity during setup, so the main activity below gets the same component and
        // extras.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the tasks that setup posted to the main looper, so the tab states and page printed
        // below already reflect them.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + next.getComponent().getShortClassName() + " from " + launcher.getLocalClassName());
        for (int id : new int[]{R.id.rb_one, R.id.rb_two, R.id.rb_my}) {
            RadioButton tab = main.findViewById(id);
            System.out.println("Tab " + tab.getText() + (tab.isChecked() ? " (checked)" : ""));
        }
        // Page indexes start at 0, so 0 means the first page.
        System.out.println("Current page: " + ((ViewPager2) main.findViewById(R.id.main_page)).getCurrentItem());
    }
}
