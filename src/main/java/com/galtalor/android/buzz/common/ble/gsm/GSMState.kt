/*
 * Maps the GSM state ids reported by the device to named states. The ids are sparse, and
 * getStatusById returns NONE (id 99) for any id without a match, such as 2, after printing the
 * stack trace.
 */
package com.galtalor.android.buzz.common.ble.gsm

import java.util.NoSuchElementException

enum class GSMState(val id: Int) {
    NONE(99),
    IDLE(1),
    CONNECTION_ATTEMPT(3),
    CONNECTION_OK(4),
    CONNECTION_KO(5),
    CONNECTION_WAN_KO(8),
    CONNECTION_DISCONNECTED(11),
    CONNECTION_MODEM_KO(14),
    HOOKING_NETWORK(15);

    override fun toString() = "$name $id"
    companion object {
        const val TAG = "BLEGSMState"

        @JvmStatic
        fun getStatusById(id: Int): GSMState {
            return try {
                values().first { it.id == id }
            } catch (e: NoSuchElementException) {
                "GSM went to unknown state with id $id"
                e.printStackTrace()
                NONE
            }
        }

    }
}
