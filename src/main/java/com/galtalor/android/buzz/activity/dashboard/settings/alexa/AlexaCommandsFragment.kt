/*
 * Shows example voice commands. onCreateView inflates through the base fragment and then rebuilds
 * the activity toolbar with a title and a back button. onResume logs a screen event each time the
 * screen becomes visible. initViewModel supplies AlexaCommandsFragmentViewModel to the base class.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.alexa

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

class AlexaCommandsFragment : LorvivikAbstractFragment() {

    var viewModel: AlexaCommandsFragmentViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // The title and back components are added between startNewToolbar and endNewToolbar,
            // in that order.
            ToolbarHelper.startNewToolbar(activity)
            ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
            ToolbarHelper.setToolbarTitle(activity, getString(R.string.settings_amazonAlexa))
            ToolbarHelper.addBackComponent(
                lorvivikActivity,
                R.layout.toolbar_back,
                R.id.toolbar_back
            )
            ToolbarHelper.endNewToolbar(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this is logged in onResume, returning to the screen logs the event again.
        AnalyticsHub.instance.event(R.string.Screen_Alexa_Command)
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so the instance survives configuration changes but not removal
        // of the fragment.
        viewModel = ViewModelProvider(this).get(AlexaCommandsFragmentViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_alexa_commands
    }


}
