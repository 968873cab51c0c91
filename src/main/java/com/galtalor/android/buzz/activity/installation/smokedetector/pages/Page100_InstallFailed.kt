/*
 * Shown when installation fails, offering retry and help buttons that are each bound to a shared
 * InstallButtonClickListener constant. A toolbar sits above them, and its close button asks the
 * activity to confirm leaving. As on the finish page, the inherited data binding is cast in
 * onCreateView and then used in onViewCreated.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallSdStep100Binding
import app.installation.listeners2.InstallButtonClickListener

class Page100_InstallFailed : InstallPage<InstallSmokeDetectorActivity>() {

    private lateinit var binding: FragmentInstallSdStep100Binding

    override fun getLayout(): Int
        = R.layout.fragment_install_sd_step100

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast depends on getLayout() matching FragmentInstallSdStep100Binding and fails
        // otherwise.
        binding = dataBinding as FragmentInstallSdStep100Binding
        // The toolbar callback is created inline here rather than held in a field.
        ToolbarFactory.start(this)
                .title(getString(R.string.smokedetector_installation_label))
                .close()
                .build(object : ToolbarFactory.Toolbar() {
                    // With no install attached, closing does nothing.
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both actions are left entirely to the listener constants, and this fragment holds no
        // failure state.
        binding.btnRetry.setOnClickListener(InstallButtonClickListener.INSTALL_FAILED_RESTART)
        binding.btnHelp.setOnClickListener(InstallButtonClickListener.INSTALL_FAILED_HELP)
    }
}
