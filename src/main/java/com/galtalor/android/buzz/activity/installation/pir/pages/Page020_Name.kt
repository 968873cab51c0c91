/*
 * Asks for the name of the device being installed. The name field must not be blank, and when
 * validation passes the typed text is posted as a "button.next" install event on the default
 * EventBus. The page reuses the camera flow's name layout and Page_NameViewModel, whose
 * openRoomSelection stream launches room selection for the device id held in the install service's
 * current state. Install state changes swap the next button and the toolbar's next control for a
 * loader while loading.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity
import com.galtalor.android.buzz.activity.installation.pir.InstallPirService
import com.galtalor.android.buzz.activity.installation.pir.InstallPirState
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
import app.installation.listeners2.InstallEventPoster
import org.greenrobot.eventbus.EventBus

class Page020_Name : InstallPage<InstallPirActivity>(), InstallStateListener<InstallPirState> {

    override fun getLayout(): Int = R.layout.fragment_install_camera_step5

    private lateinit var binding: FragmentInstallCameraStep5Binding

    private val mToolbar = object : ToolbarFactory.Toolbar() {
        override fun toolbarClose() {
            install?.exitConfirmation()
        }
    }

    internal var validator: Validator? = null

    private var viewModel: Page_NameViewModel? = null

    companion object {
        const val pageIndex = 0
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast assumes dataBinding was produced for fragment_install_camera_step5; any other
        // binding type throws a ClassCastException here.
        binding = dataBinding as FragmentInstallCameraStep5Binding
        ToolbarFactory
                .start(this)
                .close()
                .build(mToolbar)

        // viewModel is assigned only in initViewModel, so this subscription sees whatever that
        // method has left in the field by this point.
        subscribe(viewModel?.openRoomSelection, compositeDisposable) {
            // The service is cast safely, so if it is not an InstallPirService or has no current
            // state, room selection is started with a null device id.
            RoomSelectionActivity.start(context, (install?.service as? InstallPirService)?.mCurrentState?.deviceId)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editName: EditText = binding.editName
        Utils.setClearErrorOnTextChange(editName)
        // A passed check clears the field's error and advances the flow with the entered name; a
        // failed check shows the errors on this view and posts nothing.
        validator = Validator(object : ValidationListener {
            override fun onValidationSucceeded() {
                editName.error = null
                // when name is ok, send the next event with the name
                InstallEventPoster.postInstallEvent("button.next", editName.text.toString(), EventBus.getDefault())
            }

            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                Validator.displayErrors(view, validationErrors)
            }
        })
        validator!!.add(NotBlankValidation(editName))

        binding.btnNewCamera.setOnClickListener(DispatchingClickListener(this))
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page_NameViewModel::class.java)
        // init runs only when a device id is known; otherwise the view model is returned without
        // it.
        install?.service?.mCurrentState?.deviceId?.let {
            viewModel?.init(LorvivikProtect.getCurrentSite(), it)
        }
        return viewModel
    }

    override fun onStateChanged(newState: InstallPirState) {
        // INVISIBLE rather than GONE keeps the button's space, so the loader appears in its place.
        // For example, isLoading true hides the button and the toolbar's next control and shows
        // the loader, and false reverses all three.
        binding.btnNewCamera.visibility = if (newState.isLoading) View.INVISIBLE else View.VISIBLE

        mToolbar.next?.visibility = if (newState.isLoading) View.INVISIBLE else View.VISIBLE
        binding.btnNewCameraLoader.visibility = if (newState.isLoading) View.VISIBLE else View.INVISIBLE
    }
}
