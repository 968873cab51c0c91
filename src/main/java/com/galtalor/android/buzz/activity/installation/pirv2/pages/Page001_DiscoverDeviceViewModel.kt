/*
 * Describes the PIR v2 discovery page as data: a flexible header with a close toolbar, an
 * illustration, a title, three icon-and-text cells and a start button. Taps on the close icon and
 * on the button become true values on two PublishSubjects, which the fragment subscribes to.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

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
     * There is no replay, so a click emitted while nothing is subscribed is dropped.
     */
    val onBtnStartEvent = PublishSubject.create<Boolean>()
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()

    /**
     * These lambdas are declared above flexibleHeaderViewModel because property initializers run
     * top to bottom, so they already exist when the header model captures them; the trailing Unit
     * fixes their type as () -> Unit.
     */
    val onBtnStartClick = {
        onBtnStartEvent.onNext(true)
        Unit
    }

    val onLeftToolbarClick = {
        onLeftToolbarClickEvent.onNext(true)
        Unit
    }

    /**
     * Built once when the view model is created; the three cells appear in list order: deter, pet,
     * then alarm.
     */
    val flexibleHeaderViewModel = FlexibleHeaderViewModel(
        toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onLeftToolbarClick
        ),
        headerBackground = R.drawable.header_bg,
        illustration = R.drawable.motion_sensor_3d_medium,
        titleContent = TitleContentCellViewModel(
            title = R.string.pir_installation_discovery_ttl
        ),
        cellList = arrayListOf(
            IconTitleCellViewModel(
                iconLeft = R.drawable.discovery_ic_deter,
                title = R.string.pir_installation_discovery_txt1,
                iconLeftBackground = R.drawable.draw_fill_white_background_app
            ),
            IconTitleCellViewModel(
                iconLeft = R.drawable.discovery_ic_pet,
                title = R.string.pir_installation_discovery_txt2,
                iconLeftBackground = R.drawable.draw_fill_white_background_app
            ),
            IconTitleCellViewModel(
                iconLeft = R.drawable.discovery_ic_alarm,
                title = R.string.pir_installation_discovery_txt3,
                iconLeftBackground = R.drawable.draw_fill_white_background_app
            )
        ),
        primaryButton = PrimaryButtonCellViewModel(
            buttonText = R.string.pir_installation_discovery_btn,
            onClickAction = onBtnStartClick
        )
    )
}
