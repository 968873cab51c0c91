/*
 * Asks for a name for the new smoke detector and checks that it is not blank. A valid name is
 * posted on the default EventBus as a "button.next" InstallEvent. The view model is set up with
 * the current site and the device id from the install service's current state, and its
 * room-selection signal opens RoomSelectionActivity for that device. While the install state is
 * loading, onStateChanged swaps the next button for a loader. initViewModel must run before
 * onViewCreated, because onViewCreated subscribes through the viewModel field.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorService
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorState
import com.galtalor.android.buzz.activity.room.RoomSelectionActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepNameBinding
import com.lorvivik.protect.sdk.LorvivikProtect

import app.installation.listeners2.DispatchingClickListener

import org.greenrobot.eventbus.EventBus

class Page060_Name : InstallPage<InstallSmokeDetectorActivity>(), InstallStateListener<InstallSmokeDetectorState> {
    companion object {
        const val pageNumber = 0
    }

    private lateinit var binding: FragmentInstallSdStepNameBinding

    /**
     * This stays null until initViewModel runs. The later calls use safe calls, so a null view
     * model skips init without any error.
     */
    private var viewModel: Page_NameViewModel? = null
    override fun getLayout(): Int = R.layout.fragment_install_sd_step_name

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentInstallSdStepNameBinding
        return binding.root
    }

    /**
     * If install, its service, the current state or the deviceId is null, init is skipped and the
     * view model is returned without site or device id.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page_NameViewModel::class.java)
        install?.service?.mCurrentState?.deviceId?.let { viewModel?.init(LorvivikProtect.getCurrentSite(), it) }
        return viewModel
    }

    /**
     * Created in onViewCreated, so the field is null before the view exists.
     */
    internal var validator: Validator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.smokedetector_installation_label))
                .build(object : ToolbarFactory.Toolbar() {

                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })

        val editName: EditText = binding.editName

        // On failure, the errors are shown inside this page's view. On success, the field error is
        // cleared and the typed text is posted as the event payload, so entering "Kitchen" posts
        // InstallEvent("button.next", "Kitchen").
        validator = Validator(object : ValidationListener {
            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                Validator.displayErrors(view, validationErrors)
            }

            override fun onValidationSucceeded() {
                editName.error = null
                EventBus.getDefault().post(InstallEvent("button.next", editName.text.toString()))
            }
        })
        Utils.setClearErrorOnTextChange(editName)
        // The only rule registered, so a blank or empty name is the only way validation fails.
        validator?.add(NotBlankValidation(editName))

        // The subscription is tied to the base page's compositeDisposable. The device id is read
        // through a cast to InstallSmokeDetectorService; if the service is of another type or
        // null, null is passed as the device id.
        viewModel?.openRoomSelection.subscribe(compositeDisposable) {
            RoomSelectionActivity.start(context, (install?.service as? InstallSmokeDetectorService)?.mCurrentState?.deviceId)
        }
        // The click goes to a DispatchingClickListener built around this page, not straight to the
        // validator.
        binding.btnNext.setOnClickListener(DispatchingClickListener(this))
    }

    /**
     * INVISIBLE keeps each view's space in the layout, so the button and its loader swap places
     * without moving the rest of the layout.
     */
    override fun onStateChanged(newState: InstallSmokeDetectorState) {
        if (newState.isLoading) {
            binding.btnNext.visibility = View.INVISIBLE
            binding.btnNextLoader.visibility = View.VISIBLE
        } else {
            binding.btnNext.visibility = View.VISIBLE
            binding.btnNextLoader.visibility = View.INVISIBLE
        }
    }
}
