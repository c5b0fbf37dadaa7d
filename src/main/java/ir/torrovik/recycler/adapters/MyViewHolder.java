/*
 * Keeps the B4A wrapper beside its Android view, and the adapter uses that wrapper to attach click
 * listeners.
 */
package ir.torrovik.recycler.adapters;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class MyViewHolder extends RecyclerView.ViewHolder {

    ConcreteViewWrapper pnl;

    public MyViewHolder(ConcreteViewWrapper view) {
        super(view.getObject());
        pnl = view;

    }

    public ConcreteViewWrapper getView() {
        return pnl;
    }


}
