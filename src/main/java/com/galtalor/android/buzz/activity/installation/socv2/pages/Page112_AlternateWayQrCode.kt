/*
 * Sets up the install-flow page that shows the alternate-way QR code, using a view model scoped to
 * this fragment. As an InstallStateListener, it receives each new InstallSocV2State and passes any
 * QR code it carries to the view model's invalidateImage. Left toolbar taps from the view model
 * open the install flow's exit confirmation.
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
import com.galtalor.android.buzz.common.helper.subscribe

class Page112_AlternateWayQrCode : InstallPage<InstallSocV2Activity>(),
	InstallStateListener<InstallSocV2State> {
	private var viewModel: Page112_AlternateWayQrCodeViewModel? = null

	override fun getLayout(): Int {
		return R.layout.fragment_install_socv2_alternate_way_qr_code
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view = super.onCreateView(inflater, container, savedInstanceState)
		lorvivikActivity?.setStatusBarTheme(false)
		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The subscription is tied to compositeDisposable. If viewModel is null at this point, no
		// event stream is passed to subscribe.
		viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
			install?.exitConfirmation()
		}
	}

	override fun initViewModel(): LorvivikViewModel? {
		// ViewModelProvider(this) returns the same instance for this fragment on every call.
		this.viewModel =
			ViewModelProvider(this).get(Page112_AlternateWayQrCodeViewModel::class.java)
		return this.viewModel
	}

	/**
	 * A state with a null qrCode is ignored, so the image is left as it was. Nothing is updated
	 * while viewModel is still null.
	 */
	override fun onStateChanged(newState: InstallSocV2State) {
		newState.qrCode?.let { qrcode ->
			viewModel?.invalidateImage(qrcode)
		}
	}

}
