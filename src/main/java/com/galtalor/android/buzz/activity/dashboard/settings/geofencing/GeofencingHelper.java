package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.maps.model.LatLng;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.ApiRequestsUserGaltalor;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.Utils;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.ApiParamGeofenceCheck;
import com.galtalor.android.mss.sdk.model.ApiParamGeofenceCheckDetails;
import com.galtalor.android.mss.sdk.model.GaltalorGeofence;
import com.galtalor.android.mss.sdk.model.GaltalorMapGeofenceWrapper;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.GaltalorUser;
import com.galtalor.android.mss.sdk.model.Nullable;
import com.galtalor.android.mss.sdk.model.UpdaterGeofence;
import com.galtalor.android.mss.sdk.model.WsMsg;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps one geofence record per site in the "galtalor.GEOFENCE_FILE" preferences under
 * "CURRENT_GEOFENCES", and registers Play services geofences from those records.
 */
public class GeofencingHelper {
	static final String TAG = "GeofencingHelper";

	/**
	 * Created lazily by GeofencingRegisterAllTask or GeofencingDeleteAllTask and then shared, so removing by
	 * intent targets the same intent that was used when adding.
	 */
	static PendingIntent pendingIntent;
	/**
	 * Non-null only while listening; it is reset to null on stop so a later start can subscribe
	 * again.
	 */
	private static Disposable webSocketSubscription;

	/**
	 * @return whether the triggerEnter is triggered or not, false if the geofence is not found
	 */
	static boolean isEnterTriggered(Context context, String siteId) {
		boolean result = false;

		if (context != null && !TextUtils.isEmpty(siteId)) {
			GaltalorGeofence geofence = findGeofenceBySite(context, siteId);
			if (geofence != null) {
				result = geofence.isTriggerEnter();
			}
		}
		return result;
	}

	/**
	 * @return whether the triggerExit is triggered or not, false if the geofence is not found
	 */
	static boolean isExitTriggered(Context context, String siteId) {
		boolean result = false;

		if (context != null && !TextUtils.isEmpty(siteId)) {
			GaltalorGeofence geofence = findGeofenceBySite(context, siteId);
			if (geofence != null) {
				result = geofence.isTriggerExit();
			}
		}
		return result;
	}

	/**
	 * Find a Geofence by site id
	 */
	private static GaltalorGeofence findGeofenceBySite(Context context, String siteId) {
		GaltalorGeofence geofence;
		if (context != null && !TextUtils.isEmpty(siteId)) {
			List<GaltalorGeofence> geofences = loadGeofences(context);
			for (int i = 0; i < geofences.size(); i++) {
				geofence = geofences.get(i);

				// Records are keyed by siteId when stored, so at most one record can match a site.
				if (!TextUtils.isEmpty(geofence.getSiteId()) && geofence.getSiteId().equals(siteId)) {
					return geofence;
				}
			}
		}
		return null;
	}

	/**
	 * Restore geofences
	 */
	static void restoreGeofences(Context context) {
		final ResultCallback<Status> callback = new ResultCallback<Status>() {
			@Override
			public void onResult(@NonNull Status status) {
				if (!status.isSuccess()) {
					Log.e(TAG, "error while restoring geofences " + status.toString());
				}
			}
		};
		// Re-registers every record already in preferences; this method stores nothing new.
		new GeofencingRegisterAllTask(context, callback).execute();
	}

