/*
 * Supplies RecyclerView items whose count is the size of the given list and whose views come from
 * a layout resource named "img" looked up at run time. It does not fill views itself: each bind
 * raises a script event with the position and the item's ImageView, and script code sets the
 * picture. ViewHolder keeps that ImageView, found by the id name "image".
 */
package ir.torrovik.ardiscretescrollview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.List;

public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

    private List data;
    private String event;
    private BA ba;

    public Adapter(BA ba,String event,List data){
        this.ba=ba;
        this.event=event;
        this.data=data;
    }

    
    @Override
    public Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // getIdentifier returns 0 when no "img" layout exists in the app package, and inflating 0
        // throws; attach is false because RecyclerView adds the view itself.
        View v = LayoutInflater.from(parent.getContext())
            .inflate(BA.applicationContext.getResources().getIdentifier("img","layout",BA.packageName),parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // With event "Img" this raises "img_onbind", with this Adapter as sender and the position
        // first.
        ba.raiseEventFromUI(this, event.toLowerCase()+"_onBind".toLowerCase(),
            new Object[]{position,
                ViewWrapper.ConvertToWrapper(new ImageViewWrapper(),holder.image)});

    }

    @Override
    public int getItemCount() {
        // The list size is read on every call, so the count follows the list passed to the
        // constructor.
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView image;
        public ViewHolder(View v){
            super(v);
            // If the layout has no view with id "image", findViewById returns null and image stays
            // null.
            image = v.findViewById(BA.applicationContext.getResources().getIdentifier("image","id",BA.packageName));
        }
    }

}
