/*
 * Shows a dialog that asks the user for a feedback message after a rating prompt and sends it to
 * the API. Closing or cancelling calls AppRateManager.disableRatePrompts with true, while sending
 * calls it with false before the request. The send request is tagged with the class name, and
 * onDestroyView stops requests with that tag, so a pending callback is dropped along with the
 * view. The binding is created in onCreateView and must exist before onViewCreated wires the
 * buttons.
 */
package com.galtalor.android.buzz.common.marketing

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.databinding.DialogRateAskWhyBinding
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class AskWhyPopup : DialogFragment() {
    private lateinit var binding: DialogRateAskWhyBinding

    /**
     * Close button path: hides the keyboard, logs the close event and ends the dialog without
     * sending anything.
     */
    fun close() {
        Utils.hideSoftKeyboard(lorvivikActivity)

        AnalyticsHub.getInstance().event(R.string.Btn_AppRating_Message_Close)

        AppRateManager.disableRatePrompts(true)
        dismiss()
    }

    fun send() {
        Utils.hideSoftKeyboard(lorvivikActivity)

        AnalyticsHub.getInstance().event(R.string.Btn_AppRating_Message_Send)

        // Sends only when a user is loaded; with no user, nothing is sent and the dialog stays
        // open.
        LorvivikProtect.getData().user?.let { user ->
            AppRateManager.disableRatePrompts(false)

            LorvivikProtect.getApi().user.sendFeedback(user.userId, ApplicationConfig.appName, binding.message.text.toString())
                .subscribe(object : ApiCallback<Any?>() {
                    // Must match the tag passed to stopRequests in onDestroyView, or that call
                    // would not cancel this request.
                    override fun getTag(): String = AskWhyPopup::class.java.simpleName

                    // Blocks both buttons while the request runs, so the user cannot close or
                    // resend mid-request.
                    override fun onApiLoading(isLoading: Boolean) {
                        binding.progress.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
                        binding.btnClose.isClickable = !isLoading
                        binding.btnSend.isClickable = !isLoading
                    }

                    // Success and error end the same way, so the user is thanked even when the
                    // feedback failed to send.
                    override fun onApiSuccess(`object`: Any?) {
                        finish()
                    }

                    override fun onApiError(e: ApiException) {
                        finish()
                    }

                    private fun finish() {
                        // With no LorvivikAbstractActivity host, there is no snackbar and the dialog
                        // is not dismissed.
                        lorvivikActivity?.let {
                            it.snackbarInfo(getString(R.string.appRating_thanks))
                            dismiss()
                        }
                    }
                })
        }
    }

    /**
     * Null when the fragment is not attached or the host is not a LorvivikAbstractActivity.
     */
    private val lorvivikActivity: LorvivikAbstractActivity?
        get() = context as? LorvivikAbstractActivity

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Removes the default title bar, so only the inflated layout shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_rate_ask_why, container, false)
        binding.executePendingBindings()

        return binding.root
    }

    /**
     * A back press or an outside touch counts as a close and sets the same prompt flag, but logs
     * no close event.
     */
    override fun onCancel(dialog: DialogInterface) {
        AppRateManager.disableRatePrompts(true)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LorvivikProtect.getApi().stopRequests(AskWhyPopup::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.setOnClickListener { close() }
        binding.btnSend.setOnClickListener { send() }
    }

    override fun onStart() {
        super.onStart()
        // Widens the window to the screen width; this is done in onStart because the dialog's
        // window exists by then.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.getInstance().event(R.string.Screen_AppRating_Message)
    }
}
