/*
 * Appends value to arrayList, stores listToPut under the boxed key, and returns a new empty list
 * sized to capacity.
 */
package collections.maps;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ListAddHelper {
    public static ArrayList addAndPutList(ArrayList arrayList, String value, int key, HashMap map, ArrayList listToPut, int capacity) {
        arrayList.add(value);
        map.put(Integer.valueOf(key), listToPut);
        return new ArrayList(capacity);
    }
}
