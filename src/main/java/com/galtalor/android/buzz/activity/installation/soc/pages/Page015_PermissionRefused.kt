/*
 * Page with step index 15, shown after the location permission was refused. Its accept button goes
 * through a DispatchingClickListener built on the page, while its no button uses the shared
 * PERMISSION_REFUSED_NO listener; the toolbar close asks for exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.installation.listeners2.DispatchingClickListener
import app.installation.listeners2.InstallButtonClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallSocStep015Binding

/**
 * The location permission was refused: ask again, or go on without BLE (the QR code way).
 */
class Page015_PermissionRefused : InstallPage<InstallSocActivity>() {

    companion object {
        const val stepIndex = 15
    }

    lateinit var binding: FragmentInstallSocStep015Binding

    override fun getLayout() = R.layout.fragment_install_soc_step015

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Cast of the parent's dataBinding; it fails if the layout from getLayout does not produce
        // this binding type.
        binding = dataBinding as FragmentInstallSocStep015Binding
        ToolbarFactory.start(this)
            .title(getString(R.string.install_soc_page_title))
            .close()
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    install?.exitConfirmation()
                }
            })
        // binding.root is returned instead of the view from super, which is not used further.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btn_accept).setOnClickListener(DispatchingClickListener(this))
        // Unlike the accept button, the no button is given a shared constant listener rather than
        // one created for this page.
        view.findViewById<Button>(R.id.btn_no).setOnClickListener(InstallButtonClickListener.PERMISSION_REFUSED_NO)
    }
}
