/*
 * First page of the camera installation flow: once the view exists it sets up a closable, titled
 * toolbar, runs the inherited checkWifi(), and wires the discover template's primary button to
 * post a "button.check.permissions" InstallEvent carrying lorvivikActivity on the default
 * EventBus. The view model is fetched through ViewModelProvider and filled by its init() when the
 * base class asks for it through initViewModel. The binding is taken from the base class's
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
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep0Binding
import org.greenrobot.eventbus.EventBus

class Page001_Setup : InstallPage<InstallCameraActivity>() {

    /**
     * Set only inside initViewModel, so it is null before the base class calls that method.
     */
    var viewModel : Page001_SetupViewModel? = null
    lateinit var binding: FragmentInstallCameraStep0Binding
    override fun getLayout(): Int {
        return R.layout.fragment_install_camera_step0
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast needs super.onCreateView to have run first so that dataBinding is populated;
        // since binding is lateinit, reading it before this line throws.
        binding = dataBinding as FragmentInstallCameraStep0Binding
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
        checkWifi()

        binding.discoverTemplate.setBtnPrimaryListener {
            EventBus.getDefault().post(InstallEvent("button.check.permissions", lorvivikActivity))
        }


    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page001_SetupViewModel::class.java)
        viewModel?.init()
        return viewModel
    }

}
