/*
 * Base fragment for the geofencing settings screens that walks the user through a chain of checks
 * before a geofence feature is enabled: location permission (background location on Android Q and
 * later), device location switched on, then whether a geofence still has to be set up. Each step
 * either calls the next one or navigates to a screen that can resolve it. The
 * SmartActivationTransition travels through every step as a parameter and is encoded in permission
 * and activity request codes so the callbacks can recover it. The chain ends by finishing the host
 * activity with RESULT_OK or RESULT_KO, adding the transition name as an extra when it is not
 * NONE.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.SmartActivationTransition
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.SmartActivationTransition.ENTER
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.SmartActivationTransition.EXIT
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.SmartActivationTransition.NONE
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.LocationModule
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.model.UpdaterSiteUser

abstract class AbstractGeofencingSettingsFragment : LorvivikAbstractFragment() {

    /**
     * Null unless a subclass sets it. Every use is a safe call, so while it is null
     * onEnableSmartAction does nothing, no toolbar subscription is made, and
     * onStepCheckGeofenceExists treats the geofence as already set up.
     */
    open var abstractGeofencingViewModel: AbstractGeofencingSettingsFragmentViewModel? = null

    /**
     * Read from the fragment arguments in onCreateView and used only when finishing the activity;
     * the step methods take their own transition parameter instead.
     */
    var smartActivationTransition: SmartActivationTransition = NONE

    open fun onEnableSmartAction(
        enableSmartAction: Boolean,
        smartActivationTransition: SmartActivationTransition
    ) {
        abstractGeofencingViewModel?.onEnableSmartAction(enableSmartAction, smartActivationTransition)
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // Codes produced by requestLocationPermission on pre-Q devices. If the first result is
            // granted and the device is on Q or later, background location must also be granted
            // before the chain continues; otherwise it is requested with codes 9006 to 9008. A
            // denied or cancelled request leaves the user on the current screen.
            9003,
            9004,
            9005 -> {
                // Recovers the transition from the code, e.g. 9004 gives EXIT; 9005 falls to NONE.
                val transition = when (requestCode) {
                    9003 -> ENTER
                    9004 -> EXIT
                    else -> NONE
                }


                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            onStepCheckLocationEnabled(transition)
                        } else {
                            requestBackgroundLocationPermission(transition)
                        }
                    } else {
                        onStepCheckLocationEnabled(transition)
                    }
                }
                return
            }
            // Codes produced by requestBackgroundLocationPermission, mapped the same way (9006
            // ENTER, 9007 EXIT, 9008 NONE).
            9006,
            9007,
            9008 -> {
                val transition = when (requestCode) {
                    9006 -> ENTER
                    9007 -> EXIT
                    else -> NONE
                }

                if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                    onStepCheckLocationEnabled(transition)
                }
                return
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument means NONE. valueOf throws IllegalArgumentException if the string is
        // not a constant name.
        val transitionName = arguments?.getString(SMART_ACTIVATION_EVENT_ARG) ?: NONE.name
        smartActivationTransition = SmartActivationTransition.valueOf(transitionName)
        // fromSmartActivation lives in the companion object, so each new view overwrites the one
        // value shared by all instances.
        fromSmartActivation = smartActivationTransition != NONE
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getLorvivikActivity()?.apply {
            setStatusBarTheme(false, R.color.background_cell)
        }
        // Tapping the left toolbar button ends the flow as abandoned (RESULT_KO). The subscription
        // is added to compositeDisposable.
        abstractGeofencingViewModel?.onLeftToolbarClickedEvent.subscribe(compositeDisposable) {
            finishWithSmartActivationResult()
        }
    }

    open fun navigateToEnablePosition(smartActivationTransition: SmartActivationTransition) {
        getLorvivikActivity()?.apply {
            changeFragmentFromRight(
                fragment = GeofencingEnablePositionFragment.newInstance(smartActivationTransition)
            )
        }
    }

    open fun navigateToRequestPermission(smartActivationTransition: SmartActivationTransition) {
        getLorvivikActivity()?.apply {
            changeFragmentFromRight(
                fragment = GeofencingRequestPermissionsFragment.newInstance(smartActivationTransition)
            )
        }
    }

    /**
     * Presence setup asks for both enter and exit triggers and passes an updater with
     * display-my-presence set. It uses changeFragment rather than the from-right transition used
     * by the other navigations.
     */
    open fun navigateToSetupGeofenceForPresence() {
        getLorvivikActivity()?.apply {
            changeFragment(
                fragment = GeofencingSetupGeofenceFragment.newInstance(
                    triggerEnter = true,
                    triggerExit = true,
                    siteUpdater = UpdaterSiteUser().setDisplayMyPresence(true)
                )
            )
        }
    }

    open fun navigateToSetupGeofenceForSmartActivation(smartActivationTransition: SmartActivationTransition) {
        getLorvivikActivity()?.apply {
            changeFragmentFromRight(
                fragment = GeofencingSetupGeofenceFragment.newInstance(
                    smartActivationTransition = smartActivationTransition
                )
            )
        }
    }

    /**
     * Second step of the chain, after permissions: location on leads to the geofence check,
     * location off leads to the enable-position screen.
     */
    fun onStepCheckLocationEnabled(smartActivationTransition: SmartActivationTransition) {
        val isLocationEnabled = LocationModule.checkLocationActivated(requireContext())
        if (isLocationEnabled) {
            // Check if Geofence is Ok
            onStepCheckGeofenceExists(smartActivationTransition)
        } else {
            navigateToEnablePosition(smartActivationTransition)
        }
    }

    fun onStepCheckGeofenceExists(smartActivationTransition: SmartActivationTransition) {
        // A null view model compares unequal to true here, so setup is skipped. A NONE transition
        // means the presence flow.
        if (abstractGeofencingViewModel?.shouldSetupGeofence() == true) {
            if (smartActivationTransition == NONE) {
                navigateToSetupGeofenceForPresence()
            } else {
                navigateToSetupGeofenceForSmartActivation(smartActivationTransition)
            }
        } else {
            onGeofencingConfigOk(smartActivationTransition)
        }
    }

    override fun onBackPressedDelegate(): Boolean {
        // Inside DashboardActivity back handling is left to the base class. In any other host,
        // back finishes with RESULT_KO and is reported as consumed.
        return if(getLorvivikActivity() is DashboardActivity) {
            super.onBackPressedDelegate()
        } else {
            //Standalone Activity
            finishWithSmartActivationResult()
            true
        }
    }

    /**
     * Sends RESULT_KO with the transition name so the caller can tell which smart activation was
     * abandoned. Without a transition the intent has no extras.
     */
    private fun finishWithSmartActivationResult() {
        val data = Intent()
        if(smartActivationTransition != NONE) {
            data.putExtra("SMART_ACTIVATION_EXTRA", smartActivationTransition.name)
        }
        getLorvivikActivity()?.setResult(GeofencingSettingsActivity.RESULT_KO, data)
        getLorvivikActivity()?.finish()
    }

    open fun onGeofencingConfigOk(smartActivationTransition: SmartActivationTransition = NONE) {
        val data = Intent()
        if(smartActivationTransition != NONE) {
            data.putExtra("SMART_ACTIVATION_EXTRA", smartActivationTransition.name)
        }
        getLorvivikActivity()?.setResult(GeofencingSettingsActivity.RESULT_OK, data)
        getLorvivikActivity()?.finish()
    }

    /**
     * Opens another GeofencingSettingsActivity at the LIMITATIONS step. Its result is delivered to
     * onActivityResult under SMART_ACTIVATION_REQUEST_CODE.
     */
    fun showGeofencingLimitations(smartActivationTransition: SmartActivationTransition = NONE) {
        startActivityForResult(
            GeofencingSettingsActivity.getIntent(
                context,
                step = GeofencingSettingsStep.LIMITATIONS,
                smartActivationTransition = smartActivationTransition
            ),
            GeofencingSettingsActivity.SMART_ACTIVATION_REQUEST_CODE
        )
    }

    /**
     * Entry point of the chain: if geofencing permission is already granted, jump to the location
     * check, otherwise show the permission screen.
     */
    fun onStepRequestLocationPermission(smartActivationTransition: SmartActivationTransition = NONE) {
        if (LocationModule.isLocationPermissionForGeofencingGranted(context)) {
            onStepCheckLocationEnabled(smartActivationTransition)
        } else {
            navigateToRequestPermission(smartActivationTransition)
        }
    }

    /**
     * On Q and later this goes straight to the background location request. Earlier versions ask
     * for fine location with codes 9003 (ENTER), 9004 (EXIT) or 9005 (NONE).
     */
    fun requestLocationPermission(smartActivationTransition: SmartActivationTransition) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestBackgroundLocationPermission(smartActivationTransition)
        } else {
            val requestCode = when (smartActivationTransition) {
                ENTER -> 9003
                EXIT -> 9004
                NONE -> 9005
            }
            requestPermissionWithRationale(Manifest.permission.ACCESS_FINE_LOCATION, requestCode)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun requestBackgroundLocationPermission(smartActivationTransition: SmartActivationTransition) {
        val requestCode = when (smartActivationTransition) {
            ENTER -> 9006
            EXIT -> 9007
            NONE -> 9008
        }
        requestPermissionWithRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION, requestCode)
    }

    private fun requestPermissionWithRationale(permission: String, requestCode: Int) {
        // When a rationale should be shown, the settings dialog is displayed instead of the system
        // prompt, so no request is made and onRequestPermissionsResult is not called for this
        // code.
        if (shouldShowRequestPermissionRationale(permission))
            showGoToSettingsDialog()
        else
            requestPermissions(arrayOf(permission), requestCode)
    }

    fun requestEnablePosition(smartActivationTransition: SmartActivationTransition) {
        val intentEnableGps =
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Each transition gets its own code (9009 ENTER, 9010 EXIT, 9011 NONE) so the transition
        // survives the trip through the system location settings screen.
        when (smartActivationTransition) {
            ENTER -> {
                startActivityForResult(intentEnableGps, 9009)
            }
            EXIT -> {
                startActivityForResult(intentEnableGps, 9010)
            }
            NONE -> {
                startActivityForResult(intentEnableGps, 9011)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not read; location state is checked again directly. If location is still
        // off, nothing happens and the user stays on this screen.
        when (requestCode) {
            9009,
            9010,
            9011 -> {
                val transition = when (requestCode) {
                    9009 -> ENTER
                    9010 -> EXIT
                    else -> NONE
                }
                // Check location is now activated
                if (LocationModule.checkLocationActivated(requireContext())) {
                    onStepCheckGeofenceExists(transition)
                }
            }
        }
    }

    private fun showGoToSettingsDialog() {
        // The message mentions background location only on Q and later, matching which permission
        // was requested.
        val stringResId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            R.string.geofencing_Android_Permission_backgroundLocationLimited_goToSettings
        } else {
            R.string.AndroidPermission_locationLimited_goToSettings
        }
        DialogHelper.displayOneButtonDialog(
            getLorvivikActivity(),
            stringResId,
            R.string.AndroidPermission_locationNeeded_title1,
            android.R.string.ok,
            false,
            { _, _ ->
                // Open the app's system settings so the permission can be granted there
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                )
            },
            R.style.Theme_AppCompat_Dialog_display_custom
        )
    }

    /**
     * If any permission in the array needs a rationale, the dialog is shown once and nothing is
     * requested. A null array requests nothing. An empty array skips the loop and is still passed
     * to requestPermissions.
     */
    fun requestPermissionOrGoToSettings(permissions: Array<String>?, requestCode: Int) {
        if(permissions != null && permissions.isNotEmpty()) {
            permissions.forEach {
                if (shouldShowRequestPermissionRationale(it)) {
                    showGoToSettingsDialog()
                    return
                }
            }
        }

        permissions?.let {
            requestPermissions(permissions, requestCode)
        }
    }

    companion object {
        const val SMART_ACTIVATION_EVENT_ARG = "SMART_ACTIVATION_EVENT_ARG"
        /**
         * Process-wide flag set in onCreateView; it reflects the most recently created geofencing
         * fragment's arguments.
         */
        var fromSmartActivation: Boolean = false
    }
}
