/*
 * Shows a map on which the user picks a home point for a geofence, and stores the camera's resting
 * position in the view model as the home location. The factory methods put the trigger flags or a
 * smart-activation transition into the arguments, and one of them also keeps a site updater in a
 * companion field. initViewModel reads these back and picks one of two init calls. When the map is
 * ready, the fragment asks for location permission if neither fine nor coarse is granted. It then
 * centres the camera on the site's stored geofence, or its geocoded address, or the phone's last
 * location, in that order. View model events handle navigation, and each fragment lifecycle
 * callback is passed to the MapView by hand.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.GeofenceRepository
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.SmartActivationTransition
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentGeofenceSetupBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.UpdaterSiteUser

class GeofencingSetupGeofenceFragment : AbstractGeofencingSettingsFragment(), OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener {
    companion object {
        const val TAG = "SetupGeofenceFgt"
        const val KEY_TRIGGER_ENTER = "KEY_TRIGGER_ENTER"
        const val KEY_TRIGGER_EXIT = "KEY_TRIGGER_EXIT"
        const val KEY_HAVE_TO_ACTIVATE_DISPLAY_PRESENCE = "KEY_HAVE_TO_ACTIVATE_DISPLAY_PRESENCE"
        private const val LOCATION_PERMISSION_REQUEST_CODE = 10001
        /**
         * Held in the companion, so every instance of this fragment shares it. Whichever
         * newInstance ran last decides what initViewModel passes on.
         */
        private var siteUpdater: UpdaterSiteUser? = null

        /**
         * Used for the smart-activation path. It clears any site updater left from an earlier call
         * and stores the transition as its enum name string.
         */
        fun newInstance(
            smartActivationTransition: SmartActivationTransition = SmartActivationTransition.NONE
        ): GeofencingSetupGeofenceFragment {
            siteUpdater = null
            return GeofencingSetupGeofenceFragment().apply {
                arguments = bundleOf(
                    "SMART_ACTIVATION_EVENT_ARG" to smartActivationTransition.name
                )
            }
        }

        /**
         * @param siteUpdater Param for updating given site
         */
        fun newInstance(
            triggerEnter: Boolean,
            triggerExit: Boolean,
            siteUpdater: UpdaterSiteUser? = null
        ): GeofencingSetupGeofenceFragment {
            // The display-presence flag is true exactly when an updater is given. For example,
            // newInstance(true, false, updater) stores presence=true, enter=true and exit=false.
            this.siteUpdater = siteUpdater
            return GeofencingSetupGeofenceFragment().apply {
                arguments = bundleOf(
                    KEY_HAVE_TO_ACTIVATE_DISPLAY_PRESENCE to (siteUpdater != null),
                    KEY_TRIGGER_ENTER to triggerEnter,
                    KEY_TRIGGER_EXIT to triggerExit
                )
            }
        }
    }

    private var geofenceViewModel: GeofencingSetupGeofenceFragmentViewModel? = null
    internal lateinit var map: GoogleMap
    private lateinit var binding: FragmentGeofenceSetupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // dataBinding comes from the base onCreateView, so super must run before this cast.
        binding = dataBinding as FragmentGeofenceSetupBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // hide toolbar outside the geofencing settings screen
        if (lorvivikActivity !is GeofencingSettingsActivity) {
            view.findViewById<FrameLayout>(R.id.toolbarTransparentContainer)?.visibility = View.GONE
            view.findViewById<View>(R.id.toolbar_separator)?.visibility = View.GONE
        }
        // The toolbar is built between startNewToolbar and endNewToolbar. The title and back
        // components are added in between.
        ToolbarHelper.startNewToolbar(lorvivikActivity)
        ToolbarHelper.addComponent(lorvivikActivity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(lorvivikActivity, resources.getString(R.string.geo_msc_map1))
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(lorvivikActivity)
        // The MapView needs onCreate before getMapAsync. onMapReady arrives later, so map is not
        // set when this method returns.
        binding.geofenceMap.onCreate(savedInstanceState)
        binding.geofenceMap.getMapAsync(this)
        // The subscriptions go into compositeDisposable. A privacy-settings error and a phone-id
        // registration both just navigate back, while a saved site geofence goes to
        // onGeofencingConfigOk.
        geofenceViewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            handleServerFailure(it)
        }
        geofenceViewModel?.onActivatePrivacySettingsErrorEvent.subscribe(
            compositeDisposable
        ) {
            lorvivikActivity?.onBackPressedSafe()
        }
        geofenceViewModel?.onAddSiteGeofenceEvent.subscribe(compositeDisposable) {
            onGeofencingConfigOk(smartActivationTransition)
        }
        geofenceViewModel?.onRegisterPhoneIdEvent.subscribe(compositeDisposable) {
            lorvivikActivity?.onBackPressedSafe()
        }
    }

    /**
     * A transition other than NONE selects the smart-activation init. Otherwise the three flags
     * come from the arguments, and the updater comes from the shared companion field. The same
     * instance is also assigned to abstractGeofencingViewModel, so the base class and this
     * fragment work on one view model.
     */
    override fun initViewModel(): GeofencingSetupGeofenceFragmentViewModel? {
        geofenceViewModel = ViewModelProvider(this).get(GeofencingSetupGeofenceFragmentViewModel::class.java)
        geofenceViewModel?.run {
            if (smartActivationTransition != SmartActivationTransition.NONE) {
                init(
                    smartActivationTransition = smartActivationTransition,
                    user = LorvivikProtect.getData().user,
                    site = LorvivikProtect.getCurrentSite(),
                    geofenceRepository = GeofenceRepository(requireContext())
                )
            } else {
                // A missing arguments bundle or a missing key gives false.
                val haveToActivateDisplayPresence =
                    arguments?.getBoolean(KEY_HAVE_TO_ACTIVATE_DISPLAY_PRESENCE, false) ?: false
                val enter = arguments?.getBoolean(KEY_TRIGGER_ENTER, false) ?: false
                val exit = arguments?.getBoolean(KEY_TRIGGER_EXIT, false) ?: false
                init(
                    enter,
                    exit,
                    haveToActivateDisplayPresence,
                    siteUpdater ,
                    LorvivikProtect.getData().user,
                    LorvivikProtect.getCurrentSite(),
                    GeofenceRepository(requireContext())
                )
            }
        }
        abstractGeofencingViewModel = geofenceViewModel

        return geofenceViewModel
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        // Must be assigned before moveCameraToHome, because map is lateinit and reading it earlier
        // throws.
        map = googleMap
        // Request location permissions
        if (!(
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            )
        ) {
            // Either permission alone skips the request, but the request asks for both. The answer
            // arrives in onRequestPermissionsResult under the same request code. moveCameraToHome
            // still runs below whatever the outcome.
            requestPermissionOrGoToSettings(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        } else {
            // Enable location providing
            map.isMyLocationEnabled = true
        }

        moveCameraToHome()
    }

    @SuppressLint("MissingPermission")
    private fun moveCameraToHome() {
        // After every pan or zoom settles, onCameraIdle copies the map centre into homeAddress.
        map.setOnCameraIdleListener(this@GeofencingSetupGeofenceFragment)
        geofenceViewModel?.run {
            var homeLatLng: LatLng? = null
            if (currentSiteUser != null && currentSite != null) {
                currentSiteUser?.run {
                    currentSite?.run {
                        // try to get the geoloc from registered geofence currentSite
                        val geofence = geofence
                        // A point of exactly (0.0, 0.0) counts as unset. A geofence at lat 0.0,
                        // lon 2.35 is still used, because only one coordinate has to be non-zero.
                        if (geofence != null && (geofence.latitude != 0.0 || geofence.longitude != 0.0)) {
                            homeLatLng = LatLng(geofence.latitude, geofence.longitude)
                            homeAddress = homeLatLng
                        }

                        // if location not found, get location from currentSite address
                        if (homeLatLng == null) {
                            // The site's postal fields are geocoded through the repository. A null
                            // result leads to the phone-location step.
                            homeLatLng = geofenceRepository.getLocationFromAddress(
                                address1,
                                address2,
                                zipCode,
                                city,
                                country
                            )
                            homeAddress = homeLatLng
                        }

                        // Only fine location is checked here. With coarse-only permission and no
                        // stored or geocoded point, the camera is left where it is.
                        if (homeLatLng == null) {
                            // Get localization from phone
                            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                // The listener runs later, after moveCameraToHome has returned. If
                                // the phone has no cached fix, location is null and nothing
                                // happens.
                                LocationServices
                                    .getFusedLocationProviderClient(requireContext())
                                    .lastLocation.addOnSuccessListener { location ->
                                        if (location != null) {
                                            homeLatLng = LatLng(location.latitude, location.longitude)
                                            this@GeofencingSetupGeofenceFragment.onCameraIdle()
                                        }
                                    }
                            }
                        } else {
                            // Zoom 15 shows the area around the found point. The user then pans to
                            // adjust it, and each stop updates homeAddress.
                            map.moveCamera(CameraUpdateFactory.newLatLngZoom(homeLatLng!!, 15f))
                        }
                    }
                }
            }
        }
    }

    override fun onCameraIdle() {
        // The centre of the visible map becomes the home position that the view model holds.
        val target = map.cameraPosition.target
        geofenceViewModel?.homeAddress = target
        "new position : lat = ${target?.latitude} ; long = ${target?.longitude}"
    }

    override fun onResume() {
        super.onResume()
        // The bottom navigation is hidden only when hosted in DashboardActivity, and onPause shows
        // it again.
        AnalyticsHub.instance.event(R.string.Screen_MyHome_Map)
        binding.geofenceMap.onResume()
        (lorvivikActivity as? DashboardActivity)?.hideBottomNavigationView(true)
    }

    override fun onGeofencingConfigOk(smartActivationTransition: SmartActivationTransition) {
        // Only GeofencingSettingsActivity gets the base handling. Any other host just goes back.
        when (lorvivikActivity) {
            is GeofencingSettingsActivity -> super.onGeofencingConfigOk(smartActivationTransition)
            else -> lorvivikActivity?.onBackPressedSafe()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.geofenceMap.onPause()
        (lorvivikActivity as? DashboardActivity)?.hideBottomNavigationView(false)
    }

    override fun onStart() {
        super.onStart()
        // Each MapView lifecycle call mirrors the fragment callback of the same name, which the
        // MapView requires in order to draw and release the map.
        binding.geofenceMap.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.geofenceMap.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.geofenceMap.onDestroy()
    }

    /**
     * A DashboardActivity host pops the back stack and returns true. Hosts other than
     * GeofencingSettingsActivity and DashboardActivity get false.
     */
    override fun onBackPressedDelegate(): Boolean {
        return when (lorvivikActivity) {
            is GeofencingSettingsActivity -> super.onBackPressedDelegate()
            is DashboardActivity -> {
                lorvivikActivity?.popBackStackSafe()
                true
            }
            else -> false
        }
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // Only the first result is checked, which is fine location because it was first in the
            // request array. If the user grants coarse only, the toast is shown instead.
            if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                map.isMyLocationEnabled = true
                moveCameraToHome()
            } else {
                Toast.makeText(
                    context,
                    "Access Fine Location Permission necessary for the map to be accessible...",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Inflated by the base class, which provides dataBinding.
     */
    override fun getLayout(): Int = R.layout.fragment_geofence_setup
}
