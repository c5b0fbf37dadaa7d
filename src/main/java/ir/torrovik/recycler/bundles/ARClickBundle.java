/*
 * Holds click or long-click data: the adapter position and the wrapped view that was clicked.
 */
package ir.torrovik.recycler.bundles;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

@BA.ShortName("ARClickBundle")
public class ARClickBundle extends ARPositionBundle {
    public ConcreteViewWrapper clicked;
}
