package com.galtalor.android.buzz.activity.installation.outdoorsiren;

import androidx.annotation.Nullable;

import com.github.ajalt.autobundle.BundleArguments;
import com.galtalor.android.buzz.activity.installation.common.InstallArguments;

/**
 * Arguments of the outdoor siren flow: a full install, or (isInstall false, getMountIntent) only
 * the mounting of the installed siren device_id.
 */
@BundleArguments
public class InstallOutdoorSirenArguments extends InstallArguments {
    public boolean isInstall = true;

    @Nullable
    public String device_id;
}
