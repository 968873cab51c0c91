/*
 * Lets the user name the installed extender and open room selection for it. initViewModel obtains
 * Page_NameViewModel and initialises it with the current site and the device id from the install
 * service's current state. onViewCreated then subscribes to its openRoomSelection to launch
 * RoomSelectionActivity. A not-blank check on the name field gates the result: on success the name
 * is posted on the default EventBus as a "button.done" InstallEvent, and on failure the errors are
 * shown in the view. onStateChanged swaps the new-camera button for a loader while the state is
 * loading.
 */
package com.galtalor.android.buzz.activity.installation.extender.pages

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
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderActivity
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderService
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderState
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
import app.ui.actions.ClickDispatcher
import org.greenrobot.eventbus.EventBus

class Page040_Name : InstallPage<InstallExtenderActivity>(), InstallStateListener<InstallExtenderState> {

    /**
     * A new validator is created in every onViewCreated with a single rule for editName; it is
     * null before then.
     */
    internal var validator: Validator? = null
    /**
     * Assigned only in initViewModel; the subscription in onViewCreated uses whatever value this
     * holds at that moment.
     */
    private var viewModel: Page_NameViewModel? = null
    private lateinit var binding: FragmentInstallCameraStep5Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = getDataBinding() as FragmentInstallCameraStep5Binding
        return binding.root
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_camera_step5
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                install?.exitConfirmation()
            }
        })

        subscribe(viewModel?.openRoomSelection, compositeDisposable) {
            // The device id is null when the service is not an InstallExtenderService or has no
            // current state, and that null is passed on to RoomSelectionActivity.start.
            RoomSelectionActivity.start(context, (install?.service as? InstallExtenderService)?.mCurrentState?.deviceId)
        }

        val listener = object : ValidationListener {
            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                Validator.displayErrors(view, validationErrors)
            }

            override fun onValidationSucceeded() {
                // Clears any earlier error on the field before the name is sent.
                binding.editName.error = null
                EventBus.getDefault().post(InstallEvent("button.done", binding.editName.text.toString()))
            }
        }
        this.validator = Validator(listener)
        Utils.setClearErrorOnTextChange(binding.editName)
        validator?.add(NotBlankValidation(binding.editName))

        binding.btnNewCamera.setOnClickListener(ClickDispatcher(this))
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page_NameViewModel::class.java)
        // The view model is initialised only when a device id exists; otherwise it is returned
        // uninitialised.
        install?.service?.mCurrentState?.deviceId?.let { viewModel?.init(
            LorvivikProtect.getCurrentSite(), it)
        }
        return viewModel
    }

    override fun onStateChanged(newState: InstallExtenderState) {
        if (newState.isLoading) {
            // Loader and button swap using INVISIBLE, so both keep their space in the layout.
            binding.btnNewCameraLoader.visibility = View.VISIBLE
            binding.btnNewCamera.visibility = View.INVISIBLE
        } else {
            binding.btnNewCameraLoader.visibility = View.INVISIBLE
            binding.btnNewCamera.visibility = View.VISIBLE
        }
    }
}
