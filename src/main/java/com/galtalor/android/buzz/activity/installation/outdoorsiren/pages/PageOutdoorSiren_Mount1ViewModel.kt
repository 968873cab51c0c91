/*
 * Picks the illustrations and range-advice text for the first outdoor siren mounting page, using
 * the site's master device definition id and the phone's measurement system. Each field holds a
 * resource id in an observable, so a bound layout reads it and redraws when init changes it. init
 * reads currentSite only after super.init(site) has run, and it starts from the constructor
 * defaults.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class PageOutdoorSiren_Mount1ViewModel : LorvivikViewModel(TAG) {

    val pictoMasterDevice = ObservableInt(R.drawable.outdoor_siren_gt_radio_lost_link)
    val pictoMountSiren = ObservableInt(R.drawable.installoutdoorsiren_mountingadvice_ok)
    val adviceRangeForMaster = ObservableInt(R.string.outdoorsiren_installation_moutingadvice_range)
    /**
     * These two wrap fixed string resources that identify the two illustrations, and init never
     * changes them.
     */
    val testIdentifier1 = ObservableField<LorvivikViewTestIdentifier>(
        LorvivikViewTestIdentifier(
            R.string.mountingAdvice_outdoorSiren_placing_radio_illustration
        )
    )
    val testIdentifier2 = ObservableField<LorvivikViewTestIdentifier>(
        LorvivikViewTestIdentifier(
            R.string.mountingAdvice_outdoorSiren_placing_mounting_height_illustration
        )
    )

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        // Only non-metric locales swap to the US mounting picture, while metric ones keep the
        // default set at construction.
        if (!Utils.isUsingMetricSystem()) {
            pictoMountSiren.set(R.drawable.installoutdoorsiren_mountingadvice_ok_us)
        }

        // A null site, master device or definition makes the id null, which falls to else, as does
        // any id other than these two.
        when (currentSite?.masterDevice?.deviceDefinition?.deviceDefinitionId) {
            "mss_aio_1" -> {
                pictoMasterDevice.set(R.drawable.outdoor_siren_gt_radio_lost_one)
                adviceRangeForMaster.set(R.string.outdoorsiren_install_moutingadvice_range_one)
            }
            "LinkPremium" -> {
                pictoMasterDevice.set(R.drawable.outdoor_siren_gt_radio_lost_link_advanced)
                adviceRangeForMaster.set(R.string.outdoorsiren_install_moutingadvice_link_advanced)
            }
            else -> {
                pictoMasterDevice.set(R.drawable.outdoor_siren_gt_radio_lost_link)
                adviceRangeForMaster.set(R.string.outdoorsiren_installation_moutingadvice_range)
            }
        }
    }
    companion object {
        const val TAG = "PageOutdoorSiren_Mount1ViewModel"
    }
}
