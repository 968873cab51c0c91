/*
 * Holds the discovery screen's content as a flexible header template: a close icon in the toolbar,
 * a header background and key fob illustration, a title, three icon and text cells, and a start
 * button. The two click lambdas push true into PublishSubjects that the fragment subscribes to,
 * and the value means nothing beyond the click itself. A PublishSubject delivers only to
 * subscribers present when it emits, so a click made before the fragment subscribes is lost.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class Page001_DiscoverDeviceViewModel: LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page001_DiscoverDeviceViewModel"
    }

    val onBtnStartEvent = PublishSubject.create<Boolean>()
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()

    /**
     * Both click lambdas must stay declared above flexibleHeaderViewModel. Property initializers
     * run top to bottom, and the template captures the lambdas when it is built.
     */
    val onBtnStartClick = {
        onBtnStartEvent.onNext(true)
    }

    val onLeftToolbarClick = {
        onLeftToolbarClickEvent.onNext(true)
    }

    val flexibleHeaderViewModel = FlexibleHeaderViewModel(
        toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onLeftToolbarClick
        ),
        headerBackground = R.drawable.header_bg,
        illustration = R.drawable.keyfob_3d_medium,
        titleContent = TitleContentCellViewModel(
            title = R.string.addDevice_keyfob_discovery_ttl
        ),
        cellList = arrayListOf(
            IconTitleCellViewModel(
                iconLeft = R.drawable.discovery_ic_protect,
                title = R.string.addDevice_keyfob_discovery_txt1,
                iconLeftBackground = R.drawable.draw_fill_white_background_app
            ),
            IconTitleCellViewModel(
                iconLeft = R.drawable.discovery_ic_hand_free,
                title = R.string.addDevice_keyfob_discovery_txt2,
                iconLeftBackground = R.drawable.draw_fill_white_background_app
            ),
            IconTitleCellViewModel(
                iconLeft = R.drawable.discovery_ic_alarm,
                title = R.string.addDevice_keyfob_discovery_txt3,
                iconLeftBackground = R.drawable.draw_fill_white_background_app
            )
        ),
        primaryButton = PrimaryButtonCellViewModel(
            buttonText = R.string.addDevice_keyfob_discovery_btn,
            onClickAction = onBtnStartClick
        )
    )
}
