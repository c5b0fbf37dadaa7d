/*
 * Holds the bind-event data: the item at the position and the holder to fill with it.
 */
package ir.torrovik.recycler.bundles;

import anywheresoftware.b4a.BA;

import ir.torrovik.recycler.adapters.ARViewHolder;

@BA.ShortName("ARBindVHBundle")
public class ARBindVHBundle extends ARPositionBundle {
    public Object item;
    public ARViewHolder viewHolder;
}
