/*
 * Builds the discovery page model: a header with a close toolbar, an illustration, a title, three
 * icon-and-title rows and a start button. The two click lambdas each push true into their
 * PublishSubject, and the fragment subscribes to those subjects. The view model holds no other
 * state.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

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

    /**
     * PublishSubject delivers only to subscribers present at the click, so a view subscribing again
     * does not get an old click.
     */
    val onBtnStartEvent = PublishSubject.create<Boolean>()
    /**
     * Each click emits true, so subscribers react to the event itself and not to the value.
     */
    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * A lambda stored in a val is passed below as onClickAction, so every button click emits into
     * onBtnStartEvent.
     */
    private val onBtnStartClick = {
        onBtnStartEvent.onNext(true)
    }

    private val onLeftToolbarClick = {
        onLeftToolbarClickEvent.onNext(true)
    }

    /**
     * Property initializers run in declaration order, so the two click lambdas above must be
     * declared before this line. Otherwise they would still be null when passed to the toolbar and
     * the button.
     */
    val flexibleHeaderViewModel = FlexibleHeaderViewModel(
        toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onLeftToolbarClick
        ),
        headerBackground = R.drawable.header_bg,
        illustration = R.drawable.soc_3d_medium,
        titleContent = TitleContentCellViewModel(
            title = R.string.install_soc_mkg_title
        ),
        cellList = arrayListOf(
            IconTitleCellViewModel(
                iconLeft = R.drawable.discovery_ic_protect,
                title = R.string.install_soc_mkg_1,
                backgroundColor = R.drawable.draw_fill_white_background_app
            ),
            IconTitleCellViewModel(
                iconLeft = R.drawable.discovery_ic_settings,
                title = R.string.install_soc_mkg_2,
                backgroundColor = R.drawable.draw_fill_white_background_app
            ),
            IconTitleCellViewModel(
                iconLeft = R.drawable.discovery_ic_alarm,
                title = R.string.install_soc_mkg_3,
                backgroundColor = R.drawable.draw_fill_white_background_app
            )
        ),
        primaryButton = PrimaryButtonCellViewModel(
            buttonText = R.string.install_soc_start,
            onClickAction = onBtnStartClick
        )
    )
}
