package com.galtalor.android.buzz.activity.installation.outdoorsirenv2

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallArguments

/**
 * The outdoor siren v2 install takes no arguments: the device id is learned during the install.
 */
@BundleArguments
class InstallOutdoorSirenV2Arguments : InstallArguments()
