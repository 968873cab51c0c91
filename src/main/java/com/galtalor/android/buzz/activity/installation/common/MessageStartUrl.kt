/*
 * Wraps a URL in a one-shot message; only the static fire can create one.
 */
package com.galtalor.android.buzz.activity.installation.common

import kotlin.jvm.JvmStatic

class MessageStartUrl private constructor(val url: String) {

    companion object {
        @JvmStatic
        fun fire(url: String) {
            MessageOneShot.fire(MessageStartUrl(url))
        }
    }

}
