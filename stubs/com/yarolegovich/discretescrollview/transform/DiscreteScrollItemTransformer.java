// Stand-in for the carousel view library (com.yarolegovich.discretescrollview), written from
// this project's callers.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    // position: the item's signed distance from the centre, in item sizes.
    void transformItem(View item, float position);
}
