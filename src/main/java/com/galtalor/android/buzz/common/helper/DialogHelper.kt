/*
 * Builds and shows the app's confirmation, error, choice, input and progress dialogs, using
 * AppCompat AlertDialog.Builder with a theme per dialog kind or, for the static Java-facing forms,
 * the material-dialogs MaterialDialog.Builder. The resource-id overloads of displayCustomDialog
 * turn ids into strings through the activity and hand them to the String-based AlertDialog form,
 * while the ButtonCallback overloads all go through showMaterialDialog. Entry points that take an
 * Activity reach a null-or-finishing check before any builder is made, so callers get null or
 * nothing instead of a dialog on a dying window. The one-button and progress dialogs share
 * currentDialog and dialogActivity, and each calls dismissProgressDialog before storing its own
 * dialog, so a new tracked dialog replaces the previous one.
 */
package com.galtalor.android.buzz.common.helper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.helper.font.AbstractFontHelper
import com.lorvivik.protect.components.helper.font.FontHelper
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionFieldError
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionInvalidArguments
import java.lang.ref.WeakReference

/**
 * Holds at most one tracked dialog, currentDialog, which only displayOneButtonDialog and
 * displayProgressDialog set and dismissProgressDialog clears. Every other method returns or drops its dialog without tracking
 * it.
 */
object DialogHelper {
    /**
     * These values match the item order of displaySelectOrTakeDialog: the listener's which
     * argument is 0 for the take-photo entry and 1 for the library entry.
     */
    const val SELECTION_TAKE_PHOTO = 0
    const val SELECTION_SELECT_PHOTO = 1
    /**
     * These reuse the values 0 and 1 of the photo constants, so a listener reading which must know
     * which dialog it is serving.
     */
    const val SELECTION_SEND_SOS_WITHOUT_SIREN = 0
    const val SELECTION_SEND_SOS_WITH_SIREN = 1

    /**
     * May hold either an AlertDialog or a MaterialDialog, since both are Dialog types; it is null
     * again after every dismissProgressDialog call.
     */
    private var currentDialog: Dialog? = null
    /**
     * A weak reference, so the singleton does not keep the activity from being garbage-collected;
     * dismissProgressDialog reads it to skip dismissing on a finishing or destroyed activity.
     */
    private var dialogActivity: WeakReference<Activity>? = null

    /**
     * A list dialog with no buttons, returned but not tracked. The listener receives the tapped
     * index: with showSiren true, 0 is the alarm entry and 1 the silent one, and with false the
     * silent entry is the only item, at 0.
     */
    fun displayPanicModeDialog(context: Context?, showSiren: Boolean, listener: DialogInterface.OnClickListener): AppCompatDialog? {
        if (context != null) {
            // Only an Activity can be finishing, so a plain Context skips this check and goes
            // straight to building.
            if (context is Activity && context.isFinishing) {
                return null
            }

            val builder = AlertDialog.Builder(context, R.style.Theme_AppCompat_Dialog_Custom)
            builder.setTitle(R.string.TB_001_ttl_popup_panic)
            if (showSiren) {
                builder.setItems(arrayOf(context.getString(R.string.TB_001_btn_panic_alarm),
                        context.getString(R.string.TB_001_btn_panic_silent)), listener)
            } else {
                builder.setItems(arrayOf(context.getString(R.string.TB_001_btn_panic_silent)), listener)
            }
            // Back and an outside touch both close the dialog without calling the listener, which
            // only fires on an item tap.
            builder.setCancelable(true)

            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            return dialog
        }
        else
            return null
    }

    /**
     * Resolves each non-zero id through the activity and forwards to the String form below. A 0 id
     * becomes null, which that form reads as leaving the element out. For example, titleRes 0 and
     * btnNegTextRes 0 give a dialog with only a message and a positive button. A null activity
     * makes every string null, and the String form then returns null.
     */
    fun displayCustomDialog(activity: Activity?,
                            @StringRes messageRes: Int,
                            @StringRes titleRes: Int,
                            @StringRes btnPosTextRes: Int,
                            @StringRes btnNegTextRes: Int,
                            @StringRes btnNeutTextRes: Int?,
                            cancelable: Boolean,
                            positiveListener: DialogInterface.OnClickListener?,
                            negativeListener: DialogInterface.OnClickListener?,
                            neutralListener: DialogInterface.OnClickListener?,
                            isDestructive: Boolean = false): AppCompatDialog? {

        val message = if (messageRes != 0 && activity != null && activity.resources != null) activity.resources.getString(messageRes) else null
        val title = if (titleRes != 0 && activity != null && activity.resources != null) activity.resources.getString(titleRes) else null
        val btnPos = if (btnPosTextRes != 0 && activity != null && activity.resources != null) activity.resources.getString(btnPosTextRes) else null
        val btnNeg = if (btnNegTextRes != 0 && activity != null && activity.resources != null) activity.resources.getString(btnNegTextRes) else null
        // The neutral id is nullable, so both null and 0 mean no neutral button.
        val btnNeut = if (btnNeutTextRes != 0 && btnNeutTextRes != null && activity != null && activity.resources != null) activity.resources.getString(btnNeutTextRes) else null

        return displayCustomDialog(activity, message, title, btnPos, btnNeg, btnNeut, cancelable, positiveListener, negativeListener, neutralListener, isDestructive)
    }

