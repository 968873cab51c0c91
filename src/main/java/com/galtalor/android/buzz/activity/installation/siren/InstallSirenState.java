/*
 * Siren install state: the base install state plus a blockRedirection flag, which is false until
 * setBlockRedirection changes it.
 */
package com.galtalor.android.buzz.activity.installation.siren;

import com.galtalor.android.buzz.activity.installation.common.InstallState;

public class InstallSirenState extends InstallState {
    public boolean blockRedirection = false;

    public boolean blockRedirection() {
        return blockRedirection;
    }

    public void setBlockRedirection(boolean b) {
        blockRedirection = b;
    }
}
