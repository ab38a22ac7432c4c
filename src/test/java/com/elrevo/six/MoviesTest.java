/*
 * Checks the movie screens: the movie row on the main screen, the all-movies grid and the detail
 * screen. Each screen opens a movie by passing its id as the string extra "MoveId". Row taps are
 * checked through the next started intent. A detail is then built directly with that intent's id
 * so titles can be compared across screens. Detail pages are reached through the fragments the
 * fragment manager holds.
 */
package com.elrevo.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrevo.six.ui.mime.main.MainActivity;
import com.elrevo.six.ui.mime.videoMove.VideoMoveActivity;
import com.elrevo.six.ui.mime.videoMove.VideoMoveBodyActivity;
import com.elrevo.six.ui.mime.videoMove.fra.OneAndTwoMoveFra;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class MoviesTest extends AppTestBase {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps row 0 and returns the id of the detail that opened. */
    private String tapFirstOpensDetail(RecyclerView list) {
        layout(list);
        list.getChildAt(0).performClick();
        Intent intent = nextStarted();
        assertEquals(VideoMoveBodyActivity.class.getName(), intent.getComponent().getClassName());
        // Ids travel as strings, such as "1001", not as ints.
        return intent.getStringExtra("MoveId");
    }

    @Test
    public void movieTabListsTheDatabaseAndOpensTheTappedDetail() {
        MainActivity main = startApp().get();
        RecyclerView row = main.findViewById(R.id.rv_move);
        // At least ten movies are expected in the row. The first row's title is read before the
        // tap so it can be compared with the detail.
        assertTrue(row.getAdapter().getItemCount() >= 10);
        layout(row);
        String title = text(row.getChildAt(0), R.id.tv_item_move_title);
        String id = tapFirstOpensDetail(row);
        // The detail opened with the tapped id must show the same title that row showed.
        VideoMoveBodyActivity detail = Robolectric.buildActivity(VideoMoveBodyActivity.class, new Intent().putExtra("MoveId", id)).setup().get();
        assertEquals(title, ((TextView) detail.findViewById(R.id.tv_move_title)).getText().toString());
    }

    @Test
    public void allMoviesGridListsEveryRowOpensDetailAndGoesBack() {
        MainActivity main = startApp().get();
        click(main.getWindow().getDecorView(), R.id.tv_look_all);
        VideoMoveActivity all = Robolectric.buildActivity(VideoMoveActivity.class, nextStarted()).setup().get();
        RecyclerView grid = all.findViewById(R.id.rv_video_move_all);
        // The grid lists all 120 movies, and its first row opens id 1001.
        assertEquals(120, grid.getAdapter().getItemCount());
        assertEquals("1001", tapFirstOpensDetail(grid));
        click(all.getWindow().getDecorView(), R.id.iv_title_back);
        assertTrue(all.isFinishing());
    }

    @Test
    public void detailShowsMovieActorsEpisodesAndOpensARecommendation() {
        VideoMoveBodyActivity detail = Robolectric.buildActivity(VideoMoveBodyActivity.class, new Intent().putExtra("MoveId", "1001")).setup().get();
        idle();
        assertEquals("星河远航", ((TextView) detail.findViewById(R.id.tv_move_title)).getText().toString());
        // The body joins three fields of movie 1001 with line breaks.
        assertEquals("悬疑\n中国香港\n2011", ((TextView) detail.findViewById(R.id.tv_move_body)).getText().toString());
        List<Fragment> pages = new ArrayList<>();
        // Only OneAndTwoMoveFra pages are kept, in the order the fragment manager holds them.
        // Index 0 is taken as the page with actors and episodes, and index 1 as the
        // recommendations.
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OneAndTwoMoveFra) {
                pages.add(fragment);
            }
        }
        RecyclerView actors = pages.get(0).requireView().findViewById(R.id.recycler_view);
        RecyclerView episodes = pages.get(0).requireView().findViewById(R.id.rv_move_body);
        assertEquals(2, actors.getAdapter().getItemCount());
        // Episodes need layout before getChildAt; the actor list is only counted.
        layout(episodes);
        assertEquals(2, episodes.getAdapter().getItemCount());
        assertEquals("第1集", text(episodes.getChildAt(0), R.id.tv_item_episode));
        assertEquals("众人联手，化解眼前的危机。", text(episodes.getChildAt(0), R.id.tv_item_episode_body));

        // The radio buttons and the pager follow each other both ways: rb_two moves the pager to
        // page 1, and moving the pager back to 0 checks rb_one.
        click(detail.getWindow().getDecorView(), R.id.rb_two);
        assertEquals(1, ((ViewPager2) detail.findViewById(R.id.vpg_move_body)).getCurrentItem());
        ((ViewPager2) detail.findViewById(R.id.vpg_move_body)).setCurrentItem(0, false);
        // setCurrentItem(0, false) jumps without animation, and idle lets the posted updates reach
        // the radio group.
        idle();
        assertTrue(((RadioButton) detail.findViewById(R.id.rb_one)).isChecked());

        RecyclerView recommended = pages.get(1).requireView().findViewById(R.id.recycler_view);
        assertTrue(recommended.getAdapter().getItemCount() > 0);
        layout(recommended);
        recommended.getChildAt(0).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        // A recommendation opens another movie whose id is above 1001, and the current detail
        // finishes instead of staying underneath.
        assertTrue(Integer.parseInt(next.getStringExtra("MoveId")) > 1001);
        assertTrue(detail.isFinishing());
    }
}
