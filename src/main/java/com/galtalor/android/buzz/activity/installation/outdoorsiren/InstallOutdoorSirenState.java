/*
 * Extends the shared install state with a flag recording whether the last successful range-test
 * request was a start, which the service checks when the flow stops.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren;

import com.galtalor.android.buzz.activity.installation.common.InstallState;

public class InstallOutdoorSirenState extends InstallState {

    public boolean sirenFlashing = false;

    public boolean isSirenFlashing() {
        return sirenFlashing;
    }

    public void setSirenFlashing(boolean flashing) {
        sirenFlashing = flashing;
    }
}
