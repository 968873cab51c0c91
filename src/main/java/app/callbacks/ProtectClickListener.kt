/*
 * Routes a view click to one of three actions, chosen by the constructor used: toggling a camera's
 * light from a camera list row, opening detection settings for a device, or starting an alarm on a
 * pie widget. Each constructor stores a kind code and three untyped slots. onClick switches on
 * that code and casts the slots back to the types that constructor stored. The code and the slot
 * types must therefore change together, or the casts in onClick throw ClassCastException.
 */
package app.callbacks

import android.view.View
import app.devicesettings.DeviceSettingsDialogListener
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.home.CameraListRecyclerView.CameraAdapter
import com.galtalor.android.buzz.activity.dashboard.home.CameraListRecyclerView.ItemViewHolder
import com.galtalor.android.buzz.activity.dashboard.home.SetupCameraRecyclerViewCallback
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocDetectionFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsLorvivikProtectCameraDetectionEditFragment
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.widget.ProtectPieWidget
import com.galtalor.android.mss.R
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

// Click listener shared by several screens; the constructor used selects the behaviour.
class ProtectClickListener : View.OnClickListener {

    /**
     * Only the constructors set this, to 0, 1 or 2. Any value other than 0 or 1 falls through to
     * the pie widget branch.
     */
    private val kind: Int
    /**
     * Holds the object that acts on the click: the adapter, the fragment or the pie widget. holder
     * and extra carry the context that kind needs.
     */
    private val target: Any?
    private val holder: Any?
    private val extra: Any?

    constructor(cameraAdapter: CameraAdapter, itemViewHolder: ItemViewHolder, video: LorvivikProtectDeviceVideo) {
        this.kind = 0
        this.target = cameraAdapter
        this.holder = itemViewHolder
        this.extra = video
    }

    constructor(frag: DeviceSettingsSocDetectionFragment, site: LorvivikProtectSite, device: LorvivikProtectDevice) {
        this.kind = 1
        this.target = frag
        this.holder = site
        this.extra = device
    }

    constructor(pie: ProtectPieWidget, site: LorvivikProtectSite, type: String) {
        this.kind = 2
        this.target = pie
        this.holder = site
        this.extra = type
    }

    /**
     * Runs the branch for kind. The casts match the constructor that set kind, so each branch can
     * read its slots directly.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = target as CameraAdapter
                val vh = holder as ItemViewHolder
                val video = extra as LorvivikProtectDeviceVideo
                // Shows the progress indicator and hides the toggle before any request is sent. No
                // line in this branch undoes that swap.
                vh.progressToggleLight.visibility = View.VISIBLE
                vh.containerToggleLight.visibility = View.INVISIBLE
                // The adapter callback must be a CameraItemListener, or this cast throws.
                val frag = (adapter.callback as CameraItemListener).fragment
                AnalyticsHub.getInstance().event(R.string.Btn_Dashboard_Camera_Light)
                // When there is no current site, no request is sent and the progress indicator set
                // above stays visible.
                val currentSite = LorvivikProtect.getCurrentSite()
                if (currentSite != null) {
                    // Requests the inverse of the light's present state: a video whose
                    // lightingState is true sends false. The result is handled by a
                    // SetupCameraRecyclerViewCallback built from the fragment and site.
                    LorvivikProtect.getApi().video
                        .toggleLight(!video.status.lightingState, currentSite.getSiteId(), video.deviceId)
                        .subscribe(SetupCameraRecyclerViewCallback(frag, currentSite))
                }
            }
            1 -> {
                val frag = target as DeviceSettingsSocDetectionFragment
                val site = holder as LorvivikProtectSite
                val device = extra as LorvivikProtectDevice
                // Privacy is checked first, so an online device with privacy enabled shows the
                // dialog even if its shutter is open. A device that matches neither check does
                // nothing on click.
                if (device.status.isOnline && device.status.isPrivacyEnabled) {
                    val warningMessage = frag.getString(R.string.motiondetection_zones_privacy)
                    // The dialog's buttons are handled by a DeviceSettingsDialogListener built
                    // from the same fragment, site and device.
                    DialogHelper.displayCustomDialog(
                        frag.activity,
                        warningMessage,
                        R.string.BV_001_privacy_activated,
                        R.string.btn_open,
                        R.string.btnCancel,
                        0,
                        true,
                        DeviceSettingsDialogListener(frag, site, device),
                        null,
                        null
                    )
                } else if (device.status.isOnlineWithShutterOpen) {
                    // The installation activity path also passes frag.isInstall to newInstance.
                    // The dashboard path does not.
                    val soc = if (frag.activity is InstallSocActivity) frag.activity as InstallSocActivity else null
                    if (soc != null) {
                        soc.changeFragment(
                            AbstractDeviceSettingsFragment.newInstance(
                                DeviceSettingsLorvivikProtectCameraDetectionEditFragment::class.java,
                                device,
                                frag.isInstall
                            )
                        )
                    } else {
                        // When the host activity is neither of the two types, the safe call skips
                        // navigation and the click has no effect.
                        val afsa = if (frag.activity is DashboardActivity) frag.activity as DashboardActivity else null
                        afsa?.changeFragment(
                            AbstractDeviceSettingsFragment.newInstance(
                                DeviceSettingsLorvivikProtectCameraDetectionEditFragment::class.java,
                                device
                            )
                        )
                    }
                }
            }
            else -> {
                // Reached only through the pie widget constructor. It starts the alarm for the
                // stored site with the stored status string.
                val pie = target as ProtectPieWidget
                val site = holder as LorvivikProtectSite
                val alarmStatus = extra as String
                pie.startAlarm(site, alarmStatus)
            }
        }
    }
}
