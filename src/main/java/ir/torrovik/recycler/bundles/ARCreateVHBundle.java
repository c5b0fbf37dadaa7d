/*
 * Holds the create-event data: the parent view group and the requested view type.
 */
package ir.torrovik.recycler.bundles;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

@BA.ShortName("ARCreateVHBundle")
public class ARCreateVHBundle {
    public ViewGroup viewGroup;
    public int viewType;
}
