/*
 * Fragment for the location-permission step of the SOC v2 install flow. It creates a
 * fragment-scoped Page003_LocationPermissionViewModel. Once the view exists, it routes the confirm
 * tap to onGoToNextPermissionStep and the close tap to the install activity's exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.pages.PageBLEDeviceLocationPermission
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page003_LocationPermission : PageBLEDeviceLocationPermission<InstallSocV2Activity>() {

    /**
     * Null until initViewModel stores the provider's instance, so every later access goes through
     * a safe call.
     */
    private var viewModel : Page003_LocationPermissionViewModel? = null

    companion object {
        const val TAG = "Page003_LocationPerm"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Called with false here and on the BLE page, while the LED page passes true with a
        // colour.
        lorvivikActivity?.setStatusBarTheme(false)

        AnalyticsHub.getInstance().event(R.string.Screen_Soc_LocationPermission)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These are PublishSubjects, so a click emitted before this subscription is not
        // delivered here.
        viewModel?.onBtnOkClickedEvent.subscribe(compositeDisposable) { onGoToNextPermissionStep() }

        // If getInstall() returns null, the tap does nothing.
        viewModel?.onLeftToolbarClickedEvent.subscribe(compositeDisposable) {
            getInstall()?.exitConfirmation()
        }
    }

    override fun getLayout(): Int = R.layout.fragment_install_socv2_location_permission

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the instance to this fragment, so it survives
        // configuration changes while the subscriptions are added again in each onViewCreated.
        viewModel = ViewModelProvider(this).get(Page003_LocationPermissionViewModel::class.java)
        return viewModel
    }

}