    /**
     * Same as the id form, except the message string is passed through unchanged; only the title
     * and button ids are resolved.
     */
    fun displayCustomDialog(activity: Activity?,
                            messageRes: String,
                            @StringRes titleRes: Int,
                            @StringRes btnPosTextRes: Int,
                            @StringRes btnNegTextRes: Int,
                            @StringRes btnNeutTextRes: Int?,
                            cancelable: Boolean,
                            positiveListener: DialogInterface.OnClickListener?,
                            negativeListener: DialogInterface.OnClickListener?,
                            neutralListener: DialogInterface.OnClickListener?,
                            isDestructive: Boolean = false): AppCompatDialog? {

        val title = if (titleRes != 0 && activity != null && activity.resources != null) activity.resources.getString(titleRes) else null
        val btnPos = if (btnPosTextRes != 0 && activity != null && activity.resources != null) activity.resources.getString(btnPosTextRes) else null
        val btnNeg = if (btnNegTextRes != 0 && activity != null && activity.resources != null) activity.resources.getString(btnNegTextRes) else null
        val btnNeut = if (btnNeutTextRes != 0 && btnNeutTextRes != null && activity != null && activity.resources != null) activity.resources.getString(btnNeutTextRes) else null

        return displayCustomDialog(activity, messageRes, title, btnPos, btnNeg, btnNeut, cancelable, positiveListener, negativeListener, neutralListener, isDestructive)
    }

    /**
     * Passes 0 for both the title and the neutral text, so the dialog has a message and at most a
     * positive and a negative button.
     */
    fun displayCustomDialog(activity: Activity?,
                            @StringRes messageRes: Int,
                            @StringRes btnPosTextRes: Int,
                            @StringRes btnNegTextRes: Int,
                            cancelable: Boolean,
                            positiveListener: DialogInterface.OnClickListener?,
                            negativeListener: DialogInterface.OnClickListener?,
                            neutralListener: DialogInterface.OnClickListener?): AppCompatDialog? {
        if (activity == null) {
            return null
        }

        return displayCustomDialog(activity, messageRes, 0, btnPosTextRes, btnNegTextRes, 0, cancelable, positiveListener, negativeListener, neutralListener)
    }

    /**
     * String-message twin of the form above, also without a title or a neutral button.
     */
    fun displayCustomDialog(activity: Activity?,
                            messageRes: String,
                            @StringRes btnPosTextRes: Int,
                            @StringRes btnNegTextRes: Int,
                            cancelable: Boolean,
                            positiveListener: DialogInterface.OnClickListener?,
                            negativeListener: DialogInterface.OnClickListener?,
                            neutralListener: DialogInterface.OnClickListener?): AppCompatDialog? {
        if (activity == null) {
            return null
        }

        return displayCustomDialog(activity, messageRes, 0, btnPosTextRes, btnNegTextRes, 0, cancelable, positiveListener, negativeListener, neutralListener)
    }

    /**
     * Adds a title to the message and two buttons; the neutral text is 0, so no neutral button is
     * built.
     */
    fun displayCustomDialogWithTitle(activity: Activity?,
                                     @StringRes messageRes: Int,
                                     @StringRes titleRes: Int,
                                     @StringRes btnPosTextRes: Int,
                                     @StringRes btnNegTextRes: Int,
                                     cancelable: Boolean,
                                     positiveListener: DialogInterface.OnClickListener?,
                                     negativeListener: DialogInterface.OnClickListener?,
                                     neutralListener: DialogInterface.OnClickListener?): AppCompatDialog? {

        return displayCustomDialog(activity, messageRes, titleRes, btnPosTextRes, btnNegTextRes, 0, cancelable, positiveListener, negativeListener, neutralListener)
    }

