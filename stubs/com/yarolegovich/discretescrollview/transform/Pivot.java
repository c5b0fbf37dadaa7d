// Stand-in for the carousel view library (com.yarolegovich.discretescrollview), written from
// this project's callers: the point of an item that a transformation keeps in place.
package com.yarolegovich.discretescrollview.transform;

public class Pivot {
    // In each enum the ordinal counts half sizes from the item's left or top edge.
    public enum X { LEFT, CENTER, RIGHT }

    public enum Y { TOP, CENTER, BOTTOM }
}
