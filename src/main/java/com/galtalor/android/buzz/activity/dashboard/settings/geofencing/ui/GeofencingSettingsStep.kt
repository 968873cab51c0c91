/*
 * Lists four geofencing setup steps, from limitations to position setup.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui

enum class GeofencingSettingsStep {
    LIMITATIONS,
    LOCATION_PERMISSION,
    ENABLE_POSITION,
    SETUP_POSITION
}
