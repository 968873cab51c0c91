/*
 * Puts four string keys with boxed int values into the map in order. If two keys are equal, the
 * later put wins, so for example the fourth pair replaces the first.
 */
package exoplayer.threads;

import java.util.HashMap;

public abstract class MapPutHelper {
    public static void putFour(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        map.put(firstKey, Integer.valueOf(firstValue));
        map.put(secondKey, Integer.valueOf(secondValue));
        map.put(thirdKey, Integer.valueOf(thirdValue));
        map.put(fourthKey, Integer.valueOf(fourthValue));
    }
}
