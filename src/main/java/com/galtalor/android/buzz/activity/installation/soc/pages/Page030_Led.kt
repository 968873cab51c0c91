/*
 * LED question page with step index 30: a yes tap goes to the LED_YES listener and a no tap to
 * BUTTON_NO_LED, two constants from different listener classes, and the toolbar close asks the
 * install to confirm the exit.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.installation.listeners2.InstallButtonClickListener
import app.tasks.InstallPageClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallSocStep030Binding

/**
 * Asks whether the camera LED blinks: yes goes on with the set-up, no to the LED check.
 */
class Page030_Led : InstallPage<InstallSocActivity>() {

    companion object {
        const val stepIndex = 30
    }

    lateinit var binding: FragmentInstallSocStep030Binding

    override fun getLayout() = R.layout.fragment_install_soc_step030

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Fails unless the parent inflated fragment_install_soc_step030 into dataBinding as this
        // binding type.
        binding = dataBinding as FragmentInstallSocStep030Binding
        ToolbarFactory.start(this)
            .title(getString(R.string.install_soc_page_title))
            .close()
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    // Nothing happens when install is null.
                    install?.exitConfirmation()
                }
            })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two answers are handled by separate shared listeners rather than by this page, so
        // the page keeps no state for them.
        view.findViewById<Button>(R.id.btn_yes).setOnClickListener(InstallButtonClickListener.LED_YES)
        view.findViewById<Button>(R.id.btn_no).setOnClickListener(InstallPageClickListener.BUTTON_NO_LED)
    }
}
