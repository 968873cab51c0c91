/*
 * Requests a single runtime permission through a builder. Building the helper with Builder.start
 * or requestPermissions checks the permission at once. If it is held, the listener's
 * onPermissionGranted runs right away; if not, an explanation dialog appears and its click
 * listeners carry the flow on. The listener and the failure text live in companion fields, so only
 * the latest request is tracked and a newer one replaces an older one. The hosting activity must
 * forward its permission result to the companion's onRequestPermissionsResult, which either
 * notifies the stored listener once or shows the failure dialog.
 */
package com.galtalor.android.buzz.common.helper

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import app.alarm.DialogClickAction
import app.click.DialogActionListener
import app.dialog.listeners.PermissionClickListener
import com.galtalor.android.buzz.R

class AndroidPermissionHelper private constructor(builder: Builder) {

    /**
     * When a text is given and the system says a rationale should be shown, this shows
     * message_ask; otherwise it asks the system directly under REQUEST_CODE_PERMISSION. A null
     * permission does nothing. Example: message_ask 0 with a non-null permission skips the
     * rationale check and requests at once.
     */
    fun requestPermission(
        activity: Activity,
        permission: String?,
        @StringRes message_ask: Int
    ) {
        if (message_ask != 0) {
            if (permission != null && ActivityCompat.shouldShowRequestPermissionRationale(
                    (activity),
                    permission
                )
            ) {
                DialogHelper.displayOneButtonDialog(
                    activity,
                    message_ask,
                    R.string.AndroidPermission_locationNeeded_title1,
                    android.R.string.ok,
                    false,
                    DialogActionListener(activity),
                    R.style.Theme_AppCompat_Dialog_display_custom
                )
            } else {
                if (permission != null) {
                    activity.requestPermissions(arrayOf(permission), REQUEST_CODE_PERMISSION)
                }
            }
        } else if (permission != null) {
            activity.requestPermissions(arrayOf(permission), REQUEST_CODE_PERMISSION)
        }
    }

    /**
     * The companion clears the stored listener after calling either method, so a second result
     * reaches no one.
     */
    interface PermissionListener {
        fun onPermissionGranted()
        fun onPermissionDenied()
    }

    /**
     * The constructor is private, so instances come only from the companion factories. start or
     * requestPermissions hands the builder to the helper, whose init acts immediately.
     */
    class Builder private constructor() {
        var activity: Activity? = null
        var permission: String? = null
        /**
         * This is copied into the companion's messageFail. When it is non-zero, a denial shows
         * this text instead of calling onPermissionDenied.
         */
        var messsageFail: Int = 0
        var messageAsk: Int = 0
        var messageMoreInfo: Int = 0
        var messageGoToSettings: Int = 0
        var listener: PermissionListener? = null

        /**
         * A zero argument keeps the previous value rather than resetting it.
         */
        fun messageGoToSettings(@StringRes message_go_to_settings: Int): Builder {
            if (message_go_to_settings != 0) {
                messageGoToSettings = message_go_to_settings
            }
            return this
        }

        /**
         * A non-zero value makes init show the two-button dialog with a more-information button
         * instead of the single OK dialog.
         */
        fun moreInformation(@StringRes message_more_info: Int): Builder {
            messageMoreInfo = message_more_info
            return this
        }


        /**
         * Construction runs the helper's init, which checks the permission and starts the request
         * straight away; there is no separate trigger.
         */
        fun start(): AndroidPermissionHelper {
            return AndroidPermissionHelper(this)
        }

        /** Sets the listener told of the result (the help screen's form, see the companion's invoke). */
        fun init(listener: PermissionListener?): Builder {
            this.listener = listener
            return this
        }

        fun requestPermissions(): AndroidPermissionHelper = start()

        companion object {
            // This fills every field a request needs except messageMoreInfo and
            // messageGoToSettings, which stay 0 unless the chained setters change them.
            fun goWithPermission(
                activity: Activity,
                permission: String,
                @StringRes message_ask: Int,
                @StringRes messsage_fail: Int,
                listener: PermissionListener?
            ): Builder {
                val builder = Builder()
                builder.activity = activity
                builder.permission = permission
                builder.messageAsk = message_ask
                builder.messsageFail = messsage_fail
                builder.listener = listener

                return builder
            }

            /** Storage, which mailing the logcat needs, with the texts of the other storage requests. */
            fun forStorage(activity: Activity?): Builder {
                val builder = Builder()
                builder.activity = activity
                builder.permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
                builder.messageAsk = R.string.AndroidPermission_storeNeeded_text1
                // The same text serves as the failure message, so a denial shows it again rather
                // than calling onPermissionDenied.
                builder.messsageFail = R.string.AndroidPermission_storeNeeded_text1
                return builder
            }
        }

    }

