/*
 * Screen model for the discovery page: a flexible header with a close icon, a header background,
 * the siren illustration, a title, three icon-and-text cells and a start button. Taps are not
 * handled here. The private lambdas push true into public PublishSubjects, and the fragment
 * subscribes to those. A PublishSubject keeps no past items, so a tap emitted before anyone
 * subscribes is lost.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel

class Page010_DiscoverDeviceViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page010_DiscoverDeviceViewModel"
    }

    /**
     * The emitted value is always true, so subscribers act only on the arrival of an item.
     */
    val onBtnStartEvent = io.reactivex.rxjava3.subjects.PublishSubject.create<Boolean>()
    val onLeftToolbarClickEvent = io.reactivex.rxjava3.subjects.PublishSubject.create<Boolean>()

    /**
     * Property initialisers run from top to bottom. These lambdas must therefore stay above
     * flexibleHeaderViewModel, which captures them for the toolbar and the start button.
     */
    private val onBtnStartClick: () -> Unit = { onBtnStartEvent.onNext(true) }
    private val onLeftToolbarClick: () -> Unit = { onLeftToolbarClickEvent.onNext(true) }

    val flexibleHeaderViewModel = FlexibleHeaderViewModel(
        toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onLeftToolbarClick
        ),
        headerBackground = R.drawable.header_bg,
        illustration = R.drawable.outdoor_siren_3d_medium,
        titleContent = TitleContentCellViewModel(
            title = R.string.outdoorSiren_installation_discovery_ttl,
        ),
        cellList = arrayListOf(
            IconTitleCellViewModel(
                iconLeft = R.drawable.discovery_ic_deter,
                title = R.string.outdoorSiren_installation_discovery_txt1,
                iconLeftBackground = R.drawable.draw_fill_white_background_app
            ),
            IconTitleCellViewModel(
                iconLeft = R.drawable.discovery_ic_alarm,
                title = R.string.outdoorSiren_installation_discovery_txt2,
                iconLeftBackground = R.drawable.draw_fill_white_background_app
            ),
            IconTitleCellViewModel(
                iconLeft = R.drawable.discovery_ic_install,
                title = R.string.outdoorSiren_installation_discovery_txt3,
                iconLeftBackground = R.drawable.draw_fill_white_background_app
            )
        ),
        primaryButton = PrimaryButtonCellViewModel(
            R.string.outdoorsiren_installation_start,
            onBtnStartClick
        )
    )

}
