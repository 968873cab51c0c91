/*
 * Shows the screen that lists example Google Assistant voice commands. The base fragment inflates
 * the layout named by getLayout. Its cell data comes from
 * GoogleAssistantCommandsFragmentViewModel, which initViewModel creates and hands back to the base
 * class. The toolbar is rebuilt each time the view is created, and every resume logs a screen
 * event to analytics.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.googleassistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class GoogleAssistantCommandsFragment : LorvivikAbstractFragment() {

    var viewModel: GoogleAssistantCommandsFragmentViewModel? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The base class builds the view first; only then is the toolbar replaced with this
        // screen's title and a back button.
        ToolbarHelper.startNewToolbar(getActivity())
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.google_assistant_commands_cell))
        ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(getActivity())

        return view
    }

    override fun getLayout(): Int = R.layout.fragment_google_commands

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // comes back across configuration changes.
        this.viewModel = ViewModelProvider(this).get(GoogleAssistantCommandsFragmentViewModel::class.java)
        return this.viewModel
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.instance.event(R.string.Screen_Google_Command)
    }
}
