/*
 * Applies one detection-test UI state to the fragment's views, with step choosing the state. Steps
 * 0 to 2 swap the test image or badge and the status text for camera unavailable, privacy
 * activated and monitoring active. Any higher step plays the motion-detected feedback once,
 * guarded by the fragment's detectionTestPending flag.
 */
package app.devicesettings

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.res.ResourcesCompat
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocSensibility

class SocSensibilityUiTask(@JvmField val fragment: DeviceSettingsSocSensibility, @JvmField val step: Int) : Runnable {
	override fun run() {
		when (step) {
			0 -> {
				fragment.binding.imageTestDetect.setImageDrawable(ResourcesCompat.getDrawable(fragment.resources, R.drawable.illustration_test_cam_indisp, null))
				fragment.binding.detectionTest.setText(fragment.getActivity()?.getText(com.galtalor.android.mss.R.string.camera_unavailable))
			}

			1 -> {
				fragment.binding.imageTestPrivacy.setVisibility(View.VISIBLE)
				fragment.binding.detectionTest.setText(fragment.getActivity()?.getText(com.galtalor.android.mss.R.string.BV_001_privacy_activated))
			}

			2 -> {
				fragment.binding.imageTestDetect.setImageDrawable(ResourcesCompat.getDrawable(fragment.resources, R.drawable.illustration_test_monitoring_activated, null))
				fragment.binding.detectionTest.setText(fragment.getActivity()?.getText(com.galtalor.android.mss.R.string.DashboardMSC_state_title1))
			}

			// Motion detected: vibrate and show the result, only the first time
			else -> synchronized(fragment) {
				if (!fragment.detectionTestPending) {
					fragment.detectionTestPending = true
					// Waveform timings alternate off and on from an initial 0 ms delay: four 200
					// ms pulses with 400 ms gaps, 2000 ms in total, and -1 means no repeat.
					val pattern = longArrayOf(0L, 200L, 400L, 200L, 400L, 200L, 400L, 200L)
					(fragment.getContext()?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createWaveform(pattern, -1))
					// The text is hidden before the new string is set, so it appears only through
					// the fade-in animation.
					fragment.binding.detectionTest.setVisibility(View.INVISIBLE)
					fragment.binding.detectionTest.setText(fragment.getString(com.galtalor.android.mss.R.string.install_soc_motion_motion))
					fragment.binding.detectionTest.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), com.galtalor.android.mss.R.anim.very_long_fade_in))
					fragment.binding.detectionTest.setVisibility(View.VISIBLE)
					fragment.binding.detectionTestAvice.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), com.galtalor.android.mss.R.anim.very_long_fade_out))
					// Views that fade out are marked invisible right after the animation starts,
					// so they stay hidden when it ends.
					fragment.binding.detectionTestAvice.setVisibility(View.INVISIBLE)
					fragment.binding.imageTestDetect.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), com.galtalor.android.mss.R.anim.very_long_fade_out))
					fragment.binding.imageTestDetect.setVisibility(View.INVISIBLE)
					fragment.binding.imageTestDetected.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), com.galtalor.android.mss.R.anim.very_long_fade_in))
					fragment.binding.imageTestDetected.setVisibility(View.VISIBLE)
				}
			}
		}
	}
}
