/*
 * Maps each supported screen type to a fixed action code and, when a dialog button is clicked,
 * runs that screen's confirm handler. The primary constructor is private, so the only way in is
 * through the typed secondary constructors. Each one pairs its target with its own code, so
 * onClick can cast target back by action. Most actions delegate to a view model or a fragment
 * method. A few build settings or store intents, chain a site deletion through the SDK, or reset
 * the default night mode.
 */
package app.click

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri.fromParts
import android.os.Build
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.appcompat.app.AppCompatDelegate
import com.galtalor.android.buzz.StoreAppHelper
import com.galtalor.android.buzz.activity.GaltalorFormValidateFragment
import com.galtalor.android.buzz.activity.dashboard.globaltesting.TroubleshootingFragment
import com.galtalor.android.buzz.activity.dashboard.home.SecurityOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsDataModelFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MySiteFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MySiteDeleteCallback
import com.galtalor.android.buzz.activity.dashboard.myinstallation.SurvSiteFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus.DeviceSettingsLink2PlusFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.DeviceSettingsSmokeDetectorFragment
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragment
import com.galtalor.android.buzz.activity.dashboard.servicesv2.migration.MigrationActivity
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.AbstractGeofencingSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsFinalizeFragment
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsHomeFragment
import com.galtalor.android.buzz.activity.dashboard.sites.AbstractSitesFragment
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page040_CodeKeypad
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.firealarm.AbstractFireAlarmOptionsFragment
import com.galtalor.android.mss.R
import com.lorvivik.protect.sdk.LorvivikProtect
import app.callbacks.ProtectRxFunction

/**
 * Dialog click listener that runs the action selected by the constructor on its target.
 */