    /**
     * A titled dialog with only a positive button; the negative and neutral ids are 0 and their
     * listeners are null.
     */
    fun displayCustomDialogWithTitle(activity: Activity?,
                                     @StringRes messageRes: Int,
                                     @StringRes titleRes: Int,
                                     @StringRes btnPosTextRes: Int,
                                     cancelable: Boolean,
                                     positiveListener: DialogInterface.OnClickListener): AppCompatDialog? {

        return displayCustomDialog(activity, messageRes, titleRes, btnPosTextRes, 0, 0, cancelable, positiveListener, null, null)
    }

    /**
     * Same layout as the plain id form, but the final true selects the destructive theme. It
     * returns nothing, so the caller cannot hold or dismiss the dialog.
     */
    fun displayDestructiveCustomDialog(activity: Activity?,
                                       @StringRes messageRes: Int,
                                       @StringRes btnPosTextRes: Int,
                                       @StringRes btnNegTextRes: Int,
                                       cancelable: Boolean,
                                       positiveListener: DialogInterface.OnClickListener,
                                       negativeListener: DialogInterface.OnClickListener?,
                                       neutralListener: DialogInterface.OnClickListener?) {

        if (activity == null) {
            return
        }

        displayCustomDialog(activity, messageRes, 0, btnPosTextRes, btnNegTextRes, 0, cancelable, positiveListener, negativeListener, neutralListener, true)
    }

    /**
     * String-message destructive form; unlike the id form it returns the dialog.
     */
    fun displayDestructiveCustomDialog(activity: Activity?,
                                       messageRes: String,
                                       @StringRes btnPosTextRes: Int,
                                       @StringRes btnNegTextRes: Int,
                                       cancelable: Boolean,
                                       positiveListener: DialogInterface.OnClickListener,
                                       negativeListener: DialogInterface.OnClickListener?,
                                       neutralListener: DialogInterface.OnClickListener?): AppCompatDialog? {

        if (activity == null) {
            return null
        }

        return displayCustomDialog(activity, messageRes, 0, btnPosTextRes, btnNegTextRes, 0, cancelable, positiveListener, negativeListener, neutralListener, true)
    }

    /** For Kotlin callers whose positive and negative buttons take no arguments. */
    fun displayCustomDialog(activity: Activity?, @StringRes messageRes: Int, @StringRes titleRes: Int, @StringRes btnPosTextRes: Int,
                            @StringRes btnNegTextRes: Int, @StringRes btnNeutTextRes: Int?, cancelable: Boolean,
                            positiveListener: () -> Unit, negativeListener: () -> Unit, neutralListener: (() -> Unit)?): AppCompatDialog? =
            displayCustomDialog(activity, messageRes, titleRes, btnPosTextRes, btnNegTextRes, btnNeutTextRes, cancelable,
                    { _, _ -> positiveListener() }, { _, _ -> negativeListener() }, neutralListener?.let { l -> DialogInterface.OnClickListener { _, _ -> l() } })

    /**
     * The parameters come as title, then message, and are swapped when forwarded, because the
     * called form takes the message first. The result has only a positive button with no listener.
     */
    fun displayCustomDialog(activity: Activity?, @StringRes title: Int, @StringRes message: Int, @StringRes btnPosTextRes: Int, cancelable: Boolean): AppCompatDialog? {
        return displayCustomDialog(activity, message, title, btnPosTextRes, 0, 0, cancelable, null, null, null)
    }

    /**
     * Every id-based AlertDialog overload ends here. The title and each button are added only when
     * their text is non-null and non-empty, while the message is always set. The returned dialog
     * is not stored in currentDialog, so dismissProgressDialog never closes it.
     */
    fun displayCustomDialog(activity: Activity?,
                            message: String?,
                            title: String?,
                            btnPosText: String?,
                            btnNegText: String?,
                            btnNeutText: String?,
                            cancelable: Boolean,
                            positiveListener: DialogInterface.OnClickListener?,
                            negativeListener: DialogInterface.OnClickListener?,
                            neutralListener: DialogInterface.OnClickListener?,
                            isDestructive: Boolean = false): AppCompatDialog? {

        if (activity != null) {
            // A finishing activity yields null, so callers must handle a missing dialog.
            if (activity.isFinishing) {
                return null
            }
            val builder: AlertDialog.Builder

            // The destructive flag only changes the theme, not the buttons or the listeners.
            val style = if (isDestructive) R.style.Theme_AppCompat_Dialog_Destructive else R.style.Theme_AppCompat_Dialog_display_custom
            builder = AlertDialog.Builder(activity, style)

            if (title != null && title.isNotEmpty()) {
                builder.setTitle(title)
            }

            // A null message is passed as is, which leaves the body empty.
            builder.setMessage(message)

            // A button whose listener is null still shows and just closes the dialog when tapped,
            // as AlertDialog buttons do.
            if (btnPosText != null && btnPosText.isNotEmpty()) {
                builder.setPositiveButton(btnPosText, positiveListener)
            }

            if (btnNegText != null && btnNegText.isNotEmpty()) {
                builder.setNegativeButton(btnNegText, negativeListener)
            }

            if(btnNeutText != null && btnNeutText.isNotEmpty()) {
                builder.setNeutralButton(btnNeutText, neutralListener)
            }

            val dialog = builder.create()
            // Both settings use one flag: with false, neither back nor an outside touch closes the
            // dialog, so one of its buttons has to.
            dialog.setCanceledOnTouchOutside(cancelable)
            dialog.setCancelable(cancelable)
            dialog.show()
            return dialog
        }
        else
            return null
    }

