/*
 * Builds the keypad discovery screen's header model once, at construction, and wires its close
 * icon and start button to two subjects that the page subscribes to. Each click pushes true, so
 * only the arrival of an event matters, not its value.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * First page of the keypad install: the start button and the close icon only emit events, the
 * page decides what they do.
 */
class Page001_DiscoverDeviceViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page001_DiscoverDeviceViewModel"
    }

    /**
     * A PublishSubject delivers only to subscribers present at the click, so a click made before
     * the page subscribes is lost.
     */
    val onBtnStartEvent = PublishSubject.create<Boolean>()
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()

    /**
     * The empty list leaves out the extra cells that Page004 puts in this slot.
     */
    val flexibleHeaderViewModel = FlexibleHeaderViewModel(
        ToolbarViewModel(R.drawable.ic_rsz_nav_close, { onLeftToolbarClickEvent.onNext(true) }),
        R.drawable.header_bg,
        R.drawable.clavier_sha_3d_medium,
        TitleContentCellViewModel(R.string.keypad_sha_installation_discovery_title, R.string.keypad_sha_installation_discovery_txt),
        arrayListOf(),
        false,
        PrimaryButtonCellViewModel(R.string.keypad_sha_installation_discovery_btn, { onBtnStartEvent.onNext(true) })
    )
}
