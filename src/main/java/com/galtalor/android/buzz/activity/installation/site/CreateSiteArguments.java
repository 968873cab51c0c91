/*
 * Intent arguments for CreateSiteActivity, adding an optional install type to the shared install
 * arguments.
 */
package com.galtalor.android.buzz.activity.installation.site;

import androidx.annotation.Nullable;

import com.github.ajalt.autobundle.BundleArguments;
import com.galtalor.android.buzz.activity.installation.common.InstallArguments;

@BundleArguments
public class CreateSiteArguments extends InstallArguments {
    @Nullable
    public String installType;
}
