/*
 * Supplies the ScanBLE page's header: a toolbar with a close icon, a drawable, an asset name and a
 * title and text pair, all fixed at construction. A close tap runs leftToolbarButtonClickHandler,
 * which pushes true into leftToolbarButtonClickEvent for the fragment to observe.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class Page011_ScanBLEViewModel: LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page011_ScanBLEViewModel"
    }

    // inputs
    val leftToolbarButtonClickEvent = BehaviorSubject.create<Boolean>()

    // outputs
    val leftToolbarButtonClickHandler: () -> Unit = {
        leftToolbarButtonClickEvent.onNext(true)
    }
    val animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
            ToolbarViewModel(leftIcon = R.drawable.ic_rsz_nav_close,
                    leftIconClick = leftToolbarButtonClickHandler),
            R.drawable.lp_3d_medium,
            "animation_detect.json",
            TitleContentCellViewModel(
                    R.string.Link2Plus_05_Link_Detection_ttl,
                    R.string.Link2Plus_05_Link_Detection_txt
            )
    )
}
