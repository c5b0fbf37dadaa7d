/*
 * Wraps a RecyclerView item animator so B4A code can read and set how long move, add, remove and
 * change animations run, in milliseconds.
 */
package ir.torrovik.recycler.animators;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARItemAnimator")
public class ARItemAnimator extends AbsObjectWrapper<RecyclerView.ItemAnimator> {

    public void Initialize() {
        // The new DefaultItemAnimator has no effect until it is passed to
        // ARRecyclerView.addAnimator.
        setObject(new DefaultItemAnimator());
    }

    @BA.Hide
    public ARItemAnimator Initialize2(RecyclerView.ItemAnimator animator) {
        setObject(animator);
        return this;
    }


    public long getMoveDuration() {
        return getObject().getMoveDuration();
    }

    public void setMoveDuration(long duration) {
        getObject().setMoveDuration(duration);
    }

    public long getAddDuration() {
        return getObject().getAddDuration();
    }

    public void setAddDuration(long duration) {
        getObject().setAddDuration(duration);
    }

    public long getRemoveDuration() {
        return getObject().getRemoveDuration();
    }

    public void setRemoveDuration(long duration) {
        getObject().setRemoveDuration(duration);
    }

    public long getChangeDuration() {
        return getObject().getChangeDuration();
    }

    public void setChangeDuration(long duration) {
        getObject().setChangeDuration(duration);
    }


}
