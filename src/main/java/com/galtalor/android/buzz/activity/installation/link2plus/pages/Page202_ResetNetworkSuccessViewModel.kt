/*
 * Builds the success screen: a toolbar with a close icon, an animated header with an illustration,
 * a title, a text naming the Wi-Fi network, and a done button. Closing is emitted on
 * leftToolbarButtonClickEvent for the fragment. "Done" posts a "button.done" install event on the
 * default EventBus. The toolbar and button models are created at construction. The header model
 * only exists after init has turned the selected network's SSID into a readable name.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.util.Base64
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page202_ResetNetworkSuccessViewModel: LorvivikViewModel(TAG) {
    companion object{
        const val TAG = "Page202_ResetNetworkSuccessVM"
    }

    /**
     * Reading this before init throws UninitializedPropertyAccessException, so init must run
     * before the view binds to it.
     */
    lateinit var animatedHeaderContentViewModel: AnimatedHeaderContentViewModel
    val leftToolbarButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Both lambdas are declared above toolbarViewModel and primaryButtonViewModel, whose
     * initializers capture them. If moved below, null would be captured.
     */
    private val onNextButtonClicked: () -> Unit = {
        InstallEventPoster.postInstallEvent(
            "button.done",
            EventBus.getDefault()
        )
    }

    private val onLeftToolbarButtonClicked: () -> Unit = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    private val toolbarViewModel = ToolbarViewModel(
        leftIcon = R.drawable.ic_rsz_nav_close,
        leftIconClick = onLeftToolbarButtonClicked

    )

    private val primaryButtonViewModel = PrimaryButtonCellViewModel(
        R.string.ResetWifi_Link2Plus_screen4_success_done,
        onClickAction = onNextButtonClicked
    )

    fun init(selectedWifi: WifiNetwork?){

        // The SSID is stored Base64-encoded; fall back to the raw value if it can't be decoded
        val networkName = selectedWifi?.ssid?.let {
            try {
                // NO_WRAP means the input has no line breaks. Input that is not valid Base64, such
                // as "My Wifi!" with its space and "!", makes decode throw, and the catch then
                // keeps the raw text.
                String(Base64.decode(it, Base64.NO_WRAP), Charsets.UTF_8)
            } catch (e: Exception){
                it
            }
        } ?: ""

        // The content text carries a "{{network.name}}" token, and the formatter is given
        // networkName to put in its place. A null network therefore ends up as an empty name.
        val topContentCellViewModel = TitleContentCellViewModel(
            title = FormatStringFormats.StringRes(R.string.ResetWifi_Link2Plus_screen4_success_title),
            content = FormatStringFormats.StringReplace(
                R.string.ResetWifi_Link2Plus_screen4_success_text,
                "{{network.name}}",
                networkName
            )
        )

        // A new header model is made on every init call, while the same toolbar and button
        // instances are reused each time.
        animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
            toolbar = toolbarViewModel,
            illustration = R.drawable.lp_3d_medium,
            animationFile = "animation_install_success.json",
            titleContent = topContentCellViewModel,
            primaryButton = primaryButtonViewModel
        )
    }
}
