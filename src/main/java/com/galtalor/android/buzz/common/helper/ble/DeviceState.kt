/*
 * Maps the numeric state codes that the device reports to named states. NONE (99) is the result
 * for any code not listed.
 */
package com.galtalor.android.buzz.common.helper.ble

import java.util.NoSuchElementException

enum class DeviceState(val id: Int)  {
    NONE(99),
    CONNECTION_SCAN_NETWORK(0),
    CONNECTION_WAITING(1),
    CONNECTION_SSID_RECEIVED(2),
    CONNECTION_ATTEMPT(3),
    CONNECTION_OK(4),
    CONNECTION_KO(5),
    CONNECTION_SSID_DOWN(6),
    CONNECTION_BAD_PWD(7),
    CONNECTION_WAN_KO(8),
    CONNECTION_DHCP_ERROR(9),
    RESET_OK(10),
    CONNECTION_DISCONNECTED(11);

    override fun toString(): String {
        return "$name $id"
    }

    companion object {
        const val TAG = "BLEDeviceState"

        /**
         * Returns the first entry with a matching id. An unmatched id such as 42 makes first throw
         * NoSuchElementException, which is caught, so NONE is returned.
         */
        fun getStatusById(id: Int): DeviceState {
            var settedStatus = NONE

            try {
                settedStatus = values().first { it.id == id }
            } catch (e: NoSuchElementException) {
                val message = "Camera went to unknown state with id $id"
                e.printStackTrace()
            }

            return settedStatus
        }
    }
}
