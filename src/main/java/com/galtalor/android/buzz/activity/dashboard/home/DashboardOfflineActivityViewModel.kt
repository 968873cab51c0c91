/*
 * Builds the content of the offline details screen and reports its clicks as events instead of
 * acting on them. The back icon and the primary button share onBackClick, so both emit on
 * onBackClickEvent, while the help icon emits a link resource on onHelpClickEvent for the activity
 * to open. init must run before illustrationContentViewModel is read, and that field stays null
 * when no site is given.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class DashboardOfflineActivityViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "DashboardOfflineVM"
    }

    /**
     * Each PublishSubject hands a click only to the subscribers of that moment, so a screen built
     * anew (a rotation keeps this model) gets no past click.
     */
    val onBackClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Carries the string resource id of the help link, not its text.
     */
    val onHelpClickEvent: PublishSubject<Int> = PublishSubject.create()

    private val onBackClick = { onBackClickEvent.onNext(true) }
    private val onHelpClick = { onHelpClickEvent.onNext(R.string.dashboard_linkAdvanced_offline_details_url) }
    private val toolbar = ToolbarViewModel(
        rightIcon = R.drawable.ic_back_android,
        rightIconClick = onBackClick,
        leftIcon = R.drawable.ic_header_help,
        leftIconClick = onHelpClick
    )

    val primaryButton = PrimaryButtonCellViewModel(
        buttonText = R.string.dashboard_linkAdvanced_offline_details_btn,
        onClickAction = onBackClick
    )

    var illustrationContentViewModel: IllustrationContentViewModel? = null

    fun init(site: LorvivikProtectSite?, date: String) {
        super.init(site)

        site?.let {
            // The body text comes from a string resource whose {{date}} placeholder is replaced by
            // the date passed to init. The title, button and toolbar come from the fixed values
            // above.
            illustrationContentViewModel = IllustrationContentViewModel(
                illustration = R.drawable.illustration_advice_link_adv_offline,
                titleContentCellViewModel = TitleContentCellViewModel(
                    title = FormatStringFormats.StringRes(R.string.dashboard_linkAdvanced_offline_details_ttl),
                    content = FormatStringFormats.StringReplace(R.string.dashboard_linkAdvanced_offline_details_txt,
                        "{{date}}", date)
                ),
                primaryButton = primaryButton,
                toolbarViewModel = toolbar
            )
        }

    }
}
