/*
 * Wraps any object in a sticky EventBus event, so subscribers registered later still receive it.
 * EventBus keeps one sticky event per class, so each fire replaces the previous MessageOneShot.
 */
package com.galtalor.android.buzz.activity.installation.common

import org.greenrobot.eventbus.EventBus

class MessageOneShot private constructor(private val content: Any) {

    fun clear() {
        // Removes the sticky event only while it is still this instance.
        EventBus.getDefault().removeStickyEvent(this)
    }

    fun get(): Any {
        return content
    }

    companion object {
        @JvmStatic fun fire(content: Any) {
            EventBus.getDefault().postSticky(MessageOneShot(content))
        }
        @JvmStatic fun clearAll() {
            EventBus.getDefault().removeStickyEvent(MessageOneShot::class.java)
        }
    }
}
