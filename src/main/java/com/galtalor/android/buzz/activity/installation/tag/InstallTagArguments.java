package com.galtalor.android.buzz.activity.installation.tag;

import com.github.ajalt.autobundle.BundleArguments;
import com.galtalor.android.buzz.activity.installation.common.InstallArguments;

/**
 * Arguments of the door/window tag install. isInstall false recalibrates the installed tag
 * device_id (getRecalibIntent), after a battery change when isBatteryChange is set.
 */
@BundleArguments
public class InstallTagArguments extends InstallArguments {
    public String device_id = "";

    public boolean isInstall = true;

    public boolean isBatteryChange;
}
