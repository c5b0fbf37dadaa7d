/*
 * Runs the example activity under Robolectric and checks its list of text rows through the logged
 * events and senders. The tests cover row creation and binding, clicks and their senders, item
 * animator durations read back from the list, and a scroll listener and decoration added through
 * the list wrapper. Each test starts a fresh activity and idles the main looper before reading
 * results.
 */
package ir.torrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.torrovik.example.ExampleActivity;
import ir.torrovik.recycler.animators.ARItemAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListTest {
    ExampleActivity host;
    RecyclerView view;

    @Before
    public void start() {
        host = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        view = host.list.getObject();
        CarouselTest.idle(1000);
    }

    TextView row(int position) {
        return (TextView) view.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void eventsCreateAndBindTheRows() {
        assertTrue(host.events.containsAll(List.of("main_onrecyclerevent CREATE_VIEW_HOLDER",
                "main_onrecyclerevent BIND_VIEW_HOLDER 0 Row 1", "main_onrecyclerevent BIND_VIEW_HOLDER 3 Row 4")));
        assertEquals("Row 2", row(1).getText().toString());
    }

    @Test
    public void clickAndLongClickCarryThePositionAndView() {
        row(2).performClick();
        row(1).performLongClick();
        CarouselTest.idle(100);
        assertTrue(host.events.containsAll(List.of("main_onrecyclerevent ITEM_CLICK 2 Row 3",
                "main_onrecyclerevent ITEM_LONG_CLICK 1 Row 2")));
        // The sender of list clicks is the adapter wrapper, not the list wrapper.
        assertSame(host.listAdapter, CarouselTest.senderOf(host, "main_onrecyclerevent ITEM_CLICK 2 Row 3"));
        assertSame(host.listAdapter, CarouselTest.senderOf(host, "main_onrecyclerevent ITEM_LONG_CLICK 1 Row 2"));
    }

    @Test
    public void animatorDurationsReachTheList() {
        ARItemAnimator animator = new ARItemAnimator();
        animator.Initialize();
        animator.setMoveDuration(11);
        animator.setAddDuration(22);
        animator.setRemoveDuration(33);
        animator.setChangeDuration(44);
        // The durations set on the animator must come back unchanged, as longs, through the list's
        // getAnimator.
        host.list.addAnimator(animator.getObject());
        ARItemAnimator read = host.list.getAnimator();
        assertEquals(List.of(11L, 22L, 33L, 44L), List.of(read.getMoveDuration(), read.getAddDuration(),
                read.getRemoveDuration(), read.getChangeDuration()));
    }

    @Test
    public void scrollsDecoratesAndReportsScrolling() {
        for (int i = 5; i <= 40; i++) host.rows.add("Row " + i);
        // Without this notify, the adapter would keep reporting the four original rows.
        host.listAdapter.notifyDataSetChanged();
        int[] scrolled = new int[1];
        host.list.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrolled[0] += dy;
            }
        });
        host.list.addDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
                // Every row gets a 7 pixel top offset, so the first row's top sits at 7 when the
                // list is at its start.
                outRect.top = 7;
            }
        });
        CarouselTest.idle(100);
        assertEquals(7, row(0).getTop());

        // After the jump, position 30 must be laid out and so have a view holder.
        host.list.scrollTo(30);
        CarouselTest.idle(100);
        assertNotNull(view.findViewHolderForAdapterPosition(30));

        host.list.smoothScrollTo(0);
        CarouselTest.idle(3000);
        assertEquals(7, row(0).getTop());
        // Smooth scrolling back up reports negative dy, so a negative sum shows the listener set
        // through the wrapper was called.
        assertTrue(scrolled[0] < 0);
    }
}
