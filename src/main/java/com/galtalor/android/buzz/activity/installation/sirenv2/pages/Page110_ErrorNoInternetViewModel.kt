/*
 * Builds the screen model for a siren installation page shown when there is no internet
 * connection. On init it picks the description text from the site's master device definition id
 * and assembles an illustration-content model with a toolbar, a retry button and a quit button.
 * The toolbar close icon and the quit button share one handler, which emits true on
 * onQuitClickEvent for an outside observer. Help and retry clicks only post install events to the
 * default EventBus. illustrationContentViewModel stays null until init has run.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page110_ErrorNoInternetViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page110_ErrorNoInternetViewModel"
    }

    var illustrationContentViewModel: IllustrationContentViewModel? = null

    /**
     * A PublishSubject does not replay, so only observers subscribed when quit is tapped receive
     * the true value.
     */
    val onQuitClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    private val onQuitClick = {
        onQuitClickEvent.onNext(true)
    }

    private val onHelpClick = {
        InstallEventPoster.postInstallEvent("button.help", EventBus.getDefault())
    }

    private val onRetryButtonClick = {
        InstallEventPoster.postInstallEvent(
            "button.error.retry",
            EventBus.getDefault()
        )
    }

    /**
     * Declared after the click lambdas, because Kotlin initializes properties in declaration order
     * and the lambdas must already exist when they are passed in; the same instance is reused by
     * every init call.
     */
    private val toolbarViewModel = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close,
        onQuitClick,
        R.drawable.ic_header_help,
        onHelpClick,
        isAlternativeBackgroundMode = true
    )

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)

        // A null anywhere in this chain yields null, which falls through to the else branch below.
        val deviceDefinitionId = currentSite?.masterDevice?.deviceDefinition?.deviceDefinitionId

        // For example, "mss_aio_1" selects the one-device text, while any other id, or null,
        // selects the link text.
        val descriptionId = if (deviceDefinitionId == "mss_aio_1") {
            R.string.indoorSiren_one_Error_noInternet_txt
        } else {
            R.string.indoorSiren_link_Error_noInternet_txt
        }

        illustrationContentViewModel = IllustrationContentViewModel(
            illustration = R.drawable.illustration_network_not_found,
            titleContentCellViewModel = TitleContentCellViewModel(
                title = R.string.indoorSiren_Error_noInternet_title,
                content = descriptionId
            ),
            primaryButton = PrimaryButtonCellViewModel(
                buttonText = R.string.indoorSiren_Error_noInternet_retry_btn,
                onClickAction = onRetryButtonClick
            ),
            toolbarViewModel = toolbarViewModel,
            secondaryButton = BeltaDorViewModel(
                buttonText = R.string.indoorSiren_Error_noInternet_quit_btn,
                onClickAction = onQuitClick
            )
        )
    }
}
