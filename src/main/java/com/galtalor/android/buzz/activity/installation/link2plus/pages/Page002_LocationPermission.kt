/*
 * Adds the Link2Plus layout, view model, analytics and handlers on top of the shared BLE
 * location-permission page. onCreateView lets the base inflate the view, then sets the status bar
 * and logs the screen. onViewCreated subscribes the OK click to onGoToNextPermissionStep from the
 * base and the close click to the activity's exit confirmation. The view model comes from
 * initViewModel; if it is still null, neither click is handled.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.pages.PageBLEDeviceLocationPermission
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page002_LocationPermission : PageBLEDeviceLocationPermission<InstallLink2PlusActivity>() {

    /**
     * This is assigned only in initViewModel and is null before that.
     */
    private var viewModel: Page002_LocationPermissionViewModel? = null

    override fun getLayout(): Int
        = R.layout.fragment_install_link_2_plus_location_permission

    override fun initViewModel(): LorvivikViewModel? {
        viewModel =
            ViewModelProvider(this).get(Page002_LocationPermissionViewModel::class.java)
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the view, and that view is returned unchanged. Status bar and
        // analytics follow it, so they run on every view creation.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_LocationPermission)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.onBtnOkClickedEvent.subscribe(compositeDisposable) {
            // The page itself holds no permission logic; the next step is decided entirely by the
            // inherited onGoToNextPermissionStep.
            onGoToNextPermissionStep()
        }
        viewModel?.onLeftToolbarClickedEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    companion object {
        const val TAG = "Page002_LocationPerm"
    }

}
