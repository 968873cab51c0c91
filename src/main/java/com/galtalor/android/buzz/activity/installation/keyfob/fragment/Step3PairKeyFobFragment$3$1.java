package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.view.View;

/**
 * Retry action for a failed install request; it runs startInstall again, which reopens the
 * progress dialog.
 */
class Step3PairKeyFobFragment$3$1 implements View.OnClickListener {
    private  Step3PairKeyFobFragment$3 owner;

    Step3PairKeyFobFragment$3$1(Step3PairKeyFobFragment$3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.startInstall();
    }
}
