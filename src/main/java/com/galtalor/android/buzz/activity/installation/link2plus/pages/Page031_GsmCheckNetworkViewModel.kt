/*
 * Holds the state for the GSM network check screen: a fixed animated header whose close button
 * pushes true into leftToolbarButtonClickEvent. The page fragment observes that subject to react
 * to the tap.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class Page031_GsmCheckNetworkViewModel: LorvivikViewModel(Page031_GsmCheckNetworkViewModel.TAG) {

    val leftToolbarButtonClickEvent = BehaviorSubject.create<Boolean>()

    val onLeftToolbarButtonClicked = { leftToolbarButtonClickEvent.onNext(true) }

    /**
     * The header is built once at construction from a static drawable, the animation file named
     * animation_detect.json, and the connecting title and text. Nothing in this class updates it
     * later.
     */
    val animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
        ToolbarViewModel(R.drawable.ic_rsz_nav_close, onLeftToolbarButtonClicked),
        R.drawable.lp_3d_medium,
        "animation_detect.json",
        TitleContentCellViewModel(R.string.Link2Plus_C3_GSM_Connecting_txt, R.string.Link2Plus_C3_GSM_Connecting2_txt)
    )

    companion object {
        const val TAG = "Page031_GsmCheckNetworkVM"
    }
}
