/*
 * Snaps a bottom sheet back to expanded whenever a drag starts while the given fragment is
 * recording or running its scale animation.
 */
package com.galtalor.android.mss.sdk;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class PushToTalkKeepExpandedCallback extends BottomSheetBehavior.BottomSheetCallback {
    final PushToTalkFragment fragment;
    final BottomSheetBehavior bottomSheetBehavior;

    PushToTalkKeepExpandedCallback(PushToTalkFragment fragment, BottomSheetBehavior bottomSheetBehavior) {
        this.fragment = fragment;
        this.bottomSheetBehavior = bottomSheetBehavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Both fields are read on every state change, so the block lifts once recording ends and
        // the scale animation has finished.
        if (this.fragment.recording || this.fragment.scaleAnimator.isRunning()) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
