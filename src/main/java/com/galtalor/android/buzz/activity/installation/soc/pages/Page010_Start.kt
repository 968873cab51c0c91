/*
 * First page of the SOC install flow, with step index 0: it inflates its layout through
 * InstallPage, sets up a toolbar whose close button asks the install to exit with confirmation,
 * and hands its next button to a DispatchingClickListener built on the page itself.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.installation.listeners2.DispatchingClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallSocStep010Binding

/**
 * First page of the SOC install: its button checks the location permission and Bluetooth before going on.
 */
class Page010_Start : InstallPage<InstallSocActivity>() {

    companion object {
        const val stepIndex = 0
    }

    lateinit var binding: FragmentInstallSocStep010Binding

    override fun getLayout() = R.layout.fragment_install_soc_step010

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The cast fails if the parent did not leave a FragmentInstallSocStep010Binding in
        // dataBinding, so getLayout must stay in step with this binding class.
        binding = dataBinding as FragmentInstallSocStep010Binding
        ToolbarFactory.start(this)
            .title(getString(R.string.install_soc_page_title))
            .close()
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    // When install is null the close tap does nothing.
                    install?.exitConfirmation()
                }
            })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity goes with the event: the service checks the permissions against it.
        view.findViewById<Button>(R.id.btn_next).setOnClickListener(DispatchingClickListener(this))
    }
}
