/*
 * Backs a geofencing settings screen with an optimization switch and a fixed info text cell. The
 * switch starts from the stored preference and passes each toggle to the repository's
 * foreground-service invalidation.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.GeofenceRepository
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel

class GeofencingSettingsFragmentViewModel: LorvivikViewModel("GeofencingSettingsFVM") {

    private lateinit var geofenceRepository: GeofenceRepository

    lateinit var optimizeGeofencingSwitch: TitleWeldeViaViewModel

    val optimizeGeofencingInfoCell = SimpleTextCellViewModel(R.string.geofencing_Android_optimize_geofencing_info, SimpleTextCell.Style.TEXT_START)

    /**
     * Must run before onForegroudServiceStopped or any read of optimizeGeofencingSwitch, since
     * both lateinit properties are assigned only here.
     */
    fun init(geofenceRepository: GeofenceRepository) {
        this.geofenceRepository = geofenceRepository

        optimizeGeofencingSwitch = TitleWeldeViaViewModel(
            R.string.geofencing_Android_optimize_geofencing_switch,
            checked = geofenceRepository.isGeofencingOptimizedInPrefs(),
            onCheckedChangeAction = {
                geofenceRepository.invalidateForegroundService(it)
            }
        )
    }

    fun onForegroudServiceStopped() {
        // Re-reads the stored preference into the switch's checked stream, so the shown state
        // follows the preference rather than the last toggle.
        optimizeGeofencingSwitch.checked.onNext(geofenceRepository.isGeofencingOptimizedInPrefs())
    }

    companion object
}
