/*
 * Fragment for the install-success step. It inflates its layout through InstallPage and logs a
 * screen event. It passes install state changes to Page090_InstallSuccessViewModel and close
 * clicks back to the activity's install object.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page090_InstallSuccess : InstallPage<InstallSocV2Activity>(), InstallStateListener<InstallSocV2State> {

	private var viewModel: Page090_InstallSuccessViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

		// set status bar style
		lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.getInstance().event(
			if (install?.lastState is InstallSocV2State && (install?.lastState as InstallSocV2State).wifiChangeMode) {
				R.string.Screen_Soc_Reset_Wifi_Success
			} else {
				R.string.Screen_Soc_Success
			}
		)

        return view
    }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Left toolbar button clicked
		subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable) {
			install?.exitConfirmation()
		}
	}

	override fun initViewModel(): LorvivikViewModel? {
		// ViewModelProvider scopes the view model to this fragment, so the same instance survives
		// configuration changes. It is kept in viewModel for the subscription and state
		// forwarding.
		viewModel = ViewModelProvider(this).get(Page090_InstallSuccessViewModel::class.java)
		return viewModel
	}
    /**
     * Each new state is passed on so the texts can switch to the Wi-Fi reset wording.
     */
    override fun onStateChanged(newState: InstallSocV2State) {
		// Update the view model with the new state
		viewModel?.onStateChanged(newState)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_socv2_install_success
    }
}
