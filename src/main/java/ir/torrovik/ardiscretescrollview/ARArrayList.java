/*
 * Holds a plain ArrayList of objects for script code, with indexed add and remove, and hands out
 * IterableList views of it. The forward view reads the live list, while the reversed view works on
 * a copy taken when it is requested.
 */
package ir.torrovik.ardiscretescrollview;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Collections;

// This Class use for create and memeory Iterable list.
@BA.ShortName("ARArrayList")
public class ARArrayList extends AbsObjectWrapper<ArrayList<Object>> {

    /**
     * Same list as the wrapped object; the other methods use getObject(), so Initialize must run
     * before any of them.
     */
    ArrayList<Object> array;

    public void Initialize(){
        array = new ArrayList<Object>();
        this.setObject(array);
    }

    // add and remove itme.
    // Overloaded methods get distinct names through DesignerName.
    @BA.DesignerName("add")
    public void add(Object item){
        getObject().add(item);
    }
    @BA.DesignerName("add2")
    public void add(Object item,int position){
        // Position may be from 0 to the current size; e.g. on a list of 3, position 3 appends and
        // 4 throws IndexOutOfBoundsException.
        getObject().add(position,item);
    }
    @BA.DesignerName("remove")
    public void remove(Object item){
        // Removes only the first element equal to item; if none is equal, the list is unchanged.
        getObject().remove(item);
    }
    @BA.DesignerName("remove2")
    public void remove(int position){
        getObject().remove(position);
    }

    // return item with position
    public Object get(int position){
        return  getObject().get(position);
    }

    // return ArrayList size.
    public int count(){
        return getObject().size();
    }

    // return main Iterable.
    public BA.IterableList getItemsIterable(){

        // Size and items are read from the current list on every call, so later adds and removes
        // show up in this view.
        return new BA.IterableList() {
            @Override
            public int getSize() {
                return count();
            }
            @Override
            public Object Get(int position) {
                return get(position);
            }
        };
    }

    // return Reversed Iterable.
    public BA.IterableList getItemsIterableReversed(){
        // The shallow copy is reversed, leaving the original order untouched; for [a, b, c],
        // Get(0) returns c, and later changes to the list are not seen.
        final ArrayList newArr = (ArrayList) getObject().clone();
        Collections.reverse(newArr);
        return new BA.IterableList() {

            @Override
            public int getSize() {
                return newArr.size();
            }

            @Override
            public Object Get(int position) {
                return newArr.get(position);
            }
        };
    }

}
