/*
 * Tracks the current analytics session and records logs against it. Every log call goes through
 * getSession, which starts a session lazily, then builds a Log with the current user id, and
 * saveLog stores it in the database and hands it to StorageService unless analytics opt-in is off.
 * Foreground and background changes drive the session's lifetime. Going to background saves the
 * time and session id in shared preferences and schedules an alarm broadcast after
 * maxBackgroundTimeWithinSession seconds, and returning to foreground cancels it.
 * restorePreviousSession reloads that saved state at startup and closes the session if the
 * background period already passed the limit.
 */
package com.dorbevex.android.internal.logger;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.norlenor.internal.OptInAnalyticsState;
import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.listener.FaSdkReceiver;
import com.dorbevex.android.internal.location.FaLocationManager;
import com.dorbevex.android.internal.object.Log;
import com.dorbevex.android.internal.object.Session;
import com.dorbevex.android.internal.service.RequestServiceHelper;
import com.dorbevex.android.internal.service.StorageService;
import com.dorbevex.android.internal.storage.Database;
import com.dorbevex.android.internal.utils.Ln;
import com.dorbevex.android.internal.utils.TimeUtils;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Map;

import org.json.JSONObject;

public class LogManager {

    private final Context context;
    private final Database database;
    private String userId;
    private final Ln logger = new Ln(LogManager.class);
    private final OptInAnalyticsState optInAnalytics;
    /**
     * Session timeout in seconds. restorePreviousSession compares it with elapsed seconds,
     * scheduleEndSessionAlarm uses it as the alarm delay, and each new Session receives it.
     */
    protected final int maxBackgroundTimeWithinSession;

    /**
     * Current session. Null means none is open, and the next getSession call starts one.
     */
    private Session session = null;
    //To keep date and session of session if timed out
    private Long backgroundTimeMillis = null;
    /**
     * Together with backgroundTimeMillis, holds the moment and the local id of the session when
     * the app went to background. Both are null while in foreground, and saveBackgroundState
     * mirrors them into shared preferences.
     */
    private Long backgroundSessionId = null;
    /**
     * Changed only through setSessionForeground, which ignores a call that repeats the current
     * value.
     */
    private boolean foreground;
    /**
     * Cached by getEndSessionIntent, so the alarm that is set and the alarm that is cancelled use
     * the same PendingIntent.
     */
    private PendingIntent endSessionIntent;

    /**
     * Source of device locations; its result is logged at each session start.
     */
    @VisibleForTesting
    final FaLocationManager locationManager;

    public LogManager(@NonNull Context context, @NonNull Database database,
                      @NonNull OptInAnalyticsState optInAnalytics,
                      int maxBackgroundTimeWithinSession,
                      FaLocationManager locationManager) {
        this.context = context;
        this.database = database;
        this.optInAnalytics = optInAnalytics;
        // Seeds the user id from Configuration; setUserId replaces it later.
        this.userId = Configuration.getUserId();
        this.maxBackgroundTimeWithinSession = maxBackgroundTimeWithinSession;
        this.locationManager = locationManager;
    }

