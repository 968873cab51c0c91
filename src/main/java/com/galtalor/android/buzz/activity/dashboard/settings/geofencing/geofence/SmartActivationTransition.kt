/*
 * Names three transition choices: enter, exit or none.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence

enum class SmartActivationTransition {
    ENTER,
    EXIT,
    NONE
}
