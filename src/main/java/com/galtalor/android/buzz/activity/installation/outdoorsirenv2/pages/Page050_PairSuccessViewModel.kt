/*
 * Builds the pairing-success header model and picks its body text from the type of the site's
 * master device. The toolbar close icon emits on a subject observed by Page050_PairSuccess. The
 * hang-now and hang-later buttons post their own install event keys on the default EventBus. The
 * content text starts as the link_advanced string and is changed only by init.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import app.analytics.InstallEventPoster
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page050_PairSuccessViewModel : LorvivikViewModel(TAG) {

    val leftToolbarButtonClickEvent: PublishSubject<Boolean>
        get() = leftToolbarButtonClickSubject

    private val leftToolbarButtonClickSubject = PublishSubject.create<Boolean>()

    /**
     * Hang-now and hang-later differ only in the event key they post. What each key leads to is
     * decided by whatever handles these events.
     */
    private val fixNowAction = { InstallEventPoster.postInstallEvent("button.siren.fix", EventBus.getDefault()) }
    private val fixLaterAction = { InstallEventPoster.postInstallEvent("button.done", EventBus.getDefault()) }
    private val leftToolbarClickAction = { leftToolbarButtonClickSubject.onNext(true) }

    val flexibleHeaderContentViewModel = FlexibleHeaderViewModel(
        toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = leftToolbarClickAction,
        ),
        titleContent = TitleContentCellViewModel(
            title = R.string.outdoorsiren_installation_associationdone_ttl,
            content = R.string.outdoorsiren_install_associationdone_link_advanced
        ),
        primaryButton = PrimaryButtonCellViewModel(
            buttonText = R.string.outdoorsiren_installation_hangnow,
            onClickAction = fixNowAction
        ),
        secondaryButton = BeltaDorViewModel(
            buttonText = R.string.outdoorsiren_installation_hanglater,
            onClickAction = fixLaterAction
        ),
        headerBackground = R.drawable.header_bg,
        illustration = R.drawable.outdoor_siren_3d_medium,
        cellList = arrayListOf()
    )

    /**
     * Pushes a content string id into the title cell's content stream, chosen by device type. A
     * LorvivikProtectLink master gives associationdone, a LorvivikProtectAllInOne gives
     * associationdone_one, and anything else gives link_advanced, the same id the constructor set.
     * A null site or null masterDevice skips the let, which leaves the constructor's default.
     */
    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        site?.masterDevice?.let {
            if (it is LorvivikProtectLink) {
                flexibleHeaderContentViewModel.titleContent.getContentRes().onNext(R.string.outdoorsiren_installation_associationdone)
            } else if (it is LorvivikProtectAllInOne) {
                flexibleHeaderContentViewModel.titleContent.getContentRes().onNext(R.string.outdoorsiren_installation_associationdone_one)
            } else {
                flexibleHeaderContentViewModel.titleContent.getContentRes().onNext(R.string.outdoorsiren_install_associationdone_link_advanced)
            }
        }
    }

    companion object {
        const val TAG = "Page050_PairSuccessViewModel"
    }
}
