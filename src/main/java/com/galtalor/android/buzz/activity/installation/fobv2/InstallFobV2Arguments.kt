package com.galtalor.android.buzz.activity.installation.fobv2

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallArguments

/**
 * The remote v2 install takes no arguments: the device id is learned during the install.
 */
@BundleArguments
class InstallFobV2Arguments : InstallArguments()
