/*
 * Handles each tap on the camera detection settings screen, with the action code picking one of
 * five behaviours. Code 0 opens the detection edit screen, or a privacy dialog when privacy mode
 * is on. Codes 1 and 2 step the sensitivity slider down or up and report the new index through the
 * fragment's slide callback. Code 3 shows the info dialog, and any other code closes the screen
 * and posts a done event.
 */
package app.devicesettings

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsCameraDetectionInfoDialog
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsLorvivikProtectCameraDetectionEditFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsLorvivikProtectCameraDetectionFragment
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.mss.R
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import org.greenrobot.eventbus.EventBus

/**
 * The same fragment is shared by several listeners that differ only in action, so one instance
 * exists per button rather than per screen.
 */
class CameraDetectionClickListener(@JvmField val fragment: DeviceSettingsLorvivikProtectCameraDetectionFragment, @JvmField val action: Int) : View.OnClickListener {

	override fun onClick(v: View?) {
		when (action) {
			// If the fragment has no device or there is no current site, the tap does nothing.
			0 -> fragment.device?.let { device ->
				LorvivikProtect.getCurrentSite()?.let { site ->

					// Check if the device privacy mode is currently enabled or not :
					if (!device.status.isOnline || !device.status.isPrivacyEnabled) {
						// Privacy is off or the device is offline here, yet the edit screen opens
						// only when the device is online with its shutter open; otherwise the tap
						// is ignored.
						if (device.status.isOnlineWithShutterOpen) {
							// Inside the install flow the fragment's isInstall flag is passed on,
							// the dashboard uses the two-argument overload, and any other host
							// activity gets no navigation.
							val installActivity = fragment.activity as? InstallCameraActivity
							if (installActivity != null) {
								installActivity.changeFragment(AbstractDeviceSettingsFragment.newInstance(DeviceSettingsLorvivikProtectCameraDetectionEditFragment::class.java, device, fragment.isInstall))
							} else {
								(fragment.activity as? DashboardActivity)?.changeFragment(AbstractDeviceSettingsFragment.newInstance(DeviceSettingsLorvivikProtectCameraDetectionEditFragment::class.java, device))
							}
						}
					} else {

						// Reached only when the device is online with privacy on; the dialog's
						// buttons are handled by DeviceSettingsDialogListener with this site and
						// device.
						DialogHelper.displayCustomDialog(fragment.activity, fragment.getString(R.string.motiondetection_zones_privacy), R.string.BV_001_privacy_activated, R.string.btn_open, R.string.btnCancel, 0, true, DeviceSettingsDialogListener(fragment, site, device), null, null)

					}
				}
			}

			1 -> {
				// Clamps at the lowest step: index 2 becomes 1, and index 0 stays 0.
				val decreaseIndex = (fragment.binding.sensitivity2.index - 1).coerceAtLeast(0)

				fragment.binding.sensitivity2.setIndex(decreaseIndex)
				// The slider is moved before the callback runs, so the callback sees the view
				// already at the new index.
				fragment.onSlideListener.invoke(decreaseIndex)
			}

			2 -> {
				// Clamps at the top step, so together with the decrease branch the index stays
				// within 0..2: index 1 becomes 2, and 2 stays 2.
				val increaseIndex = (fragment.binding.sensitivity2.index + 1).coerceAtMost(2)

				fragment.binding.sensitivity2.setIndex(increaseIndex)
				fragment.onSlideListener.invoke(increaseIndex)
			}

			3 -> {
				AnalyticsHub.getInstance().event(R.string.Btn_Device_Settings_MotionDetection_MoreInfo)
				val parentFragmentManager = fragment.parentFragmentManager
				// The dialog's flag is true only when the device is a LorvivikProtectAllInOne.
				DeviceSettingsCameraDetectionInfoDialog.newInstance(fragment.device is LorvivikProtectAllInOne).show(parentFragmentManager, "Buzz/ValidateFragment")
			}

			else -> {
				// The screen is popped before the done event is posted, so subscribers react after
				// the back stack has changed.
				fragment.parentFragmentManager.popBackStack()
				EventBus.getDefault().post(InstallEvent("button.done"))
			}
		}
	}

}
