// Stand-in for the host runtime (anywheresoftware.b4a): the wrapper of any view.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
