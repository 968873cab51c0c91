/*
 * Adds four strings to the set in order; any duplicate leaves the set unchanged.
 */
package collections.maps;

import java.util.HashSet;

public abstract class SetAddHelper {
    public static void addFour(HashSet hashSet, String first, String second, String third, String fourth) {
        hashSet.add(first);
        hashSet.add(second);
        hashSet.add(third);
        hashSet.add(fourth);
    }
}
