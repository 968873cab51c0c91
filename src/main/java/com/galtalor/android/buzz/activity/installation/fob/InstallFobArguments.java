package com.galtalor.android.buzz.activity.installation.fob;

import com.github.ajalt.autobundle.BundleArguments;
import com.galtalor.android.buzz.activity.installation.common.InstallArguments;

/**
 * Arguments of the remote (fob) install: whether the site's master device is an all-in-one.
 */
@BundleArguments
public class InstallFobArguments extends InstallArguments {
    public boolean isMasterAio;
}
