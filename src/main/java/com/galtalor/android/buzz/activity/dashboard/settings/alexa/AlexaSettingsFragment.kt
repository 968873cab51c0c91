package com.galtalor.android.buzz.activity.dashboard.settings.alexa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dispatch.TaskRunnable
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.FragmentAlexaSettingsBinding

/**
 * First screen of AlexaActivity: the voice commands and the Alexa passcode. Back from a passcode
 * change, a confirmation is shown once (TaskRunnable).
 */
class AlexaSettingsFragment : GaltalorFragment() {

    lateinit var binding: FragmentAlexaSettingsBinding

    override fun getLayout(): Int = R.layout.fragment_alexa_settings

    /** The hosting AlexaActivity, or null when detached or hosted elsewhere. */
    fun getAlexaActivity(): AlexaActivity? = activity as? AlexaActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentAlexaSettingsBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.settings_alexa))
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(activity)

        binding.alexaContainerHowto.setOnClickListener { getAlexaActivity()?.changeFragment(AlexaCommandsFragment()) }
        binding.alexaContainerPasscode.setOnClickListener { getAlexaActivity()?.changeFragment(AlexaCodeFragment()) }
    }

    override fun onResume() {
        super.onResume()
        // After the passcode screen, the change is confirmed once the screen is shown again.
        postSafe(TaskRunnable(this))
    }
}
