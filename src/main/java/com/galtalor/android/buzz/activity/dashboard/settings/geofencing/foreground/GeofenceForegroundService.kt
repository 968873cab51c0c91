/*
 * Keeps high-accuracy fused location updates running while geofencing is on, behind a persistent
 * notification whose body is the geofence state description from GeofenceRepository. onCreate
 * registers a receiver for location provider changes and gets the fused client only when
 * geofencing permission is held. A START intent builds the notification, enters the foreground and
 * requests updates. Both stop actions leave the foreground, stop the service and remove the
 * updates; the notification's stop also updates the repository and broadcasts. Availability
 * changes and provider changes both refresh the notification text.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.foreground

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.GeofenceRepository
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.getGeofenceStateDescription
import com.galtalor.android.buzz.common.helper.LocationModule
import com.galtalor.android.buzz.common.helper.PositionSettingBroadcastListener
import com.galtalor.android.buzz.common.helper.PositionSettingBroadcastReceiver
import com.galtalor.android.buzz.common.helper.notification.GeofencingNotificationHelper
import com.galtalor.android.buzz.startup.MainActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable

class GeofenceForegroundService : Service(), PositionSettingBroadcastListener{

    companion object {
        const val TAG = "ForeGroundService"
        const val FOREGROUND_NOTIFICATION_ID = 101
        const val STOP_INTENT_REQUEST_CODE = 20001
        const val ACTION_START_FOREGROUND_SERVICE =
            "ACTION_START_FOREGROUND_SERVICE"
        const val ACTION_STOP_FOREGROUND_SERVICE =
            "ACTION_STOP_FOREGROUND_SERVICE"
        const val ACTION_STOP_FROM_NOTIF =
            "ACTION_STOP"
        const val LOCATION_REQUEST_INTERVAL_EXTRA = "LOCATION_REQUEST_INTERVAL_EXTRA"
        /**
         * 1000 × 60 × 2 = 120000 ms, two minutes between requested updates; the fastest interval
         * below is 60000 ms, one minute.
         */
        const val DEFAULT_LOCATION_REQUEST_INTERVAL = 1000L * 60 * 2
        const val DEFAULT_LOCATION_REQUEST_FASTEST_INTERVAL = 1000L * 60
    }

    /**
     * Built once per service instance from the defaults with high accuracy; every START action
     * requests updates with this same request.
     */
    private val locationRequest = LocationRequest.create().apply {
        interval = DEFAULT_LOCATION_REQUEST_INTERVAL
        fastestInterval = DEFAULT_LOCATION_REQUEST_FASTEST_INTERVAL
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
    /**
     * Null until a START action creates it, so updateNotification does nothing before that.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * Stays null when onCreate finds permission missing, which turns the later request and remove
     * calls into no-ops.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var disposables = CompositeDisposable()
    private var positionSettingReceiver: PositionSettingBroadcastReceiver? = null

    /**
     * Callbacks are delivered on the main looper passed to requestLocationUpdates.
     */
    private val locationCallback = object : LocationCallback() {


        // A change in availability can change the geofence state text, so the foreground
        // notification is refreshed.
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            Log.d(TAG, "onLocationAvailability: isLocationAvailable =  ${locationAvailability.isLocationAvailable}")
            updateNotification()
        }

        // Fixes are only logged here; nothing else in this callback uses them.
        override fun onLocationResult(locationResult: LocationResult) {
            val location = locationResult.lastLocation!!
            Log.d(TAG, "Trigger Location precision = ${location.accuracy}")
        }
    }


    /**
     * stopForeground(true) removes the foreground notification. stopSelf only schedules onDestroy,
     * so callers can still remove location updates after this returns.
     */
    private fun stopForegroundAndSelf(){
        stopForeground(true)
        stopSelf()
    }

     /**
      * Creates a fresh repository and helper on each call and passes the state description
      * resource as the body under the fixed foreground notification id.
      */
     private fun updateNotification() {
        val geofenceRepository = GeofenceRepository(this)
        notificationBuilder?.let {
            GeofencingNotificationHelper(this).updateNotificationContent(
                notificationBuilder = it,
                notificationId = FOREGROUND_NOTIFICATION_ID,
                title = this.getString(R.string.app_name),
                body = getString(geofenceRepository.getGeofenceStateDescription())
            )
        }
    }

    override fun onCreate() {
        super.onCreate()

        // A fresh container for each creation, disposed in onDestroy.
        disposables = CompositeDisposable()
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val locationIntentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        // Listens for PROVIDERS_CHANGED_ACTION and calls back onPositionSettingChanged. It is
        // registered before the permission check, so onDestroy has a receiver to unregister even
        // after the early stop below.
        positionSettingReceiver = PositionSettingBroadcastReceiver().also {
            it.setListener(this)
        }
        registerReceiver(positionSettingReceiver, locationIntentFilter)

        // Without geofencing permission no fused client is obtained and the service stops itself.
        if (LocationModule.isLocationPermissionForGeofencingGranted(this)){
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        }else{
            stopForegroundAndSelf()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        positionSettingReceiver?.let {
            unregisterReceiver(it)
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        when (intent?.action) {
            ACTION_START_FOREGROUND_SERVICE -> {
                // The body starts empty; updateNotification is handed the builder with the state
                // description before startForeground builds and shows it.
                notificationBuilder = GeofencingNotificationHelper(this).createGeofenceForeGroundNotification(
                    title = this.getString(R.string.app_name),
                    body = "",
                    activityName = MainActivity::class.java
                )
                notificationBuilder?.let {
                    updateNotification()
                    startForeground(
                        FOREGROUND_NOTIFICATION_ID,
                        it.build()
                    )
                }
                val coarsePermissionCheck = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                val finePermissionCheck = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                // Updates are requested only when permission is held. Otherwise the service stays
                // in the foreground with its notification but gets no location updates.
                if (coarsePermissionCheck == PackageManager.PERMISSION_GRANTED && finePermissionCheck == PackageManager.PERMISSION_GRANTED){
                    // requestLocationUpdates can throw SecurityException if permission is revoked
                    // between the check and the call. The catch refreshes the notification, logs
                    // and shuts the service down.
                    try {
                        fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                    } catch (e: Exception) {
                        updateNotification()
                        Log.e(TAG, "Lost location permission. Could not request updates. $e")
                        stopForegroundAndSelf()
                    }
                }else{
                    Log.e(TAG, "Location permission not granted : can't trigger Location Service")
                }
            }
            // Stop pressed on the notification: passes false to invalidateForegroundService, then
            // broadcasts so a registered ForegroundServiceBroadcastReceiver tells its listener,
            // then stops.
            ACTION_STOP_FROM_NOTIF -> {
                GeofenceRepository(this).invalidateForegroundService(false)
                sendBroadcast(Intent(ForegroundServiceBroadcastReceiver.FOREGROUND_SERVICE_INTENT_FILTER_NAME))
                stopForegroundAndSelf()
                // onDestroy never removes location updates, so each stop path must do it here; it
                // still works after stopSelf because destruction waits until onStartCommand
                // returns.
                fusedLocationClient?.removeLocationUpdates(locationCallback)
            }
            ACTION_STOP_FOREGROUND_SERVICE -> {
                stopForegroundAndSelf()
                fusedLocationClient?.removeLocationUpdates(locationCallback)
            }
        }

        // The system won't recreate the service after killing it; a new START intent has to be
        // sent.
        return START_NOT_STICKY
    }

    /**
     * Called by the receiver registered in onCreate; the notification text is refreshed before
     * LocationModule checks whether location is activated.
     */
    override fun onPositionSettingChanged() {
        updateNotification()
        LocationModule.checkLocationActivated(this)
    }
}
