/*
 * Routes clicks from several dialogs to screen-specific actions through one
 * DialogInterface.OnClickListener. Each secondary constructor fixes a numeric kind and pairs an
 * owner with an argument, and onClick switches on that kind and casts both back to the same types.
 * The actions start activities for results, send API requests whose responses go to callback
 * objects, forward a picked date, or launch the camera or gallery. Because the primary constructor
 * is private, the public constructors are the only way to build the pairs that the casts in
 * onClick expect.
 */
package app.analytics

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.dashboard.globaltesting.TroubleshootingFragment
import com.galtalor.android.buzz.activity.dashboard.globaltesting.TroubleshootingFragmentCallback
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsPlugFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocSensibility
import com.galtalor.android.buzz.activity.dashboard.myinstallation.PrivacyStatusCallback
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsTagFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.pir.DeviceSettingsPirSensitivityFragment
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity
import com.galtalor.android.buzz.common.helper.ChoosePictureHelper
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.widget.DatePickerWidget
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import java.io.File
import java.io.IOException

/**
 * Click listener shared by several dialogs; [kind] selects the screen-specific action.
 */
class DialogClickHandler private constructor(
        @JvmField val kind: Int,
        @JvmField val owner: Any?,
        @JvmField val argument: Any,
) : DialogInterface.OnClickListener {

    /**
     * Each constructor's number must match a branch in onClick that casts owner and argument to
     * exactly these types. A new kind needs both a constructor and a branch, or the click does
     * nothing (unknown kind) or throws ClassCastException (mismatched types).
     */
    constructor(owner: WifiManager, argument: InstallPage<*>) : this(8, owner, argument)
    constructor(owner: GaltalorFragment, argument: GaltalorFragment) : this(10, owner, argument)
    constructor(owner: TroubleshootingFragment, argument: LorvivikProtectDevice) : this(2, owner, argument)
    constructor(owner: TroubleshootingFragment, argument: LorvivikProtectSite) : this(1, owner, argument)
    constructor(owner: DeviceSettingsPlugFragment, argument: FragmentActivity) : this(3, owner, argument)
    constructor(owner: DeviceSettingsTagFragment, argument: LorvivikProtectDevice) : this(5, owner, argument)
    constructor(owner: DeviceSettingsPirSensitivityFragment, argument: LorvivikProtectDevice) : this(6, owner, argument)
    constructor(owner: ProductInstallationChoiceActivity, argument: Class<out Activity>) : this(7, owner, argument)
    constructor(owner: DatePickerWidget, argument: DatePickerDialog) : this(11, owner, argument)
    constructor(owner: LorvivikProtectDevice, argument: DeviceSettingsSocSensibility) : this(4, owner, argument)
    constructor(owner: (() -> Unit)?, argument: InstallLink2PlusActivity) : this(9, owner, argument)

    /**
     * Only kind 10 reads which, to choose the photo source, and only kind 9 uses dialog, to
     * dismiss it. Every other kind runs its action for any button.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            11 -> {
                val fragment = owner as DatePickerWidget
                val dialog = argument as DatePickerDialog
                val datePicker = dialog.datePicker
                // The date is read from the dialog's own picker, and the view argument is null.
                // DatePicker months are zero-based, so March arrives as 2. If the listener is
                // null, the click does nothing.
                fragment.listener?.onDateSet(null, datePicker.year, datePicker.month, datePicker.dayOfMonth)
            }
            10 -> {
                val fragment = owner as GaltalorFragment
                val wrapped = argument as GaltalorFragment
                // If the owner fragment has no lorvivikActivity the click is dropped; everything
                // below works through the wrapped fragment instead.
                fragment.lorvivikActivity ?: return
                when (which) {
                    DialogHelper.SELECTION_TAKE_PHOTO -> {
                        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        val imageDir = wrapped.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        // A failed temp-file creation yields a null image, which later makes
                        // launched null and shows the save-error snackbar.
                        val image = try {
                            File.createTempFile("Example_camera_picture", ".jpg", imageDir)
                        } catch (ex: IOException) {
                            null
                        }
                        val packageManager = wrapped.activity?.packageManager
                        // Null when the camera could not be launched with an output file
                        val launched = packageManager?.let {
                            // This snackbar does not stop the flow; the launch below is still
                            // attempted when a context and image exist.
                            if (takePictureIntent.resolveActivity(it) == null) {
                                wrapped.lorvivikActivity?.snackbarError("No camera app available", null)
                            }
                            val context = wrapped.activity
                            if (context != null && image != null) {
                                // The content URI is kept in ChoosePictureHelper.pictureUri and
                                // also given to the camera as its output target.
                                // FileProvider.getUriForFile throws IllegalArgumentException
                                // unless the authority matches a provider configured for the
                                // file's directory.
                                ChoosePictureHelper.pictureUri = FileProvider.getUriForFile(context, "com.galtalor.android.mss.provider", image)
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, ChoosePictureHelper.pictureUri)
                                wrapped.startActivityForResult(takePictureIntent, 120)
                                // Unit marks a launched camera, so only this path avoids the
                                // snackbar below.
                                Unit
                            } else {
                                null
                            }
                        }
                        // launched is also null when the wrapped fragment's activity or package
                        // manager is null, because the let block is then skipped.
                        if (launched == null) {
                            wrapped.lorvivikActivity?.snackbarError("Image could not been saved.", null)
                        }
                    }
                    DialogHelper.SELECTION_SELECT_PHOTO -> {
                        val pickPhoto = Intent(Intent.ACTION_PICK)
                        pickPhoto.type = "image/*"
                        try {
                            wrapped.startActivityForResult(pickPhoto, 130)
                        } catch (e: ActivityNotFoundException) {
                            wrapped.lorvivikActivity?.snackbarError("No image gallery found.", null)
                        }
                    }
                }
            }
            1 -> {
                val fragment = owner as TroubleshootingFragment
                val site = argument as LorvivikProtectSite
                // The flag is set before the battery-changed request for the site is sent.
                fragment.backPressConfirmed = true
                fragment.sendBatteryChanged(site.siteId)
            }
            2 -> {
                val fragment = owner as TroubleshootingFragment
                // Sends the "autoprotection_pause" action with the device's siteId but the
                // fragment's own deviceId. The response goes to a TroubleshootingFragmentCallback
                // wrapping the fragment.
                val device = argument as LorvivikProtectDevice
                (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).deviceAction(device.siteId, fragment.deviceId, "autoprotection_pause").subscribe(TroubleshootingFragmentCallback(fragment))
            }
            3 -> {
                val fragment = owner as DeviceSettingsPlugFragment
                val activity = argument as FragmentActivity
                // The Wi-Fi intent is built from the argument activity but started from the
                // fragment, so its result returns to the fragment under code 992.
                val intentWifi = InstallLinkActivity.getWifiIntent(activity)
                fragment.startActivityForResult(intentWifi, 992)
            }
            4 -> {
                val device = owner as LorvivikProtectDevice
                val fragment = argument as DeviceSettingsSocSensibility
                // Requests the opposite of the current privacy state. A null site or a false
                // isPrivacyActive both send true; true sends false. The result is handled by
                // PrivacyStatusCallback.
                LorvivikProtect.getApi()!!.user.siteUpdatePrivacy(device.siteId, device.site?.isPrivacyActive != true).subscribe(PrivacyStatusCallback(fragment))
            }
            5 -> {
                val fragment = owner as DeviceSettingsTagFragment
                val device = argument as LorvivikProtectDevice
                // Opens recalibration for this device with the flag false. The result comes back
                // to the fragment under REQUEST_CODE_RECALIB.
                val intent = InstallTagActivity.getRecalibIntent(fragment.context, device.deviceId, false)
                fragment.startActivityForResult(intent, DeviceSettingsTagFragment.REQUEST_CODE_RECALIB)
            }
            6 -> {
                val fragment = owner as DeviceSettingsPirSensitivityFragment
                fragment.testPir(argument as LorvivikProtectDevice)
            }
            7 -> {
                val activity = owner as ProductInstallationChoiceActivity
                activity.startActivity(Intent(activity, argument as Class<out Activity>))
                // The choice activity finishes only when isMHAInstall is false. If viewModel or
                // the value is null, or the value is true, it stays open under the started
                // activity.
                activity.viewModel?.isMHAInstall?.takeIf { !it }?.let {
                    activity.finish()
                }
            }
            8 -> {
                val wifiManager = owner as WifiManager
                val fragment = argument as InstallPage<*>
                // The Wi-Fi settings panel opens only while Wi-Fi is off.
                // Settings.Panel.ACTION_WIFI is an API 29 action.
                if (!wifiManager.isWifiEnabled) {
                    fragment.startActivity(Intent(Settings.Panel.ACTION_WIFI))
                }
            }
            9 -> {
                // This is an unchecked cast. Any function type passes it, and null is allowed.
                val action = owner as (() -> Unit)?
                val activity = argument as InstallLink2PlusActivity
                dialog?.dismiss()
                // invoke() returns non-null Unit, so exitWithoutConfirmation runs only when no
                // action was supplied. The dismiss comes first in either case.
                action?.invoke() ?: activity.exitWithoutConfirmation()
            }
        }
    }

}
