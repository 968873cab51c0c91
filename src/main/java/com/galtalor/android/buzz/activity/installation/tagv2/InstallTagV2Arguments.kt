/*
 * Carries the v2 tag install arguments. @BundleArguments lets AutoBundle pack them into intents.
 */
package com.galtalor.android.buzz.activity.installation.tagv2

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallArguments

@BundleArguments
class InstallTagV2Arguments : InstallArguments() {
    /**
     * This stays null unless set, for example by createIntent.
     */
    var deviceId: String? = null
}
