/*
 * Hosts the page that offers scenario setup after a window covering has been installed. It takes
 * its view model from ViewModelProvider and sets the status bar theme when the view is created. It
 * then subscribes to the view model's two click subjects, adding each subscription to
 * compositeDisposable. Quitting posts the done event on the default EventBus. Choosing scenarios
 * opens the scenarios settings screen and leaves the installation flow.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page090_Scenarios : InstallPage<InstallWindowCoveringActivity?>() {
    private var viewModel: Page090_ScenariosViewModel? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        return view
    }

    override fun getLayout(): Int
        = R.layout.fragment_install_windowcovering_step_scenarios

    public override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned while this fragment's scope lives.
        viewModel = ViewModelProvider(this).get(Page090_ScenariosViewModel::class.java)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This branch is reached both from the close icon and from the quit button, because the
        // view model sends both to onQuitClickEvent.
        subscribe(viewModel?.onQuitClickEvent, compositeDisposable, {
            InstallEventPoster.postInstallEvent("button.done", EventBus.getDefault())
        })
        subscribe(viewModel?.onScenariosClickEvent, compositeDisposable, {
            val intent = Intent(activity, ScenariosSettingsActivity::class.java)
            // The extra asks the settings screen for a close navigation bar instead of its default
            // bar.
            intent.putExtra("HAS_CLOSE_NAV_BAR", true)
            startActivity(intent)
            // The settings activity is started first, then the installation flow is exited without
            // the confirmation step used by the fail page.
            install?.exitWithoutConfirmation()
        })
    }
}
