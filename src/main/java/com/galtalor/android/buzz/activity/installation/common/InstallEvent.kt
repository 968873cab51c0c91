/*
 * Carries a named install event with optional data, and can wrap itself in an Android Message for
 * delivery through a Handler.
 */
package com.galtalor.android.buzz.activity.installation.common

import android.os.Message
import kotlin.jvm.JvmField

/**
 * POJO
 */
class InstallEvent @JvmOverloads constructor(@JvmField val event: String, @JvmField val data: Any? = null, private val what : Int = 0) {

    fun toMessage() : Message {
        val message = Message()
        message.what = what
        message.obj = InstallEvent(event, data)
        return message
    }

    companion object {
        const val TIMEOUT = 60
    }
}
