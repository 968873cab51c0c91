/*
 * Lists the states the device reports, each tied to the numeric id it sends. NONE (99) is both the
 * initial state and the fallback.
 */
package com.galtalor.android.buzz.common.ble.setup

enum class DeviceState(val id: Int) {
    NONE(99),
    CONNECTION_SCAN_NETWORK(0),
    IDLE(1),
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

    /**
     * For example, this gives "CONNECTION_OK 4".
     */
    override fun toString() = "$name $id"

    companion object {

        const val TAG = "BLEDeviceState"

        // Unknown ids fall back to NONE
        @JvmStatic
        fun getStatusById(id: Int): DeviceState {
            try {
                // This is a linear search over all constants. Id 7 yields CONNECTION_BAD_PWD,
                // while 12 matches nothing, so first throws and NONE is returned.
                return values().first { stateEnum ->
                    stateEnum.id == id
                }
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
                return NONE
            }
        }
    }
}
