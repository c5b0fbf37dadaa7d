// Stand-in for the host runtime (anywheresoftware.b4a): the wrapper of an ImageView.
package anywheresoftware.b4a.objects;

import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
}
