/*
 * Base class for bundles that carry an item's adapter position.
 */
package ir.torrovik.recycler.bundles;

public class ARPositionBundle {
    public int position;

}
