/*
 * Runs the naming step of siren installation, reusing the camera naming view model and layout.
 * initViewModel creates the view model and initialises it with the current site and the device id
 * from the install service's current state. onCreateView binds the layout, adds a close toolbar
 * that asks for exit confirmation, and opens room selection when the view model emits
 * openRoomSelection. The confirm button is enabled only while the name field has text. During
 * loading it gives way to a loader on each state change.
 */
package com.galtalor.android.buzz.activity.installation.siren.pages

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
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenService
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenState
import com.galtalor.android.buzz.activity.room.RoomSelectionActivity
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep5Binding
import com.lorvivik.protect.sdk.LorvivikProtect
import app.installation.listeners2.DispatchingClickListener

class Page060_Name : InstallPage<InstallSirenActivity>(), InstallStateListener<InstallSirenState> {

    private var viewModel: Page_NameViewModel? = null

    /**
     * When the current state has no device id, the view model is still created and returned but
     * init is never called on it.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)[Page_NameViewModel::class.java]
        install?.service?.mCurrentState?.deviceId?.let {
            viewModel?.init(LorvivikProtect.getCurrentSite(), it)
        }
        return viewModel
    }

    lateinit var binding: FragmentInstallCameraStep5Binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentInstallCameraStep5Binding
        ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                install?.exitConfirmation()
            }
        })
        // The subscription goes into compositeDisposable alongside the page's other subscriptions.
        // It reads viewModel, so initViewModel must have run first.
        subscribe(viewModel?.openRoomSelection, compositeDisposable) {
            // open room selection for the device being installed
            RoomSelectionActivity.start(
                context,
                (install?.service as? InstallSirenService)?.mCurrentState?.deviceId
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts disabled because the field starts empty, and only the text watcher below enables
        // it.
        binding.btnNewCamera.isEnabled = false
        binding.btnNewCamera.setOnClickListener(DispatchingClickListener(this))

        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any non-empty text, even spaces only, enables the button. Clearing the field
                // disables it again.
                binding.btnNewCamera.isEnabled = s.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Focus lands on the name field so the user can type straight away.
        binding.editName.requestFocus()
    }

    /**
     * binding must already be set when this is called. With isLoading true the button becomes
     * INVISIBLE and the loader VISIBLE. INVISIBLE rather than GONE keeps both views' space, so the
     * swap does not shift the layout.
     */
    override fun onStateChanged(newState: InstallSirenState) {
        binding.btnNewCamera.visibility =
            if (newState.isLoading) View.INVISIBLE else View.VISIBLE
        binding.btnNewCameraLoader.visibility =
            if (newState.isLoading) View.VISIBLE else View.INVISIBLE
    }

    override fun getLayout(): Int = R.layout.fragment_install_camera_step5
}
