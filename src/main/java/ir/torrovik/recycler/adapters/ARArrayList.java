/*
 * Wraps an ArrayList of arbitrary objects, which ARRecyclerAdapter reads as its item source.
 * Initialize stores the same list in the field and as the wrapped object, and the other methods go
 * through getObject(). B4A code gets two ways to iterate it: one reads the live list, the other
 * reads a reversed copy.
 */
package ir.torrovik.recycler.adapters;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Collections;

@BA.ShortName("ARArrayList")
public class ARArrayList extends AbsObjectWrapper<ArrayList<Object>> {
    ArrayList<Object> array;

    public void Initialize() {
        array = new ArrayList<Object>();
        setObject(array);
    }

    @BA.DesignerName("add")
    public void add(Object obj) {
        getObject().add(obj);
    }

    @BA.DesignerName("add2")
    public void add(Object obj, int index) {
        // Inserts before the item now at index, so an index equal to count() appends.
        getObject().add(index, obj);
    }

    @BA.DesignerName("remove")
    public void remove(Object obj) {
        getObject().remove(obj);
    }

    @BA.DesignerName("remove2")
    public void remove(int index) {
        getObject().remove(index);
    }

    public Object get(int index) {
        return getObject().get(index);
    }

    public int count() {
        return getObject().size();
    }

    public BA.IterableList getItemsIterable() {
        // This view reads the list on every call, so adding or removing items shows up right away.
        return new BA.IterableList() {
            @Override
            public int getSize() {
                return count();
            }

            @Override
            public Object Get(int i) {
                return get(i);
            }
        };
    }

    public BA.IterableList getItemsIterableReversed() {
        // Reversing a shallow copy leaves the shared list in its order, and later changes to the
        // list do not show here.
        final ArrayList rev = (ArrayList) getObject().clone();
        Collections.reverse(rev);
        return new BA.IterableList() {

            @Override
            public int getSize() {
                return rev.size();
            }

            @Override
            public Object Get(int i) {
                return rev.get(i);
            }
        };
    }
}
