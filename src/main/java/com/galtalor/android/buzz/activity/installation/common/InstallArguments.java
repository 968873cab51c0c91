package com.galtalor.android.buzz.activity.installation.common;

import com.github.ajalt.autobundle.BundleArguments;

/**
 * Base of the arguments an install activity hands to its service through the intent extras
 * (AutoBundle). Flows with nothing to pass use it as it is.
 */
@BundleArguments
public class InstallArguments {
}
