/*
 * Named UI request passed to missions, which match on its event string.
 */
package com.galtalor.android.buzz.common.ble

open class UIEvent(val event: String) {
    override fun toString(): String {
        return "UIEvent $event"
    }
}
