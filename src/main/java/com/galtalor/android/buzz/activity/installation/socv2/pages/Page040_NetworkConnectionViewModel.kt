/*
 * Builds the connecting screen's model at construction: a close-icon toolbar, a title and body
 * cell, an illustration and an animation file. These are combined into one
 * AnimatedHeaderContentViewModel. A tap on the close icon emits true on a BehaviorSubject, which
 * the fragment subscribes to.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class Page040_NetworkConnectionViewModel: LorvivikViewModel(TAG) {
    /**
     * A BehaviorSubject replays its latest value. A subscriber that attaches after a tap therefore
     * receives that tap at once.
     */
    val leftToolbarButtonClickEvent = BehaviorSubject.create<Boolean>()
    private val leftToolbarButtonAction: (() -> Unit) = {
        leftToolbarButtonClickEvent.onNext(true)
    }
    val animatedHeaderContentViewModel: AnimatedHeaderContentViewModel
    /**
     * Kotlin runs property initializers and init blocks in declaration order.
     * leftToolbarButtonAction is declared above this block, so it is already set when it is passed
     * to the toolbar here.
     */
    init {
        val leftToolbarButton = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = leftToolbarButtonAction,
        )
        val titleContent = TitleContentCellViewModel(
            title = R.string.SOC_02_SOC_Wifi_connecting_ttl,
            content = R.string.SOC_02_SOC_Wifi_connecting_txt
        )
        animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
            toolbar = leftToolbarButton,
            illustration = R.drawable.soc_3d_medium,
            animationFile = "animation_detect.json",
            titleContent = titleContent
        )
    }

    companion object { const val TAG = "Page040_NetworkConnectionVM" }
}