    companion object {

        /**
         * The help screen's form, `AndroidPermissionHelper(activity).init(listener).requestPermissions()`:
         * a storage request; a null activity is handled as not granted and shows nothing.
         */
        operator fun invoke(activity: Activity?): Builder = Builder.forStorage(activity)

        /**
         * Every request from this helper uses this code, and the result handler ignores any other.
         */
        const val REQUEST_CODE_PERMISSION = 13371337

        /**
         * This holds only the latest request's listener. init sets it, and it is cleared after
         * being notified.
         */
        @JvmField
        var permissionListener: PermissionListener? = null

        /**
         * This is the latest request's failure text; 0 means a denial goes to the listener instead
         * of a dialog.
         */
        @JvmField
        @StringRes
        var messageFail: Int = 0

        /**
         * Only the first grant result counts, matching the single permission requested. Example:
         * an empty grantResults takes the denied branch.
         */
        fun onRequestPermissionsResult(
            activity: Activity,
            requestCode: Int,
            grantResults: IntArray
        ) {
            if (requestCode == REQUEST_CODE_PERMISSION) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The requested permission is granted
                    if (permissionListener != null) {
                        permissionListener!!.onPermissionGranted()
                        permissionListener = null
                    }
                } else {
                    // With a failure text set, the listener is neither told nor cleared, so it
                    // stays stored until the next request replaces it.
                    if (AndroidPermissionHelper.messageFail != 0) {
                        // show alert dialog with error statement
                        DialogHelper.displayOneButtonDialog(activity, messageFail,
                            R.string.AndroidPermission_storageLimited_title3, android.R.string.ok, false,
                            DialogClickAction.permissionDeniedAction, R.style.Theme_AppCompat_Dialog_display_custom)
                    } else if (permissionListener != null) {
                        permissionListener!!.onPermissionDenied()
                        permissionListener = null
                    }
                }
            }
        }
    }

    /**
     * Callbacks are stored in the companion before anything else, so a result that arrives later
     * finds them; only then is the permission checked.
     */
    init {
        permissionListener = builder.listener
        messageFail = builder.messsageFail

        val activity = builder.activity
        val permission = builder.permission

        // Null stands for the case where activity or permission is missing, and it is treated as
        // not granted.
        val permissionCheck: Int?
        if (permission != null && activity != null) {
            permissionCheck = activity.checkSelfPermission(permission)
        } else {
            permissionCheck = null
        }

        // Check if the requested permission is already granted
        if (permissionCheck == null || permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // Permission not granted
            if (activity != null) {
                // Each dialog button gets a PermissionClickListener told apart by its last
                // argument: 0 and 1 here, 2 in the single-button dialog.
                if (builder.messageMoreInfo != 0) {
                    // If the "more information" display option was requested in the Builder, display the more information dialog
                    DialogHelper.displayCustomDialog(activity, builder.messageAsk,
                        R.string.AndroidPermission_storageNeeded_title3,
                        android.R.string.ok,
                        R.string.AndroidPermission_locationInfo_title1,
                        null,
                        false, PermissionClickListener(this, activity, permission.orEmpty(), builder, 0),
                        PermissionClickListener(this, activity, permission.orEmpty(), builder, 1), null, false )
                } else {
                    // more informations not requested
                    DialogHelper.displayOneButtonDialog(activity, builder.messageAsk, R.string.AndroidPermission_storageNeeded_title3,
                        android.R.string.ok,
                        false, PermissionClickListener(this, activity, permission.orEmpty(), builder, 2),
                        R.style.Theme_AppCompat_Dialog_display_custom
                    )
                }
            }
        } else {
            // We already have a permission for what we want!
            if (permissionListener != null) {
                permissionListener!!.onPermissionGranted()
                permissionListener = null
            }
        }
    }

}
