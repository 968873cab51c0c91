package com.dorbevex.android.internal.badge;

import android.content.Context;

/**
 * Shows a count on the launcher icon.
 */
interface Badge {

    /**
     * @return true when the count was applied
     */
    boolean set(Context context, Integer count);
}
