package com.galtalor.android.buzz.activity.installation.one;

import androidx.annotation.Nullable;

import com.github.ajalt.autobundle.BundleArguments;
import com.galtalor.android.buzz.activity.installation.common.InstallArguments;

/**
 * Arguments of the all-in-one install: the id of the device already installed when only its Wi-Fi
 * is changed (wifiChangeMode), none for a new install.
 */
@BundleArguments
public class InstallOneArguments extends InstallArguments {
    @Nullable
    public String device_id;

    public boolean wifiChangeMode;
}
