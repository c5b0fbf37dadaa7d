/*
 * Wraps a given RecyclerView adapter in the library's InfiniteScrollAdapter so the list can keep
 * scrolling, and exposes the conversions between its looping positions and positions in the inner
 * adapter. The wrapped object is what gets passed to setAdapter of the scroll view.
 */
package ir.torrovik.ardiscretescrollview;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

// This Class use for create infinity list for scrolling.
@BA.ShortName("ARInfiniteScrollAdapter")
public class ARInfiniteScrollAdapter extends AbsObjectWrapper<InfiniteScrollAdapter> {

    public void Initialize(BA ba,RecyclerView.Adapter ra){
        this.setObject(InfiniteScrollAdapter.wrap(ra));
    }

    public int getRealItemCount(){
        return getObject().getRealItemCount();
    }

    public int getRealCurrentPosition(){
        return getObject().getRealCurrentPosition();
    }

    /**
     * Maps a position of the looping list back to an index in the inner adapter.
     */
    public int getRealPosition(int pos){
        return getObject().getRealPosition(pos);
    }

    /**
     * Gives the looping position for real index pos nearest the current one, suited to
     * scrollToPosition.
     */
    public int getClosestPosition(int pos){
        return getObject().getClosestPosition(pos);
    }

}
