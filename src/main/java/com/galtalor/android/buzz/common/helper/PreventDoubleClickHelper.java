/*
 * Debounces taps per view id through one shared instance that holds the last accepted click time
 * of each id.
 */
package com.galtalor.android.buzz.common.helper;

import android.os.SystemClock;
import android.support.annotation.IdRes;
import android.util.SparseArray;

public class PreventDoubleClickHelper {

    private static PreventDoubleClickHelper instance = null;
    private SparseArray<Long> lastClickTimes = new SparseArray();

    public static PreventDoubleClickHelper getInstance() {
        if (instance == null)
            instance = new PreventDoubleClickHelper();
        return instance;
    }

    /**
     * The first call for an id records the time and returns false. Later calls return true within
     * delay_ms of the last accepted click, and rejected clicks don't reset it, e.g. with 500 ms,
     * clicks at 1000, 1300 and 1600 give false, true, false.
     */
    public boolean isAlreadyClicked(@IdRes int button_id, int delay_ms)
    {
        if (lastClickTimes.indexOfKey(button_id) < 0)
        {
            lastClickTimes.put(button_id, SystemClock.elapsedRealtime());
            return false;
        }
        Long lastClickTime = lastClickTimes.get(button_id);

        if ((SystemClock.elapsedRealtime() - lastClickTime) < delay_ms)
            return true;
        else
            lastClickTimes.put(button_id, SystemClock.elapsedRealtime());
        return false;
    }
}
