/*
 * Collects the device's name on a page of the one-device installation flow. initViewModel creates
 * a Page_NameViewModel scoped to this fragment and initialises it with the current site.
 * onViewCreated wires a Validator that requires a non-blank name field and posts a "button.next"
 * InstallEvent on the default EventBus when validation passes. It also subscribes to the view
 * model's room-selection signal through compositeDisposable and opens RoomSelectionActivity for
 * the current deviceId. onStateChanged swaps the new-camera button and its loader whenever the
 * install state's loading flag changes.
 */
package com.galtalor.android.buzz.activity.installation.one.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity
import com.galtalor.android.buzz.activity.installation.one.InstallOneService
import com.galtalor.android.buzz.activity.installation.one.InstallOneState
import com.galtalor.android.buzz.activity.room.RoomSelectionActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep5Binding
import com.lorvivik.protect.sdk.LorvivikProtect

import app.installation.listeners2.DispatchingClickListener

import org.greenrobot.eventbus.EventBus

class Page100_Name : InstallPage<InstallOneActivity>(), InstallStateListener<InstallOneState> {

    companion object {
        const val defaultIndex = 0
    }

    @JvmField
    var viewModel: Page_NameViewModel? = null
    lateinit var binding: FragmentInstallCameraStep5Binding

    override fun getLayout() = R.layout.fragment_install_camera_step5

    @JvmField
    var validator: Validator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // This must run after super.onCreateView, because that call fills dataBinding; any other
        // layout from getLayout would make this cast throw.
        binding = dataBinding as FragmentInstallCameraStep5Binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarFactory
                .start(this)
                .close()
                .title(getString(R.string.aio_device_name))
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })
        val listener = object : ValidationListener {
            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                // Errors are shown against the page's root view, and the event is not posted.
                Validator.displayErrors(view, validationErrors)
            }

            override fun onValidationSucceeded() {
                // Clears any earlier error before the name is sent on, so a passing name never
                // keeps a stale error.
                binding.editName.error = null
                // The trimmed-free text is sent exactly as typed, for example "  Hall " stays "
                // Hall ", because NotBlankValidation only rejects blank input.
                EventBus.getDefault().post(InstallEvent("button.next", binding.editName.text.toString()))
            }
        }
        validator = Validator(listener)
        val editName = binding.editName
        Utils.setClearErrorOnTextChange(editName)
        validator?.add(NotBlankValidation(editName))
        // The subscription is added to compositeDisposable, so it lives and is disposed with that
        // container rather than on its own.
        viewModel?.openRoomSelection.subscribe(compositeDisposable) {
            // The deviceId passed on is null when the service is not an InstallOneService or has
            // no current state.
            RoomSelectionActivity.start(context, (install?.service as? InstallOneService)?.mCurrentState?.deviceId)
        }
        // A DispatchingClickListener built with this fragment handles the new-camera button.
        binding.btnNewCamera.setOnClickListener(DispatchingClickListener(this))
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page_NameViewModel::class.java)
        // When the service, state or deviceId is null, init is skipped and the view model is
        // returned uninitialised.
        install?.service?.mCurrentState?.deviceId?.let { viewModel?.init(LorvivikProtect.getCurrentSite(), it) }
        return viewModel
    }

    override fun onStateChanged(newState: InstallOneState) {
        // INVISIBLE keeps each view's space in the layout, so swapping the button and the loader
        // does not shift the screen.
        if (newState.isLoading) {
            binding.btnNewCameraLoader.visibility = View.VISIBLE
            binding.btnNewCamera.visibility = View.INVISIBLE
        } else {
            binding.btnNewCameraLoader.visibility = View.INVISIBLE
            binding.btnNewCamera.visibility = View.VISIBLE
        }
    }

}
