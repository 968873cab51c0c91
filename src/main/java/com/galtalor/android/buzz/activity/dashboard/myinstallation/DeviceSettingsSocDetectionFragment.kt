/*
 * Runs the Soc's motion detection settings screen by linking a view model to a detection zones
 * view. initViewModel gets the view model by TAG and seeds it with the host activity type, current
 * site, device, user and the human detection feature flag. onViewCreated then subscribes through
 * compositeDisposable to the view model's error, preview-invalidation and thumbnail-refresh
 * events. Each preview invalidation runs fillFormFields. That method sets the zones view's mode
 * from the device status, fills its regions and passes the detection switches back to the view
 * model.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.callbacks.ProtectClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentDeviceSocDetectionBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import app.analytics.DispatchClickListener
import app.analytics.ViewClickHandler

/**
 * Display and update the Soc's detection configuration.
 */
class DeviceSettingsSocDetectionFragment : AbstractDeviceSettingsFragment() {
	companion object {
		const val TAG = "DeviceSettingsSocDetectionFragment"
	}

	internal var viewModel: DeviceSettingsSocDetectionFragmentViewModel? = null
	private var progressBar: ProgressBar? = null
	private var trashView: View? = null
	private lateinit var binding: FragmentDeviceSocDetectionBinding

	override fun getLayout() = R.layout.fragment_device_soc_detection

	override fun getTitle() = R.string.settings_motiondetection_firstTitle

	override var progress: ProgressBar?
		get() = progressBar
		set(value) {
			progressBar = value
		}

	override var trash: View?
		get() = trashView
		set(value) {
			trashView = value
		}

	/**
	 * Exactly one of the back and close buttons is shown: close inside InstallSocActivity, back
	 * everywhere else.
	 */
	override fun hasBackButton() = !hasCloseButton()
	override fun hasCloseButton() = activity is InstallSocActivity

	override fun initViewModel(): LorvivikViewModel? {
		// Keying by TAG makes this fragment's ViewModelStore return the same instance for as long
		// as the store lives.
		viewModel = ViewModelProvider(this).get(TAG, DeviceSettingsSocDetectionFragmentViewModel::class.java)
		viewModel?.init(
			activity is InstallSocActivity,
			LorvivikProtect.getCurrentSite(),
			device,
			LorvivikProtect.getData().user,
			LorvivikProtectFeature.HUMAN_DETECTION.isEnabled(LorvivikProtect.getCurrentSite())
		)
		return viewModel
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		super.onCreateView(inflater, container, savedInstanceState)

		binding = dataBinding as FragmentDeviceSocDetectionBinding

		return dataBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		progress = binding.progress

		binding.learnMore.setOnClickListener(DispatchClickListener(this))

		subscribe(viewModel?.apiErrorEvent, compositeDisposable, ::handleServerFailure)
		// The form is refilled only when user, device and site are all non-null; otherwise the
		// event is ignored.
		subscribe(viewModel?.invalidatePreviewScreenEvent, compositeDisposable) {
			viewModel?.currentUser?.let { user ->
				viewModel?.currentDevice?.let { device ->
					viewModel?.currentSite?.let { site ->
						fillFormFields(user, site, device)
					}
				}
			}
		}

		(viewModel?.currentDevice as? LorvivikProtectDeviceVideo)?.let { videoDevice ->
			loadThumbnail(videoDevice)
			// The cached snapshot is shown first. The refresh subscription is made before
			// requestSnapshot so that a refresh caused by that request can reach loadThumbnail.
			viewModel?.refreshThumbnailFromCacheEvent?.let { refreshEvent ->
				subscribe(refreshEvent, compositeDisposable) { device ->
					loadThumbnail(device)
				}
			}
			viewModel?.requestSnapshot(videoDevice)
		}

		// A device that is not a video device skips the thumbnail steps above but still gets the
		// sensibility click handler.
		viewModel?.currentDevice?.let { currentDevice ->
			binding.containerSensibility.setOnClickListener(ViewClickHandler(this, currentDevice))
		}
	}

	private fun loadThumbnail(device: LorvivikProtectDeviceVideo) {
		// If there is no valid snapshot file, the thumbnail falls back to a solid black drawable.
		device.getValidSnapshotFile()?.let {
			binding.detectionZonesContainer.setThumbnailDrawable(Drawable.createFromPath(it.absolutePath))
		} ?: run {
			binding.detectionZonesContainer.setThumbnailDrawable(
				ColorDrawable(ContextCompat.getColor(requireContext(), R.color.black))
			)
		}
	}

	override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
		binding.detectionZonesContainer.setDisplayMode(ProtectClickListener(this, currentSite, device))
		// The branches are checked in order: offline wins over any shutter state, and an online
		// device whose shutter is not open shows privacy mode.
		when {
			!device.status.isOnline -> {
				binding.detectionZonesContainer.setOfflineMode()
			}
			device.status.isOnlineWithShutterOpen -> {
				binding.detectionZonesContainer.setPreviewMode()
			}
			else -> {
				binding.detectionZonesContainer.setPrivacyMode()
			}
		}
		// Detection regions are drawn in whichever mode was chosen above.
		binding.detectionZonesContainer.fillCases(device.settings.global.detectionRegions)

		// Only the two global switches go to the view model; the regions stay in the zones view.
		viewModel?.fillFormFields(
			device.settings.global.isDetectionEnabled,
			device.settings.global.isHumanDetectEnabled
		)
	}

	override fun onResume() {
		super.onResume()
		// Logged on every resume, so each return to this screen counts again.
		AnalyticsHub.instance.event(R.string.Screen_Device_Settings_MotionDetection, device)
	}
}
