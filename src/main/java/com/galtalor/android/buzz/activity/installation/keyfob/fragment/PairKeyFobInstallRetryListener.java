/*
 * Retry click handler for a failed pairing install: each click calls the pairing fragment's
 * startInstall again, reached through the callback that created it.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.view.View;

class PairKeyFobInstallRetryListener implements View.OnClickListener {
    private  PairKeyFobInstallCallback owner;

    PairKeyFobInstallRetryListener(PairKeyFobInstallCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.startInstall();
    }
}