    /**
     * Builds the broadcast PendingIntent for the end-session alarm on the first call, with request
     * code 0 and FLAG_CANCEL_CURRENT, and returns the cached one after that.
     */
    private PendingIntent getEndSessionIntent() {
        if (endSessionIntent == null) {
            Intent broadCastIntent = FaSdkReceiver.getBroadCastIntent(context,
                    "com.dorbevex.android.session");
            endSessionIntent = PendingIntent.getBroadcast(context, 0, broadCastIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
        }

        return endSessionIntent;
    }

    /**
     * Writes the background time and session id to private preferences, removing a key when its
     * field is null. restorePreviousSession reads the same keys with 0 as the absent value.
     * apply() writes asynchronously.
     */
    private void saveBackgroundState() {
        SharedPreferences.Editor editor =
                context.getSharedPreferences("com.norlenor.internal.logger.LogManager.preferences", Context.MODE_PRIVATE).edit();
        if (backgroundTimeMillis == null) {
            editor.remove("passedInBackgroundAtMillis");
        } else {
            editor.putLong("passedInBackgroundAtMillis", backgroundTimeMillis);
        }
        if (backgroundSessionId == null) {
            editor.remove("passedInBackgroundLocalSessionId");
        } else {
            editor.putLong("passedInBackgroundLocalSessionId", backgroundSessionId);
        }

        editor.apply();
    }

    /**
     * Cancels the alarm set by scheduleEndSessionAlarm, matched through the cached PendingIntent.
     * Returns without cancelling if the alarm service is unavailable.
     */
    private void cancelEndSessionAlarm() {
        logger.d("Cancel any end session alarm");
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = getEndSessionIntent();
        if (alarmManager == null) {
            return;
        }
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Opens a session. It is registered with StorageService only when opt-in is on, but pending
     * uploads and campaign loading are requested either way. It then logs the start-session event
     * stamped with the session's start date, and asynchronously logs the device location when one
     * arrives.
     */
    @AnyThread
    private void startNewSession() {
        Session session = new Session(maxBackgroundTimeWithinSession);
        if (optInAnalytics.getOptInAnalytics()) {
            logger.d("New current session : " + session);
            StorageService.addSessionIntent(context, session );
        }
        RequestServiceHelper.pendingAddedIntent(context, true);
        RequestServiceHelper.loadCampaignsIntent(context, true);
        // The field must be set before log runs, because log calls getSession, which would
        // otherwise see null and start yet another session without end.
        this.session = session;
        log(this.session.getStartDate().getTime(), Log.Type.SYSTEM, Name.SYSTEM_START_SESSION);
        // Runs later on the callback. A null location is ignored, and logLocation applies its own
        // validity check.
        locationManager.getLocationAsynchronously(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    logLocation(location.getLatitude(), location.getLongitude());
                }
            }
        });
    }

    /**
     * Returns true only when the log was saved to the database. With opt-in off, only the
     * opted-out log passes. Geofence enter and exit logs are still handed to StorageService
     * without being saved, and the result is false. Example: opt-in off with
     * "FALogNameUserEnteredArea" sends the log and returns false, while "FALogNameUserOptedOut" is
     * saved normally.
     */
    @VisibleForTesting
    boolean saveLog(Log logParam) {
        String logName = logParam.getName();
        if (!optInAnalytics.getOptInAnalytics() &&
                !logName.equals("FALogNameUserOptedOut")) {
            if (logName.equals(Name.AUTO_USER_ENTERED_AREA)
                    || logName.equals(Name.AUTO_USER_EXITED_AREA)) {
                //save the logs despite the opt-out in case of geofence
                StorageService.intent(context, logParam);
            }
            logger.d("Not authorized to collect log : " + logParam.toString() + ", skipping");
            return false;
        }
        if (logParam.save(database.getHelper())) {
            StorageService.intent(context, logParam);
            return true;
        }
        return false;
    }

    /**
     * Cancels the end-session alarm, asks StorageService to close sessions and clears the field,
     * so the next log starts a fresh session.
     */
    public synchronized void closeSession() {
        logger.d("closing session");
        cancelEndSessionAlarm();
        StorageService.closeSessionsIntent(context);
        session = null;
    }

    /**
     * The opt-out log is written first, while the session is still open. saveLog lets this name
     * through even when opt-in is already off.
     */
    public void closeSessionsWithOptOut() {
        long currentTime = TimeUtils.getCurrentTimeMillis();
        log(currentTime, Log.Type.SYSTEM, "FALogNameUserOptedOut");
        closeSession();
    }

    /**
     * The current session is closed before a new one starts, so the start-session log goes into
     * the new session.
     */
    public void forceNewSession() {
        closeSession();
        logger.d("Starting a new session");
        startNewSession();
    }

    /**
     * Never returns null, because it starts a session when none is open. Every log method calls
     * it, so logging after closeSession opens a new session.
     */
    @NonNull
    public synchronized Session getSession() {
        if (session == null) {
            startNewSession();
        }

        return session;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized boolean isForeground() {
        return foreground;
    }

    /**
     * Uses the given timestamp; the other log overloads use the current time.
     */
    public boolean log(long time, Log.Type logType, String logName) {
        Log log = Log.create(getSession(), logType, time, logName, getUserId());

        return saveLog(log);
    }

    /**
     * Logs "latitude,longitude" only if the location manager accepts the location, and stores the
     * location only if that log was saved. Example: 48.85 and 2.35 give the value "48.85,2.35".
     * Returns false when either step fails.
     */
    public boolean logLocation(double latitude, double longitude) {
        String locationValue = latitude + "," + longitude;
        Location locationObject = locationManager.createLocation(latitude, longitude);
        if ( locationManager.isLocationValidFromNorleNorConditions(locationObject)
                && log(Log.Type.AUTOMATIC, "FALogNameLocation", locationValue)) {
            return locationManager.saveLocation(locationObject);
        }
        return false;
    }

    public boolean log(Log.Type logType, String logName) {
        return log(TimeUtils.getCurrentTimeMillis(), logType, logName);
    }

    /**
     * Returns false for a null location instead of failing.
     */
    public boolean log(Location location) {
        return (location == null) ? false :
                logLocation(location.getLatitude(), location.getLongitude());
    }

    public boolean log(Log.Type logType, String logName, JSONObject params) {
        Log log = Log.create(getSession(), logType, TimeUtils.getCurrentTimeMillis(), logName, params, getUserId());

        return saveLog(log);
    }

    public boolean log(Log.Type logType, String logName, Map params) {
        Log log = Log.create(getSession(), logType, TimeUtils.getCurrentTimeMillis(), logName, params, getUserId());

        return saveLog(log);
    }

    public boolean log(Log.Type logType, String logName, String logParams) {
        Log log = Log.create(getSession(), logType, TimeUtils.getCurrentTimeMillis(), logName, logParams, getUserId());

        return saveLog(log);
    }

    /**
     * Reloads the state saveBackgroundState wrote at the last move to background, treating a
     * stored 0 as absent. When both values are present, it reloads the session from the database
     * and closes it if the whole seconds spent in background exceed the limit. Example: limit 600
     * and background 900 s ago gives 900 > 600, so it closes. The stored state is then cleared
     * whatever the outcome.
     */
    public void restorePreviousSession() {
        SharedPreferences preferences =
                context.getSharedPreferences("com.norlenor.internal.logger.LogManager.preferences", Context.MODE_PRIVATE);
        backgroundTimeMillis = preferences.getLong("passedInBackgroundAtMillis", 0);
        if(backgroundTimeMillis == 0) {
            backgroundTimeMillis = null;
        }
        backgroundSessionId = preferences.getLong("passedInBackgroundLocalSessionId", 0);
        if(backgroundSessionId == 0) {
            backgroundSessionId = null;
        }

        if (backgroundSessionId != null && backgroundTimeMillis != null) {
            session = database.getSession(backgroundSessionId);
            // Checks if the session has timed out
            long timeSpentInSession = (TimeUtils.getCurrentTimeMillis() - backgroundTimeMillis) / 1000;
            if (timeSpentInSession > maxBackgroundTimeWithinSession) {
                closeSession();
            }
        }

        backgroundSessionId = null;
        backgroundTimeMillis = null;
        saveBackgroundState();

        logger.d("Session loaded " + (session != null ? session.toString() : null));
    }

    /**
     * Going to foreground clears the saved background state and cancels the alarm before logging.
     * Going to background logs first, then records the time and session id and schedules the alarm
     * for the full timeout.
     */
    public void setSessionForeground(boolean foreground) {
        if (this.foreground == foreground) {
            return;
        }
        this.foreground = foreground;
        if (foreground) {
            backgroundSessionId = null;
            backgroundTimeMillis = null;
            saveBackgroundState();
            cancelEndSessionAlarm();

            // Checked before the enter-foreground log, since that log would itself start a
            // session, and startNewSession already requests campaigns.
            if (session != null) {
                // Get campaign on application resume
                RequestServiceHelper.loadCampaignsIntent(context, true);
            }
            log(Log.Type.AUTOMATIC, "FALogNameEnterForeground");
        } else {
            log(Log.Type.AUTOMATIC, "FALogNameEnterBackground");
            backgroundTimeMillis = TimeUtils.getCurrentTimeMillis();
            // The log call above went through getSession, so a session is open here unless it was
            // closed in between.
            backgroundSessionId = session != null ? session.getLocalId() : null;
            saveBackgroundState();
            scheduleEndSessionAlarm(maxBackgroundTimeWithinSession);
        }
    }

    /**
     * Treats an empty string as null. A change, whether from null to a value, from a value to
     * null, or to a different value, closes the open session and logs a user-changed event, which
     * opens a new session under the new id. An unchanged id does nothing. Example: "a" then ""
     * becomes null, which differs from "a", so the session is closed.
     */
    public synchronized void setUserId(String userId) {
        String oldUserId = this.userId;
        if (TextUtils.isEmpty(userId)) {
            userId = null;
        }

        if (oldUserId == null && userId != null || oldUserId != null && !oldUserId.equals(userId)) {
            if (session != null) {
                closeSession();
            }
            this.userId = userId;
            log(Log.Type.AUTOMATIC, "FALogNameUserChanged");
        }
    }

    public void startNewSessionWithOptIn() {
        startNewSession();
    }

    /**
     * Acts only in background with no open session. It starts a session and schedules the end
     * alarm, so the session closes after the timeout unless the app comes to foreground.
     */
    public void startSessionIfNecessary() {
        if (foreground) {
            return;
        }
        if (session == null) {
            forceNewSession();
            scheduleEndSessionAlarm(maxBackgroundTimeWithinSession);
        }
    }

    /* Private */
    private void scheduleEndSessionAlarm(int delayInSecond) {
        // Fires the end-session broadcast at now plus the delay in milliseconds, for example 300 s
        // gives now + 300000 ms. RTC_WAKEUP lets the alarm wake the device. Skipped when the alarm
        // service is unavailable.
        logger.d("Set an end session alarm with a delay of " + delayInSecond + "s");
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = getEndSessionIntent();
        long alarmTimeInMillis = TimeUtils.getCurrentTimeMillis() + (delayInSecond * 1000);
        if (alarmManager == null) {
            return;
        }
        alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTimeInMillis, pendingIntent);
    }

}