    /**
     * delete all geofences, you have to take in account that the geofences currently in local preference take no effect on this function
     */
    public static void deleteAllGeofences(Context context, ResultCallback<Status> callback) {
        SharedPreferences prefs = context.getSharedPreferences("galtalor.GEOFENCE_FILE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The entry is cleared first, and apply() updates the in-memory preferences at once. Any
        // loadGeofences call made after this point sees an empty list, even before the Play
        // services removal finishes.
        editor.remove("CURRENT_GEOFENCES");
        editor.apply();

        // Removes every geofence added through the shared pending intent, whether or not it was in
        // preferences.
        GeofencingDeleteAllTask deleteAllGeofencesTask = new GeofencingDeleteAllTask(context, callback);
        deleteAllGeofencesTask.execute();
    }

	 /**
     * Gets the location from the given address.<br>
     *
     * @return the LatLng of the given address, null if not found
     */

    @Nullable
    public static LatLng getLocationFromAddress(Context context, String streetNumber, String route, String locality, String postalCode, String country) {
        LatLng newLocation = null;
        // route is the only part not required; it is concatenated as given.
        if (context == null || TextUtils.isEmpty(streetNumber) || TextUtils.isEmpty(locality) || TextUtils.isEmpty(postalCode) || TextUtils.isEmpty(country)) {
            return newLocation;
        }
        Geocoder coder = new Geocoder(context);
        List<Address> addresses;
        // country is an ISO code shown in the default locale, e.g. "FR" becomes "France" with an
        // English locale.
        String addressString = streetNumber + " " + route + " " + locality + " " + postalCode + " " + new Locale("", country).getDisplayCountry();
        try {
            // At most one result is requested. An empty or null list leaves the result null.
            addresses = coder.getFromLocationName(addressString, 1);

            if (addresses != null) {
                for (Address address : addresses) {
                    newLocation = new LatLng(address.getLatitude(), address.getLongitude());
                }
            }
        } catch (IOException e) {
            // A geocoder I/O failure is only printed, and the method returns null.
            e.printStackTrace();
        }
        return newLocation;
    }

	/**
	 * @return the LatLng related to the site geofence, null if not found
	 */
	@Nullable
	public static LatLng getSiteGeofenceLocation(Context context, String siteId) {
		LatLng location = null;

		if (context != null && !TextUtils.isEmpty(siteId)) {
			GaltalorGeofence geofence = findGeofenceBySite(context, siteId);
			if (geofence != null) {
				location = new LatLng(geofence.getLatitude(), geofence.getLongitude());
			}
		}
		return location;
	}

	/**
	 * @return whether Fine Location is granted or not
	 */
	public static boolean hasUserGrantedPermissions(Context context) {
		// Before API 23, permissions are granted at install time, so only M and later need the
		// runtime check.
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Saves the geofence with this phone's id on the server, then registers it locally, then sends
	 * a presence check. The Single emits the check result; the local registration is not awaited
	 * and its outcome is only logged.
	 */
	public static Single<Object> registerPhoneId(final Context context, final GaltalorGeofence geofence, final GaltalorSite site, final String userId) {
		UpdaterGeofence updaterGeofence = new UpdaterGeofence()
				.setLatitude(geofence.getLatitude())
				.setLongitude(geofence.getLongitude())
				.setTriggerEnter(geofence.isTriggerEnter())
				.setTriggerExit(geofence.isTriggerExit())
				.setLocationPhoneId(Utils.getPhoneId());

		return Galtalor.getApi().user.location(site.getSiteId(), userId, updaterGeofence)
				.flatMap(new Function<Object, Single<?>>() {
					@Override
					public Single<?> apply(Object result) throws Exception {
						// Both flags are always set here, so the site's one record holds both
						// triggers.
						GeofencingHelper.registerGeofences(context, true, true, site.getSiteId(), userId, new LatLng(geofence.getLatitude(), geofence.getLongitude()), new ResultCallback() {
							@Override
							public void onResult(@NonNull Result result) {
								Status status = (Status) result;
								if (!status.isSuccess()) {
									Log.e(TAG, "error while adding geofence " + status.toString());
								}
							}
						});
						ApiParamGeofenceCheckDetails checkinParams = new ApiParamGeofenceCheckDetails(geofence.getLatitude(), geofence.getLongitude(), Utils.getPhoneId());
						String checkinMessage = "Force checkin/out : " + checkinParams.toString();
						// Presence defaults to true. Without permission, or with no last known
						// fix, the user is reported present.
						boolean isPresent = true;
						Location galtaLorLocation = new Location("Location of site");
						galtaLorLocation.setLatitude(geofence.getLatitude());
						galtaLorLocation.setLongitude(geofence.getLongitude());

						Location circlePosition = new Location("My Location");

						if (GeofencingHelper.hasUserGrantedPermissions(context)) {
							LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
							Location location = null;
							if (locationManager != null) {
								// Keeps the fix with the smallest accuracy radius among the
								// enabled providers.
								for (String provider : locationManager.getProviders(true)) {
									Location tempLoc = locationManager.getLastKnownLocation(provider);
									if (tempLoc != null && (location == null || tempLoc.getAccuracy() < location.getAccuracy())) {
										location = tempLoc;
									}
								}
							}

							if (location != null) {
								double lng = location.getLongitude();
								double lat = location.getLatitude();
								circlePosition.setLatitude(lat);
								circlePosition.setLongitude(lng);
								// Under 600 m from the site counts as present: 450 m gives
								// present, 600 m or 700 m gives absent.
								if (!(galtaLorLocation.distanceTo(circlePosition) < 600.0F)) {
									isPresent = false;
								}
							}
						}
						String presenceMessage = "Calculate presence isPresent -> " + isPresent;

						return ((ApiRequestsUserGaltalor) Galtalor.getApi().user).geofenceCheck(site.getSiteId(), userId, new ApiParamGeofenceCheck(isPresent, checkinParams));
					}
				})
				.doOnError(new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						Log.e(TAG, "error while adding geofence ");
					}
				});
	}

