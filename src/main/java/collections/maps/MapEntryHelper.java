/*
 * Stores arrayList under the boxed key, then creates and returns a new list of the given capacity
 * that already holds firstValue.
 */
package collections.maps;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class MapEntryHelper {
    public static ArrayList putAndStartList(int key, HashMap map, ArrayList arrayList, int capacity, String firstValue) {
        map.put(Integer.valueOf(key), arrayList);
        ArrayList newList = new ArrayList(capacity);
        newList.add(firstValue);
        return newList;
    }
}
