/*
 * Runs the camera naming step of installation: the user types a name, the form is validated, and
 * on success a "button.done" event carrying that name is posted on EventBus. initViewModel
 * prepares the page view model from the current site and the device id in the install service
 * state. onViewCreated subscribes to the view model's room-selection signal to open
 * RoomSelectionActivity for the same device. State updates toggle the main button against its
 * loader and relabel it when the device has an update available.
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
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraService
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraState
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.room.RoomSelectionActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep5Binding
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

/**
 * Camera naming location and rooms
 */
class Page120_Name : InstallPage<InstallCameraActivity>(), InstallStateListener<InstallCameraState> {
    companion object {
        const val pageIndex = 0
    }

    /**
     * toolbar rules for this page
     */
    private val toolbar = object : ToolbarFactory.Toolbar() {

    }
    /**
     * validator for room naming form
     */
    private var validator: Validator? = null

    /**
     * binding view for current fragment
     */
    private lateinit var binding: FragmentInstallCameraStep5Binding

    /**
     * view model for this page
     */
    private var viewModel: Page_NameViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentInstallCameraStep5Binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init the toolbar
        ToolbarFactory.start(this)
            .build(toolbar)

        // click on open room selection
        viewModel?.openRoomSelection.subscribe(compositeDisposable) {
            // The device id is taken from the service state only when the service is an
            // InstallCameraService; otherwise null is passed.
            RoomSelectionActivity.start(context, (install?.service as? InstallCameraService)?.mCurrentState?.deviceId)
        }

        // The listener reads validator when clicked, not when set, so it sees the instance created
        // just below; a tap while validator is still null does nothing.
        binding.btnNewCamera.setOnClickListener { validator?.validate() }

        validator = Validator(object : ValidationListener {
            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                Validator.displayErrors(view, validationErrors)
            }

            override fun onValidationSucceeded() {
                // The payload is the raw text of editName at the moment validation passes.
                EventBus.getDefault().post(InstallEvent("button.done", binding.editName.text.toString()))
            }

        })
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page_NameViewModel::class.java)
        // The view model is initialised only when install, its service state and that state's
        // deviceId are all non-null; if any of them is missing, the view model is returned
        // uninitialised.
        install?.let {
            install?.service?.mCurrentState?.let {
                it.deviceId?.let {
                    viewModel?.init(LorvivikProtect.getCurrentSite(), it)
                }
            }
        }
        return viewModel
    }

    override fun onStateChanged(newState: InstallCameraState) {
        // INVISIBLE keeps the button's space so the loader can take its place while loading;
        // toolbar.done may be null and is then skipped.
        binding.btnNewCamera.visibility = if (newState.isLoading) View.INVISIBLE else View.VISIBLE
        toolbar.done?.visibility = if (newState.isLoading) View.INVISIBLE else View.VISIBLE
        binding.btnNewCameraLoader.visibility = if (newState.isLoading) View.VISIBLE else View.INVISIBLE

        // The label becomes the live update text only when isUpdateAvailable is exactly true; a
        // missing site, no device found for deviceId or a false flag all give the naming label.
        binding.btnNewCamera.setText(
            if (LorvivikProtect.getCurrentSite()?.getDevice(newState.deviceId)?.isUpdateAvailable == true)
                R.string.install_camera_live_update_btn
            else
                R.string.install_camera_naming_btn
        )
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_camera_step5
    }
}