	/**
	 * Restore geofences from server
	 */
	public static void restoreGeofencesFromServer(final Context context, List<GaltalorSite> galtalorSites, final String userId, @NonNull final String tag) {
		// A null list does nothing, not even a deletion.
		if (galtalorSites != null) {
			// Local records are cleared synchronously here, so the rebuilt entry holds only the
			// sites processed below.
			deleteAllGeofences(context, new ResultCallback() {
				@Override
				public void onResult(@NonNull Result result) {
					Status status = (Status) result;

					if (!status.isSuccess()) {
						Log.e(TAG, "error while deleting all existing geofences " + status.toString());
					}
				}
			});
			for (GaltalorSite galtalorSite : galtalorSites) {
				final GaltalorGeofence serverGeofence = galtalorSite.getGeofence();
				final GaltalorGeofence geofenceUpdated = GaltalorGeofence.createInstance(userId, galtalorSite.getSiteId(), serverGeofence.getLatitude(), serverGeofence.getLongitude(), serverGeofence.getRadius(), serverGeofence.isTriggerEnter(), serverGeofence.isTriggerExit(), serverGeofence.isUseFobMonitoring(), serverGeofence.getFobDeactivationStatus(), Utils.getPhoneId());

				// Sites with kid presence shown and the "kid" profile enabled go through
				// registerPhoneId (server, local and presence). Other sites are registered locally
				// only, with their own trigger flags.
				if (geofenceUpdated != null && geofenceUpdated.shouldBeRegistered()) {
					if (galtalorSite.isDisplayKidPresence() && galtalorSite.getProfiles().isEnabled("kid")) {
						registerPhoneId(context, geofenceUpdated, galtalorSite, userId).subscribe(new ApiCallback<Object>() {
							@NonNull
							@Override
							public String getTag() {
								return tag;
							}
						});
						Log.e(TAG, "registerPhoneId geofenceUpdated :" + geofenceUpdated.toString());

					} else {
						registerGeofences(context, geofenceUpdated.isTriggerEnter(), geofenceUpdated.isTriggerExit(), galtalorSite.getSiteId(), userId, new LatLng(geofenceUpdated.getLatitude(), geofenceUpdated.getLongitude()), new ResultCallback() {
							@Override
							public void onResult(@NonNull Result result) {
								Status status = (Status) result;

								if (!status.isSuccess()) {
									Log.e(TAG, "error while adding geofence " + status.toString());
								}
							}
						});
					}
				} else if (geofenceUpdated != null && galtalorSite.isDisplayKidPresence() && geofenceUpdated.shouldBeRegisteredForKids()) {
					registerPhoneId(context, geofenceUpdated, galtalorSite, userId).subscribe(new ApiCallback<Object>() {
						@NonNull
						@Override
						public String getTag() {
							return tag;
						}
					});
					Log.e(TAG, "registerPhoneId geofenceUpdated :" + geofenceUpdated.toString());
				}
			}
		}
	}

