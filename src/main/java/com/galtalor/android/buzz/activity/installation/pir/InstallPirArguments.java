package com.galtalor.android.buzz.activity.installation.pir;

import com.github.ajalt.autobundle.BundleArguments;
import com.galtalor.android.buzz.activity.installation.common.InstallArguments;

/**
 * Arguments of the motion detector install: test_mode runs only the detection test of the device
 * device_id (opened from its settings); otherwise a new detector is installed and its id learned.
 */
@BundleArguments
public class InstallPirArguments extends InstallArguments {
    public String device_id = "";

    public boolean test_mode;
}
