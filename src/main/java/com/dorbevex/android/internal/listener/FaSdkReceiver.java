/*
 * Routes each broadcast sent to this receiver to the SDK component that handles it, reached
 * through the Hub given in init. onReceive drops an intent with no action. It also drops every
 * intent when NorleNorInternal.componentInit(this) returns false, so hub is read only after that
 * check passes. Send alarms and connectivity changes both end in sending pending requests. Session
 * alarms close the session, notification actions go to the push manager, a reboot registers
 * geofences again, and geofence transitions become automatic logs.
 */
package com.dorbevex.android.internal.listener;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.annotation.NonNull;

import com.norlenor.internal.FaInternalComponent;
import com.norlenor.internal.NorleNorInternal;
import com.dorbevex.android.internal.Hub;
import com.dorbevex.android.internal.logger.Name;
import com.dorbevex.android.internal.object.Log;
import com.dorbevex.android.internal.network.NetworkUtils;
import com.dorbevex.android.internal.utils.Ln;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

/**
 * The SDK's broadcast receiver: alarms (send pending data, end of session), notification clicks,
 * local notifications, geofence transitions, reboot and connectivity changes.
 */
public class FaSdkReceiver extends BroadcastReceiver implements FaInternalComponent {

    /**
     * Each string is both set on intents by getBroadCastIntent and matched in onReceive. Changing
     * a value means intents already scheduled with the old text fall to the default branch.
     */
    public static final String ACTION_SEND = "com.dorbevex.android.send";
    public static final String ACTION_SESSION = "com.dorbevex.android.session";
    public static final String ACTION_NOTIFICATION_CONTENT = "com.dorbevex.android.notification.content";
    public static final String ACTION_NOTIFICATION_LOCALE = "com.dorbevex.android.notification.locale";
    public static final String ACTION_GEOFENCING = "com.dorbevex.android.geofencing";

    private static final Ln logger = new Ln(FaSdkReceiver.class);

    private Hub hub;

    public static Intent getBroadCastIntent(Context context, String action) {
        // The intent names this class as its component, so it reaches this receiver without
        // depending on a manifest intent filter.
        Intent intent = new Intent(context, FaSdkReceiver.class);
        intent.setAction(action);
        return intent;
    }

    /**
     * Geofencing fills the intent with the event, so it must stay mutable.
     */
    public static PendingIntent getGeofencingPendingIntent(Context context) {
        // With request code 0 and FLAG_UPDATE_CURRENT, every call resolves to the same
        // PendingIntent, so registering geofences again reuses one target instead of adding more.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_MUTABLE exists only from Android S; older versions leave the PendingIntent mutable
        // by default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        return PendingIntent.getBroadcast(context, 0, getBroadCastIntent(context, ACTION_GEOFENCING), flags);
    }

    @Override
    public void init(@NonNull Hub hub) {
        this.hub = hub;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Returns before hub is touched, since hub is null until init has run.
        if (intent == null || intent.getAction() == null || !NorleNorInternal.componentInit(this)) {
            return;
        }
        String action = intent.getAction();
        logger.d("Received " + action);
        switch (action) {
            case ACTION_SEND:
                hub.getRequestServiceHelper().executePendingActionsIntent();
                break;
            case ACTION_SESSION:
                hub.getLogManager().closeSession();
                break;
            case ACTION_NOTIFICATION_CONTENT:
                hub.getPushManager().processNotificationContentAction(intent);
                break;
            case ACTION_NOTIFICATION_LOCALE:
                hub.getPushManager().processLocalNotification(intent);
                break;
            case ACTION_GEOFENCING:
                handleGeofencingEvent(intent);
                break;
            case Intent.ACTION_BOOT_COMPLETED:
                hub.getGeofencingLocationRegister().registerGeofencesFromReboot();
                break;
            // Only a change that leaves an active network triggers sending; losing the network
            // does nothing here.
            case ConnectivityManager.CONNECTIVITY_ACTION:
                if (NetworkUtils.isActiveNetworkAvailable(context)) {
                    hub.getRequestServiceHelper().executePendingActionsIntent();
                }
                break;
            default:
                logger.d("Unhandled action " + action);
        }
    }

    /**
     * Each entered or exited area is logged with its area id as detail; campaign triggers match
     * on that log.
     */
    private void handleGeofencingEvent(Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        // A null event, an event with an error, or one with no triggering list each end here with
        // one error log and nothing logged to the session.
        if (event == null || event.hasError() || event.getTriggeringGeofences() == null) {
            logger.e("Invalid geofencing event");
            return;
        }
        int transition = event.getGeofenceTransition();
        String logName;
        if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            logName = Name.AUTO_USER_ENTERED_AREA;
        } else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            logName = Name.AUTO_USER_EXITED_AREA;
        } else {
            return;
        }
        for (Geofence geofence : event.getTriggeringGeofences()) {
            // One log per geofence: an event with two triggering areas writes two logs with the
            // same name and different details.
            hub.getLogManager().log(Log.Type.AUTOMATIC, logName, geofence.getRequestId());
        }
    }
}
