/*
 * Runs one fixed action when a dialog button is clicked, picked by an integer case index, so a
 * single DialogInterface.OnClickListener class can serve many dialogs. The index is set at
 * construction, and onClick switches on it. Each branch does one of four things: dismiss the
 * clicked dialog, close the progress dialog held by DialogHelper, post an InstallEvent on the
 * default EventBus, or do nothing. The companion object holds prebuilt instances for most indices,
 * and callers share these instead of allocating new listeners. An instance keeps no state besides
 * its immutable caseIndex, so one shared listener can be attached to any number of dialogs.
 */
package app.callbacks

import android.content.DialogInterface
import com.galtalor.android.buzz.activity.dashboard.home.SecurityOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsAllInOneFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsCameraFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocSensibility
import com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus.DeviceSettingsLink2PlusFragment
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.activity.installation.pir.pages.Page040_TestStart
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page061_ResultRTSPairing
import com.galtalor.android.buzz.activity.videostorage.AccountLinkedActivityViewModel
import com.galtalor.android.buzz.activity.videostorage.VideoStorageSettingsActivityViewModel
import com.galtalor.android.buzz.common.helper.DialogHelper
import org.greenrobot.eventbus.EventBus

/**
 * caseIndex selects the branch in onClick: values 0 to 28 have their own branch, and any other
 * value, such as 29 or -1, takes the else branch.
 */
class DialogButtonListener(@JvmField val caseIndex: Int) : DialogInterface.OnClickListener {

