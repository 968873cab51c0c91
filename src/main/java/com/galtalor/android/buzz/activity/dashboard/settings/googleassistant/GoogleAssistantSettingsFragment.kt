/*
 * Shows the Google Assistant introduction screen, with entry points for more information, setup
 * and how-to content. onCreateView lets the base fragment inflate the layout from getLayout and
 * then keeps the data binding. onViewCreated builds the toolbar and attaches a
 * GoogleAssistantClickListener to each of the three views, each with its own index. Each resume
 * logs a screen view to analytics.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.googleassistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.assistant.GoogleAssistantClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.FragmentGoogleAssistantSettingsBinding

class GoogleAssistantSettingsFragment : GaltalorFragment() {

    override fun getLayout(): Int = R.layout.fragment_google_assistant_settings

    lateinit var binding: FragmentGoogleAssistantSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast requires getLayout to name the layout that generates
        // FragmentGoogleAssistantSettingsBinding, or it throws ClassCastException. Binding must be
        // set here because onViewCreated reads it.
        binding = dataBinding as FragmentGoogleAssistantSettingsBinding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.instance.event(R.string.Screen_Google_Intro)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.google_assistant_title))
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(activity)

        // The indices 0, 1 and 2 let one listener class tell the three tapped views apart.
        binding.googleMoreInfo.setOnClickListener(GoogleAssistantClickListener(this, 0))
        binding.googleContainerSetup.setOnClickListener(GoogleAssistantClickListener(this, 1))
        binding.googleContainerHowto.setOnClickListener(GoogleAssistantClickListener(this, 2))
    }
}
