/*
 * Drives the naming step of the outdoor siren install flow, reusing the camera flow's name layout
 * and Page_NameViewModel. initViewModel sets up the view model with the current site and the
 * device id from the install service state. onViewCreated wires the toolbar, the room-selection
 * event and the text field. The continue button stays disabled while the field is empty, and
 * onStateChanged swaps it for a loader while the install state reports loading.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenService
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenState
import com.galtalor.android.buzz.activity.room.RoomSelectionActivity
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep5Binding
import com.lorvivik.protect.sdk.LorvivikProtect

import app.installation.listeners2.DispatchingClickListener

class Page041_Name : InstallPage<InstallOutdoorSirenActivity>(), InstallStateListener<InstallOutdoorSirenState> {

    internal lateinit var binding: FragmentInstallCameraStep5Binding
    private var viewModel: Page_NameViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_camera_step5
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Casts the binding built from getLayout; the cast only matches while getLayout returns
        // the camera step 5 layout.
        binding = dataBinding as FragmentInstallCameraStep5Binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFactory.start(this)
                .close()
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })

        viewModel?.openRoomSelection.subscribe(compositeDisposable) {
            // Read when the event fires, so it reflects the install state at that moment; it is
            // null if the service is not an InstallOutdoorSirenService or has no state.
            val deviceId = (install?.service as? InstallOutdoorSirenService)?.mCurrentState?.deviceId
            RoomSelectionActivity.start(context, deviceId)
        }

        // Starts disabled because the watcher only reacts to later edits.
        binding.btnNewCamera.isEnabled = false
        binding.btnNewCamera.setOnClickListener(DispatchingClickListener(this))
        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typing "A" enables the button and clearing back to empty disables it again;
                // whitespace-only text still counts as non-empty.
                binding.btnNewCamera.isEnabled = s.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.editName.requestFocus()
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)[Page_NameViewModel::class.java]
        // If any link up to deviceId is null, init is skipped and the view model is returned
        // uninitialised.
        install
                ?.service
                ?.mCurrentState
                ?.deviceId?.let { deviceId ->
                    viewModel?.init(LorvivikProtect.getCurrentSite(), deviceId)
                }
        return viewModel
    }

    override fun onStateChanged(newState: InstallOutdoorSirenState) {
        // INVISIBLE rather than GONE keeps the space of both views, so swapping them does not
        // shift the layout.
        binding.btnNewCamera.visibility = if (newState.isLoading) View.INVISIBLE else View.VISIBLE
        binding.btnNewCameraLoader.visibility = if (newState.isLoading) View.VISIBLE else View.INVISIBLE
    }

    companion object {

        const val DEFAULT_INDEX: Int = 0
    }
}
