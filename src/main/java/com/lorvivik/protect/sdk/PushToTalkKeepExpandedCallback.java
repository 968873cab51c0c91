/*
 * Bottom sheet callback that puts the push-to-talk sheet back to expanded as soon as a drag begins
 * while the fragment is recording or its press animation is still running, so holding the talk
 * button cannot pull the sheet away; the state is read live from the fragment on every change.
 */
package com.lorvivik.protect.sdk;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class PushToTalkKeepExpandedCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final PushToTalkFragment fragment;
    public final BottomSheetBehavior behavior;

    public PushToTalkKeepExpandedCallback(PushToTalkFragment fragment, BottomSheetBehavior behaviour) {
        super();
        this.fragment = fragment;
        behavior = behaviour;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Prevent the sheet from being dragged while recording.
        if ((fragment.recording || fragment.pressAnimator.isRunning()) && newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
