package com.galtalor.android.buzz.activity.installation.pir.fragment;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity;
import com.galtalor.android.buzz.core.session.CurrentSession;

/**
 * Runs on the UI thread. It sends the extend request for the current site and for the device held
 * by the hosting activity.
 */
class StepTest3PirFragment$2$1 implements Runnable {
    final StepTest3PirFragment$2 parent;

    StepTest3PirFragment$2$1(StepTest3PirFragment$2 parent) {


        this.parent = parent;
    }

    @Override
    public void run() {
        // The host activity must be an InstallPirActivity, or the cast fails.
        ApplicationBuzz.getApiClient().extendPIRTesting(CurrentSession.getCurrentSite().site_id, ((InstallPirActivity) this.parent.fragment.getActivity()).getDeviceId_2(), new StepTest3PirFragment$2$1$1(this, this.parent.fragment));
    }
}
