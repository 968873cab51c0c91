/*
 * A camera row in the CVR configuration list. It holds the device, which of five subtitle kinds to
 * show and an optional price. Tapping the row selects the camera in the shared view model.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import com.galtalor.android.buzz.R
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo

class CameraItemRowModel(
    private val mainViewModel: ConfigCVRActivityViewModel,
    val device: LorvivikProtectDeviceVideo,
    val subtitleType: SubtitleType,
    val price: Int?
): ConfigCVRItem() {

    val subtitle: Int
        get() = when (subtitleType) {
            SubtitleType.FREE -> R.string.v2_services_cvr_cell_free
            SubtitleType.INCLUDED_7D -> R.string.v2_services_cvr_cell_7days_included
            SubtitleType.INCLUDED_30D -> R.string.v2_services_cvr_cell_30days_included
            SubtitleType.PRICE_7D -> R.string.v2_services_cvr_cell_7days
            SubtitleType.PRICE_30D -> R.string.v2_services_cvr_cell_30days
        }

    fun onClick() {
        // The view model receives only the device's mac, not the row object.
        mainViewModel.selectCamera(device.mac)
    }

    /**
     * In CameraViewHolder, FREE is the only kind that leaves the row container unactivated; the
     * other four mark it activated.
     */
    enum class SubtitleType {
        FREE,
        INCLUDED_7D,
        INCLUDED_30D,
        PRICE_7D,
        PRICE_30D
    }
}
