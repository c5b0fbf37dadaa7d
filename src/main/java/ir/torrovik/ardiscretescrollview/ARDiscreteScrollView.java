/*
 * Creates a DiscreteScrollView and turns its item-changed, scroll, and scroll-start/end callbacks
 * into script events named from a lowercased prefix. Each event passes the position or scroll
 * amount plus the ImageView of the holders involved, read from Adapter.ViewHolder, so the adapter
 * set on the view must produce those holders. Initialize must be called first, because every other
 * method forwards to the created view through getObject(). The remaining members map small
 * integers to library enums or forward settings directly.
 */
package ir.torrovik.ardiscretescrollview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.Orientation;
import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

// This Class use for initialize and set property to DiscreteScrollView objects .
@BA.ShortName("ARDiscreteScrollView")
@BA.Version(1.0f)
@BA.Author("Jan Novak")
public class ARDiscreteScrollView extends ViewWrapper<DiscreteScrollView> {
	
	// initializing Class.
    public void Initialize(final BA ba,final String event) {
        // The view is created with the context held by BA.
        this.setObject(new DiscreteScrollView(ba.context));
        // The holder can be null here, and then the ImageView argument is null instead of
        // throwing.
        getObject().addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<Adapter.ViewHolder>() {

                @Override
                public void onCurrentItemChanged(@Nullable Adapter.ViewHolder holder, int position) {

                    // Send Position and ImageView to event for user.
                    ba.raiseEventFromUI(
                        ARDiscreteScrollView.this,
                        getEvent(event,"onCurrentItemChanged")
                        ,
                        new Object[]{ position, 
                        
                                     
                                     holder != null ? AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),holder.image) : null  
                            
                        }
                    );

                }

            });

        // scrollPosition is passed unchanged as the event's first argument, ahead of the current
        // and target ImageViews.
        getObject().addScrollListener(new DiscreteScrollView.ScrollListener<Adapter.ViewHolder>() {

                @Override
                public void onScroll(float scrollPosition, @NonNull Adapter.ViewHolder currentHolder, @NonNull Adapter.ViewHolder targetHolder) {

                    // send 2 holder to event with offset of scroll. 
					// (Offset of a ViewHolder tells how much it is off from the centre of the RecyclerView as a proportion of its size.)
                    
                    ba.raiseEventFromUI(
                        ARDiscreteScrollView.this,
                        getEvent(event,"onScroll")
                        ,
                        new Object[]{ 
                            scrollPosition, 
                            AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),currentHolder.image), 
                            AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),targetHolder.image)
                        } 
                    );

                }

            });

        // This listener's onScroll is left empty because scroll progress is already raised by the
        // listener above; filling it would raise onscroll twice.
        getObject().addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<Adapter.ViewHolder>() {

                @Override
                public void onScrollStart(@NonNull Adapter.ViewHolder holder, int position) {
                    ba.raiseEventFromUI(
                        ARDiscreteScrollView.this,
                        getEvent(event,"onScrollStart")
                        ,
                        new Object[]{ 
                            position, 
                            AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),holder.image)
                        } 
                    );
                }

                @Override
                public void onScrollEnd(@NonNull Adapter.ViewHolder holder, int position) {
                    ba.raiseEventFromUI(
                        ARDiscreteScrollView.this,
                        getEvent(event,"onScrollEnd")
                        ,
                        new Object[]{ 
                            position, 
                            AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),holder.image)
                        } 
                    );
                }

                @Override
                public void onScroll(float scrollPosition, @NonNull Adapter.ViewHolder currentHolder, @NonNull Adapter.ViewHolder targetHolder) {
                    
                }


            });

    }

    // Create correct name for user event.
    private String getEvent(String Event,String method){
        // For example, "MyList" with "onScrollStart" gives "mylist_onscrollstart".
        return Event.toLowerCase() +"_"+method.toLowerCase();
    }

    // Config Adapter for bind data and view together.
    public void setAdapter(RecyclerView.Adapter ad){
        getObject().setAdapter(ad);
    }

    // Config orientation for set view in List; 
    public void setOriention(int ori){
        Orientation or;
        // Only 0 means horizontal; any other value, such as 1 or -1, gives vertical.
        switch (ori){
            case 0:
                or = Orientation.HORIZONTAL;
                break;
            default:
                or = Orientation.VERTICAL;
                break;
        }
        getObject().setOrientation(or);
    }

    /**
     * Forwarded unchanged to the library view.
     */
    public void setOffscreenItems(int num){
        getObject().setOffscreenItems(num);
    }

    // return position of curent view.
    public int getCurrentItem(){
        return getObject().getCurrentItem();
    }

    // scrol property.
    public void scrollToPosition(int pos){
        // Jumps to the position without animation, unlike smoothScrollToPosition below.
        getObject().scrollToPosition(pos);
    }

    public void smoothScrollToPosition(int pos){
        getObject().smoothScrollToPosition(pos);
    }

    /**
     * Duration in milliseconds, forwarded unchanged.
     */
    public void setItemTransitionTimeMillis(int num){
        getObject().setItemTransitionTimeMillis(num);
    }

    /**
     * A transformer can come from ARScaleTransformer.build().
     */
    public void setItemTransformer(DiscreteScrollItemTransformer transformer){
        getObject().setItemTransformer(transformer);
    }
    
}
