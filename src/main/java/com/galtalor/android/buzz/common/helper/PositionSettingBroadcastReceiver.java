/*
 * Forwards location-provider change broadcasts to at most one optional listener. The receiver does
 * not register itself, and with no listener set every broadcast is ignored.
 */
package com.galtalor.android.buzz.common.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.annotation.Nullable;

/**
 * Passes the location provider changes (LocationManager.PROVIDERS_CHANGED_ACTION) on to its
 * listener.
 */
public class PositionSettingBroadcastReceiver extends BroadcastReceiver {

    @Nullable
    private PositionSettingBroadcastListener listener;

    @Nullable
    public PositionSettingBroadcastListener getListener() {
        return listener;
    }

    public void setListener(@Nullable PositionSettingBroadcastListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is checked as well, so other actions routed to this receiver never reach the
        // listener.
        if (listener != null && LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            listener.onPositionSettingChanged();
        }
    }
}
