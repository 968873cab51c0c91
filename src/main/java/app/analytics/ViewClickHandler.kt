/*
 * Dispatches click actions for many unrelated screens from one View.OnClickListener. Each
 * constructor stores a fixed kind number with two values, and onClick switches on that number,
 * casts the values back to the constructor's types and runs that screen's action. The actions
 * start activities, swap fragments, log analytics events, post InstallEvent objects on the default
 * EventBus, or subscribe to LorvivikProtect API calls whose results go to callback objects. The
 * three fields are set once per instance and read on every click, so a reused listener always acts
 * on the same objects.
 */
package app.analytics

import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.click.DialogActionListener
import app.common.callbacks.SharedCallbacks
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.globaltesting.TroubleshootingFragmentCallback
import com.galtalor.android.buzz.activity.dashboard.home.AbstractSecurityFragment
import com.galtalor.android.buzz.activity.dashboard.home.CameraOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.home.PrivacyChangeCallback
import com.galtalor.android.buzz.activity.dashboard.home.DashboardOfflineActivity
import com.galtalor.android.buzz.activity.dashboard.home.SecurityOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.home.VideoOnlyGuestKidFragment
import com.galtalor.android.buzz.activity.dashboard.home.VideoOnlyOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs.LegalDocViewerActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocDetectionFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocSensibility
import com.galtalor.android.buzz.activity.dashboard.settings.calendar.AddCalendarEntrySettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.calendar.AddHkpCalendarEntrySettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.calendar.CalendarSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.users.UsersListFragment
import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocState
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.soc.pages.Page110_Preview
import com.galtalor.android.buzz.activity.installation.soc.pages.Page240_Reset
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.mss.R
import com.lorvivik.protect.sdk.CameraManagerFragmentBaseCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.ToolbarFragment
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import java.util.HashMap
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * One listener class serves many screens. The constructor that was called sets `kind`, and onClick
 * casts `target` and `argument` back to that constructor's parameter types, so each kind must stay
 * paired with its constructor. Kinds 1 to 13 have their own branches; kind 14 is handled by the
 * else branch.
 */
class ViewClickHandler : View.OnClickListener {

    /**
     * Selects the onClick branch. Every constructor writes a different value from 1 to 14. The
     * values do not follow the order in which the constructors are declared, so check the when
     * branches rather than the declaration order.
     */
    @JvmField
    val kind: Int
    /**
     * Holds the first constructor parameter, which is also the object that receives the action in
     * most branches. For kind 10 it is a nullable site, and for kind 13 it is an install state
     * rather than a screen.
     */
    @JvmField
    val target: Any?
    @JvmField
    val argument: Any?

    constructor(fragment: ToolbarFragment, videoMode: String) {
        // No when branch matches 14, so this constructor is served by the else branch at the end
        // of onClick.
        this.kind = 14
        this.target = fragment
        this.argument = videoMode
    }

    constructor(activity: LorvivikAbstractActivity, messageToShare: String) {
        this.kind = 1
        this.target = activity
        this.argument = messageToShare
    }

    constructor(callback: TroubleshootingFragmentCallback, text: String) {
        this.kind = 2
        this.target = callback
        this.argument = text
    }

    /**
     * The ObjectRef is kept rather than its contents, so onClick reads the element as it stands
     * when the click happens, not as it was when the listener was built.
     */
    constructor(fragment: AbstractSecurityFragment, date: Ref.ObjectRef<String>) {
        this.kind = 3
        this.target = fragment
        this.argument = date
    }

    /**
     * The site is captured here, so the privacy toggle in onClick uses this object's flag rather
     * than a fresh lookup.
     */
    constructor(fragment: CameraOwnerFragment, currentSite: LorvivikProtectSite) {
        this.kind = 4
        this.target = fragment
        this.argument = currentSite
    }

    constructor(fragment: SecurityOwnerFragment, currentSite: LorvivikProtectSite) {
        this.kind = 5
        this.target = fragment
        this.argument = currentSite
    }

    constructor(fragment: VideoOnlyGuestKidFragment, type: String) {
        this.kind = 6
        this.target = fragment
        this.argument = type
    }

    constructor(fragment: VideoOnlyOwnerFragment, type: String) {
        this.kind = 7
        this.target = fragment
        this.argument = type
    }

    constructor(activity: LegalDocViewerActivity, url: String) {
        this.kind = 8
        this.target = activity
        this.argument = url
    }

    constructor(fragment: DeviceSettingsSocDetectionFragment, device: LorvivikProtectDevice) {
        this.kind = 9
        this.target = fragment
        this.argument = device
    }

