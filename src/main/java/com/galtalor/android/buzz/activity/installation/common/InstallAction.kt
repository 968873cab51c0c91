package com.galtalor.android.buzz.activity.installation.common

/**
 * One action bound to an event of an install step. data is the event's payload, null when the
 * event has none.
 */
abstract class InstallAction {
    abstract fun exec(data: Any?)
}
