/*
 * Feeds a RecyclerView from an ARArrayList by sending every adapter callback to a single B4A
 * event, named from the prefix given to Initialize. Each callback wraps its data in an
 * ARRecyclerBundle tagged with a type, and the handler branches on getType(). The create callback
 * must return a holder, while bind and click only notify. Initialize must run before the view asks
 * for a count.
 */
package ir.torrovik.recycler.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import ir.torrovik.recycler.bundles.ARRecyclerBundle;

import java.util.ArrayList;

@BA.ShortName("ARAdapter")
public class ARRecyclerAdapter extends RecyclerView.Adapter<MyViewHolder> {

    private BA ba;
    private String Event;
    private ARArrayList ar;

    public void Initialize(BA ba, String EventName, final ARArrayList ar) {
        this.ba = ba;
        Event = EventName;
        this.ar = ar;

    }

    @Override
    public int getItemCount() {
        return ar.getObject().size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Listeners are set again on each bind and replace the ones left on a recycled view.
        holder.pnl.getObject().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens rather than at bind time, so it
                // stays correct after items move without a rebind.
                ba.raiseEventFromUI(ARRecyclerAdapter.this, getEvent(), new Object[]{new ARRecyclerBundle(ARRecyclerBundle.ITEM_CLICK, holder.getAdapterPosition()
                        , AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), view))});
            }
        });
        holder.pnl.getObject().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ba.raiseEventFromUI(ARRecyclerAdapter.this, getEvent(), new Object[]{new ARRecyclerBundle(ARRecyclerBundle.ITEM_LONG_CLICK, holder.getAdapterPosition()
                        , AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), view))});
                return true;
            }
        });
        ba.raiseEventFromUI(this, getEvent(), new Object[]{new ARRecyclerBundle(ARRecyclerBundle.BIND_VIEW_HOLDER, position
                , AbsObjectWrapper.ConvertToWrapper(new ARViewHolder(), holder), ar.get(position))});


    }

    public String getEvent() {
        // Both parts are lowercased, so the prefix "List" gives "list_onrecyclerevent".
        return Event.toLowerCase() + "_OnRecyclerEvent".toLowerCase();
    }


    // The event handler creates and returns the view holder.
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // raiseEvent runs the handler synchronously so its return value can be used, and the cast
        // requires that value to be a MyViewHolder.
        return (MyViewHolder) ba.raiseEvent(this, getEvent(), new Object[]{new ARRecyclerBundle(ARRecyclerBundle.CREATE_VIEW_HOLDER, viewGroup, viewType)});

    }

}
