/*
 * Error states that HeaderBlockModel maps to a header title and icon.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

enum class State {
    DiagMasterReplace,
    DiagSlaveReplace,
    DiagWeakRadio,
    DiagLost,
    DiagBattery
}
