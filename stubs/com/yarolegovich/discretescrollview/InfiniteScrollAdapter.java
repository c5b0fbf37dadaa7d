// Stand-in for the carousel view library (com.yarolegovich.discretescrollview), written from
// this project's callers: an adapter that repeats the wrapped adapter's items without end.
package com.yarolegovich.discretescrollview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    private final RecyclerView.Adapter<T> wrapped;
    private DiscreteScrollView view;

    private InfiniteScrollAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                onChanged();
            }
        });
    }

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    // Starts in the middle of the positions, on real item 0.
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // This stub keeps the view but does not pass the attach call on to the wrapped adapter,
        // unlike the library, which forwards it.
        view = (DiscreteScrollView) recyclerView;
        if (getRealItemCount() > 0) {
            view.scrollToPosition(Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % getRealItemCount());
        }
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @Override
    public int getItemCount() {
        return getRealItemCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    public int getRealItemCount() {
        return wrapped.getItemCount();
    }

    public int getRealCurrentPosition() {
        return getRealPosition(view.getCurrentItem());
    }

    public int getRealPosition(int position) {
        return position % getRealItemCount();
    }

    // The position of that real item nearest the current one.
    public int getClosestPosition(int realPosition) {
        int count = getRealItemCount();
        int current = view.getCurrentItem();
        int diff = realPosition - getRealPosition(current);
        if (diff > count / 2) {
            diff -= count;
        } else if (diff < -count / 2) {
            diff += count;
        }
        return current + diff;
    }
}
