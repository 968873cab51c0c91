/*
 * Connects AxaSetupUsersFragment to its layout. The constructor looks up the two switches and the
 * progress bar by id and stores them in the fragment's fields. It also routes clicks on btn_axa to
 * validateSetup through a debouncing listener. unbind clears those fields and the listener, and
 * works only once for each binding.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

/** @noinspection ALL*/
public class AxaSetupUsersFragment_ViewBinding implements Unbinder {
    private AxaSetupUsersFragment target;

    private View btnAxaView;

    @UiThread
    public AxaSetupUsersFragment_ViewBinding(final AxaSetupUsersFragment target, View source) {
        this.target = target;

        View view;
        // The string names the field in the error raised when a view with this id is not in the
        // layout.
        target.mFamilySwitch = Utils.findRequiredViewAsType(source, R.id.axa_family_switch, "field 'mFamilySwitch'", SwitchCompat.class);
        target.mNeighborSwitch = Utils.findRequiredViewAsType(source, R.id.axa_neighbor_switch, "field 'mNeighborSwitch'", SwitchCompat.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.btn_axa, "method 'validateSetup'");
        // The button is kept here so that unbind can remove its click listener later.
        btnAxaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.validateSetup();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AxaSetupUsersFragment target = this.target;
        // target is nulled below, so a second unbind call throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFamilySwitch = null;
        target.mNeighborSwitch = null;
        target.progress = null;

        btnAxaView.setOnClickListener(null);
        btnAxaView = null;
    }
}
