/*
 * Holds the mutable state of a keypad install. errorType starts at TIMEOUT, and only code in the
 * same module can change countAttemptCodeSave.
 */
package com.galtalor.android.buzz.activity.installation.keypad

import com.galtalor.android.buzz.activity.installation.common.InstallState

class InstallKeypadState : InstallState() {

    var install: InstallKeypadActivity? = null
    var name: String? = null
    var errorType = KeypadErrorType.TIMEOUT
    var codeToSend: String? = null

    var countAttemptCodeSave: Int = 0
        internal set

}
