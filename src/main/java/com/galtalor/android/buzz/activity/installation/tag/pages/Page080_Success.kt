/*
 * Runs the success page of the tag install flow, where the user names the device and confirms.
 * initViewModel creates a Page_NameViewModel and, when a device id is known, starts it with the
 * current site and that id. onViewCreated then builds the toolbar, opens room selection whenever
 * the view model's openRoomSelection stream emits, and sets up a validator that posts a done event
 * when the name passes. onStateChanged swaps the button and its loader as loading starts and
 * stops.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.installation.listeners2.DispatchingClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity
import com.galtalor.android.buzz.activity.installation.tag.InstallTagService
import com.galtalor.android.buzz.activity.installation.tag.InstallTagState
import com.galtalor.android.buzz.activity.installation.tag.MessageDismissSnackbar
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
import org.greenrobot.eventbus.EventBus

class Page080_Success : InstallPage<InstallTagActivity>(), InstallStateListener<InstallTagState> {

    companion object {
        const val zeroCode = 0
    }

    /**
     * Created in onViewCreated and null before that; it holds the single not-blank rule for the
     * name field.
     */
    internal var validator: Validator? = null

    /**
     * Assigned in initViewModel. onViewCreated reads it to subscribe to room-selection requests.
     */
    private var nameViewModel: Page_NameViewModel? = null
    private lateinit var binding: FragmentInstallCameraStep5Binding

    override fun getLayout(): Int
        = R.layout.fragment_install_camera_step5

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast throws ClassCastException if the inflated binding is of any other type than
        // this layout's binding class.
        binding = dataBinding as FragmentInstallCameraStep5Binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarFactory.start(this)
                .close()
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        // The safe call makes closing a no-op while install is null.
                        install?.exitConfirmation()
                    }
                })

        nameViewModel
                ?.openRoomSelection
                .subscribe(compositeDisposable) {
                    // The device id is read only when the service is an InstallTagService with a
                    // current state; otherwise null is passed.
                    RoomSelectionActivity.start(context, (install?.service as? InstallTagService)?.mCurrentState?.deviceId)
                }
        val editName = binding.editName
        // Clears the field's error as soon as the user edits it, so a stale message does not stay
        // after a fix.
        Utils.setClearErrorOnTextChange(editName)
        validator = Validator(object : ValidationListener {
            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                // Shows every failed rule's message on this page's view.
                Validator.displayErrors(view, validationErrors)
            }

            override fun onValidationSucceeded() {
                editName.error = null

                MessageDismissSnackbar.fire()
                // The payload is the raw field text with no trimming, so "Kitchen " is sent with
                // its trailing space.
                EventBus.getDefault().post(InstallEvent("button.done", editName.text.toString()))
            }
        })
        // The only rule: a name of only spaces, such as "   ", fails, and the done event is not
        // posted.
        validator!!.add(NotBlankValidation(editName))

        // The click is dispatched with this page as the source.
        binding.btnNewCamera.setOnClickListener(DispatchingClickListener(this))
    }

    override fun initViewModel(): LorvivikViewModel? {
        nameViewModel = ViewModelProvider(this)
                .get(Page_NameViewModel::class.java)

        // When no device id is present, the view model is returned without being initialised.
        install?.service?.mCurrentState?.deviceId?.let {
            nameViewModel?.init(
                    LorvivikProtect.getCurrentSite(),
                    it)
        }

        return nameViewModel
    }

    override fun onStateChanged(newState: InstallTagState) {
        if (newState.isLoading) {
            // INVISIBLE, unlike GONE, keeps the button's space in the layout. For isLoading true,
            // the loader shows and the button hides. For false, the reverse happens.
            binding.btnNewCameraLoader.visibility = View.VISIBLE
            binding.btnNewCamera.visibility = View.INVISIBLE
        } else {
            binding.btnNewCameraLoader.visibility = View.INVISIBLE
            binding.btnNewCamera.visibility = View.VISIBLE
        }
    }
}
