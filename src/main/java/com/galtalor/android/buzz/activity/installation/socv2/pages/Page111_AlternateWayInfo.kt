/*
 * Sets up the install-flow page that shows the alternate-way info screen, using
 * Page111_AlternateWayInfoViewModel scoped to this fragment. When the view is created, the page
 * sets the status bar theme and logs a screen analytics event. Once the view exists, left toolbar
 * taps from the view model open the install flow's exit confirmation.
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
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page111_AlternateWayInfo : InstallPage<InstallSocV2Activity>() {
	private var viewModel: Page111_AlternateWayInfoViewModel? = null

	override fun getLayout(): Int {
		return R.layout.fragment_install_socv2_alternate_way_info
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view = super.onCreateView(inflater, container, savedInstanceState)

		lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

		AnalyticsHub.getInstance().event(R.string.Screen_Soc_AlternateWay_Info)

		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The subscription is added to compositeDisposable. If viewModel is still null here, no
		// event stream is passed to subscribe.
		viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
			install?.exitConfirmation()
		}
	}

	override fun initViewModel(): LorvivikViewModel? {
		// ViewModelProvider(this) scopes the instance to this fragment, so repeated calls return
		// the same view model.
		this.viewModel = ViewModelProvider(this).get(Page111_AlternateWayInfoViewModel::class.java)
		return this.viewModel
	}

}
