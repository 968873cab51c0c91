/*
 * Shows the key fob user-choice screen and links its view model's subjects to installer actions.
 * Quit taps ask the installer for exit confirmation. Each state change becomes an OK result
 * carrying an Intent. The new-user cell opens AddUserActivity with the device id. Install state
 * updates arrive through InstallStateListener and go straight to the view model, which is where
 * that device id is set.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionInflater
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2Activity
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class Page040_SelectUser : InstallPage<InstallFobV2Activity>(), InstallStateListener<InstallFobV2State> {
    private var viewModel: Page040_SelectUserViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page040_SelectUserViewModel::class.java).apply {
            // The cell list is built from the current site's users as they are at this moment.
            init(LorvivikProtect.getCurrentSite())
        }
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_KeyFob_UserChoice)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Holds the enter transition until the page is about to draw its user list; the exit uses
        // no transition.
        postponeEnterTransition()
        OneShotPreDrawListener.add(view) { startPostponedEnterTransition() }
        exitTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.no_transition)
        viewModel?.onQuitClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
        viewModel?.onStateChangedEvent.subscribe(compositeDisposable) {
            install?.setResult(Activity.RESULT_OK, it)
        }
        viewModel?.onNewUserClickEvent.subscribe(compositeDisposable) {
            val intent = Intent(activity, AddUserActivity::class.java)
            // This is the device id the view model last received, and it is empty if no state
            // change has arrived yet.
            intent.putExtra("deviceIdKey", it)
            startActivityForResult(intent, 2)
        }
    }

    /**
     * Each installer state change goes to the view model, which updates the loading flag and the
     * device id and emits a new result Intent.
     */
    override fun onStateChanged(newState: InstallFobV2State) {
        viewModel?.onStateChanged(newState)
    }

    override fun getLayout(): Int = R.layout.fragment_install_fobv2_select_user
}
