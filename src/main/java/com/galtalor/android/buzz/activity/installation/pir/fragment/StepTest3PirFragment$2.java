package com.galtalor.android.buzz.activity.installation.pir.fragment;

/**
 * Delayed task that moves to the UI thread before extending. getActivity() must be non-null when
 * it fires.
 */
class StepTest3PirFragment$2 implements Runnable {
    final StepTest3PirFragment fragment;

    StepTest3PirFragment$2(StepTest3PirFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.getActivity().runOnUiThread(new StepTest3PirFragment$2$1(this));
    }
}
