/*
 * Wraps an AndroidX RecyclerView for B4A code. Initialize creates the view from the BA context,
 * and the other methods pass the adapter, layout manager, decorations, item animator, scrolling
 * and scroll listener straight to it. Initialize must run first, because every other method works
 * on getObject().
 */
package ir.torrovik.recycler;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import ir.torrovik.recycler.animators.ARItemAnimator;

@BA.ShortName("ARRecyclerView")
public class ARRecyclerView extends ViewWrapper<RecyclerView> {

    public void Initialize(BA ba) {
        setObject(new RecyclerView(ba.context));

    }

    public void setAdapter(RecyclerView.Adapter adapter) {

        getObject().setAdapter(adapter);

    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        getObject().setLayoutManager(layoutManager);
    }

    public void addDecoration(RecyclerView.ItemDecoration itemDecoration) {
        getObject().addItemDecoration(itemDecoration);
    }

    public void addAnimator(RecyclerView.ItemAnimator animator) {
        getObject().setItemAnimator(animator);
    }

    public void scrollTo(int pos) {
        getObject().scrollToPosition(pos);
    }

    public void smoothScrollTo(int pos) {
        getObject().smoothScrollToPosition(pos);
    }


    public void setOnScrollListener(RecyclerView.OnScrollListener scrollListener) {
        getObject().setOnScrollListener(scrollListener);
    }

    public ARItemAnimator getAnimator() {

        // Each call builds a new wrapper around the animator the view holds at that moment, so
        // setting durations through it changes the live animator.
        return new ARItemAnimator().Initialize2(getObject().getItemAnimator());
    }
}
