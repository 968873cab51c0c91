/*
 * Picks the error message for a smoke-detector diagnostic state and holds it in an observable int,
 * so a data-bound layout shows the text chosen at construction.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R

class BodyBlockModel

    (state: State) : ItemBlockModel() {

    // Starts on the master-replace text, so any state that the else branch skips keeps that
    // message.
    val text = ObservableInt(R.string.smokedetector_testmode_error_daafmaster_ko_text)

    init {
        when (state) {
            State.DiagMasterReplace -> text.set(R.string.smokedetector_testmode_error_daafmaster_ko_text)
            State.DiagSlaveReplace -> text.set(R.string.smokedetector_testmode_error_daafslave_ko_text)
            State.DiagWeakRadio, State.DiagLost -> text.set(R.string.smokedetector_testmode_error_radio_text)
            State.DiagBattery -> text.set(R.string.smokedetector_testmode_error_batteries_text)
            else -> {}
        }
    }

}
