/*
 * Wizard state plus the device label being entered and a flag set when the first learning wait
 * times out.
 */
package com.galtalor.android.buzz.activity.installation.pir;

import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.installation.common.InstallState;

public class InstallPirState extends InstallState {

    @Nullable
    public String label;
    public boolean timeoutReached;

    public boolean isPirLearnTimeoutReached() {
        return timeoutReached;
    }
}