    /**
     * Checks only for a null context, not for a finishing activity. show() on the builder creates
     * and shows in one call, and no dialog is returned. The positive button goes to
     * presenceListener and the negative to absenceListener.
     */
    fun displayDAAFPresenceDialog(context: Context?, presenceListener: DialogInterface.OnClickListener, absenceListener: DialogInterface.OnClickListener) {

        if (context != null) {
            val builder = AlertDialog.Builder(context, R.style.Theme_AppCompat_Dialog_Cancel_DAAF_Alarm)
            builder.setMessage(R.string.smokedetector_alarmscreen_popup_alarmCancel)
                    .setPositiveButton(R.string.smokedetector_alarmscreen_popup_alarmCancel_confirmation, presenceListener)
                    .setNegativeButton(R.string.smokedetector_alarmscreen_popup_alarmCancel_notonsite, absenceListener)

            builder.show()
        }
    }

    /**
     * Builds a custom TextView body with one entry per invalid field: the field text in the
     * primary color, then " : ", the reason, and a blank line. For example, field "email" with
     * reason "invalid" gives "email : invalid" followed by two newlines. Nothing is returned or
     * tracked.
     */
    fun displayInvalidFieldsDialog(activity: Activity?, ex: ApiExceptionInvalidArguments) {
        if (activity != null) {
            if (activity.isFinishing) {
                return
            }
            val highlightColor = ContextCompat.getColor(activity, R.color.primary)
            val message = TextView(activity)

            val margin = activity.resources.getDimensionPixelSize(R.dimen.galtalor_margin_big)
            message.setPadding(margin, 0, margin, 0)
            for (invalidField in ex.data.invalidFields) {
                val boldText: String
                // TextUtils.isEmpty is true for null as well as "", so a missing reason becomes an
                // empty string in the concatenation.
                if (!TextUtils.isEmpty(invalidField.localizedReason)) {
                    boldText = invalidField.localizedReason
                } else {
                    boldText = ""
                }
                val field = invalidField.valueOrField
                val styledField = SpannableString(field)
                // The color span covers the whole field text, from 0 to its length, and not the
                // separator or the reason.
                styledField.setSpan(ForegroundColorSpan(highlightColor), 0, field.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                message.append(TextUtils.concat(styledField, " : ", boldText, "\n\n"))
                // The whole TextView gets the regular font; the typeface applies to the view, not
                // to a single entry.
                val fontHelper = FontHelper()
                message.typeface = fontHelper.getFont(activity, AbstractFontHelper.FontName.FONT_REGULAR)
            }
            val builder = AlertDialog.Builder(activity, R.style.Theme_AppCompat_Dialog_Custom)
            builder.setView(message)
            // OK has no listener, so it only closes the dialog.
            builder.setPositiveButton(android.R.string.ok, null)
            builder.setTitle(R.string.Error)
            val dialog = builder.create()
            // The title gets the regular font only when this lookup finds the view.
            val dialogTitle = dialog.findViewById<TextView>(R.id.alertTitle)
            if (dialogTitle != null) {
                val fontHelper = FontHelper()
                dialogTitle.typeface = fontHelper.getFont(activity, AbstractFontHelper.FontName.FONT_REGULAR)
            }
            dialog.show()
        }
    }

    /**
     * Fills the message's placeholders from ex.data, then colors the value inside the result and
     * shows it in a custom TextView under an Error title.
     */
    fun displayInvalidFieldsDialog(activity: Activity?, ex: ApiExceptionFieldError) {

        if (activity != null) {
            if (activity.isFinishing) {
                return
            }
            val highlightColor = ContextCompat.getColor(activity, R.color.primary)
            val message = TextView(activity)

            var errorMessage = ex.localizedMessage
            // Both tokens are replaced only when the message is non-empty, data is present, the
            // message contains both "%parameter%" and "%value%", and both data fields are
            // non-empty. Otherwise the message keeps its tokens. Example: "%parameter% cannot be
            // %value%" with parameter "age" and value "-1" becomes "age cannot be -1".
            if (!TextUtils.isEmpty(errorMessage) && ex.data != null) {
                if (errorMessage.contains("%parameter%") && !TextUtils.isEmpty(ex.data.parameter)) {
                    if (errorMessage.contains("%value%") && !TextUtils.isEmpty(ex.data.value)) {
                        errorMessage = errorMessage.replace("%parameter%", ex.data.parameter)
                        errorMessage = errorMessage.replace("%value%", ex.data.value)
                    }
                }

            }

            // With ex.data null, nothing is built or shown at all.
            if (ex.data != null) {
                val value = ex.data.value

                //Find the position of the value parameter
                val start = if (value != null) errorMessage.indexOf(value) else -1

                val styledField = SpannableString(errorMessage)

                // Only the first occurrence of the value is colored. In "age cannot be -1",
                // indexOf("-1") is 14, so the span runs from 14 to 16. A value that also appears
                // earlier in the text would have that earlier match colored instead.
                if (start >= 0) {
                    styledField.setSpan(ForegroundColorSpan(highlightColor), start, start + value.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
                val margin = activity.resources.getDimensionPixelSize(R.dimen.galtalor_margin_big)
                message.setPadding(margin, 0, margin, 0)
                message.append(styledField)
                val fontHelper = FontHelper()
                message.setTypeface(fontHelper.getFont(activity, AbstractFontHelper.FontName.FONT_REGULAR))
                val builder = AlertDialog.Builder(activity, R.style.Theme_AppCompat_Dialog_Custom)
                builder.setView(message)
                builder.setPositiveButton(android.R.string.ok, null)
                builder.setTitle(R.string.Error)
                val dialog = builder.create()
                val dialogTitle = dialog.findViewById<TextView>(R.id.alertTitle)
                if (dialogTitle != null) {
                    dialogTitle.typeface = FontHelper().getFont(activity, AbstractFontHelper.FontName.FONT_REGULAR)
                }
                dialog.show()
            }
        }
    }


    /**
     * disconnectNest picks all three texts together: the message, the positive label and the
     * negative label. The negative button has no listener and only closes the dialog. The dialog
     * is returned but not tracked.
     */
    fun displayLogoutConfirmationDialog(activity: Activity?, disconnectNest: Boolean, positiveTestIdentifier: String?, positiveListener: DialogInterface.OnClickListener): AppCompatDialog? {
        if (activity != null) {
            if (activity.isFinishing) {
                return null
            }
            val builder = AlertDialog.Builder(activity, R.style.Theme_AppCompat_Dialog_Logout)
            builder.setTitle(R.string.BM_001_txt_disconnect)
            if (disconnectNest) {
                builder.setMessage(R.string.nestSettingDesactivate)
            } else {
                builder.setMessage(R.string.popup_logout_info)
            }

            if (disconnectNest) {
                builder.setPositiveButton(R.string.ID_002_btn_OK, positiveListener)
            } else {
                builder.setPositiveButton(R.string.popup_logout_yes, positiveListener)
            }

            if (disconnectNest) {
                builder.setNegativeButton(R.string.btnCancel, null)
            } else {
                builder.setNegativeButton(R.string.popup_logout_no, null)
            }

            builder.setCancelable(true)

            val dialog = builder.create()
            dialog.show()
            // The identifier is set after show(), because AlertDialog.getButton returns null until
            // the dialog has been shown.
            if (positiveTestIdentifier != null) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).contentDescription = positiveTestIdentifier
            }
            return dialog

        }
        return null
    }

    /** Without a test identifier on the positive button. */
    fun displayLogoutConfirmationDialog(activity: Activity?, disconnectNest: Boolean, positiveListener: DialogInterface.OnClickListener): AppCompatDialog? =
            displayLogoutConfirmationDialog(activity, disconnectNest, null, positiveListener)

    /**
     * isInstallation, true by default, picks the installation texts for the title, message and
     * both buttons; false picks the Wi-Fi reset texts. The positive button quits and the negative
     * one resumes. Nothing is returned.
     */
    fun displayCancelConfirmation(activity: Activity?, positiveListener: DialogInterface.OnClickListener, negativeListener: DialogInterface.OnClickListener, isInstallation: Boolean = true) {
        if (activity != null) {
            if (activity.isFinishing) {
                return
            }
            val builder = AlertDialog.Builder(activity, R.style.Theme_AppCompat_Dialog_Plug_Wifi)

            builder.setPositiveButton(if (isInstallation) R.string.cancellation_quit else R.string.Reset_wifi_cancellation_quit_btn, positiveListener)
            builder.setNegativeButton(if (isInstallation) R.string.cancellation_resume else R.string.Reset_wifi_cancellation_continue_btn, negativeListener)
            builder.setTitle(if (isInstallation) R.string.cancellation_title else R.string.Reset_wifi_cancellation_ttl)
            builder.setMessage(if (isInstallation) R.string.cancellation_resume_details else R.string.Reset_wifi_cancellation_txt)
            builder.setCancelable(true)

            builder.show()
        }
    }


    /**
     * A single redo button and no cancel: back and outside touches are ignored, so only redo
     * closes it. isAboutInternet chooses both the title and the message, and only the link message
     * is formatted with network.
     */
    fun displayPlugWifiDialog(activity: Activity?,
                              listener: DialogInterface.OnClickListener,
                              isAboutInternet: Boolean,
                              network: String?) {
        if (activity != null) {
            if (activity.isFinishing) {
                return
            }
            val builder = AlertDialog.Builder(activity, R.style.Theme_AppCompat_Dialog_Plug_Wifi)

            builder.setPositiveButton(R.string.IE_002a_btn_redo, listener)
            builder.setTitle(if (isAboutInternet) R.string.IP_003_err_internet_title else R.string.IP_003_err_link_title)
            if (isAboutInternet) {
                builder.setMessage(R.string.IP_003_err_internet)
            } else {
                val message = activity.resources.getString(R.string.IP_003_err_link, network)
                builder.setMessage(message)
            }
            builder.setCancelable(false)

            builder.show()
        }
    }


    @JvmOverloads
    fun displayOneButtonDialog(activity: Activity?,
                               messageRes: Int,
                               titleRes: Int?,
                               buttonRes: Int,
                               dismissOutside: Boolean,
                               listener: DialogInterface.OnClickListener,
                               @StyleRes dialoStyle: Int = R.style.Theme_AppCompat_Light_Dialog) {
        if (activity != null && !activity.isFinishing) {
            // The previous tracked dialog must be dismissed before dialogActivity and
            // currentDialog are overwritten. dismissProgressDialog checks the old dialog against
            // its own activity, and once currentDialog is replaced the old one could no longer be
            // closed through this helper.
            dismissProgressDialog()
            dialogActivity = WeakReference(activity)
            val builder = AlertDialog.Builder(activity, dialoStyle)
            if (titleRes != null) {
                builder.setTitle(titleRes)
            }
            builder.setMessage(messageRes)
            builder.setPositiveButton(buttonRes, listener)
            currentDialog = builder.create()

            showWithFonts(activity, dismissOutside)
        }
    }

    fun displayOneButtonDialog(activity: Activity?,
                               message: String,
                               titleRes: Int?,
                               buttonRes: Int,
                               dismissOutside: Boolean,
                               listener: DialogInterface.OnClickListener,
                               @StyleRes dialoStyle: Int = R.style.Theme_AppCompat_Light_Dialog) {
        if (activity != null && !activity.isFinishing) {
            dismissProgressDialog()
            dialogActivity = WeakReference(activity)
            val builder = AlertDialog.Builder(activity, dialoStyle)
            if (titleRes != null) {
                builder.setTitle(titleRes)
            }
            builder.setMessage(message)
            builder.setPositiveButton(buttonRes, listener)
            currentDialog = builder.create()

            showWithFonts(activity, dismissOutside)
        }
    }

    /**
     * The dialog is shown before the fonts are set, and the title and message each get the regular
     * font only if their view is found. The flag goes to setCanceledOnTouchOutside, so true lets
     * an outside touch close the dialog.
     */
    private fun showWithFonts(activity: Activity, clicableOutsideDisable: Boolean) {
        currentDialog?.setCanceledOnTouchOutside(clicableOutsideDisable)
        currentDialog?.show()
        val alertTitle = currentDialog?.findViewById<TextView>(R.id.alertTitle)
        alertTitle?.typeface = FontHelper().getFont(activity, AbstractFontHelper.FontName.FONT_REGULAR)
        val alertMessage = currentDialog?.findViewById<TextView>(android.R.id.message)
        alertMessage?.typeface = FontHelper().getFont(activity, AbstractFontHelper.FontName.FONT_REGULAR)
    }

    /**
     * Dismisses the tracked dialog only when it is showing and its activity is still alive. In
     * every case it then clears currentDialog, so a dialog on a finished activity is dropped
     * rather than closed. dialogActivity is left as it is and is replaced by the next tracked
     * dialog.
     */
    @JvmStatic
    fun dismissProgressDialog() {
        try {
            if (currentDialog != null && currentDialog!!.isShowing) {
                val activity = dialogActivity?.get()
                // Dismissing is skipped once the activity is finishing or destroyed.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    currentDialog!!.dismiss()
                }
            }
        } catch (ignored: IllegalArgumentException) {
            // The IllegalArgumentException is logged and not rethrown, so callers never see it.
            Log.e(TAG, "dismissProgressDialog", ignored)
        }

        // Placed after the try so the reference is cleared even when dismiss throws.
        currentDialog = null
    }