	public static void startListeningUpdates() {
		// Subscribes only when there is no live subscription, so repeated calls do not stack
		// listeners.
		if (webSocketSubscription == null || webSocketSubscription.isDisposed()) {
			webSocketSubscription = Galtalor.getWebSocketObservable().subscribe(new Consumer<Object>() {
				@Override
				public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
					WsMsg msg = (WsMsg) o;
					// Only this message reloads user data and rebuilds every geofence. Other
					// messages are ignored.
					if (msg.getKey().equals("geofence.update.needed"))
					{
						// The application context is used because the subscription outlives any
						// screen.
						final Context context = ApplicationBuzz.getContext();
						ApiRequestsUserGaltalor api = (ApiRequestsUserGaltalor) Galtalor.getApi().user;
						api.userData().subscribe(new ApiCallback<GaltalorUser>() {
							@Override
							public void onApiSuccess(@NonNull GaltalorUser user) {
								if (GeofencingHelper.hasUserGrantedPermissions(context)) {
									GeofencingHelper.restoreGeofencesFromServer(context, user.getSites(), user.getUserId(), TAG);
								}
							}

							@Override
							public void onApiError(@NonNull ApiException exception) {
								Log.e(TAG, "unexpected error while loading new geofences");
							}

							@NonNull
							@Override
							public String getTag() {
								// Matches the tag passed to stopRequests in stopListeningUpdates,
								// so a pending fetch is cancelled on stop.
								return TAG;
							}
						});
					}
				}
			});
		}
	}

	public static void stopListeningUpdates() {
		if (webSocketSubscription != null) {
			webSocketSubscription.dispose();
			webSocketSubscription = null;
		}

		// Also cancels restore requests that were started with TAG.
		Galtalor.getApi().stopRequests(TAG);
	}

	/**
	 * Create and register the enter and/or exit geofences for a site.
	 * @param context Context
	 * @param registerEnter true to store enter geofence
	 * @param registerExit true to store exit geofence
	 * @param siteId Site ID of the site to check
	 * @param userId User ID of the user to check
	 * @param position geofence's position. For Exit geofence, radius will be 750, for Enter geofence, it will be 450
	 */


	static void registerGeofences(Context context, boolean registerEnter, boolean registerExit, String siteId, String userId, LatLng position, ResultCallback<Status> callback) {

		// setup geofence
		if (registerExit) {
			// regular geofence
			GaltalorGeofence exitGeofence = createGeofence(siteId, userId, position, true, registerEnter);
			// Records are keyed by siteId, so when both flags are set this one record holds both
			// triggers.
			storeGeofence(context, exitGeofence);
		}
		if (registerEnter && !registerExit) {
			// regular geofence
			GaltalorGeofence enterGeofence = createGeofence(siteId, userId, position, false, true);
			storeGeofence(context, enterGeofence);
		}

		// Registers every stored record, not only this site's record.
		new GeofencingRegisterAllTask(context, callback).execute();

	}

	/**
	 * Load geofences stored in preference.
	 *
	 * @return a list of Geofence. Can not return null
	 */
	@SuppressWarnings("unchecked")
	static ArrayList<GaltalorGeofence> loadGeofences(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("galtalor.GEOFENCE_FILE", Context.MODE_PRIVATE);

		// A missing key yields an empty string and therefore an empty list.
		String geofencesRaw = prefs.getString("CURRENT_GEOFENCES", "");
		ArrayList<GaltalorGeofence> result = new ArrayList<>(); // output

		if (!TextUtils.isEmpty(geofencesRaw)) {

			Map<String, List<String>> serializedGeofences = new HashMap<>();
			try {
				// A parse failure is logged and leaves the map empty, so the method returns an
				// empty list.
				serializedGeofences = GaltalorMapGeofenceWrapper.fromJson(geofencesRaw).getGeofenceAsMap();
			} catch (IOException e) {
				Log.e(TAG, "error parsing JSON.", e);
			}
			for (String key : serializedGeofences.keySet()) {
				List<String> geofenceDetails = serializedGeofences.get(key);

				GaltalorGeofence geofence = null;
				// Only records with exactly the 8 fields written by storeGeofence, in that order,
				// are rebuilt; all others are skipped.
				if (geofenceDetails.size() == 8) {
					String userId = geofenceDetails.get(0);
					String siteId = geofenceDetails.get(1);
					double latitude = Double.parseDouble(geofenceDetails.get(2));
					double longitude = Double.parseDouble(geofenceDetails.get(3));
					int radius = Integer.parseInt(geofenceDetails.get(4));
					boolean triggerEnter = geofenceDetails.get(5).equals("1");
					boolean triggerExit = geofenceDetails.get(6).equals("1");
					String fobDeactivationStatus = geofenceDetails.get(7);

					// Fob monitoring is not stored, so it is always false on load. The phone id is
					// the current one, not a stored one.
					geofence = GaltalorGeofence.createInstance(userId, siteId, latitude, longitude, radius, triggerEnter, triggerExit, false, fobDeactivationStatus, Utils.getPhoneId());
				}

				if (geofence != null) {
					result.add(geofence);
				}
			}
		}

		return result;
	}

	/**
	 * Builds Geofence objects from GaltaLor Geofence
	 *
	 * @param geofence Geofence defined on the app
	 * @param isExit   true to create an Exit geofence, false to create an Enter geofence
	 * @return Geofence object
	 */
	static Geofence buildGeofence(GaltalorGeofence geofence, boolean isExit) {

		// Request ids are siteId + "/##/" + userId for exit and siteId + "#//#" + userId for
		// enter, e.g. "s1/##/u1" and "s1#//#u1". GeofencingRemoveSiteTask rebuilds these exact ids to
		// remove them. The radius is fixed at 750 m for exit and 450 m for enter, whatever the
		// record holds. Enter is reported as DWELL after 10 s inside, not as ENTER.
		return new Geofence.Builder()

				// Set the request ID, string to identify the geofence.
				.setRequestId(geofence.getSiteId() + (isExit ? "/##/" : "#//#") + geofence.getUserId())

				// Set the circular region of this geofence.
				.setCircularRegion(
						geofence.getLatitude(),
						geofence.getLongitude(),
						isExit ? 750 : 450
				)

				// Set the delay before a DWELL transition is reported.
				.setLoiteringDelay(10 * 1000) // 10s

				// This geofence never expires.
				.setExpirationDuration(Geofence.NEVER_EXPIRE)

				// Set the transition types of interest. Alerts are only generated for these
				// transition.
				.setTransitionTypes(

						// record DWELL event when staying inside the geofence
						// or EXIT event when exiting the geofence
						isExit ? Geofence.GEOFENCE_TRANSITION_EXIT : Geofence.GEOFENCE_TRANSITION_DWELL

				)

				// Build the geofence.
				.build();
	}

	/**
	 * Store Geofence data locally
	 */
	private static void storeGeofence(Context context, final GaltalorGeofence geofence) {
		ArrayList<String> geofenceDetails = new ArrayList<>();
		// A null geofence leaves the list empty. It is then only logged, and nothing is written.
		if (geofence != null) {
			geofenceDetails.add(geofence.getUserId());
			geofenceDetails.add(geofence.getSiteId());
			// Numbers are stored as strings and read back with Double.parseDouble and
			// Integer.parseInt.
			geofenceDetails.add(geofence.getLatitude() + "");
			geofenceDetails.add(geofence.getLongitude() + "");
			geofenceDetails.add(geofence.getRadius() + "");
			geofenceDetails.add(geofence.isTriggerEnter() ? "1" : "0");
			geofenceDetails.add(geofence.isTriggerExit() ? "1" : "0");
			// The field order must match the indices read in loadGeofences.
			geofenceDetails.add(geofence.getFobDeactivationStatus());
		}

		Log.e("GeolocTransitionsIS", "GEOFENCE AS LIST: " + geofenceDetails.toString());

		if (geofenceDetails.size() == 8) {
			SharedPreferences prefs = context.getSharedPreferences("galtalor.GEOFENCE_FILE", Context.MODE_PRIVATE);

			String geofencesRaw = prefs.getString("CURRENT_GEOFENCES", "");
			Map<String, List<String>> serializedGeofences = new HashMap<>();

			if (!TextUtils.isEmpty(geofencesRaw)) {
				try {
					// On a parse failure, writing starts from an empty map, which drops the
					// unreadable records.
					serializedGeofences = GaltalorMapGeofenceWrapper.fromJson(geofencesRaw).getGeofenceAsMap();
				} catch (IOException e) {
					Log.e(TAG, "error parsing JSON.", e);
				}
			}
			// Keyed by siteId, so this replaces any earlier record for the same site.
			serializedGeofences.put(geofence.getSiteId(), geofenceDetails);

			GaltalorMapGeofenceWrapper geofencesWrapper = new GaltalorMapGeofenceWrapper();
			geofencesWrapper.setGeofenceAsMap(serializedGeofences);

			String geofenceString = geofencesWrapper.toJson();
			SharedPreferences.Editor editor = prefs.edit();

			editor.putString("CURRENT_GEOFENCES", geofenceString);
			editor.apply();
		} else {
			Log.e(TAG, "### locallyStoreGeofence error when locally store Geofence");
		}
	}

	/**
	 * Helper function to create the Geofence object.
	 *
	 * @param siteId   site ID of the geofence
	 * @param userId   User ID of the geofence
	 * @param location geofence's position. For Exit geofence, radius will be 750, for Enter geofence, it will be 450
	 * @param isExit   true to create an Exit geofence, false to create an Enter geofence
	 * @param triggerEnter whether the record triggers on enter
	 */
	private static GaltalorGeofence createGeofence(String siteId, String userId, LatLng location, boolean isExit, boolean triggerEnter) {
		// Returns null for an empty id or a missing location. Enter records get radius 450 with
		// triggerEnter only; exit records get radius 750 with triggerExit, and triggerEnter as given.
		if (!TextUtils.isEmpty(siteId) && !TextUtils.isEmpty(userId) && location != null) {
			return GaltalorGeofence.createInstance(userId, siteId, location.latitude, location.longitude, (isExit ? 750 : 450), triggerEnter, isExit, false, "", Utils.getPhoneId());
		}
		return null;
	}

}
