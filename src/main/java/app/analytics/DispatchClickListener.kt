/*
 * Routes clicks from many screens through one View.OnClickListener class. Each public constructor
 * stores its target together with a fixed integer code, and onClick switches on that code, casts
 * the target back to the type that constructor took, and runs that screen's action. The actions
 * include advancing a step flow, finishing an activity, opening a help URL, logging an analytics
 * event before navigating, and sending device settings through the SDK API. The code-to-type
 * pairing lives only in the constructors and the when branches, so both must change together. If
 * they fall out of step, the cast fails with a ClassCastException at click time.
 */
package app.analytics

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccount
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountInstallerStep1Fragment
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep1Fragment
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStepFinishFragment
import com.galtalor.android.buzz.activity.dashboard.globaltesting.GlobalTestingFragment
import com.galtalor.android.buzz.activity.dashboard.globaltesting.GlobalTestingStartRetryTarget
import com.galtalor.android.buzz.activity.dashboard.globaltesting.GlobalTestingStopCallback
import com.galtalor.android.buzz.activity.dashboard.globaltesting.GlobalTestingSiteDevicesCallback
import com.galtalor.android.buzz.activity.dashboard.globaltesting.HkpTroubleshootingFragment
import com.galtalor.android.buzz.activity.dashboard.globaltesting.NeedActionAbstractFragment
import com.galtalor.android.buzz.activity.dashboard.globaltesting.TroubleshootingSubscriptionFragment
import com.galtalor.android.buzz.activity.dashboard.help.AdviceActivity
import com.galtalor.android.buzz.activity.dashboard.help.HelpActivity
import com.galtalor.android.buzz.activity.dashboard.home.AbstractHomeFragment
import com.galtalor.android.buzz.activity.dashboard.home.CameraOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.home.NoDeviceFragment
import com.galtalor.android.buzz.activity.dashboard.home.NoSiteFragment
import com.galtalor.android.buzz.activity.dashboard.home.VideoOnlyGuestKidFragment
import com.galtalor.android.buzz.activity.dashboard.home.VideoOnlyOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractMyInstallationFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsOutdoorSirenFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSirenFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocDetectionFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocDetectionInfoDialog
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocSensibility
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsLorvivikProtectCameraDetectionEditFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.ValidateCallback
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MyInstallationFragmentViewModel
import com.galtalor.android.buzz.activity.dashboard.myinstallation.SurvSiteFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad.DeviceSettingsKeypadFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.ErrorSmokeDetectorActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.TestModeSmokeDetectorActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.axa.AxaContactActivity
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.databinding.FragmentDeviceGaltalorCameraDetectionEditLayoutBinding
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

// Shared click listener; [kind] selects which target type and action applies.
class DispatchClickListener
/**
 * Being private, this constructor cannot be called from outside, so a kind can only be paired with
 * a target through the typed constructors below, which use codes 3 to 29.
 */
