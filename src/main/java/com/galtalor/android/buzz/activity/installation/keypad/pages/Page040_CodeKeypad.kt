/*
 * Fragment page where the user enters the keypad code, used both inside the install flow and
 * outside it. isInstall is fixed in onCreateView from the host activity's type. It decides whether
 * a confirmed code is posted as a "button.next" install event or saved through the view model. It
 * also decides whether the toolbar button asks for exit confirmation or just goes back. Codes in
 * BAN_CODE_LIST open a warning dialog instead of proceeding. Save errors show a snackbar, and
 * success is reported to the host when it implements CodeKeypadCallback.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.callbacks.DialogButtonListener
import app.click.DialogActionListener
import app.installation.listeners2.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadState
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadStepCodeBinding
import com.google.android.material.snackbar.Snackbar
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page040_CodeKeypad : InstallPage<InstallKeypadActivity>(), InstallStateListener<InstallKeypadState> {
    companion object {
        const val TAG = "Page040_CodeKeypad"

        /**
         * Compared against the entered passcode with an exact contains check, so length matters:
         * "1234" is banned but "12340" is not.
         */
        val BAN_CODE_LIST = listOf(
                "0000",
                "00000",
                "000000",
                "1111",
                "11111",
                "111111",
                "2222",
                "22222",
                "222222",
                "3333",
                "33333",
                "333333",
                "4444",
                "44444",
                "444444",
                "5555",
                "55555",
                "555555",
                "6666",
                "66666",
                "666666",
                "7777",
                "77777",
                "777777",
                "8888",
                "88888",
                "888888",
                "9999",
                "99999",
                "999999",
                "AAAA",
                "AAAAA",
                "AAAAAA",
                "BBBB",
                "BBBBB",
                "BBBBBB",
                "1234",
                "12345",
                "123456"
        )
    }

    /**
     * Set in onCreateView from the base class's dataBinding. Because it is lateinit, reading it
     * before then throws.
     */
    internal lateinit var binding: FragmentInstallKeypadStepCodeBinding
    private var viewModel: Page040_CodeKeypadViewModel? = null
    /**
     * The setter is private, so only onCreateView decides this flag, from the host activity's
     * type.
     */
    var isInstall: Boolean = false
        private set
    /**
     * Stays null when the host context does not implement CodeKeypadCallback; success is then
     * never reported.
     */
    var callback: CodeKeypadCallback? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A host that is not a CodeKeypadCallback only produces a logged error here. The
            // fragment keeps working without success notifications.
            callback = context as CodeKeypadCallback
        } catch (e: ClassCastException) {
            Log.e(TAG, "No Callback for Code Update attached")
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_keypad_step_code
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before super.onCreateView, which runs initViewModel: the view model reads isInstall.
        isInstall = lorvivikActivity is AbstractInstallActivity<*, *>
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast relies on dataBinding having been inflated from the layout that getLayout
        // returns.
        binding = dataBinding as FragmentInstallKeypadStepCodeBinding
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // A screen analytics event is sent each time the view is created, in both modes.
        AnalyticsHub.getInstance().event(R.string.Screen_Keypad_Code)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only in install mode is the host activity announced to the install flow, as the payload
        // of an "activity.install.set" event.
        if (isInstall)
            EventBus.getDefault().post(InstallEvent("activity.install.set", lorvivikActivity))

        // Failures reported by the view model surface as a short, generic error snackbar.
        subscribe(viewModel?.saveCodeErrorEvent, compositeDisposable, {
            lorvivikActivity?.snackbarError(getString(R.string.default_error_message), null, Snackbar.LENGTH_SHORT)
        })
        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable, {
            // lorvivikActivity is a property and can't be smart-cast, hence the explicit cast after
            // the type check.
            if (isInstall && lorvivikActivity is AbstractInstallActivity<*, *>)
                (lorvivikActivity as AbstractInstallActivity<*, *>).exitConfirmation()
            else
                lorvivikActivity?.onBackPressedSafe()
        })

        viewModel?.smallHeaderKeypadViewModel?.let { vm ->
            vm.passcodeCellViewModel?.let { passcodeVM ->
                // Haptic feedback once the code is complete or cleared
                subscribe(passcodeVM.newPasscodeEvent, compositeDisposable, {
                    // With a maxLength of 4, typing the fourth digit ("1234") or clearing to ""
                    // triggers feedback; "123" does not.
                    if (it.length >= passcodeVM.maxLength || it.isEmpty()) {
                        binding.smallHeaderKeypad.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    }
                })
            }
        }
        subscribe(viewModel?.nextButtonButtonClickEvent, compositeDisposable, {
            //Check if an unsafe code was chosen.
            val enteredCode = binding.smallHeaderKeypad.passcode
            // A banned code stops here: this branch only opens the dialog and passes this fragment
            // to its DialogActionListener, so nothing is posted or saved directly.
            if (BAN_CODE_LIST.contains(enteredCode)) {
                //Display popup and dont go to the next step of installation
                DialogHelper.displayCustomDialog(requireActivity(),
                        getString(R.string.keypad_sha_installation_code_secure_popup_txt),
                        R.string.keypad_sha_installation_code_secure_popup_title,
                        R.string.keypad_sha_installation_code_secure_popup_ok,
                        R.string.keypad_sha_installation_code_secure_popup_change,
                        0,
                        true,
                        DialogActionListener(this),
                        DialogButtonListener.dismissInstallDialogThird,
                        null,
                        false
                )
            } else {
                // Codes not on the list go straight through. For example, "2580" proceeds while
                // "2222" opens the dialog.
                changeCodeKeypad(binding.smallHeaderKeypad.passcode)
            }
        })
        subscribe(viewModel?.onCodeUpdatedEvent, compositeDisposable, {
            // Success is forwarded only when onAttach found a CodeKeypadCallback host.
            callback?.let { cb ->
                cb.onCodeUpdateSuccess()
            }
        })
    }

    /**
     * In install mode the code goes to the install flow. Otherwise it is saved directly, with the
     * outcome arriving on onCodeUpdatedEvent or saveCodeErrorEvent. Also run when the user keeps a
     * code the unsafe-code dialog warned about.
     */
    fun changeCodeKeypad(code: String) {
        if (isInstall) {
            // InstallEventPoster carries the code to the default EventBus under "button.next", the
            // same key the naming page uses for its name.
            InstallEventPoster.postInstallEvent("button.next", code, EventBus.getDefault())
        } else {
            viewModel?.saveCode(code)
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page040_CodeKeypadViewModel::class.java)
        // The site is read from LorvivikProtect at the moment the view model is initialised,
        // alongside the already-set isInstall flag.
        viewModel?.init(LorvivikProtect.getCurrentSite(), isInstall)
        return viewModel
    }

    override fun onStateChanged(newState: InstallKeypadState) {
        // Install state changes pass straight to the view model, which decides how they affect the
        // screen.
        viewModel?.onStateChanged(newState)
    }

    /**
     * Implemented by the hosting context to learn that a code save succeeded. onAttach picks it up
     * by casting the context.
     */
    interface CodeKeypadCallback {
        fun onCodeUpdateSuccess()
    }

}
