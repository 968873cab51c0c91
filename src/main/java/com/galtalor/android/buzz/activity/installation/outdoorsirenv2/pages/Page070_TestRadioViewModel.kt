/*
 * Backs the radio test page: a close toolbar icon, an illustration, a title with instructions, a
 * yes primary button and a no start button. The init block builds it with the text used for
 * devices other than the two Link types. init(site) then replaces that content with the variant
 * for the site's master device. Yes and no each post an install event to the default EventBus,
 * while the close icon emits on onQuitToolbarClickEvent for the fragment to handle.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page070_TestRadioViewModel : LorvivikViewModel(TAG) {
    /**
     * A PublishSubject: taps emitted while nothing subscribes are dropped, not replayed.
     */
    val onQuitToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Has no initializer, so the init block at the end of the class must assign it.
     */
    var contentButtonsViewModel: ContentButtonsViewModel
    /**
     * These lambdas sit above the init block because properties and init blocks run in textual
     * order; moved below it, they would still be null when handed to the buttons.
     */
    private val onBtnNoClicked = {
        InstallEventPoster.postInstallEvent("button.no", EventBus.getDefault())
    }
    private val onBtnYesClicked = {
        InstallEventPoster.postInstallEvent("button.yes", EventBus.getDefault())
    }
    private val onQuitToolbarButtonClicked = {
        onQuitToolbarClickEvent.onNext(true)
    }

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)

        // A null site, or any master device other than the two Link types, takes the else branch;
        // the three variants differ only in their seventh part, the flash instruction.
        val contentText =
            when (site?.masterDevice) {
                is LorvivikProtectLink2Plus -> FormatStringFormats.StringConcat(
                    R.string.outdoorsiren_installation_testmode_title,
                    R.string.double_return_line,
                    R.string.outdoorsiren_installation_testmode_1,
                    R.string.return_line,
                    R.string.outdoorsiren_installation_testmode_2,
                    R.string.double_return_line,
                    R.string.outdoorsiren_install_testmode_flash_link_advanced,
                    R.string.double_return_line,
                    R.string.outdoorsiren_install_testmode_flash_question_txt
                )
                is LorvivikProtectLink -> FormatStringFormats.StringConcat(
                    R.string.outdoorsiren_installation_testmode_title,
                    R.string.double_return_line,
                    R.string.outdoorsiren_installation_testmode_1,
                    R.string.return_line,
                    R.string.outdoorsiren_installation_testmode_2,
                    R.string.double_return_line,
                    R.string.outdoorsiren_installation_testmode_flash,
                    R.string.double_return_line,
                    R.string.outdoorsiren_install_testmode_flash_question_txt
                )
                else -> FormatStringFormats.StringConcat(
                    R.string.outdoorsiren_installation_testmode_title,
                    R.string.double_return_line,
                    R.string.outdoorsiren_installation_testmode_1,
                    R.string.return_line,
                    R.string.outdoorsiren_installation_testmode_2,
                    R.string.double_return_line,
                    R.string.outdoorsiren_installation_testmode_flash_one,
                    R.string.double_return_line,
                    R.string.outdoorsiren_install_testmode_flash_question_txt
                )
            }
        // Pushes the chosen text into the existing title cell, replacing the default set in the
        // init block.
        contentButtonsViewModel.titleContent.getContentFormats().onNext(contentText)
    }

    companion object {
        const val TAG = "Page070_TestRadioVM"
    }

    /**
     * The default content matches the else branch of init, so the page shows that text even if
     * init is never called.
     */
    init {
        val title = TitleContentCellViewModel(
                title = FormatStringFormats.StringRes(R.string.outdoorsiren_installation_testmode_ttl_v2),
                content = FormatStringFormats.StringConcat(
                        R.string.outdoorsiren_installation_testmode_title,
                        R.string.double_return_line,
                        R.string.outdoorsiren_installation_testmode_1,
                        R.string.return_line,
                        R.string.outdoorsiren_installation_testmode_2,
                        R.string.double_return_line,
                        R.string.outdoorsiren_installation_testmode_flash_one,
                        R.string.double_return_line,
                        R.string.outdoorsiren_install_testmode_flash_question_txt
                )
        )
        // Yes is the primary button; no is passed separately as the start button with its own
        // label and click action.
        val primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                R.string.outdoorsiren_install_testmode_flash_yes_btn,
                onBtnYesClicked
        )

        // The left icon is a close icon, and its tap only emits on onQuitToolbarClickEvent.
        contentButtonsViewModel = ContentButtonsViewModel(
                toolbar = ToolbarViewModel(
                        leftIcon = R.drawable.ic_rsz_nav_close,
                        leftIconClick = onQuitToolbarButtonClicked
                ),
                illustration = R.drawable.outdoor_siren_test_radio_advice_illustration,
                titleContent = title,
                primaryButton = primaryButtonCellViewModel,
                startButtonText = R.string.outdoorsiren_install_testmode_flash_no_btn,
                onStartButtonClick = onBtnNoClicked
        )
    }
}
