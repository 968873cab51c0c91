/*
 * Runs when the fragment's delay expires and hands a PirExtensionRequestRunnable to the activity's
 * runOnUiThread, so the API call starts on the UI thread.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

class ScheduledPirExtensionRunnable implements Runnable {
    final StepTest3PirFragment fragment;

    ScheduledPirExtensionRunnable(StepTest3PirFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.getActivity().runOnUiThread(new PirExtensionRequestRunnable(this));
    }
}
