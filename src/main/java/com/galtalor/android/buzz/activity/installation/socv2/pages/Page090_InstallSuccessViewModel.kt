/*
 * Builds the success screen's header, animation, texts, close button and Done button once. It
 * rewrites the title and message when the install state is a Wi-Fi change. The Done button posts a
 * "button.done" install event on the default EventBus. The close button only emits on
 * leftToolbarButtonClickEvent for the fragment to handle.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import app.analytics.InstallEventPoster
import android.util.Base64
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2State
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus
import java.nio.charset.StandardCharsets

class Page090_InstallSuccessViewModel : LorvivikViewModel(TAG) {

	companion object {
		const val TAG = "Page090_InstallSuccessVM"
	}

	val leftToolbarButtonClickEvent = BehaviorSubject.create<Boolean>()

	val animatedHeaderContentViewModel : AnimatedHeaderContentViewModel

	private val nextButtonAction = {
		InstallEventPoster.postInstallEvent("button.done", EventBus.getDefault())
	}

	private val leftToolbarButtonAction = {
		leftToolbarButtonClickEvent.onNext(true)
	}

	init {
		animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
			ToolbarViewModel(
				R.drawable.ic_rsz_nav_close,
				leftToolbarButtonAction),
			R.drawable.soc_3d_medium,
			"animation_install_success.json",
			TitleContentCellViewModel(R.string.SOC_02_installation_succes_ttl,
				R.string.SOC_02_installation_succes_text),
			PrimaryButtonCellViewModel(R.string.SOC_02_installation_succes_complete, nextButtonAction)
		)
	}


	// Event listeners ------------------------------------------------------------------------------------------------

	fun onStateChanged(newState: InstallSocV2State) {
		// Show correct texts
		if (newState.wifiChangeMode) {
			// Only a wifiChangeMode state changes the texts; otherwise the ones set in init
			// remain, and a later state without the flag does not restore them.
			animatedHeaderContentViewModel.titleContent.getTitleRes().onNext(R.string.SOC_02_Reset_wifi_BLE_connection_success_ttl)
			animatedHeaderContentViewModel.titleContent.getContentFormats().onNext(
				FormatStringFormats.StringReplace(R.string.SOC_02_Reset_wifi_BLE_connection_success_txt,
                "{{network.name}}", newState.selectedWifi?.ssid?.let {
					if (newState.isAlternateWay)
						it
					else try {
							String(Base64.decode(it, Base64.NO_WRAP), StandardCharsets.UTF_8)
						} catch (e: java.lang.Exception) {
							it
						}
				} ?: ""))
		}
	}
}