    /**
     * The activity argument is used only as the Context of the Intent built in onClick.
     */
    constructor(fragment: UsersListFragment, activity: LorvivikAbstractActivity) {
        this.kind = 11
        this.target = fragment
        this.argument = activity
    }

    constructor(newState: InstallSocState, page: Page240_Reset) {
        this.kind = 13
        this.target = newState
        this.argument = page
    }

    /**
     * This constructor takes kind 12 even though it is declared after the kind 13 constructor.
     */
    constructor(page: Page110_Preview, soc: LorvivikProtectSoc) {
        this.kind = 12
        this.target = page
        this.argument = soc
    }

    /**
     * The order here is reversed from the other constructors: the possibly null site goes in
     * target and the fragment goes in argument.
     */
    constructor(site: LorvivikProtectSite?, fragment: CalendarSettingsFragment) {
        this.kind = 10
        this.target = site
        this.argument = fragment
    }

    /**
     * Every branch first casts target and argument back to the types its constructor stored.
     * Pairing a kind with values from another constructor would throw ClassCastException at click
     * time, not at construction.
     */
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val activity = target as LorvivikAbstractActivity
                val messageToShare = argument as String
                activity.share(messageToShare)
            }
            2 -> {
                val callback = target as TroubleshootingFragmentCallback
                // Sends the stored text to the callback's fragment as the battery-changed value.
                callback.fragment.sendBatteryChanged(argument as String)
            }
            3 -> {
                val fragment = target as AbstractSecurityFragment
                val date = argument as Ref.ObjectRef<String>
                val intent = Intent(fragment.getDashboard(), DashboardOfflineActivity::class.java)
                // The date extra carries the reference's element as read at this moment.
                intent.putExtra("date", date.element)
                fragment.startActivity(intent)
            }
            4 -> {
                val fragment = target as CameraOwnerFragment
                val currentSite = argument as LorvivikProtectSite
                // The exact comparison with 1f acts as an enabled check. A view dimmed to, say,
                // 0.5 ignores the click entirely, with no analytics event and no API call.
                if (view.alpha == 1f) {
                    AnalyticsHub.getInstance().event(R.string.Btn_Dashboard_Camera_Shutter)
                    // Requests the opposite of the site's current privacy flag: a site with
                    // privacy active asks for false. The result is handled by
                    // PrivacyChangeCallback.
                    LorvivikProtect.getApi().user.siteUpdatePrivacy(currentSite.siteId, !currentSite.isPrivacyActive)
                        .subscribe(PrivacyChangeCallback(fragment))
                }
            }
            5 -> {
                val fragment = target as SecurityOwnerFragment
                val currentSite = argument as LorvivikProtectSite
                // backupSms picks both texts together: when it is true, the dialog shows the
                // back-up central title and description, and otherwise the offline central ones.
                // The OK and more-info button labels are the same in both cases.
                DialogHelper.displayCustomDialogWithTitle(
                    fragment.activity,
                    if (currentSite.services.backupSms) R.string.hkp_dashboard_back_up_central_title_description else R.string.hkp_dashboard_offline_central_title_description,
                    if (currentSite.services.backupSms) R.string.hkp_dashboard_back_up_central_title else R.string.hkp_dashboard_offline_central_title,
                    android.R.string.ok,
                    R.string.hkp_more_info, false,
                    null,
                    DialogActionListener(fragment),
                    null
                )
            }
            6 -> {
                val fragment = target as VideoOnlyGuestKidFragment
                // Kinds 6 and 7 do the same thing on different fragment types, passing the stored
                // type string to startAlarm.
                fragment.startAlarm(argument as String)
            }
            7 -> {
                val fragment = target as VideoOnlyOwnerFragment
                fragment.startAlarm(argument as String)
            }
            8 -> {
                val activity = target as LegalDocViewerActivity
                val url = argument as String
                // Passes the stored URL to shareWithChooser on the viewer activity.
                activity.shareWithChooser(url)
            }
            9 -> {
                val fragment = target as DeviceSettingsSocDetectionFragment
                val device = argument as LorvivikProtectDevice
                // Does nothing when lorvivikActivity is null. The last argument is true whenever the
                // hosting activity is not a DashboardActivity.
                fragment.lorvivikActivity?.changeFragment(
                    AbstractDeviceSettingsFragment.newInstance(
                        DeviceSettingsSocSensibility::class.java,
                        device,
                        fragment.activity !is DashboardActivity
                    )
                )
            }
            10 -> {
                val site = target as LorvivikProtectSite?
                val fragment = argument as CalendarSettingsFragment
                // The event is logged before the branch, so it is recorded on both paths, even
                // when lorvivikActivity is null and no fragment change follows.
                AnalyticsHub.getInstance().event(R.string.Btn_Calendar_Add)
                // A null site makes this comparison false, so a missing site opens the plain
                // calendar entry screen rather than the HKP one.
                if (site?.isHkp == true) {
                    fragment.lorvivikActivity?.changeFragment(AddHkpCalendarEntrySettingsFragment())
                } else {
                    fragment.lorvivikActivity?.changeFragment(AddCalendarEntrySettingsFragment.createForScenario(null))
                }
            }
            11 -> {
                val fragment = target as UsersListFragment
                // startActivity is called on the fragment, while the Intent's Context comes from
                // the activity stored at construction.
                fragment.startActivity(Intent(argument as LorvivikAbstractActivity, AddUserActivity::class.java))
            }
            12 -> {
                val page = target as Page110_Preview
                val soc = argument as LorvivikProtectSoc
                // The snapshot result is ignored apart from errors, which go to the shared error
                // logger. The disposable is handed to the page's composite so the page can dispose
                // of it with its other subscriptions.
                val disposable = LorvivikProtect.getApi().video.requestSnapshot(soc)
                    .subscribe(SharedCallbacks.errorLogger)
                page.compositeDisposable.add(disposable)
                // The camera is released and the next-step event posted right after the request is
                // sent, without waiting for the snapshot to arrive.
                page.releaseCamera()
                EventBus.getDefault().post(InstallEvent("button.next"))
            }
            13 -> {
                val newState = target as InstallSocState
                val page = argument as Page240_Reset
                // The mode is read from the state object at click time. Wi-Fi change mode posts
                // the permission-check event with the page's install data, and any other mode
                // posts a plain next-step event.
                if (newState.wifiChangeMode) {
                    EventBus.getDefault().post(InstallEvent("button.check.permissions", page.install))
                } else {
                    EventBus.getDefault().post(InstallEvent("button.next"))
                }
            }
            else -> {
                val fragment = target as ToolbarFragment
                val videoMode = argument as String
                val analyticsInstance = AnalyticsProvider.analyticsInstance
                // The view id picks the analytics event. An unknown id logs nothing, and a null
                // analytics instance also skips logging, but in both cases the mode change below
                // still runs.
                if (view.id == com.lorvivik.protect.sdk.R.id.bubble_sd) {
                    analyticsInstance?.event(com.lorvivik.protect.sdk.R.string.Btn_CameraPlayer_VideoQualitySD)
                } else if (view.id == com.lorvivik.protect.sdk.R.id.bubble_hd) {
                    analyticsInstance?.event(com.lorvivik.protect.sdk.R.string.Btn_CameraPlayer_VideoQualityHD)
                } else if (view.id == com.lorvivik.protect.sdk.R.id.bubble_fhd) {
                    analyticsInstance?.event(com.lorvivik.protect.sdk.R.string.Btn_CameraPlayer_VideoQualityFullHD)
                }
                if (fragment.manager != null) {
                    fragment.manager?.let { manager ->
                        if (manager.playerConfiguration != null && !manager.viewModel.state.isVideoModeUpdateTask) {
                            // Choosing the mode the device already has sends no request, but the
                            // popup is still dismissed below.
                            if (!manager.playerConfiguration.cameraDevice.videoMode.equals(videoMode)) {
                                // The flag is set before the request is sent, so a second tap
                                // arriving before the request finishes fails the check above.
                                manager.viewModel.state.setVideoModeUpdateTask(true)
                                val cam = manager.playerConfiguration.cameraDevice
                                // Cameras take an HD flag, other devices take the video mode itself
                                val settings = HashMap<String, Any>()
                                if (cam is LorvivikProtectCamera) {
                                    // Cameras get a boolean: the string "HD" gives true, and every
                                    // other mode string gives false.
                                    settings["hdvideo_enabled"] = TextUtils.equals(videoMode, "HD")
                                } else {
                                    // Devices that are not cameras get the mode string unchanged
                                    // under a different key.
                                    settings["video_mode"] = videoMode
                                }
                                // The settings map goes to the device identified by the camera's
                                // site and device ids, and the outcome is handled by
                                // CameraManagerFragmentBaseCallback for this manager.
                                LorvivikProtect.getApi().user.changeDeviceSettingAndWait(cam.siteId, cam.deviceId, settings)
                                    .subscribe(CameraManagerFragmentBaseCallback(manager))
                            }
                        }
                    }
                    // Runs whenever a manager exists, whether or not a request was sent. With no
                    // manager, the popup stays open and nothing else happens.
                    fragment.bubblePopup.dismiss()
                }
            }
        }
    }
}
