/*
 * Exposes a MyViewHolder to B4A code. Initialize builds one around a view wrapper, and the getters
 * return RecyclerView's positions, id and view type for it. ARRecyclerAdapter also wraps existing
 * holders in this class when it raises the bind event.
 */
package ir.torrovik.recycler.adapters;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

@BA.ShortName("ARViewHolder")
public class ARViewHolder extends AbsObjectWrapper<MyViewHolder> {
    public void Initialize(BA ba, ConcreteViewWrapper concreteViewWrapper) {
        setObject(new MyViewHolder(concreteViewWrapper));
    }

    public ConcreteViewWrapper getView() {
        return getObject().getView();
    }

    public final int getLayoutPosition() {
        return getObject().getLayoutPosition();
    }

    public final int getAdapterPosition() {
        return getObject().getAdapterPosition();
    }

    public final int getOldPosition() {
        return getObject().getOldPosition();
    }

    public final long getItemId() {
        return getObject().getItemId();
    }

    public final int getItemViewType() {
        return getObject().getItemViewType();
    }

}
