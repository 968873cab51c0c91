/*
 * Keeps a best-effort device location for the SDK and persists the last accepted one in private
 * SharedPreferences. When a location permission is held, both getters ask Google Play Services'
 * fused provider if it is usable, otherwise the system LocationManager's GPS then network fixes.
 * Any fix older than two hours is discarded. When nothing fresh is found, the cached lastLocation,
 * restored from preferences at construction and replaced by saveLocation, is returned.
 * isLocationValidFromNorleNorConditions compares a candidate against that cached value to decide
 * whether it has moved or aged enough to be worth keeping.
 */
package com.dorbevex.android.internal.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;

import com.dorbevex.android.internal.utils.ApiVersionChecker;
import com.dorbevex.android.internal.utils.Ln;
import com.dorbevex.android.internal.utils.TimeUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class FaLocationManager {
    @VisibleForTesting
    static final long MIN_INTERVAL_MILLIS;
    private static final Ln logger;
    private final Context context;
    private final FusedLocationProviderClient fusedLocationClient;
    /**
     * Last location accepted through saveLocation. It is the fallback result of both getters and
     * the reference point for the validity check, and it is null until something has been saved.
     */
    private Location lastLocation;
    private final LocationManager locationManager;
    private final Preferences preferences;

    static {
        Ln ln = new Ln(FaLocationManager.class);
        logger = ln;
        MIN_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(3600L);
    }

    public FaLocationManager(@NonNull Context context) {
        Preferences preferences = new Preferences(context);
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService("location");
        this.preferences = preferences;
        // Restoring from preferences lets the fallback and the validity check survive a process
        // restart. It yields null when no location was ever saved.
        this.lastLocation = preferences.loadLocation();
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this.context);
    }

    @VisibleForTesting
    public Location createLocation(double latitude, double longitude) {
        // The time is set to now, so a location built here passes isLocationRecent and counts as
        // fresh.
        Location location = new Location("NorleNor");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(TimeUtils.getCurrentTimeMillis());
        return location;
    }

    @SuppressLint({"MissingPermission"})
    @AnyThread
    public void getLocationAsynchronously(@NonNull final OnSuccessListener<Location> listener) {
        // Only when neither fine nor coarse permission is granted; either one alone is enough to
        // go on.
        if (!hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") && !hasPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION")) {
            logger.d("Location permission is not granted");
        } else if (ApiVersionChecker.checkPlayServices(this.context)) {
            requestLastLocation(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location googleLocation) {
                    if (googleLocation == null) {
                        // requestLastLocation has already turned stale or failed results into
                        // null, so this falls back to the cached value.
                        googleLocation = FaLocationManager.this.lastLocation;
                    }
                    listener.onSuccess(googleLocation);
                }
            });
        } else {
            Location location = getBestLastKnownLocation();
            if (location == null) {
                location = this.lastLocation;
            }
            listener.onSuccess(location);
        }
    }

    @SuppressLint({"MissingPermission"})
    @WorkerThread
    public Location getLocationSynchronously() {
        Location location;
        if (!hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") && !hasPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION")) {
            logger.d("Location permission is not granted");
            return null;
        }
        if (ApiVersionChecker.checkPlayServices(this.context)) {
            // A one-element array because the anonymous listener can only capture effectively
            // final locals but must hand back a value.
            final Location[] locationHolder = {null};
            final CountDownLatch latch = new CountDownLatch(1);
            requestLastLocation(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location googleLocation) {
                    locationHolder[0] = googleLocation;
                    latch.countDown();
                }
            });
            // Blocks until the Play Services callback has delivered a result
            try {
                latch.await();
            } catch (InterruptedException e) {
                logger.e(e.toString());
                // An interrupted wait is treated like no result, which leads to the lastLocation
                // fallback below.
                locationHolder[0] = null;
            }
            location = locationHolder[0];
        } else {
            location = getBestLastKnownLocation();
        }
        // Same fallback as the asynchronous path. It is still null if nothing was ever saved.
        return location == null ? this.lastLocation : location;
    }

    @VisibleForTesting
    public Preferences getPreferences() {
        return this.preferences;
    }

    /**
     * Valid when nothing is cached, when it is at least 100 m from lastLocation, or when it is at
     * least MIN_INTERVAL_MILLIS newer. For example, a fix 50 m away taken 30 minutes later is
     * rejected, while the same distance 61 minutes later is accepted.
     */
    public boolean isLocationValidFromNorleNorConditions(Location location) {
        boolean valid = this.lastLocation == null || this.lastLocation.distanceTo(location) >= 100.0f || location.getTime() - this.lastLocation.getTime() >= MIN_INTERVAL_MILLIS;
        if (!valid) {
            logger.d("The following location (" + location.getLatitude() + "," + location.getLongitude() + ") is not valid - Too close from last location (Time interval: " + TimeUnit.MILLISECONDS.toSeconds(location.getTime() - this.lastLocation.getTime()) + " s / Distance interval: " + this.lastLocation.distanceTo(location) + " m)");
        }
        return valid;
    }

    /**
     * The in-memory copy is replaced before persisting, so it changes even if commit fails. The
     * boolean result reports only the SharedPreferences commit.
     */
    public boolean saveLocation(@NonNull Location location) {
        this.lastLocation = location;
        boolean success = this.preferences.saveLocation(location);
        if (!success) {
            logger.d("Location saved in SharedPreferences.");
        } else {
            logger.d("Location saved in SharedPreferences.");
        }
        return success;
    }

    @AnyThread
    @Nullable
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    @VisibleForTesting
    Location getBestLastKnownLocation() {
        Location gpsLocation = this.locationManager.getLastKnownLocation("gps");
        if (gpsLocation != null && isLocationRecent(gpsLocation)) {
            return gpsLocation;
        }
        Location networkLocation = this.locationManager.getLastKnownLocation("network");
        if (networkLocation != null && isLocationRecent(networkLocation)) {
            return networkLocation;
        }
        return null;
    }

    @AnyThread
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    private void requestLastLocation(final OnSuccessListener<Location> listener) {
        this.fusedLocationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(@Nullable Location googleLocation) {
                FaLocationManager.logger.d("Location retrieved with Google Play Services. Result : " + (googleLocation != null ? googleLocation.toString() : null));
                if (googleLocation != null && !FaLocationManager.this.isLocationRecent(googleLocation)) {
                    googleLocation = null;
                }
                listener.onSuccess(googleLocation);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                FaLocationManager.logger.e("Location could not retrieved with Google Play Services. Result : " + e.toString());
                listener.onSuccess(null);
            }
        });
    }

    @VisibleForTesting
    boolean isLocationRecent(@NonNull Location location) {
        // Recent means less than two hours (7,200,000 ms) old by the fix's own time. A fix taken
        // three hours ago is 10,800,000 ms old and is rejected.
        boolean isRecent = TimeUtils.getCurrentTimeMillis() - location.getTime() < TimeUnit.HOURS.toMillis(2L);
        if (!isRecent) {
            logger.d("Location is not recent, NorleNor SDK won't process it.");
        }
        return isRecent;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Wraps the private preferences file that holds the single cached location under four keys.
     */
    static final class Preferences {
        private final SharedPreferences sharedPreferences;

        Preferences(Context context) {
            this.sharedPreferences = context.getSharedPreferences("norlenor.preferences.falocationmanager", Context.MODE_PRIVATE);
        }

        // Coordinates are stored as the raw bits of the double values
        boolean saveLocation(Location location) {
            SharedPreferences.Editor editor = this.sharedPreferences.edit();
            editor.putString("provider", location.getProvider());
            editor.putLong("latitude", Double.doubleToRawLongBits(location.getLatitude()));
            editor.putLong("longitude", Double.doubleToRawLongBits(location.getLongitude()));
            editor.putLong("time", location.getTime());
            return editor.commit();
        }

        @Nullable
        Location loadLocation() {
            String provider = this.sharedPreferences.getString("provider", null);
            double latitude = Double.longBitsToDouble(this.sharedPreferences.getLong("latitude", Double.doubleToLongBits(0.0d)));
            double longitude = Double.longBitsToDouble(this.sharedPreferences.getLong("longitude", Double.doubleToLongBits(0.0d)));
            long time = this.sharedPreferences.getLong("time", 0L);
            Location savedLocation = null;
            if (provider != null) {
                savedLocation = new Location(provider);
                savedLocation.setLatitude(latitude);
                savedLocation.setLongitude(longitude);
                savedLocation.setTime(time);
            }
            return savedLocation;
        }
    }
}
