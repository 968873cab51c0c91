/*
 * Puts a new empty ArrayList under the key in any Map and returns that list so the caller can fill
 * it.
 */
package collections.maps2;

import java.util.ArrayList;
import java.util.Map;

public abstract class MapListHelper
{
    public static ArrayList getOrCreateList(Map map, Object key)
    {
        // No lookup happens first, so an existing entry for the key is overwritten on each call.
        ArrayList arraylist = new ArrayList();
        map.put(key, arraylist);
        return arraylist;
    }
}
