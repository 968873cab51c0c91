package com.galtalor.android.buzz.common.helper

/**
 * Control commands, each with the raw value it stands for
 */
enum class ControlCommand(val rawValue: Int){

    /**
     * Raw values are explicit, so reordering the constants does not change them.
     */
    REFRESH_WIFI_LIST(1),
    RESTART(2),
    ASK_SIGNAL_STRENGTH(3)

}
