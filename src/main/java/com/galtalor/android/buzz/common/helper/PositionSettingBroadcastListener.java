package com.galtalor.android.buzz.common.helper;

/** Told when the phone's location setting (its providers) changes. */
public interface PositionSettingBroadcastListener {
    void onPositionSettingChanged();
}