class DialogActionListener private constructor(val action: Int, val target: Any?) :
    DialogInterface.OnClickListener {

    /**
     * Each secondary constructor fixes one code from 0 to 19. Overload resolution picks the most
     * specific parameter type, so the code depends on the static type of the argument at the call
     * site.
     */
    constructor(target: GaltalorFormValidateFragment) : this(0, target)

    constructor(target: TroubleshootingFragment) : this(1, target)

    constructor(target: SecurityOwnerFragment) : this(2, target)

    constructor(target: AbstractDeviceSettingsDataModelFragment<*>) : this(3, target)

    constructor(target: DeviceSettingsSocFragment) : this(4, target)

    constructor(target: MySiteFragment) : this(5, target)

    constructor(target: SurvSiteFragment) : this(6, target)

    constructor(target: DeviceSettingsLink2PlusFragment) : this(7, target)

    constructor(target: DeviceSettingsSmokeDetectorFragment) : this(8, target)

    constructor(target: ServicesActivity) : this(9, target)

    constructor(target: ServiceDetailFragment) : this(10, target)

    constructor(target: MigrationActivity) : this(11, target)

    constructor(target: AbstractGeofencingSettingsFragment) : this(12, target)

    constructor(target: ScenariosSettingsFinalizeFragment) : this(13, target)

    constructor(target: AbstractSitesFragment) : this(14, target)

    constructor(target: InstallPage<*>) : this(15, target)

    constructor(target: Page040_CodeKeypad) : this(16, target)

    constructor(target: InstallSocV2Activity) : this(17, target)

    constructor(target: AbstractFireAlarmOptionsFragment) : this(18, target)

    /**
     * This is the only constructor with a nullable parameter, so passing null selects action 19.
     * In that case onClick builds the settings intent but starts nothing.
     */
    constructor(target: Activity?) : this(19, target)

    /**
     * Only actions 1 and 8 pass the which index on. The dialog is used by actions 1, 8, 10 and 17,
     * and every other action ignores both arguments.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Code 19 has no branch of its own and lands in else, as would any value outside 0 to 18,
        // which the private constructor rules out.
        when (action) {
            0 -> (target as GaltalorFormValidateFragment).onToolbarClear()
            1 -> (target as TroubleshootingFragment).onBackPressedConfirmed(dialog, which)
            2 -> (target as SecurityOwnerFragment).dashboard?.menuServices()
            3 -> (target as AbstractDeviceSettingsDataModelFragment<*>).deleteDevice()
            4 -> (target as DeviceSettingsSocFragment).deviceSettingsViewModel?.handlePowerAction(true)
            5 -> {
                val myInstallationFragment = target as MySiteFragment
                // With no current site nothing is deleted. Otherwise the deletion is chained
                // through currentSiteMapper and the result goes to a MySiteDeleteCallback wrapping the
                // fragment.
                LorvivikProtect.getCurrentSite()?.let {
                    LorvivikProtect.getApi()
                        .user.deleteSite(it.siteId)
                        .flatMap(ProtectRxFunction.currentSiteMapper)
                        .subscribe(MySiteDeleteCallback(myInstallationFragment))
                }
            }
            6 -> (target as SurvSiteFragment).viewModel?.deleteUserSite()
            7 -> (target as DeviceSettingsLink2PlusFragment).deviceSettingsViewModel?.handlePowerAction(true)
            8 -> (target as DeviceSettingsSmokeDetectorFragment).onDeleteConfirmed(dialog!!, which)
            9 -> (target as ServicesActivity).viewModel?.unsubscribedAllOldServices()
            10 -> {
                // The dialog is dismissed before the cart change, and a null viewModel leaves the
                // cart untouched.
                val fragment = target as ServiceDetailFragment
                dialog?.dismiss()
                fragment.viewModel?.removeFromCart()
            }
            11 -> (target as MigrationActivity).migrationViewModel?.unsubscribedAllOldServices()
            12 -> {
                val fragment = target as AbstractGeofencingSettingsFragment
                // The URI has scheme package and the fragment's package name as its body, aimed at
                // the app-details screen with NEW_TASK added. When the fragment has no activity,
                // the intent is still built but nothing is started.
                val intent = Intent(
                    ACTION_APPLICATION_DETAILS_SETTINGS, fromParts("package", fragment.activity?.packageName, null)
                ).addFlags(FLAG_ACTIVITY_NEW_TASK)
                fragment.activity?.startActivity(intent)
            }
            13 -> {
                val fragment = target as ScenariosSettingsFinalizeFragment
                // Navigation happens only when lorvivikActivity is set. The success flag is true
                // only if the IS_FIRST_CONFIGURATION argument is true and the view model reports
                // hasLeastOneSuccess. For example, a first configuration with no success, missing
                // arguments or a null view model all yield false.
                fragment.lorvivikActivity?.let {
                    it.changeFragmentFromLeft(
                        ScenariosSettingsHomeFragment.newInstance(
                            isSuccessConfiguration = fragment.arguments?.getBoolean("IS_FIRST_CONFIGURATION") == true && fragment.viewModel?.hasLeastOneSuccess == true
                        )
                    )
                }
            }
            // The store intent is built from ApplicationConfig.iloAppId and started through the
            // fragment itself.
            14 -> (target as AbstractSitesFragment).startActivity(StoreAppHelper.getStoreIntent(ApplicationConfig.iloAppId))
            15 -> (target as InstallPage<*>).install?.exitConfirmation()
            16 -> {
                val fragment = target as Page040_CodeKeypad
                fragment.changeCodeKeypad(fragment.binding.smallHeaderKeypad.passcode)
            }
            17 -> {
                val activity = target as InstallSocV2Activity
                // The dialog is dismissed before the activity exits, and this branch requires a
                // non-null dialog.
                dialog!!.dismiss()
                activity.exitWithoutConfirmation()
                // SP branding on API 28 (P) or later follows the system theme. SP branding below
                // 28 uses the battery-saver auto mode, and every other branding forces day mode.
                // The mode is applied only after the exit call.
                val nightMode = when {
                    ApplicationConfig.isSPBranding && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    ApplicationConfig.isSPBranding -> AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                    else -> AppCompatDelegate.MODE_NIGHT_NO
                }
                AppCompatDelegate.setDefaultNightMode(nightMode)
            }
            18 -> {
                val fragment = target as AbstractFireAlarmOptionsFragment
                // The analytics event is sent before the stop request is made on the view model.
                AnalyticsHub.getInstance().event(R.string.Btn_Alarm_Banner_Daaf_OnSiteConfirm)
                fragment.viewModel.stopAlarm()
            }
            else -> {
                // This builds the same app-details intent as action 12, from the activity given to
                // the Activity? constructor; a null activity skips startActivity.
                val activity = target as Activity?
                val settingIntent = Intent(
                    ACTION_APPLICATION_DETAILS_SETTINGS, fromParts("package", activity?.packageName, null)
                ).addFlags(FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(settingIntent)
            }
        }
    }
}
