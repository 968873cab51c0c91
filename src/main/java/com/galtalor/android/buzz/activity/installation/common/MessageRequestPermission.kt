/*
 * Requests a runtime permission through a one-shot message. The companion's fire builds an
 * instance holding the permission name and the string resource ids, then passes it to
 * MessageOneShot.fire. The private constructor leaves fire as the only way to create one.
 */
package com.galtalor.android.buzz.activity.installation.common

import androidx.annotation.StringRes
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * One-shot message asking for a runtime permission
 */
class MessageRequestPermission private constructor(val permission: String, val message_ask: Int, val message_fail: Int, val more_info: Int, val more_go_to_settings: Int) {

    companion object {
        /**
         * Static method to fire the permission request message
         */
        @JvmOverloads
        @JvmStatic
        fun fire(permission: String, @StringRes message_ask: Int, @StringRes message_fail: Int, @StringRes more_info: Int, @StringRes more_go_to_settings: Int = 0) {
            MessageOneShot.fire(MessageRequestPermission(permission, message_ask, message_fail, more_info, more_go_to_settings))
        }
    }

}
