/*
 * Holds the texts and actions of the install failure screen and switches them by error type. The
 * screen is one IllustrationContentViewModel built from a toolbar, a title/content cell and two
 * buttons. onStateChanged pushes new resource ids into their subjects, so the screen updates
 * without being rebuilt. init should run first because the content text depends on the type of the
 * master device. Quit clicks reach the page through onQuitClickEvent. Help and retry post named
 * install events on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import app.dispatch2.SubjectNotifier
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2State
import com.galtalor.android.buzz.activity.installation.pirv2.PirErrorType
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page090_InstallFailViewModel : LorvivikViewModel(TAG) {

    /**
     * Master device of the site given to init. A null site or a missing master device leaves it
     * null, which selects the "one" text variants below.
     */
    private var device: LorvivikProtectDevice? = null

    /**
     * Fed by both the toolbar close icon and the secondary button. The page subscribes to it to
     * show the exit confirmation.
     */
    val onQuitClickEvent: PublishSubject<Any> = PublishSubject.create()

    private val onQuitClick: () -> Unit = {
        SubjectNotifier.notifySubject(onQuitClickEvent)
    }

    private val onHelpClick: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.help", EventBus.getDefault())
    }

    private val onRetryButtonClick: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.retry", EventBus.getDefault())
    }

    /**
     * The help icon set here shows until a state arrives. TIMEOUT pushes 0 in its place and
     * NO_INTERNET puts it back, so the icon follows the latest state.
     */
    private val toolbar = ToolbarViewModel(
        leftIcon = R.drawable.ic_rsz_nav_close,
        leftIconClick = onQuitClick,
        rightIcon = R.drawable.ic_header_help,
        rightIconClick = onHelpClick,
        isAlternativeBackgroundMode = true
    )

    /**
     * Generic error texts. They show before any state arrives and remain for error types that
     * neither case handles.
     */
    private val titleContent = TitleContentCellViewModel(
        title = R.string.keypad_Error_other_title,
        content = R.string.keypad_Error_other_txt
    )

    /**
     * Retry only posts "button.retry"; the retry itself is left to whoever receives that event.
     */
    private var primaryButton = PrimaryButtonCellViewModel(
        buttonText = R.string.pir_Error_noInternet_retry_btn,
        onClickAction = onRetryButtonClick
    )

    /**
     * The same toolbar, titleContent and primaryButton instances are passed in, so pushing into
     * them in onStateChanged changes this screen.
     */
    private val illustrationContent = IllustrationContentViewModel(
        illustration = R.drawable.illustration_network_not_found,
        titleContentCellViewModel = titleContent,
        primaryButton = primaryButton,
        toolbarViewModel = toolbar,
        secondaryButton = BeltaDorViewModel(
            buttonText = R.string.pir_Error_noInternet_quit_btn,
            onClickAction = onQuitClick
        )
    )

    fun getIllustrationContentViewModel() = illustrationContent

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)

        device = site?.masterDevice
    }

    fun onStateChanged(newState: InstallPirV2State) {
        // Only NO_INTERNET and TIMEOUT change the screen. Any other type leaves the texts from the
        // previous state or the defaults.
        when (newState.errorType) {
            PirErrorType.NO_INTERNET -> {
                // Logged on every call with this error, so a repeated state logs again.
                AnalyticsHub.getInstance().event(R.string.Screen_Error_Pir_NoInternet)
                toolbar.rightIconRes.onNext(R.drawable.ic_header_help)
                titleContent.getTitleRes().onNext(R.string.pir_Error_noInternet_title)
                // Link and Link2Plus share one text here, so the order of the checks does not
                // matter. A null device falls to the "one" text.
                titleContent.getContentRes().onNext(if (device is LorvivikProtectLink2Plus || device is LorvivikProtectLink) R.string.pir_link_Error_noInternet_txt else R.string.pir_one_Error_noInternet_txt)
                illustrationContent.primaryButton.text.onNext(R.string.pir_Error_noInternet_retry_btn)
                // secondaryButton is nullable on the model, so its text is only set when a
                // secondary button exists; this one was built with one.
                illustrationContent.secondaryButton?.text
                    ?.onNext(
                        R.string.pir_Error_noInternet_quit_btn
                    )
            }
            PirErrorType.TIMEOUT -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Error_Pir_Pairing)
                // Resource id 0 replaces the help icon set for NO_INTERNET.
                toolbar.rightIconRes.onNext(0)
                titleContent.getTitleRes().onNext(R.string.Setup_product_fail)
                // Link2Plus is tested first. If it also matched LorvivikProtectLink, swapping the
                // branches would give it the plain Link text.
                titleContent.getContentRes().onNext(when (device) {
                    is LorvivikProtectLink2Plus -> {
                        R.string.pir_error_description_link_advanced
                    }
                    is LorvivikProtectLink -> {
                        R.string.pir_error_description
                    }
                    else -> {
                        R.string.pir_error_description_one
                    }
                })
                // Both buttons switch to the setup retry and quit texts.
                illustrationContent.primaryButton.text.onNext(R.string.Setup_product_retry)
                illustrationContent.secondaryButton?.text?.onNext(R.string.Setup_product_fail_quit_btn)
            }
            else -> {} // do nothing here
        }
    }

    companion object {
        const val TAG = "Page090_InstallFailViewModel"
    }
}
