/*
 * Holds the tag wizard's selected type, learned device and last error across steps.
 */
package com.galtalor.android.buzz.activity.installation.tagv2

import com.galtalor.android.buzz.activity.installation.common.InstallState

class InstallTagV2State : InstallState() {
    var tagType: String = "other"
    var deviceName: String? = null
    var errorType = TagErrorType.NONE
}
