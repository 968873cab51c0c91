/*
 * Publishes one permission name as a string constant for other code to reference.
 */
package com.galtalor.android.buzz;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.galtalor.android.mss.permission.C2D_MESSAGE";
    }
}
