/*
 * Stores a new empty ArrayList under the key in a LinkedHashMap and returns that list.
 */
package collections.maps2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class LinkedHashMapListHelper
{
    public static ArrayList getOrCreateList(LinkedHashMap linkedhashmap, Object key)
    {
        // A list is created on every call, so any value already under the key is replaced, though
        // the key keeps its insertion position.
        ArrayList arraylist = new ArrayList();
        linkedhashmap.put(key, arraylist);
        return arraylist;
    }
}
