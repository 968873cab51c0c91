/*
 * Holds the display state for the network-connection step of the Link2Plus installation: an
 * animated header with a close button, an illustration, an animation file, and a title and text
 * for the connecting state. The close button only publishes to leftToolbarButtonClickEvent, so any
 * reaction to it is left to whoever subscribes.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class Page040_NetworkConnectionViewModel : LorvivikViewModel(TAG) {

    /**
     * A BehaviorSubject replays its latest value, so a subscriber that attaches after a click
     * still receives that true.
     */
    val leftToolbarButtonClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private val leftToolbarButtonClickAction = { leftToolbarButtonClickEvent.onNext(true) }

    val animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
        ToolbarViewModel(leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = leftToolbarButtonClickAction),
        illustration = R.drawable.lp_3d_medium,
        animationFile = "animation_detect.json",
        titleContent = TitleContentCellViewModel(title = R.string.Link2Plus_06_Wifi_Connecting_ttl,
            content = R.string.Link2Plus_06_Wifi_Connecting_txt)
    )

    companion object {
        const val TAG = "Page040_NetworkConnectionVM"
    }
}
