package maps;

import java.util.HashMap;

/**
 * Utility class to fill a map with several entries.
 *
 */
public abstract class MapPopulator {

    /**
     * Puts four key/value pairs into the map, in argument order.
     */
    public static void putEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        // Later puts overwrite earlier ones with equal keys. If firstKey equals fourthKey, the map
        // keeps fourthValue. Values are autoboxed to Integer.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }
}
