/*
 * Describes the whole discovery screen as one FlexibleHeaderViewModel: a close icon in the
 * toolbar, the header art, a title, three icon-and-title cells and a start button. The two click
 * lambdas only push true into public PublishSubjects, which the fragment observes. This keeps
 * navigation and exit handling out of the view model. A PublishSubject does not replay, so a click
 * reaches only the observers that are subscribed at that moment.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class Page001_DiscoverDeviceViewModel : LorvivikViewModel(TAG) {
    /**
     * The Boolean payload is always true; observers react to the emission alone.
     */
    val onBtnStartEvent = PublishSubject.create<Boolean>()
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()

    //region FIELDS
    val flexibleHeaderViewModel: FlexibleHeaderViewModel
    //endregion

    //region METHODS
    init {
        // The lambdas are declared first because the header constructor below takes them as
        // arguments.
        val onBtnStartClick = {
            onBtnStartEvent.onNext(true)
        }

        val onLeftToolbarClick = {
            onLeftToolbarClickEvent.onNext(true)
        }

        // The val has no initializer, so this is its single assignment. Kotlin requires it to
        // happen exactly once in init.
        flexibleHeaderViewModel = FlexibleHeaderViewModel(
            toolbar = ToolbarViewModel(
                leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = onLeftToolbarClick
            ),
            headerBackground = R.drawable.header_bg,
            illustration = R.drawable.intellitag_3d_medium,
            titleContent = TitleContentCellViewModel(
                title = R.string.intellitag_installation_discovery_ttl
            ),
            cellList = arrayListOf(
                IconTitleCellViewModel(
                    iconLeft = R.drawable.discovery_ic_deter,
                    title = R.string.intellitag_installation_discovery_txt1,
                    iconLeftBackground = R.drawable.draw_fill_white_background_app
                ),
                IconTitleCellViewModel(
                    iconLeft = R.drawable.discovery_ic_install,
                    title = R.string.intellitag_installation_discovery_txt2,
                    iconLeftBackground = R.drawable.draw_fill_white_background_app
                ),
                IconTitleCellViewModel(
                    iconLeft = R.drawable.discovery_ic_alarm,
                    title = R.string.intellitag_installation_discovery_txt3,
                    iconLeftBackground = R.drawable.draw_fill_white_background_app
                ),
            ),
            primaryButton = PrimaryButtonCellViewModel(
                buttonText = R.string.installation_start_button,
                onClickAction = onBtnStartClick
            )
        )
    }
    //endregion

    companion object {
        /**
         * Passed to the LorvivikViewModel constructor. Being a const in the companion object, it
         * is available before any instance exists.
         */
        const val TAG = "Page001_DiscoverDeviceViewModel"
    }
}
