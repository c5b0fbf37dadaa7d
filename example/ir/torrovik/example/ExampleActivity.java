/*
 * Builds a screen from the two libraries: a carousel of five coloured images above a list of four
 * text rows. It also handles the events both widgets raise. onCreate makes one BA with this
 * activity as both context and event target, so events named with the "Pager" and "Main" prefixes
 * reach the matching _pager_ and _main_ methods below. Every handler goes through log, which keeps
 * events and senders at the same length, so one index points at a line and at the object that
 * raised it. The tests start this activity, run the main looper and read those two lists.
 */
package ir.torrovik.example;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import ir.torrovik.ardiscretescrollview.ARAdapter;
import ir.torrovik.ardiscretescrollview.ARArrayList;
import ir.torrovik.ardiscretescrollview.ARDiscreteScrollView;
import ir.torrovik.ardiscretescrollview.ARScaleTransformer;
import ir.torrovik.recycler.ARRecyclerView;
import ir.torrovik.recycler.adapters.ARRecyclerAdapter;
import ir.torrovik.recycler.adapters.ARViewHolder;
import ir.torrovik.recycler.bundles.ARRecyclerBundle;

import java.util.ArrayList;
import java.util.List;

// Plays the host app's main screen: a carousel above a list, and the event subs that the host
// app's code would have. Every sub prints its event and arguments, and keeps its sender.
public class ExampleActivity extends Activity {
    /**
     * Five colours, one per carousel image; the bind handler picks one by position modulo this
     * length.
     */
    public static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA};
    /**
     * Filled only by log, always together with senders, so events.get(i) and senders.get(i)
     * describe the same event.
     */
    public final List<String> events = new ArrayList<>();
    public final List<Object> senders = new ArrayList<>();
    /**
     * Created in onCreate before any Initialize call, because every library object below takes it.
     */
    public BA ba;
    public final ARDiscreteScrollView pager = new ARDiscreteScrollView();
    public final ARAdapter adapter = new ARAdapter();
    public final ARArrayList images = new ARArrayList();
    public final ARRecyclerView list = new ARRecyclerView();
    public final ARRecyclerAdapter listAdapter = new ARRecyclerAdapter();
    /**
     * The recycler library's own ARArrayList, a different class from the type of images despite
     * the same simple name.
     */
    public final ir.torrovik.recycler.adapters.ARArrayList rows = new ir.torrovik.recycler.adapters.ARArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ba = new BA(this, this);
        images.Initialize();
        // Gives the labels "image 0" to "image 4"; they are later used as click tags, so a click
        // on item 1 logs "pager_onclick image 1".
        for (int i = 0; i < COLORS.length; i++) images.add("image " + i);
        pager.Initialize(ba, "Pager");
        // The adapter gets the same "Pager" name as the view, so its bind events and the view's
        // scroll events reach the same _pager_ handlers.
        adapter.Initialize(ba, "Pager", images.getObject());
        pager.setAdapter(adapter.getObject());
        // Items at the centre keep full size and the others shrink toward 0.8. CarouselTest checks
        // that pivot code 2 puts the Y pivot on an item's bottom edge.
        pager.setItemTransformer(new ARScaleTransformer().Initialize()
                .setMinScale(0.8f).setMaxScale(1f).setPivotX(1).setPivotY(2).build());

        rows.Initialize();
        // Rows "Row 1" to "Row 4" sit at positions 0 to 3, so binding position 0 logs
        // "BIND_VIEW_HOLDER 0 Row 1".
        for (int i = 1; i <= 4; i++) rows.add("Row " + i);
        list.Initialize(ba);
        // A RecyclerView lays out no rows until it has a layout manager; this one stacks them
        // vertically.
        list.setLayoutManager(new LinearLayoutManager(this));
        // The "Main" name routes all of the adapter's recycler events to the single
        // _main_onrecyclerevent handler.
        listAdapter.Initialize(ba, "Main", rows);
        list.setAdapter(listAdapter);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // -1 is MATCH_PARENT, so the carousel fills the width at a fixed height of 150 pixels.
        root.addView(pager.getObject(), new LinearLayout.LayoutParams(-1, 150));
        // Height 0 with weight 1 gives the list all the vertical space the carousel leaves.
        root.addView(list.getObject(), new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
    }

    /**
     * Joins the parts with single spaces and no leading space: log("pager_onbind", 3) gives
     * "pager_onbind 3". These exact strings are what the tests search for.
     */
    void log(Object... parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) line.append(line.length() == 0 ? "" : " ").append(part);
        System.out.println(line);
        events.add(line.toString());
        // Reads the sender at the moment the handler runs, which is the object whose event is
        // being raised.
        senders.add(ba.getSender());
    }

    public void _pager_onbind(int position, ImageViewWrapper image) {
        log("pager_onbind", position);
        // Builds a tiny bitmap in one solid colour. With position 7 the modulo gives index 2, so
        // any position stays inside the five colours.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(COLORS[position % COLORS.length]);
        adapter.rippleBitmap(ba, image.getObject(), bitmap, Color.WHITE);
        // The tag is the item's label, so the click and long-click handlers receive "image N" for
        // the item at position N.
        adapter.onClick(ba, image.getObject(), "Pager", images.get(position));
        adapter.onLongClick(ba, image.getObject(), "Pager", images.get(position));
    }

    public void _pager_onclick(ImageViewWrapper image, Object tag) {
        log("pager_onclick", tag);
    }

    public void _pager_onlongclick(ImageViewWrapper image, Object tag) {
        log("pager_onlongclick", tag);
    }

    public void _pager_oncurrentitemchanged(int position, ImageViewWrapper image) {
        log("pager_oncurrentitemchanged", position);
    }

    public void _pager_onscrollstart(int position, ImageViewWrapper image) {
        log("pager_onscrollstart", position);
    }

    public void _pager_onscroll(float offset, ImageViewWrapper current, ImageViewWrapper target) {
        log("pager_onscroll", offset);
    }

    public void _pager_onscrollend(int position, ImageViewWrapper image) {
        log("pager_onscrollend", position);
    }

    /**
     * Handles all list events in one method and returns a value only for CREATE_VIEW_HOLDER. Every
     * other type, including unknown ones, falls through to null.
     */
    public Object _main_onrecyclerevent(ARRecyclerBundle bundle) {
        switch (bundle.getType()) {
            case ARRecyclerBundle.CREATE_VIEW_HOLDER:
                log("main_onrecyclerevent CREATE_VIEW_HOLDER");
                ARViewHolder holder = new ARViewHolder();
                // Each row is a plain TextView. The bind and click cases cast back to TextView, so
                // changing the row view here means changing those casts too.
                holder.Initialize(ba, AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), new TextView(this)));
                return holder.getObject();
            case ARRecyclerBundle.BIND_VIEW_HOLDER:
                // Logs the position and item. Row items are cast to String on the next line, so
                // rows must hold only strings.
                log("main_onrecyclerevent BIND_VIEW_HOLDER", bundle.getBindVHBundle().position, bundle.getBindVHBundle().item);
                ((TextView) bundle.getBindVHBundle().viewHolder.getView().getObject()).setText((String) bundle.getBindVHBundle().item);
                break;
            case ARRecyclerBundle.ITEM_CLICK:
                // Reads the text of the clicked view, so the log line shows which row was hit, for
                // example "ITEM_CLICK 2 Row 3".
                log("main_onrecyclerevent ITEM_CLICK", bundle.getClickBundle().position, ((TextView) bundle.getClickBundle().clicked.getObject()).getText());
                break;
            case ARRecyclerBundle.ITEM_LONG_CLICK:
                log("main_onrecyclerevent ITEM_LONG_CLICK", bundle.getLongClickBundle().position, ((TextView) bundle.getLongClickBundle().clicked.getObject()).getText());
                break;
        }
        return null;
    }
}
