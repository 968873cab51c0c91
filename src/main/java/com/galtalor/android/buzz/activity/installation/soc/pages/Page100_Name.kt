/*
 * Naming step of the installation flow, where the user types a name and then taps a button that
 * dispatches the click and stays disabled while the field is empty. initViewModel creates a
 * Page_NameViewModel and initialises it with the current site and the device id from the install
 * service state. onCreateView subscribes to the view model's openRoomSelection stream, tied to
 * compositeDisposable, and starts room selection for that device. onStateChanged hides the button
 * and shows its loader while the state is loading.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import app.installation.listeners2.DispatchingClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocService
import com.galtalor.android.buzz.activity.installation.soc.InstallSocState
import com.galtalor.android.buzz.activity.room.RoomSelectionActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep5Binding
import com.lorvivik.protect.sdk.LorvivikProtect

class Page100_Name : InstallPage<InstallSocActivity>(), InstallStateListener<InstallSocState> {
    companion object { const val pageIndex = 0 }

    lateinit var binding: FragmentInstallCameraStep5Binding
    var viewModel: Page_NameViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentInstallCameraStep5Binding
        ToolbarFactory.start(this)
            .title(getString(R.string.install_soc_page_title))
            .close()
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {install?.exitConfirmation()}
            })

        viewModel?.openRoomSelection.subscribe(compositeDisposable) {
            // The device id is read from the service state when the event fires, through a safe
            // cast to InstallSocService, so a missing service or state passes null.
            RoomSelectionActivity.start(context, (install?.service as? InstallSocService)?.mCurrentState?.deviceId)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button starts disabled because the field begins empty, and the watcher below enables
        // it only while the text is non-empty.
        binding.btnNewCamera.setEnabled(false)
        binding.btnNewCamera.setOnClickListener(DispatchingClickListener(this))

        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.btnNewCamera.setEnabled(s.isNotEmpty())
            }
        })
        // Focus goes to the name field so the user can start typing at once.
        binding.editName.requestFocus()
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page_NameViewModel::class.java)
        // init runs only when the host, its service, its current state and a device id are all
        // present; otherwise the view model is returned without being initialised.
        install?.let {
            it.service?.mCurrentState?.deviceId?.let {
                viewModel?.init(LorvivikProtect.getCurrentSite(), it)
            }
        }
        return viewModel
    }

    override fun onStateChanged(newState: InstallSocState) {
        // The button and its loader swap using INVISIBLE, so the layout keeps its space while
        // loading.
        binding.btnNewCamera.visibility = if (newState.isLoading) View.INVISIBLE else View.VISIBLE
        binding.btnNewCameraLoader.visibility = if (newState.isLoading) View.VISIBLE else View.INVISIBLE
    }

    override fun getLayout(): Int { return R.layout.fragment_install_camera_step5 }
}
