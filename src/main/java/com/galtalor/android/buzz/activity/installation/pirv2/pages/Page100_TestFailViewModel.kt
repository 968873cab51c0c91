/*
 * Builds the state for the screen shown when a device test fails during installation. The screen
 * is an illustration template that combines a title/content cell, a retry button, a toolbar with
 * close and help icons, and a second action cell. Tapping close emits on onQuitClickEvent. Tapping
 * retry, help or advice posts a string key as an install event to the default EventBus. The
 * content text stays unset until init runs, which builds it from the site's master device type.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import app.analytics.InstallEventPoster
import app.dispatch2.SubjectNotifier
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page100_TestFailViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page100_TestFailViewModel"
    }

    /**
     * Emits once per close tap. As a PublishSubject it reaches only observers already subscribed,
     * so a tap made before the owner subscribes is lost.
     */
    val onQuitClickEvent = PublishSubject.create<Any>()

    private var masterDevice: LorvivikProtectDevice? = null

    /**
     * Close is the only action reported through this view model's own subject; the others leave
     * through the EventBus.
     */
    private val onQuitClick = { SubjectNotifier.notifySubject(onQuitClickEvent) }

    /**
     * The key strings are matched by whatever handles install events, so renaming one changes
     * which handler reacts.
     */
    private val onAdviceButtonClick =
        { InstallEventPoster.postInstallEvent("button.pir.advice", EventBus.getDefault()) }

    private val onHelpClick = { InstallEventPoster.postInstallEvent("button.help", EventBus.getDefault()) }

    private val onRetryButtonClick = { InstallEventPoster.postInstallEvent("button.retry", EventBus.getDefault()) }

    /**
     * Kept as a field so init can later push the content text into the same cell the template
     * already holds.
     */
    private val titleContent =
        TitleContentCellViewModel(
            R.string.pir_test_error_ttl,
            R.string.keypad_Error_other_txt
        )


    val illustrationContentViewModel = IllustrationContentViewModel(
        R.drawable.illustration_network_not_found,
        titleContent,
        PrimaryButtonCellViewModel(R.string.pir_test_error_retry, onRetryButtonClick),
        ToolbarViewModel(
            R.drawable.ic_rsz_nav_close,
            onQuitClick,
            R.drawable.ic_header_help,
            onHelpClick,
            isAlternativeBackgroundMode = true
        ),
        BeltaDorViewModel(R.string.pir_test_error_seeagain, onAdviceButtonClick)
    )

    /**
     * A null site leaves masterDevice null, which falls to the else branch below.
     */
    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        masterDevice = site?.masterDevice
        // Each branch joins the subtitle, a double line break and three points separated by single
        // breaks, and only the third point differs. Kotlin takes the first matching branch, so a
        // LorvivikProtectLink2Plus gets point3_link_advanced even if it also matches
        // LorvivikProtectLink. With no site, point3_one is used.
        titleContent.getContentFormats().onNext(
            when (masterDevice) {
                is LorvivikProtectLink2Plus -> FormatStringFormats.StringConcat(
                    R.string.pir_test_error_subtitle,
                    R.string.double_return_line,
                    R.string.pir_test_error_point1,
                    R.string.return_line,
                    R.string.pir_test_error_point2,
                    R.string.return_line,
                    R.string.pir_test_error_point3_link_advanced
                )
                is LorvivikProtectLink -> FormatStringFormats.StringConcat(
                    R.string.pir_test_error_subtitle,
                    R.string.double_return_line,
                    R.string.pir_test_error_point1,
                    R.string.return_line,
                    R.string.pir_test_error_point2,
                    R.string.return_line,
                    R.string.pir_test_error_point3
                )
                else -> FormatStringFormats.StringConcat(
                    R.string.pir_test_error_subtitle,
                    R.string.double_return_line,
                    R.string.pir_test_error_point1,
                    R.string.return_line,
                    R.string.pir_test_error_point2,
                    R.string.return_line,
                    R.string.pir_test_error_point3_one
                )
            }
        )
    }
}
