/*
 * Holds the presentation state for the device-discovery screen: the init block builds a toolbar
 * with a close icon, a title and body cell, and an animated header that combines them with an
 * illustration and the animation_detect.json animation. Tapping the close icon pushes true into
 * onLeftToolbarClickEvent for an observer to react to.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class Page030_DiscoverDevicesViewModel: LorvivikViewModel(TAG) {

    //Viewmodels
    val animatedHeaderContentViewModel: AnimatedHeaderContentViewModel

    // event
    val onLeftToolbarClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()


    // action
    val onLeftToolbarButtonClicked = { onLeftToolbarClickEvent.onNext(true) }

    /**
     * Runs after the property initializers above, so onLeftToolbarButtonClicked is already set
     * when the toolbar captures it.
     */
    init {
        // View models
        val toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onLeftToolbarButtonClicked)

        val titleContent = TitleContentCellViewModel(
            title = R.string.Link2Plus_IO_RTS_Detection_1W_ttl,
            content = R.string.Link2Plus_IO_RTS_Detection_1W_txt
        )
        animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
            toolbar = toolbar,
            illustration = R.drawable.lorvivik_vr_3d_medium,
            animationFile = "animation_detect.json",
            titleContent = titleContent
        )
    }

    companion object {
        const val TAG = "Page030_DiscoverDevicesVM"
    }
}