private constructor(val kind: Int, val target: Any) : View.OnClickListener {

    // The static type of the argument at the call site picks the overload. An object whose class
    // fits several parameter types gets the most specific one, or a compile-time ambiguity error.
    constructor(target: ControlAccountInstallerStep1Fragment) : this(3, target) {}
    constructor(target: ControlAccountStep1Fragment) : this(4, target) {}
    constructor(target: ControlAccountStepFinishFragment) : this(5, target) {}
    // Codes 6 to 8 take holder types. Their fragment property carries the screen that does the
    // work, so onClick reaches through it rather than casting to a fragment.
    constructor(target: GlobalTestingStartRetryTarget) : this(6, target) {}
    constructor(target: GlobalTestingStopCallback) : this(7, target) {}
    constructor(target: GlobalTestingSiteDevicesCallback) : this(8, target) {}
    constructor(target: HkpTroubleshootingFragment) : this(9, target) {}
    constructor(target: NeedActionAbstractFragment) : this(10, target) {}
    constructor(target: TroubleshootingSubscriptionFragment) : this(11, target) {}
    constructor(target: AdviceActivity) : this(12, target) {}
    constructor(target: HelpActivity) : this(13, target) {}
    constructor(target: CameraOwnerFragment) : this(14, target) {}
    constructor(target: NoDeviceFragment) : this(15, target) {}
    constructor(target: NoSiteFragment) : this(16, target) {}
    constructor(target: VideoOnlyGuestKidFragment) : this(17, target) {}
    constructor(target: VideoOnlyOwnerFragment) : this(18, target) {}
    constructor(target: AbstractMyInstallationFragment) : this(19, target) {}
    constructor(target: DeviceSettingsOutdoorSirenFragment) : this(20, target) {}
    constructor(target: DeviceSettingsSirenFragment) : this(21, target) {}
    constructor(target: DeviceSettingsSocDetectionFragment) : this(22, target) {}
    constructor(target: DeviceSettingsSocSensibility) : this(23, target) {}
    // Code 24 feeds the branch that pushes the edited detection zones of a video device to the
    // server.
    constructor(target: DeviceSettingsLorvivikProtectCameraDetectionEditFragment) : this(
        24, target
    ) {
    }

    constructor(target: SurvSiteFragment) : this(25, target) {}
    constructor(target: DeviceSettingsKeypadFragment) : this(26, target) {}
    constructor(target: ErrorSmokeDetectorActivity) : this(27, target) {}
    constructor(target: TestModeSmokeDetectorActivity) : this(28, target) {}
    // No branch names code 29, so its clicks reach the else branch of onClick.
    constructor(target: AxaContactActivity) : this(29, target) {}

    // The clicked view is ignored, and every branch acts only on target. Any kind not listed, code
    // 29 included, is cast to AxaContactActivity in the else branch.
    override fun onClick(view: View) {
        when (kind) {
            3 -> {
                // For codes 3 and 5 the as? cast makes the click do nothing when the fragment has
                // no activity or its activity is not a ControlAccount.
                val fragment: Fragment = target as ControlAccountInstallerStep1Fragment
                (fragment.activity as? ControlAccount)?.nextStep()
            }
            4 -> {
                val fragment = target as ControlAccountStep1Fragment
                // The event is logged with fragment.type before the step advances. It is still
                // logged when the activity check below skips nextStep.
                AnalyticsHub.getInstance().eventWithTypeControlAccount(
                    com.galtalor.android.mss.R.string.Screen_MyAccount_Delete, fragment.type
                )
                (fragment.activity as? ControlAccount)?.nextStep()
            }
            5 -> {
                val fragment: Fragment = target as ControlAccountStepFinishFragment
                (fragment.activity as? ControlAccount)?.nextStep()
            }
            // Codes 6 and 8 call handleAction on the held fragment. Code 7 instead hands its
            // fragment to a GlobalTestingFragment function.
            6 -> {
                (target as GlobalTestingStartRetryTarget).fragment.handleAction()
            }
            7 -> GlobalTestingFragment.handleSecondaryAction((target as GlobalTestingStopCallback).fragment)
            8 -> {
                (target as GlobalTestingSiteDevicesCallback).fragment.handleAction()
            }
            9 -> {
                val fragment: Fragment = target as HkpTroubleshootingFragment
                // This acts like a back press on the hosting activity, and does nothing if the
                // fragment is detached.
                fragment.activity?.onBackPressed()
            }
            10 -> {
                val fragment = target as NeedActionAbstractFragment
                // getHelpUriRes supplies the string resource for the help page, and that string is
                // parsed as the URI of an ACTION_VIEW intent. If no installed app can handle the
                // URI, startActivity throws ActivityNotFoundException.
                fragment.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(fragment.getString(fragment.getHelpUriRes()))
                    )
                )
            }
            11 -> {
                (target as TroubleshootingSubscriptionFragment).help()
            }
            12 -> {
                (target as AdviceActivity).finish()
            }
            13 -> {
                (target as HelpActivity).finish()
            }
            14 -> {
                // Codes 14, 17 and 18 behave the same. Each reaches the dashboard through the
                // AbstractHomeFragment base type and switches it to global testing.
                val fragment: AbstractHomeFragment = target as CameraOwnerFragment
                fragment.dashboard.changeFragmentGlobalTesting()
            }
            15 -> (target as NoDeviceFragment).add()
            16 -> (target as NoSiteFragment).add()
            17 -> {
                val fragment: AbstractHomeFragment = target as VideoOnlyGuestKidFragment
                fragment.dashboard.changeFragmentGlobalTesting()
            }
            18 -> {
                val fragment: AbstractHomeFragment = target as VideoOnlyOwnerFragment
                fragment.dashboard.changeFragmentGlobalTesting()
            }
            19 -> {
                val fragment = target as AbstractMyInstallationFragment
                AnalyticsHub.getInstance().event(com.galtalor.android.mss.R.string.Btn_MyDevices_Add)
                // The branding check chooses the add-device path. When the branding check is true
                // and viewModel is null, the click only logs the event. Otherwise the product
                // choice activity is launched with the fragment's activity as context.
                if (ApplicationConfig.isIloBranding()) {
                    fragment.viewModel?.onFabClick()
                } else {
                    fragment.startActivity(
                        Intent(fragment.activity, ProductInstallationChoiceActivity::class.java)
                    )
                }
            }
            20 -> (target as DeviceSettingsOutdoorSirenFragment).testSiren()
            21 -> (target as DeviceSettingsSirenFragment).testSiren()
            22 -> {
                val fragment = target as DeviceSettingsSocDetectionFragment
                AnalyticsHub.getInstance()
                    .event(com.galtalor.android.mss.R.string.Btn_Device_Settings_MotionDetection_MoreInfo)
                // A new info dialog is built on each click and shown on the parent fragment
                // manager under the fragment's TAG, after the analytics event.
                DeviceSettingsSocDetectionInfoDialog()
                    .show(fragment.parentFragmentManager, DeviceSettingsSocDetectionFragment.TAG)
            }
            23 -> {
                val fragment = target as DeviceSettingsSocSensibility
                // Like code 10, but the help URL comes from one fixed resource rather than a
                // per-fragment choice.
                fragment.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(fragment.getString(com.galtalor.android.mss.R.string.settings_motiondetection_info_help_center_url_soc))
                    )
                )
            }
            24 -> {
                val fragment = target as DeviceSettingsLorvivikProtectCameraDetectionEditFragment
                val device: LorvivikProtectDevice? = fragment.device
                // Only a video device gets past this cast. A null or non-video device leaves json
                // null and nothing is sent.
                val json: LorvivikProtectDeviceJson? = device as? LorvivikProtectDeviceVideo
                if (json != null) {
                    // Without a current site there is no siteId to address, so the click does
                    // nothing.
                    val currentSite: LorvivikProtectSite? = LorvivikProtect.getCurrentSite()
                    if (currentSite != null) {
                        val user: ApiRequestsUserGaltalor = LorvivikProtect.getApi().user
                        val siteId = currentSite.siteId
                        val deviceId = json.deviceId
                        // Detection regions are the only thing set on this fresh settings object,
                        // so they are the only setting this request carries.
                        val settings = UpdaterDeviceSettings()
                        val binding: FragmentDeviceGaltalorCameraDetectionEditLayoutBinding =
                            fragment.binding
                        // The regions are read from the zone views at click time, so the request
                        // sends whatever the user has drawn so far. ValidateCallback bound to the
                        // fragment receives the outcome.
                        user.deviceChangeSettings(
                            siteId, deviceId,
                            settings.setDetectionRegions(binding.detectionZonesContainer.toRegions())
                        ).subscribe(ValidateCallback(fragment))
                    }
                }
            }
            // Codes 25 and 26 hand removal to the fragment's own method, so any confirmation or
            // follow-up happens there.
            25 -> (target as SurvSiteFragment).trash()
            26 -> (target as DeviceSettingsKeypadFragment).deleteDevice()
            // Codes 12, 13, 27, 28 and the else branch only finish their activity and close the
            // screen.
            27 -> {
                (target as ErrorSmokeDetectorActivity).finish()
            }
            28 -> {
                (target as TestModeSmokeDetectorActivity).finish()
            }
            else -> {
                (target as AxaContactActivity).finish()
            }
        }
    }
}
