/*
 * Drives the header of the BLE scan page: a close icon, an illustration, an animation and
 * detection title and text. When the install state reports wifiChangeMode, onStateChanged swaps in
 * the reset-wifi connecting title and text.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2State
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class Page020_ScanBLEViewModel : LorvivikViewModel(TAG) {

    /**
     * A BehaviorSubject keeps its last value, so a subscriber attached after a click still
     * receives true at once.
     */
    val leftToolbarButtonClickEvent = BehaviorSubject.create<Boolean>()
    private val onLeftToolbarButtonClicked: (() -> Unit) = { leftToolbarButtonClickEvent.onNext(true) }
    val animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
            ToolbarViewModel(R.drawable.ic_rsz_nav_close, onLeftToolbarButtonClicked),
            R.drawable.illus_market_soc,
            "animation_detect.json",
            TitleContentCellViewModel(
                    R.string.SOC_02_SOC_Detection_ttl,
                    R.string.SOC_02_SOC_Detection_txt
            )
    )

    fun onStateChanged(newState: InstallSocV2State) {
        // Only the true case writes. When wifiChangeMode is false nothing is pushed, so texts set
        // by an earlier call stay as they are.
        if (newState.wifiChangeMode) {
            animatedHeaderContentViewModel.titleContent.getTitleRes().onNext(R.string.SOC_02_Reset_wifi_BLE_connecting_ttl)
            animatedHeaderContentViewModel.titleContent.getContentRes().onNext(R.string.SOC_02_Reset_wifi_BLE_connecting_txt)
        }
    }

    companion object {
        const val TAG = "Page020_ScanBLEViewModel"
    }
}
