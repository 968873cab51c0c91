package com.galtalor.android.buzz.activity.installation.siren;

import androidx.annotation.Nullable;

import com.github.ajalt.autobundle.BundleArguments;
import com.galtalor.android.buzz.activity.installation.common.InstallArguments;

/**
 * Arguments of the indoor siren install: whether it runs within the alarm install from the install
 * tunnel, and the id of the siren once it is learned.
 */
@BundleArguments
public class InstallSirenArguments extends InstallArguments {
    public boolean isMHAInstall;

    public boolean fromInstallTunnel;

    @Nullable
    public String device_id;
}
