/*
 * Runs the example activity under Robolectric and checks its carousel through the lines and
 * senders the activity logged. The tests cover item binding, smooth and instant scrolling with
 * their events, orientation and offscreen items, the scale transformer, the endless adapter,
 * clicks and the ripple image. Each test starts from a fresh activity, and the main looper is
 * advanced by hand, because layout and queued events run only when the looper is idled.
 */
package ir.torrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import ir.torrovik.ardiscretescrollview.ARInfiniteScrollAdapter;
import ir.torrovik.ardiscretescrollview.ARScaleTransformer;
import ir.torrovik.example.ExampleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CarouselTest {
    ExampleActivity host;
    DiscreteScrollView view;

    @Before
    public void start() {
        host = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        view = host.pager.getObject();
        // Lets the first layout pass and any queued events run before a test reads host.events.
        idle(1000);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Finds only the first line equal to event and returns the sender logged at the same index. It
     * throws if the event was never logged, because indexOf then returns -1.
     */
    static Object senderOf(ExampleActivity host, String event) {
        return host.senders.get(host.events.indexOf(event));
    }

    ImageView item(int position) {
        // Works only for positions that are laid out; other positions give no view holder and
        // throw.
        return (ImageView) view.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void bindsEachItemFromLayoutImg() {
        assertTrue(host.events.containsAll(java.util.List.of("pager_onbind 0", "pager_onbind 1", "pager_onbind 2")));
        // The item view carries the id named "image" in the package's resources, which shows the
        // adapter inflates its item layout for each item.
        assertEquals(host.getResources().getIdentifier("image", "id", "ir.torrovik"), item(1).getId());
    }

    @Test
    public void smoothScrollSettlesCentredAndRaisesScrollEvents() {
        // A one-element array so the anonymous listener can write to it. It keeps the time of the
        // last state change, which is the settle at the end.
        long[] settled = new long[1];
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                settled[0] = SystemClock.uptimeMillis();
            }
        });
        // At 1000 ms per item, scrolling from 0 to 2 should take about 2000 ms; the assert allows
        // 100 ms either way.
        host.pager.setItemTransitionTimeMillis(1000);
        long start = SystemClock.uptimeMillis();
        host.pager.smoothScrollToPosition(2);
        idle(3000);
        assertEquals(2000, settled[0] - start, 100);
        assertEquals(2, host.pager.getCurrentItem());
        // The item's middle, with integer halves, must match the middle of the view.
        assertEquals(view.getWidth() / 2, (item(2).getLeft() + item(2).getRight()) / 2);
        assertTrue(host.events.containsAll(java.util.List.of("pager_onscrollstart 0", "pager_onscrollend 2",
                "pager_oncurrentitemchanged 2")));
        // While the carousel moves toward position 2 the offset of the current item is negative,
        // so such a line proves onscroll fired.
        String scroll = host.events.stream().filter(e -> e.startsWith("pager_onscroll -")).findFirst().orElse(null);
        assertNotNull(scroll);
        // Each of these events must come from the carousel wrapper itself, not from the adapter.
        for (String event : java.util.List.of("pager_onscrollstart 0", scroll, "pager_onscrollend 2", "pager_oncurrentitemchanged 2"))
            assertSame(host.pager, senderOf(host, event));

        // An instant jump needs only one layout pass, so 100 ms of idling is enough.
        host.pager.scrollToPosition(4);
        idle(100);
        assertEquals(4, host.pager.getCurrentItem());
        assertEquals(view.getWidth() / 2, (item(4).getLeft() + item(4).getRight()) / 2);
        assertTrue(host.events.contains("pager_oncurrentitemchanged 4"));
    }

    @Test
    public void orientationAndOffscreenItems() {
        // Code 1 stacks the items vertically: the same left edge, with item 1 starting where item
        // 0 ends. Code 0 puts them side by side again.
        host.pager.setOriention(1);
        idle(100);
        assertEquals(item(0).getLeft(), item(1).getLeft());
        assertEquals(item(0).getBottom(), item(1).getTop());
        host.pager.setOriention(0);
        idle(100);
        assertEquals(item(0).getRight(), item(1).getLeft());
        int laidOut = view.getChildCount();
        host.pager.setOffscreenItems(1);
        idle(100);
        // The current item is 0, so no items exist before it. One offscreen item therefore adds a
        // single view after the visible ones, not two.
        assertEquals(laidOut + 1, view.getChildCount());
    }

    @Test
    public void scaleShrinksItemsAwayFromTheCentre() {
        // Item 0 is centred at scale 1, and item 1, one item away, is at the minimum 0.8.
        assertEquals(1f, item(0).getScaleX(), 0.001f);
        assertEquals(0.8f, item(1).getScaleY(), 0.001f);
        assertEquals(item(1).getHeight(), item(1).getPivotY(), 0.001f);

        // On a 100 by 40 view, codes 0, 1 and 7 must give pivots 0, 50 and 100 on X and 0, 20 and
        // 40 on Y. Code 7 therefore acts like the far edge.
        int[] codes = {0, 1, 7};
        View plain = new View(host);
        plain.layout(0, 0, 100, 40);
        for (int i = 0; i < codes.length; i++) {
            ScaleTransformer scale = new ARScaleTransformer().Initialize().setMinScale(0.5f).setMaxScale(1.5f)
                    .setPivotX(codes[i]).setPivotY(codes[i]).build();
            // Half an item from centre, the scale lands halfway between 1.5 and 0.5, which is 1.
            scale.transformItem(plain, -0.5f);
            assertEquals(1f, plain.getScaleX(), 0.001f);
            assertEquals(50f * i, plain.getPivotX(), 0.001f);
            assertEquals(20f * i, plain.getPivotY(), 0.001f);
        }
    }

    @Test
    public void endlessAdapterRepeatsRealItems() {
        ARInfiniteScrollAdapter endless = new ARInfiniteScrollAdapter();
        endless.Initialize(host.ba, host.adapter.getObject());
        host.pager.setAdapter(endless.getObject());
        // Cleared so that the bind events checked below come only from the endless adapter.
        host.events.clear();
        idle(1000);
        int current = host.pager.getCurrentItem();
        // The endless adapter starts far from 0, so the carousel can also move backwards. That
        // start maps to real item 0.
        assertTrue(current > 1000);
        assertEquals(5, endless.getRealItemCount());
        assertEquals(0, endless.getRealCurrentPosition());
        // Seven steps ahead of real 0 is (0 + 7) % 5 = 2.
        assertEquals(2, endless.getRealPosition(current + 7));
        // Real item 4 is one step back, while real item 2 is two steps forward rather than three
        // back. The closest copy wins.
        assertEquals(current - 1, endless.getClosestPosition(4));
        assertEquals(current + 2, endless.getClosestPosition(2));
        // Binding real 4 shows that the item before the centre wraps around to the last real item.
        assertTrue(host.events.containsAll(java.util.List.of("pager_onbind 4", "pager_onbind 0", "pager_onbind 1")));
    }

    @Test
    public void clickAndLongClickRaiseTheirEventsWithTheTag() {
        item(1).performClick();
        item(2).performLongClick();
        idle(100);
        assertTrue(host.events.containsAll(java.util.List.of("pager_onclick image 1", "pager_onlongclick image 2")));
    }

    @Test
    public void rippleShowsTheBitmap() {
        // The bound image is a RippleDrawable whose first layer holds the bitmap from the bind
        // handler, filled with COLORS[2] for item 2.
        RippleDrawable ripple = (RippleDrawable) item(2).getDrawable();
        BitmapDrawable content = (BitmapDrawable) ripple.getDrawable(0);
        assertEquals(ExampleActivity.COLORS[2], content.getBitmap().getPixel(0, 0));
    }
}
