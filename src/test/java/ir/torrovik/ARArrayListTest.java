/*
 * Runs the same list checks against both libraries' ARArrayList classes. The two classes share no
 * type here, so the test creates each through its no-argument constructor, calls Initialize and
 * invokes every method by reflection. Parameterized runs the whole class once per class returned
 * by lists.
 */
package ir.torrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

// Both libraries' ARArrayList follow the same rules.
@RunWith(Parameterized.class)
public class ARArrayListTest {
    /**
     * These signatures pick overloads: add(Object) against add(Object, int), and remove(Object)
     * against remove(int). The item comes before the index.
     */
    static final Class<?>[] ITEM = {Object.class};
    static final Class<?>[] ITEM_AT = {Object.class, int.class};
    static final Class<?>[] AT = {int.class};

    @Parameterized.Parameters(name = "{0}")
    public static List<Class<?>> lists() {
        return List.of(ir.torrovik.ardiscretescrollview.ARArrayList.class, ir.torrovik.recycler.adapters.ARArrayList.class);
    }

    final Object list;

    public ARArrayListTest(Class<?> type) throws Throwable {
        list = type.getConstructor().newInstance();
        call("Initialize", new Class<?>[0]);
    }

    Object call(String name, Class<?>[] types, Object... args) throws Throwable {
        try {
            return list.getClass().getMethod(name, types).invoke(list, args);
        } catch (InvocationTargetException e) {
            // Rethrows the list's own exception, so assertThrows sees IndexOutOfBoundsException
            // rather than the reflection wrapper.
            throw e.getCause();
        }
    }

    /**
     * Reads through getSize and Get at the time of the call, so it shows what the iterable holds
     * now.
     */
    List<Object> items(BA.IterableList iterable) {
        Object[] items = new Object[iterable.getSize()];
        for (int i = 0; i < items.length; i++) items[i] = iterable.Get(i);
        return List.of(items);
    }

    @Test
    public void addRemoveGetAndIterate() throws Throwable {
        call("add", ITEM, "a");
        call("add", ITEM, "c");
        call("add", ITEM, "a");
        call("add", ITEM_AT, "b", 1);
        BA.IterableList live = (BA.IterableList) call("getItemsIterable", new Class<?>[0]);
        // Both iterables are taken while the list is [a, b, c, a], before any removal.
        BA.IterableList reversed = (BA.IterableList) call("getItemsIterableReversed", new Class<?>[0]);
        assertEquals(List.of("a", "b", "c", "a"), items(live));

        // Removing by value drops only the first "a": [a, b, c, a] becomes [b, c, a]. Removing
        // "missing" neither changes the list nor throws, and removing index 1 then leaves [b, a].
        call("remove", ITEM, "a");
        call("remove", ITEM, "missing");
        call("remove", AT, 1);
        assertEquals(List.of("b", "a"), items(live));
        assertEquals(2, call("count", new Class<?>[0]));
        assertEquals("a", call("get", AT, 1));
        // The reversed iterable still lists the state from when it was taken ([a, b, c, a]
        // reversed), while live already shows [b, a].
        assertEquals(List.of("a", "c", "b", "a"), items(reversed));
    }

    @Test
    public void positionsOutOfRangeThrow() throws Throwable {
        call("add", ITEM, "a");
        // With one element, index 2 lies past the end.
        assertThrows(IndexOutOfBoundsException.class, () -> call("add", ITEM_AT, "b", 2));
        assertThrows(IndexOutOfBoundsException.class, () -> call("remove", AT, 1));
        assertThrows(IndexOutOfBoundsException.class, () -> call("remove", AT, -1));
    }
}
