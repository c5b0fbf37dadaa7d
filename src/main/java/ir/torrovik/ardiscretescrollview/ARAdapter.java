/*
 * Wraps the Adapter class so script code can create it with an event prefix and a data list, and
 * hooks click and long-click listeners onto item ImageViews. Each listener raises an event through
 * BA with the wrapped Adapter as sender, passing the ImageView wrapped for script use plus a
 * caller-supplied tag. rippleBitmap only changes the image on API 21 and above.
 */
package ir.torrovik.ardiscretescrollview;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import java.util.ArrayList;

// This Class use for set events and apply ripple effect (API 21 and above).
@BA.ShortName("ARAdapter")
public class ARAdapter extends AbsObjectWrapper<Adapter> {
    
    /**
    *  ( Only for ardisctetescrollview ) call function for initializing adapter.
    */
    public void Initialize(final BA ba, final String event,ArrayList data){

        // The Adapter stores this same list reference, so its item count follows later changes to
        // the list.
        this.setObject(new Adapter(ba,event,data));

    }

    /**
    *  Apply ripple effect to Image
    */
    public void rippleBitmap(BA ba, final ImageView image, Bitmap bitmap, int color)
    {
        // RippleDrawable only exists from API 21; on older versions nothing happens and the image
        // keeps its current drawable.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The ripple colour is one fixed colour for every state, the bitmap is the content
            // layer, and no mask is given.
            RippleDrawable ripple = new RippleDrawable(ColorStateList.valueOf(color),
                new BitmapDrawable(ba.context.getResources(), bitmap), null);
            image.setImageDrawable(ripple);
        }
    }

    // Add listener for on click event.
    public void onClick(final BA ba, final ImageView image, final String event , final Object tag){

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both parts are lowercased, so event "Img" raises "img_onclick"; the sender is
                // the wrapped Adapter, read when the click happens.
                ba.raiseEventFromUI(getObject() , event.toLowerCase()+"_onClick".toLowerCase(),
                    new Object[]{
                        AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),image),
                        tag                });
            }
        });

    }

    // Add listener for on long click event
    public void onLongClick(final BA ba, final ImageView image, final String event , final Object tag){
        image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                ba.raiseEventFromUI(getObject() , event.toLowerCase()+"_onLongClick".toLowerCase(),
                    new Object[]{
                        AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),image),
                        tag 
                    });
                // Returning true consumes the long press, so a normal click is not also delivered
                // when the finger lifts.
                return true;
            }
        });
    }
}
