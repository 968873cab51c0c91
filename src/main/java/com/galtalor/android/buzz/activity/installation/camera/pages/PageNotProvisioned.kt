/*
 * Shows the camera-install page laid out by fragment_install_camera_error_not_provisioned,
 * offering a customer-service button plus the close toolbar. onCreateView casts the base class's
 * dataBinding and builds the toolbar before returning the root view. onViewCreated then attaches
 * the NotProvisionedHelp listener, which needs binding already set.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.devicesettings.InstallClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallCameraErrorNotProvisionedBinding

class PageNotProvisioned : InstallPage<InstallCameraActivity>() {

    companion object {
        @JvmField
        val INITIAL_VALUE = 0
    }

    lateinit var binding: FragmentInstallCameraErrorNotProvisionedBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)


        // Throws ClassCastException if dataBinding isn't the binding for
        // fragment_install_camera_error_not_provisioned.
        binding = dataBinding as FragmentInstallCameraErrorNotProvisionedBinding

        ToolbarFactory.start(this)
                .close()
                .title(resources.getString(R.string.install_camera_page_title))
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCustomerService.setOnClickListener(InstallClickListener.NotProvisionedHelp)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_camera_error_not_provisioned
    }
}
