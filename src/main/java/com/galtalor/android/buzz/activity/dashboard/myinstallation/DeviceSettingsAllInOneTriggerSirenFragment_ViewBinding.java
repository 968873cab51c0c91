/*
 * Binds a siren-trigger fragment's warning container and a disabled overlay from a source view.
 * Clicks on the overlay call onOverlayClicked, and unbind clears the field, detaches the listener
 * and throws IllegalStateException on a second call.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class DeviceSettingsAllInOneTriggerSirenFragment_ViewBinding implements Unbinder {
    private DeviceSettingsAllInOneTriggerSirenFragment target;

    /**
     * Kept only so unbind can remove the overlay's listener.
     */
    private View overlayView;

    @UiThread
    public DeviceSettingsAllInOneTriggerSirenFragment_ViewBinding(final DeviceSettingsAllInOneTriggerSirenFragment target, View source) {
        this.target = target;

        View view;
        target.warningContainer = Utils.findRequiredViewAsType(source, R.id.warning_container, "field 'warningContainer'", ViewGroup.class);
        // The overlay has no field; it is looked up just to attach the listener, and it throws if
        // missing.
        view = Utils.findRequiredView(source, R.id.trigger_siren_disabled_overlay, "method 'onOverlayClicked'");
        overlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOverlayClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceSettingsAllInOneTriggerSirenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.warningContainer = null;

        overlayView.setOnClickListener(null);
        overlayView = null;
    }
}
