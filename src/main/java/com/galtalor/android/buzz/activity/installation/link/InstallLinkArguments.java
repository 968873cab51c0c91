package com.galtalor.android.buzz.activity.installation.link;

import com.github.ajalt.autobundle.BundleArguments;
import com.galtalor.android.buzz.activity.installation.common.InstallArguments;

/**
 * Arguments of the link install: installType 0 installs the link hub with its alarm (getMHAIntent),
 * 1 only changes its Wi-Fi (getWifiIntent).
 */
@BundleArguments
public class InstallLinkArguments extends InstallArguments {
    public Integer installType = InstallLinkActivity.defaultInstallType;
}
