/*
 * Lists the keypad install failure kinds; InstallKeypadState defaults to TIMEOUT.
 */
package com.galtalor.android.buzz.activity.installation.keypad

enum class KeypadErrorType {
    NO_INTERNET,
    TIMEOUT,
}
