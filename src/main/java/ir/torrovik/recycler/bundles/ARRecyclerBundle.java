/*
 * Carries one adapter callback to the B4A event handler. The type constant decides which
 * sub-bundle the constructor fills, and the handler reads getType() and then the matching getter.
 * All four sub-bundles are created up front, so a getter for another type returns an empty object
 * instead of null.
 */
package ir.torrovik.recycler.bundles;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import ir.torrovik.recycler.adapters.ARViewHolder;

@BA.ShortName("ARRecyclerBundle")
public class ARRecyclerBundle {
    public static final int CREATE_VIEW_HOLDER = 0;
    public static final int BIND_VIEW_HOLDER = 1;
    public static final int GET_ITEM_VIEW_TYPE = 2;
    public static final int ITEM_CLICK = 3;
    public static final int ITEM_LONG_CLICK = 4;
    int type;
    private ARBindVHBundle bindVHBundle = new ARBindVHBundle();
    private ARCreateVHBundle createVHBundle = new ARCreateVHBundle();
    private ARClickBundle longClickBundle = new ARClickBundle();
    private ARClickBundle clickBundle = new ARClickBundle();


    /**
     * obj must follow the order for its type: view group then view type for create, then position,
     * holder wrapper and item for bind, then position and view wrapper for both clicks. Any other
     * order fails the casts.
     */
    public ARRecyclerBundle(int type, Object... obj) {
        this.type = type;
        switch (type) {
            case CREATE_VIEW_HOLDER:
                createVHBundle.viewGroup = (ViewGroup) obj[0];
                createVHBundle.viewType = (int) obj[1];
                break;
            case BIND_VIEW_HOLDER:
                bindVHBundle.position = (int) obj[0];
                bindVHBundle.viewHolder = (ARViewHolder) obj[1];
                bindVHBundle.item = obj[2];
                break;
            // Only the type is kept here, and no data is stored.
            case GET_ITEM_VIEW_TYPE:

                break;
            case ITEM_CLICK:
                clickBundle.position = (int) obj[0];
                clickBundle.clicked = (ConcreteViewWrapper) obj[1];
                break;
            case ITEM_LONG_CLICK:
                longClickBundle.position = (int) obj[0];
                longClickBundle.clicked = (ConcreteViewWrapper) obj[1];
                break;


        }

    }

    public int getType() {
        return type;
    }


    public Integer bindViewType(int viewType) {

        return viewType;
    }

    public ARBindVHBundle getBindVHBundle() {
        return bindVHBundle;
    }

    public ARClickBundle getClickBundle() {
        return clickBundle;
    }

    public ARClickBundle getLongClickBundle() {
        return longClickBundle;
    }

    public ARCreateVHBundle getCreateVHBundle() {
        return createVHBundle;
    }
}
