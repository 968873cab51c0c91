/*
 * Sends one PIR test extension request for the current session's site and the activity's device
 * id. ScheduledPirExtensionRunnable runs it on the UI thread. Its PirExtensionCallback keeps a
 * reference to this object so it can reach the fragment through parent and schedule the next
 * round.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity;
import com.galtalor.android.buzz.core.session.CurrentSession;

class PirExtensionRequestRunnable implements Runnable {
    final ScheduledPirExtensionRunnable parent;

    PirExtensionRequestRunnable(ScheduledPirExtensionRunnable parent) {


        this.parent = parent;
    }

    @Override
    public void run() {
        ApplicationBuzz.getApiClient().extendPIRTesting(CurrentSession.getCurrentSite().site_id, ((InstallPirActivity) this.parent.fragment.getActivity()).getDeviceId_2(), new PirExtensionCallback(this, this.parent.fragment));
    }
}
