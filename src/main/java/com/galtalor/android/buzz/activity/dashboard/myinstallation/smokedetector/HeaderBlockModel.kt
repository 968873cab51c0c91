/*
 * Builds the header row model for an error screen by mapping a State to a title string and an
 * illustration resource. Both are held in ObservableInt fields that data binding reads.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R

class HeaderBlockModel(state: State) : ItemBlockModel() {
    val title = ObservableInt(R.string.smokedetector_diag_error_replace)
    /**
     * These defaults hold until init overrides them; the icon keeps its default for every state
     * except DiagBattery.
     */
    val icon = ObservableInt(R.drawable.daaf_test_illustration)

    init {
        when (state) {
            State.DiagMasterReplace -> {
                title.set(R.string.smokedetector_testmode_error_daafmaster_ko_title)
            }

            State.DiagSlaveReplace -> {
                title.set(R.string.smokedetector_testmode_error_daafslave_ko_title)
            }
            // A weak radio and a lost detector share the same radio error title.
            State.DiagWeakRadio,
            State.DiagLost,
            -> {
                title.set(R.string.smokedetector_testmode_error_radio_title)
            }
            State.DiagBattery -> {
                title.set(R.string.smokedetector_testmode_error_batteries_title)
                icon.set(R.drawable.illustration_daaf_battery)

            }
        }
    }
}