    /**
     * A tracked one-button dialog in the default light style, with an outside touch allowed to
     * close it.
     */
    fun displayMoreThan4VideoDevicesWarning(activity: Activity, callback: DialogInterface.OnClickListener) {
        displayOneButtonDialog(activity,
                R.string.limit_devicevideo_text,
                R.string.limit_devicevideo_title,
                R.string.limit_devicevideo_button, true, callback)
    }

    /**
     * Wraps a no-argument lambda as an OnClickListener for Kotlin callers.
     */
    fun displayMoreThan4VideoDevicesWarning(activity: Activity, callback: () -> Unit) =
            displayMoreThan4VideoDevicesWarning(activity, DialogInterface.OnClickListener { _, _ -> callback() })

    /**
     * Neither returned nor tracked. The listener gets which = SELECTION_TAKE_PHOTO or
     * SELECTION_SELECT_PHOTO, matching the order of the two items.
     */
    fun displaySelectOrTakeDialog(activity: Activity?, listener: DialogInterface.OnClickListener) {
        if (activity != null && !activity.isFinishing) {
            val builder = AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog)

            builder.setItems(arrayOf(
                    activity.getString(R.string.btnTakePhoto),
                    activity.getString(R.string.btnChoosePhotoFromLibrary)
            ), listener)
            builder.setCancelable(true)

            val dialog = builder.create()
            dialog.show()
        }
    }

    // *************************************
    // Forms of the older Java screens: static, with material-dialogs callbacks
    // *************************************

    /** The tracked dialog: an indeterminate progress, with the message when one is given. */
    @JvmStatic
    @JvmOverloads
    fun displayProgressDialog(activity: Activity?, @StringRes messageRes: Int = 0) {
        // Not cancelable, so only dismissProgressDialog or the next tracked dialog (which calls it
        // first) closes it.
        if (activity != null && !activity.isFinishing) {
            dismissProgressDialog()
            dialogActivity = WeakReference(activity)
            val builder = MaterialDialog.Builder(activity).progress(true, 0).cancelable(false)
            if (messageRes != 0) {
                builder.content(messageRes)
            }
            // MaterialDialog.Builder.show builds and shows the dialog and returns it, and that is
            // the reference kept for later dismissal.
            currentDialog = builder.show()
        }
    }

    /** A 0 title or button id leaves that element out; colorRes tints the negative button. */
    private fun showMaterialDialog(activity: Activity?, message: String?, @StringRes titleRes: Int, @StringRes btnPosTextRes: Int,
                                   @StringRes btnNegTextRes: Int, colorRes: Int, cancelable: Boolean,
                                   callback: MaterialDialog.ButtonCallback?): MaterialDialog? {
        if (activity == null || activity.isFinishing) {
            return null
        }
        // cancelable sets whether back and an outside touch close the dialog. The result is not
        // tracked unless the caller stores it, as the tracked one-button form does.
        val builder = MaterialDialog.Builder(activity).cancelable(cancelable)
        if (message != null) builder.content(message)
        if (titleRes != 0) builder.title(titleRes)
        if (btnPosTextRes != 0) builder.positiveText(btnPosTextRes)
        if (btnNegTextRes != 0) builder.negativeText(btnNegTextRes)
        if (colorRes != 0) builder.negativeColorRes(colorRes)
        if (callback != null) builder.callback(callback)
        return builder.show()
    }

    /**
     * The message id is resolved through the activity; a null activity gives a null message, and
     * showMaterialDialog then returns null.
     */
    @JvmStatic
    fun displayCustomDialog(activity: Activity?, @StringRes messageRes: Int, @StringRes btnPosTextRes: Int, @StringRes btnNegTextRes: Int,
                            cancelable: Boolean, callback: MaterialDialog.ButtonCallback?): MaterialDialog? =
            showMaterialDialog(activity, activity?.getString(messageRes), 0, btnPosTextRes, btnNegTextRes, 0, cancelable, callback)

    /**
     * No title and no negative tint; the message is used as given.
     */
    @JvmStatic
    fun displayCustomDialog(activity: Activity?, message: String?, @StringRes btnPosTextRes: Int, @StringRes btnNegTextRes: Int,
                            cancelable: Boolean, callback: MaterialDialog.ButtonCallback?): MaterialDialog? =
            showMaterialDialog(activity, message, 0, btnPosTextRes, btnNegTextRes, 0, cancelable, callback)

    /**
     * The full form, which exposes the title and the negative-button color.
     */
    @JvmStatic
    fun displayCustomDialog(activity: Activity?, message: String?, @StringRes titleRes: Int, @StringRes btnPosTextRes: Int,
                            @StringRes btnNegTextRes: Int, colorRes: Int, cancelable: Boolean,
                            callback: MaterialDialog.ButtonCallback?): MaterialDialog? =
            showMaterialDialog(activity, message, titleRes, btnPosTextRes, btnNegTextRes, colorRes, cancelable, callback)

    /** Tracked like the other one-button dialog, so dismissProgressDialog closes it. */
    @JvmStatic
    fun displayOneButtonDialog(activity: Activity?, @StringRes messageRes: Int, @StringRes titleRes: Int, @StringRes buttonRes: Int,
                               dismissOutside: Boolean, callback: MaterialDialog.ButtonCallback?) {
        // Same replace-then-track order as the AlertDialog one-button forms. The dialog is built
        // cancelable for back, and the outside-touch rule from dismissOutside is applied after it
        // is shown. The negative id is 0, so only one button appears.
        if (activity != null && !activity.isFinishing) {
            dismissProgressDialog()
            dialogActivity = WeakReference(activity)
            currentDialog = showMaterialDialog(activity, activity.getString(messageRes), titleRes, buttonRes, 0, 0, true, callback)
            currentDialog?.setCanceledOnTouchOutside(dismissOutside)
        }
    }

    /**
     * Cancelable installation-cancel confirmation: positive quits and negative resumes; the
     * callback receives the button presses and nothing is returned.
     */
    @JvmStatic
    fun displayCancelConfirmation(activity: Activity?, callback: MaterialDialog.ButtonCallback?) {
        showMaterialDialog(activity, activity?.getString(R.string.cancellation_resume_details), R.string.cancellation_title,
                R.string.cancellation_quit, R.string.cancellation_resume, 0, true, callback)
    }

    /**
     * Not cancelable, so the redo button is the only way out. The message is resolved before the
     * activity check, so with a null activity it is null and showMaterialDialog returns null
     * without showing anything.
     */
    @JvmStatic
    fun displayPlugWifiDialog(activity: Activity?, callback: MaterialDialog.ButtonCallback?, isAboutInternet: Boolean, network: String?) {
        val message = if (isAboutInternet) activity?.getString(R.string.IP_003_err_internet) else activity?.getString(R.string.IP_003_err_link, network)
        showMaterialDialog(activity, message, if (isAboutInternet) R.string.IP_003_err_internet_title else R.string.IP_003_err_link_title,
                R.string.IE_002a_btn_redo, 0, 0, false, callback)
    }

    /** One text field, filled with prefill; the callback gets the text on the positive button. */
    @JvmStatic
    fun displayInputDialog(activity: Activity?, title: String?, prefill: String?, callback: MaterialDialog.InputCallback) {
        // A null title becomes an empty string; the input has no hint and starts with prefill.
        if (activity != null && !activity.isFinishing) {
            MaterialDialog.Builder(activity).title(title ?: "").input(null, prefill, callback).show()
        }
    }

    /** Item 0 accepts the invitation, item 1 refuses it. */
    @JvmStatic
    fun displayAcceptOrRefuseInvitationDialog(activity: Activity?, callback: MaterialDialog.ListCallback) {
        // Shown only for a live activity and not returned, so the caller cannot dismiss it from
        // code.
        if (activity != null && !activity.isFinishing) {
            MaterialDialog.Builder(activity)
                    .items(activity.getString(R.string.Btn_MyUsers_Acceptation_Confirm), activity.getString(R.string.Btn_MyUsers_Acceptation_Decline))
                    .itemsCallback(callback)
                    .show()
        }
    }

    /**
     * Log tag for the exception caught in dismissProgressDialog.
     */
    private const val TAG = "Buzz/DialogHelper"
}
