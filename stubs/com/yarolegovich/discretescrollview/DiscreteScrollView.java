// Stand-in for the carousel view library (com.yarolegovich.discretescrollview), written from
// this project's callers: a RecyclerView that lays its items in a row, keeps the current item
// centred and settles on one item after a swipe or fling.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class DiscreteScrollView extends RecyclerView {

    private final CentredLayoutManager layout = new CentredLayoutManager();
    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private final List<ScrollListener> scrollListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener> stateListeners = new ArrayList<>();
    private int currentItem = NO_POSITION;
    private boolean scrolling;

    public DiscreteScrollView(Context context) {
        super(context);
        // In the library, DiscreteScrollView throws if setLayoutManager is called. This stub lets
        // a later call replace its manager.
        setLayoutManager(layout);
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    public interface ScrollListener<T extends ViewHolder> {
        // scrollPosition: the current item's signed distance from the centre, in item sizes.
        void onScroll(float scrollPosition, T currentHolder, T targetHolder);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> extends ScrollListener<T> {
        void onScrollStart(T currentItemHolder, int adapterPosition);

        void onScrollEnd(T currentItemHolder, int adapterPosition);
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    public void addScrollListener(ScrollListener<?> listener) {
        scrollListeners.add(listener);
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        stateListeners.add(listener);
        scrollListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOrientation(com.yarolegovich.discretescrollview.Orientation orientation) {
        layout.horizontal = orientation == com.yarolegovich.discretescrollview.Orientation.HORIZONTAL;
        requestLayout();
    }

    public void setOffscreenItems(int items) {
        layout.offscreenItems = items;
        requestLayout();
    }

    public void setItemTransitionTimeMillis(int millis) {
        layout.transitionMillis = millis;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        layout.transformer = transformer;
        requestLayout();
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        setCurrentItem(position);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!scrolling && layout.getItemCount() > 0) {
            setCurrentItem(layout.centredPosition());
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != SCROLL_STATE_IDLE && !scrolling) {
            scrolling = true;
            ViewHolder holder = findViewHolderForAdapterPosition(currentItem);
            if (holder != null) {
                for (ScrollStateChangeListener listener : stateListeners) listener.onScrollStart(holder, currentItem);
            }
        } else if (state == SCROLL_STATE_IDLE && layout.scrolled % layout.itemSize == 0) {
            // Settled with an item centred; otherwise the snap helper moves on to centre one.
            scrolling = false;
            int position = layout.centredPosition();
            ViewHolder holder = findViewHolderForAdapterPosition(position);
            if (holder != null) {
                for (ScrollStateChangeListener listener : stateListeners) listener.onScrollEnd(holder, position);
            }
            setCurrentItem(position);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        if (!scrolling) {
            return;
        }
        float offset = ((long) currentItem * layout.itemSize - layout.scrolled) / (float) layout.itemSize;
        ViewHolder current = findViewHolderForAdapterPosition(currentItem);
        ViewHolder target = findViewHolderForAdapterPosition(offset > 0 ? currentItem - 1 : currentItem + 1);
        if (current != null && target != null) {
            for (ScrollListener listener : scrollListeners) listener.onScroll(offset, current, target);
        }
    }

    private void setCurrentItem(int position) {
        if (position != currentItem) {
            currentItem = position;
            ViewHolder holder = findViewHolderForAdapterPosition(position);
            for (OnItemChangedListener listener : itemChangedListeners) {
                listener.onCurrentItemChanged(holder, position);
            }
        }
    }

    // Lays item p with its centre (p * itemSize - scrolled) pixels from the view's centre.
    private static class CentredLayoutManager extends LayoutManager
            implements SmoothScroller.ScrollVectorProvider {
        boolean horizontal = true;
        int offscreenItems;
        int transitionMillis = 150;
        DiscreteScrollItemTransformer transformer;
        int itemSize = 1;
        long scrolled;
        int pendingPosition = NO_POSITION;

        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        int centredPosition() {
            return (int) ((scrolled + itemSize / 2) / itemSize);
        }

        @Override
        public void onLayoutChildren(Recycler recycler, State state) {
            if (getItemCount() == 0) {
                removeAndRecycleAllViews(recycler);
                return;
            }
            detachAndScrapAttachedViews(recycler);
            View probe = recycler.getViewForPosition(0);
            measureChildWithMargins(probe, 0, 0);
            int size = Math.max(1, horizontal ? getDecoratedMeasuredWidth(probe) : getDecoratedMeasuredHeight(probe));
            recycler.recycleView(probe);
            scrolled = scrolled * size / itemSize;
            itemSize = size;
            if (pendingPosition != NO_POSITION) {
                scrolled = (long) pendingPosition * itemSize;
                pendingPosition = NO_POSITION;
            }
            scrollBy(0, recycler);
        }

        private int scrollBy(int delta, Recycler recycler) {
            long to = Math.max(0, Math.min((long) (getItemCount() - 1) * itemSize, scrolled + delta));
            int done = (int) (to - scrolled);
            scrolled = to;
            detachAndScrapAttachedViews(recycler);
            int size = horizontal ? getWidth() : getHeight();
            int cross = horizontal ? getHeight() : getWidth();
            long first = Math.max(0, (scrolled - size / 2) / itemSize - offscreenItems - 1);
            long last = Math.min(getItemCount() - 1, (scrolled + size / 2) / itemSize + offscreenItems + 1);
            for (int p = (int) first; p <= last; p++) {
                View item = recycler.getViewForPosition(p);
                addView(item);
                measureChildWithMargins(item, 0, 0);
                int start = (int) (size / 2 - itemSize / 2 + (long) p * itemSize - scrolled);
                int breadth = horizontal ? getDecoratedMeasuredHeight(item) : getDecoratedMeasuredWidth(item);
                int side = (cross - breadth) / 2;
                if (horizontal) {
                    layoutDecoratedWithMargins(item, start, side, start + itemSize, side + breadth);
                } else {
                    layoutDecoratedWithMargins(item, side, start, side + breadth, start + itemSize);
                }
                if (transformer != null) {
                    transformer.transformItem(item, ((long) p * itemSize - scrolled) / (float) itemSize);
                }
            }
            List<ViewHolder> scrap = recycler.getScrapList();
            while (!scrap.isEmpty()) {
                recycler.recycleView(scrap.get(0).itemView);
            }
            return done;
        }

        @Override
        public boolean canScrollHorizontally() {
            return horizontal;
        }

        @Override
        public boolean canScrollVertically() {
            return !horizontal;
        }

        @Override
        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            return scrollBy(dx, recycler);
        }

        @Override
        public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
            return scrollBy(dy, recycler);
        }

        @Override
        public void scrollToPosition(int position) {
            pendingPosition = position;
            requestLayout();
        }

        // A focused item that is laid out again must not scroll the view: the centred item stays.
        @Override
        public boolean onRequestChildFocus(RecyclerView parent, State state, View child, View focused) {
            return true;
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            float direction = Math.signum((long) targetPosition * itemSize - scrolled);
            return horizontal ? new PointF(direction, 0) : new PointF(0, direction);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView view, State state, int position) {
            LinearSmoothScroller scroller = new LinearSmoothScroller(view.getContext()) {
                @Override
                public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snap) {
                    return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
                }

                @Override
                protected int calculateTimeForDeceleration(int dx) {
                    return (int) ((long) transitionMillis * Math.abs(dx) / itemSize);
                }
            };
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }
}
