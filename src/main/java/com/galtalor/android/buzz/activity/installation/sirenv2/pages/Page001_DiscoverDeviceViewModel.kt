/*
 * Holds the content of the siren discovery page and exposes its two clicks as streams for the
 * fragment. flexibleHeaderViewModel is built once, when the view model is constructed. It is made
 * from a close-icon toolbar, header and siren images, a title, three icon-and-text cells and a
 * primary button. The toolbar and the button get onLeftToolbarClick and onBtnStartClick, which
 * push true into the matching subject. The fragment subscribes to those subjects in onViewCreated.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class Page001_DiscoverDeviceViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page001_DiscoverDeviceViewModel"
    }

    /**
     * Only clicks made after subscribing reach a subscriber, so a re-created view does not act on
     * an old one. Each click emits `true`.
     */
    val onBtnStartEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Emits true on each tap of the toolbar's left icon and, like onBtnStartEvent, replays nothing
     * to later subscribers.
     */
    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * These lambdas are private so the layout can only trigger clicks through the header built
     * below, and only the subjects are public.
     */
    private val onBtnStartClick: () -> Unit = {
        onBtnStartEvent.onNext(true)
    }
    private val onLeftToolbarClick: () -> Unit = {
        onLeftToolbarClickEvent.onNext(true)
    }

    /**
     * Declared after both lambdas because Kotlin initializes properties in declaration order.
     * Placed above them, the toolbar and the button would be handed click actions that are still
     * uninitialized.
     */
    val flexibleHeaderViewModel = FlexibleHeaderViewModel(
        ToolbarViewModel(R.drawable.ic_rsz_nav_close, onLeftToolbarClick),
        R.drawable.header_bg,
        R.drawable.indoor_siren_3d_medium,
        TitleContentCellViewModel(
            R.string.addDevice_IS_discovery_ttl,
        ),
        arrayListOf(
            IconTitleCellViewModel(
                iconLeft = R.drawable.discovery_ic_deter,
                title = R.string.addDevice_IS_discovery_txt1,
                iconLeftBackground = R.drawable.draw_fill_white_background_app

                ),
            IconTitleCellViewModel(iconLeft = R.drawable.discovery_ic_alarm,
                title = R.string.addDevice_IS_discovery_txt2,
                iconLeftBackground = R.drawable.draw_fill_white_background_app
            ),
            IconTitleCellViewModel(iconLeft = R.drawable.discovery_ic_tune,
                title = R.string.addDevice_IS_discovery_txt3,
                iconLeftBackground = R.drawable.draw_fill_white_background_app
            )
        ),
        primaryButton =PrimaryButtonCellViewModel(buttonText = R.string.addDevice_IS_discovery_btn, onClickAction = onBtnStartClick)
    )


}
