/*
 * Checks that the main screen opens on page 0 with the first tab checked, using AppTestBase's
 * startApp, click and idle. It then checks that tabs and pages stay in step in both directions: a
 * tab click moves the pager, and a page change checks the tab.
 */
package com.elrevo.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.elrevo.six.ui.mime.main.MainActivity;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void launcherOpensMainWhoseTabsFollowButtonsAndPages() {
        MainActivity main = startApp().get();
        ViewPager2 pages = main.findViewById(R.id.main_page);
        assertEquals(0, pages.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_one)).isChecked());
        click(main.getWindow().getDecorView(), R.id.rb_two);
        assertEquals(1, pages.getCurrentItem());
        // Moving the pager directly, without the scroll animation, tests the reverse link, since
        // the page change alone must check rb_my.
        pages.setCurrentItem(2, false);
        idle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_my)).isChecked());
        assertEquals(2, pages.getCurrentItem());
    }
}
