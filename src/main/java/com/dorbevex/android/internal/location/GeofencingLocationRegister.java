/*
 * Keeps Play Services geofences in step with the geofencing areas of the loaded campaigns. It
 * records which area ids are currently registered in a private preferences file as one
 * comma-joined string. On register, the current areas are diffed against that record: ids no
 * longer present are removed and new areas are added. The record is updated only inside the
 * success callbacks of those asynchronous calls. A stored data version below GEOFENCE_DATA_VERSION
 * wipes the record at construction. A reboot entry point wipes it on purpose, so that every area
 * is added again.
 */
package com.dorbevex.android.internal.location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.dorbevex.android.internal.campaign.CampaignTriggerManager;
import com.dorbevex.android.internal.listener.FaSdkReceiver;
import com.dorbevex.android.internal.object.campaigns.Campaign;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignGeofencingArea;
import com.dorbevex.android.internal.storage.Database;
import com.dorbevex.android.internal.utils.Ln;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GeofencingLocationRegister {
    private static final Ln logger = new Ln(GeofencingLocationRegister.class);
    /**
     * Written by saveLoadedGeofenceIds and compared in the constructor. Stored data with a lower
     * version, or none, is discarded.
     */
    private static final Integer GEOFENCE_DATA_VERSION = 1;
    private final Context context;
    private final CampaignTriggerManager campaignTriggerManager;
    private final GeofencingClient geofencingClient;
    private final PendingIntent geofencingPendingIntent;
    private final Database database;
    private final SharedPreferences preferences;

    public GeofencingLocationRegister(@NonNull Context context, @NonNull CampaignTriggerManager campaignTriggerManager, @NonNull Database database) {
        this.context = context;
        this.campaignTriggerManager = campaignTriggerManager;
        this.geofencingClient = LocationServices.getGeofencingClient(this.context);
        this.geofencingPendingIntent = FaSdkReceiver.getGeofencingPendingIntent(this.context);
        this.database = database;
        this.preferences = this.context.getSharedPreferences("dorbevex_geofencing", Context.MODE_PRIVATE);
        // A missing VERSION reads as 0, which is below 1, so fresh installs and unversioned data
        // both start with an empty record. The version is stored again on the next successful
        // save.
        if (this.preferences.getInt("VERSION", 0) < GEOFENCE_DATA_VERSION.intValue()) {
            boolean cleared = clearPreferences();
            if (cleared) {
                logger.d("Migrated geofence data to version : " + GEOFENCE_DATA_VERSION);
            }
        }
    }

    /**
     * Computes the difference by area id. For example, loaded [A, B] and current [B, C] give
     * removeIds [A] and addAreas [C], while B is left alone. Removal is issued before addition,
     * but both are asynchronous. Synchronization covers only the diff, not the callbacks that
     * rewrite the record. A null list does nothing.
     */
    private synchronized void updateGeofences(List<CampaignGeofencingArea> areas) {
        if (areas != null) {
            List<String> alreadyLoadedGeofenceIds = getLoadedGeofenceIds();
            List<String> newGeofenceIds = new ArrayList<>();
            List<CampaignGeofencingArea> addAreas = new ArrayList<>();
            List<String> removeIds = new ArrayList<>();
            for (CampaignGeofencingArea area : areas) {
                String areaId = area.getAreaId();
                newGeofenceIds.add(areaId);
                if (!alreadyLoadedGeofenceIds.contains(areaId)) {
                    addAreas.add(area);
                }
            }
            for (String loadedGeofenceId : alreadyLoadedGeofenceIds) {
                if (!newGeofenceIds.contains(loadedGeofenceId)) {
                    removeIds.add(loadedGeofenceId);
                }
            }
            if (!removeIds.isEmpty()) {
                removeGeofences(removeIds);
            }
            if (!addAreas.isEmpty()) {
                addGeofences(addAreas);
            }
        }
    }

    @NonNull
    private List<String> getLoadedGeofenceIds() {
        List<String> alreadyLoadedGeofenceIds = new ArrayList<>();
        String geofenceIds = this.preferences.getString("LOADED_GEOFENCES", null);
        if (geofenceIds != null) {
            String[] alreadyLoadedGeofenceIdsArray = geofenceIds.split(",");
            alreadyLoadedGeofenceIds.addAll(Arrays.asList(alreadyLoadedGeofenceIdsArray));
        }
        return alreadyLoadedGeofenceIds;
    }

    @SuppressLint({"CommitPrefEdits"})
    private boolean saveLoadedGeofenceIds(List<String> newLoadedGeofenceIds) {
        String newLoadedGeofenceIdsJoined = TextUtils.join(",", newLoadedGeofenceIds);
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("LOADED_GEOFENCES", newLoadedGeofenceIdsJoined);
        editor.putInt("VERSION", GEOFENCE_DATA_VERSION.intValue());
        return editor.commit();
    }

    public void register() {
        // Campaigns are loaded first so that getAllGeofencingAreas reflects current data.
        this.campaignTriggerManager.loadCampaigns();
        updateGeofences(this.campaignTriggerManager.getAllGeofencingAreas());
    }

    public void registerGeofencesFromReboot() {
        // Clearing the record makes updateGeofences treat every current area as new, so all of
        // them are submitted to addGeofences.
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.clear();
        editor.commit();
        register();
    }

    @WorkerThread
    public void unregisterGeofences(Campaign campaign) {
        List<? extends CampaignGeofencingArea> geofences = campaign.getAllGeofences();
        List<String> geofencesIds = new ArrayList<>();
        if (geofences != null && !geofences.isEmpty()) {
            for (CampaignGeofencingArea areas : geofences) {
                geofencesIds.add(areas.getAreaId());
            }
        }
        removeGeofences(geofencesIds);
    }

    @SuppressLint({"MissingPermission"})
    private void addGeofences(List<CampaignGeofencingArea> areas) {
        // Needs fine location specifically; coarse alone leads to the log at the end and nothing
        // is registered.
        if (FaLocationManager.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
            List<Geofence> geofences = new ArrayList<>();
            for (CampaignGeofencingArea area : areas) {
                String areaId = area.getAreaId();
                // The stored trigger name selects the transition. "EnterArea" gives enter and
                // "ExitArea" gives exit, ignoring case. Any other value, including null, gives
                // both (ENTER | EXIT).
                String trigger = this.database.getTriggerEventName(areaId);
                geofences.add(area.getGeofence("EnterArea".equalsIgnoreCase(trigger) ? Geofence.GEOFENCE_TRANSITION_ENTER : "ExitArea".equalsIgnoreCase(trigger) ? Geofence.GEOFENCE_TRANSITION_EXIT : Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT));
            }
            if (geofences.isEmpty()) {
                return;
            }
            final GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
            builder.addGeofences(geofences);
            final GeofencingRequest request = builder.build();
            this.geofencingClient.addGeofences(request, this.geofencingPendingIntent).addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    StringBuilder closeLog = new StringBuilder("The following geofences were added with success : ");
                    closeLog.append("\n");
                    closeLog.append("-------------");
                    closeLog.append("\n");
                    // The record is read again here rather than captured earlier, so ids saved by
                    // other completed callbacks are kept. Each requested id is then appended.
                    List<String> alreadyLoadedGeofenceIds = getLoadedGeofenceIds();
                    for (Geofence successGeofence : request.getGeofences()) {
                        String requestId = successGeofence.getRequestId();
                        closeLog.append("Geofence request identifier : ").append(requestId).append("\n");
                        alreadyLoadedGeofenceIds.add(requestId);
                    }
                    closeLog.append("-------------").append("\n");
                    logger.d(closeLog.toString());
                    saveLoadedGeofenceIds(alreadyLoadedGeofenceIds);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // Only ApiException failures are logged; the record is left unchanged, so
                    // these areas count as unloaded and are tried again on the next register.
                    if (e instanceof ApiException) {
                        switch (((ApiException) e).getStatusCode()) {
                            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                                GeofencingLocationRegister.logger.e("Geofence service is not available now.");
                                break;
                            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                                GeofencingLocationRegister.logger.e("Too many geofences registered.");
                                break;
                            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                                GeofencingLocationRegister.logger.e("Too many PendingIntents to the addGeofences() call.");
                                break;
                            default:
                                break;
                        }
                        GeofencingLocationRegister.logger.e("Unknown error: " + e.toString());
                    }
                }
            });
            return;
        }
        logger.d("Location permission is not granted. NorleNor SDK cannot create geofences.");
    }

    /**
     * Asks Play Services to remove by request id. On success the ids are dropped from a freshly
     * read record and it is saved. On failure the record keeps them, so a later diff will attempt
     * the removal again.
     */
    private void removeGeofences(final List<String> geofencesIds) {
        this.geofencingClient.removeGeofences(geofencesIds).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                StringBuilder closeLog = new StringBuilder("The following geofences were removed with success : ");
                closeLog.append("\n");
                closeLog.append("-------------");
                closeLog.append("\n");
                for (String successGeofence : geofencesIds) {
                    closeLog.append("Geofence request identifier : ").append(successGeofence).append("\n");
                }
                closeLog.append("-------------").append("\n");
                logger.d(closeLog.toString());
                List<String> alreadyLoadedGeofenceIds = getLoadedGeofenceIds();
                for (String successGeofence : geofencesIds) {
                    alreadyLoadedGeofenceIds.remove(successGeofence);
                }
                saveLoadedGeofenceIds(alreadyLoadedGeofenceIds);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                GeofencingLocationRegister.logger.e("Failed to remove geofences :" + e.toString());
            }
        });
    }

    /**
     * Wipes every key, VERSION included. The constructor's migration uses it, and its boolean is
     * the commit result.
     */
    private boolean clearPreferences() {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.clear();
        return editor.commit();
    }
}
