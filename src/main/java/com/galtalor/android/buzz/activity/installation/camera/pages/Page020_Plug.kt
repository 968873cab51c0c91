/*
 * Camera install page whose primary button picks the next step. When the install arguments mark a
 * Wi-Fi change, it posts "button.check.permissions" straight to the default EventBus with
 * lorvivikActivity; otherwise it reports "button.yes" through InstallEventPoster. The toolbar is
 * built the same closable way as on the other pages, and the binding comes from the base class's
 * inflated dataBinding.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep1Binding
import app.analytics.InstallEventPoster
import org.greenrobot.eventbus.EventBus

class Page020_Plug : InstallPage<InstallCameraActivity>() {

    override fun getLayout(): Int {
        return R.layout.fragment_install_camera_step1
    }

    lateinit var binding: FragmentInstallCameraStep1Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Only valid after super.onCreateView has produced dataBinding; onViewCreated relies on
        // binding having been set here.
        binding = dataBinding as FragmentInstallCameraStep1Binding
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarFactory.start(this)
                .close()
                .title(resources.getString(R.string.install_camera_page_title))
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })




        binding.idPage020Template.setBtnPrimaryListener {
            // Comparing with true sends a null install, null arguments or a false flag down the
            // "button.yes" branch, so a missing activity reference never reaches the permission
            // check.
            if(install?.arguments?.wifiChangeMode == true) {
                EventBus.getDefault().post(InstallEvent("button.check.permissions", lorvivikActivity))
            } else {
                InstallEventPoster.postInstallEvent("button.yes", EventBus.getDefault())
            }
        }

    }

    override fun initViewModel(): LorvivikViewModel? {
        return ViewModelProvider(this).get(Page020_PlugViewModel::class.java)
    }
}
