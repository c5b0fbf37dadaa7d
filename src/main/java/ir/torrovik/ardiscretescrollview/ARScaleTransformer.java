/*
 * Fluent wrapper over ScaleTransformer.Builder: Initialize creates the builder, each setter
 * changes it and returns this so calls can be chained, and build produces the transformer for
 * setItemTransformer. Integer codes choose the pivot, and any unmatched code falls to the last
 * choice.
 */
package ir.torrovik.ardiscretescrollview;

import androidx.annotation.FloatRange;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

// This Class use for change  effects on ITEM.
@BA.ShortName("ARScaleTransformer")
public class ARScaleTransformer extends AbsObjectWrapper<ScaleTransformer.Builder> {

    // Initialize Object.
    public ARScaleTransformer Initialize(){
        this.setObject(new ScaleTransformer.Builder());
        return this;
    }

    // Set min item size.
    public ARScaleTransformer setMinScale(@FloatRange(from = 0.01) float num){
        // FloatRange is only a lint hint; a smaller value is not rejected here.
        getObject().setMinScale(num);
        return this;
    }
    // Set max item size.
    public ARScaleTransformer setMaxScale(@FloatRange(from = 0.01) float num){
        getObject().setMaxScale(num);
        return this;
    }

    // Set X pivot.
    public ARScaleTransformer setPivotX(int num){
        
        Pivot.X pivot = null;
        // 0 gives LEFT, 1 gives CENTER, and any other value, e.g. 2 or -1, gives RIGHT.
        switch(num){
            case 0:
                pivot = Pivot.X.LEFT;
                break;
            case 1:
                pivot = Pivot.X.CENTER;
                break;
            default:
                pivot = Pivot.X.RIGHT;
                break;
        }
        
        getObject().setPivotX(pivot);
        return this;
    }

    // Set y pivot.
    public ARScaleTransformer setPivotY(int num){

        Pivot.Y pivot = null;
        // 0 gives TOP, 1 gives CENTER, and any other value gives BOTTOM.
        switch(num){
            case 0:
                pivot = Pivot.Y.TOP;
                break;
            case 1:
                pivot = Pivot.Y.CENTER;
                break;
            default:
                pivot = Pivot.Y.BOTTOM;
                break;
        }

        getObject().setPivotY(pivot);
        return this;
    }

    // Build the ScaleTransformer from the configured builder.
    public ScaleTransformer build(){
        // Uses whatever scale and pivot values were set before this call.
        return getObject().build();
    }
    
}