    /**
     * No branch reads which, so a listener runs the same action whichever button or item of the
     * dialog was clicked.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (caseIndex) {
            0 -> {
                val companion = SecurityOwnerFragment.Companion
            }
            // Cases 1 and 2 close only the dialog whose button was clicked.
            1 -> {
                val companion = AbstractDeviceSettingsFragment.Companion
                dialog.dismiss()
            }
            2 -> {
                val companion = AbstractDeviceSettingsFragment.Companion
                dialog.dismiss()
            }
            // Cases 3 to 8 and 14 to 16 leave the clicked dialog alone and ask DialogHelper to
            // close its progress dialog instead.
            3 -> {
                val companion = AbstractDeviceSettingsFragment.Companion
                DialogHelper.dismissProgressDialog()
            }
            4 -> {
                val companion = DeviceSettingsAllInOneFragment.Companion
                DialogHelper.dismissProgressDialog()
            }
            5 -> {
                val companion = DeviceSettingsAllInOneFragment.Companion
                DialogHelper.dismissProgressDialog()
            }
            6 -> {
                val companion = DeviceSettingsCameraFragment.Companion
                DialogHelper.dismissProgressDialog()
            }
            7 -> {
                val companion = DeviceSettingsCameraFragment.Companion
                DialogHelper.dismissProgressDialog()
            }
            8 -> {
                val companion = DeviceSettingsSocFragment.Companion
                DialogHelper.dismissProgressDialog()
            }
            // Case 9 dismisses the clicked dialog, unlike case 8 just above it.
            9 -> {
                val companion = DeviceSettingsSocFragment.Companion
                dialog.dismiss()
            }
            // Cases 10 to 13 run no action of their own.
            10 -> {
                val companion = DeviceSettingsSocSensibility.Companion
            }
            11 -> {
                val companion = DeviceSettingsSocSensibility.Companion
            }
            12 -> {
                val companion = DeviceSettingsSocSensibility.Companion
            }
            13 -> {
                val companion = DeviceSettingsSocSensibility.Companion
            }
            14 -> DialogHelper.dismissProgressDialog()
            15 -> {
                val companion = DeviceSettingsLink2PlusFragment.Companion
                DialogHelper.dismissProgressDialog()
            }
            16 -> {
                val companion = DeviceSettingsLink2PlusFragment.Companion
                DialogHelper.dismissProgressDialog()
            }
            17 -> {
                val companion = DeviceSettingsLink2PlusFragment.Companion
                dialog.dismiss()
            }
            // Cases 18 to 20 and 22 dismiss the clicked dialog directly.
            18 -> {
                val companion = AbstractInstallActivity.Companion
                dialog.dismiss()
            }
            19 -> dialog.dismiss()
            20 -> dialog.dismiss()
            // Case 21 does not call dismiss. It only broadcasts a link connect retry InstallEvent,
            // which reaches just the subscribers registered on the default EventBus at that
            // moment.
            21 -> {
                val defaultInstallType = InstallLinkActivity.defaultInstallType
                // Retry
                EventBus.getDefault().post(InstallEvent("link.connect.retry"))
            }
            22 -> {
                val companion = InstallLink2PlusActivity.Companion
                dialog.dismiss()
            }
            // Cases 23 and 24 post the same later-button InstallEvent, so either shared instance
            // gives the same result.
            23 -> {
                val pageIndex = Page040_TestStart.pageIndex
                // Later button click
                EventBus.getDefault().post(InstallEvent("button.later"))
            }
            24 -> {
                val pageIndex = Page040_TestStart.pageIndex
                // Later button click
                EventBus.getDefault().post(InstallEvent("button.later"))
            }
            // Case 25 dismisses the clicked dialog.
            25 -> {
                val companion = InstallSocV2Activity.Companion
                dialog.dismiss()
            }
            26 -> {
                // Asks EventBus subscribers for another RTS identify attempt. The clicked dialog
                // is not dismissed here.
                // Identify new attempt
                EventBus.getDefault().post(InstallEvent("rts.identify.new.attempts"))
            }
            // Cases 27 and 28, and every index without its own branch, do nothing when clicked.
            27 -> {
                val companion = AccountLinkedActivityViewModel.Companion
                // nothing to do
            }
            28 -> {
                val companion = AccountLinkedActivityViewModel.Companion
                // nothing to do
            }
            else -> {
                val companion = VideoStorageSettingsActivityViewModel.Companion
                // nothing to do
            }
        }
    }

    /**
     * These are shared singletons, each fixed to one index, so a listener's behaviour follows its
     * index in onClick and not its property name.
     */
    companion object {
        @JvmField
        val rtsIdentifyRetryEvent = DialogButtonListener(26)
        /**
         * Indices 27, 28 and 29 all end in no action; 29 reaches it through the else branch.
         */
        @JvmField
        val accountLinkedNoOpFirst = DialogButtonListener(27)
        @JvmField
        val accountLinkedNoOpSecond = DialogButtonListener(28)
        @JvmField
        val videoStorageNoOp = DialogButtonListener(29)
        /**
         * Index 0 takes no action in onClick; SecurityOwnerClickListener attaches it as the OK
         * button of its update notice.
         */
        @JvmField
        val securityOwnerNoOp = DialogButtonListener(0)
        @JvmField
        val dismissDeviceSettingsDialog = DialogButtonListener(1)
        @JvmField
        val dismissDeviceSettingsDialogAlt = DialogButtonListener(2)
        /**
         * Index 3 closes DialogHelper's progress dialog and does not touch the clicked dialog.
         */
        @JvmField
        val progressDialogAllInOne = DialogButtonListener(3)
        @JvmField
        val progressDialogAllInOneAlt = DialogButtonListener(4)
        @JvmField
        val progressDialogCameraSettings = DialogButtonListener(5)
        @JvmField
        val progressDialogCameraSettingsAlt = DialogButtonListener(6)
        @JvmField
        val progressDialogSocSettings = DialogButtonListener(7)
        /**
         * Index 8 closes DialogHelper's progress dialog; index 9 below is the one that dismisses
         * the clicked dialog.
         */
        @JvmField
        val dismissSocSettingsDialog = DialogButtonListener(8)
        @JvmField
        val dismissSocSettingsDialogAlt = DialogButtonListener(9)
        @JvmField
        val sensibilityNoOpFirst = DialogButtonListener(10)
        @JvmField
        val sensibilityNoOpSecond = DialogButtonListener(11)
        @JvmField
        val sensibilityNoOpThird = DialogButtonListener(12)
        @JvmField
        val sensibilityNoOpFourth = DialogButtonListener(13)
        /**
         * Indices 14 and 15 close DialogHelper's progress dialog, and index 16 does the same.
         */
        @JvmField
        val progressDialogLink2Plus = DialogButtonListener(14)
        @JvmField
        val progressDialogLink2PlusAlt = DialogButtonListener(15)
        @JvmField
        val dismissLink2PlusDialog = DialogButtonListener(16)
        /**
         * Index 18 dismisses the clicked dialog.
         */
        @JvmField
        val installAbstractNoOpDismiss = DialogButtonListener(18)
        @JvmField
        val dismissInstallDialogFirst = DialogButtonListener(19)
        @JvmField
        val dismissInstallDialogSecond = DialogButtonListener(20)
        /**
         * Index 21 posts the link connect retry event instead of dismissing the dialog.
         */
        @JvmField
        val dismissInstallDialogThird = DialogButtonListener(21)
        @JvmField
        val installLink2PlusDismiss = DialogButtonListener(22)
        @JvmField
        val laterButtonEventFirst = DialogButtonListener(23)
        @JvmField
        val laterButtonEventSecond = DialogButtonListener(24)
        @JvmField
        val installSocV2Dismiss = DialogButtonListener(25)
    }
}
