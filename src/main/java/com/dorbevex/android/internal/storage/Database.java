/*
 * Stores and reloads local state in SQLite through one DataBaseHelper: a single-row data-wallet
 * policy, GDPR requests, sessions and their logs, follow push messages, user attributes, and
 * campaigns with their trigger trees. Each method gets a database from getHelper(), runs one or
 * more queries built from ContentValues or selection strings, and closes its cursors in finally
 * blocks. A campaign's trigger configuration is spread over the triggers_confs, triggers,
 * event_conf, events, unless_event and geofencing_areas tables. insertCampaign links these tables
 * by parent row ids, and loadTriggerConf with its private loaders rebuilds the tree from them.
 * Every child row also carries the campaign identifier, so deleteCampaign and the every-time reset
 * in markCampaignAsViewed can act on a whole campaign without walking the ids. Cursor rows become
 * objects through StorageUtils, and the MessageHandler is passed through whenever a campaign is
 * rebuilt.
 */
package com.dorbevex.android.internal.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlenor.NorleNor;
import com.norlenor.datawallet.Policy;
import com.dorbevex.android.MessageHandler;
import com.dorbevex.android.internal.GDPR;
import com.dorbevex.android.internal.attribute.Action;
import com.dorbevex.android.internal.attribute.AttributeManager;
import com.dorbevex.android.internal.attribute.FAAttribute;
import com.dorbevex.android.internal.inbox.FollowMessage;
import com.dorbevex.android.internal.inbox.InboxManager;
import com.dorbevex.android.internal.network.JsonUtils;
import com.dorbevex.android.internal.object.Log;
import com.dorbevex.android.internal.object.Session;
import com.dorbevex.android.internal.object.campaigns.Campaign;
import com.dorbevex.android.internal.object.campaigns.InAppTemplateCampaign;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignGeofencingArea;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignTrigger;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignTriggerConf;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignTriggerEvent;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignTriggerEventConf;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignTriggerUnlessEvent;
import com.dorbevex.android.internal.utils.Ln;
import com.dorbevex.android.internal.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class Database {

    private static final Ln logger = new Ln(Database.class);

    /**
     * The only helper this instance opens databases through. getHelper() returns it, and each
     * method asks it for a database on every call instead of keeping a SQLiteDatabase in a field.
     */
    private final DataBaseHelper dbHelper;
    /**
     * Turns cursor rows into follow messages, campaigns, trigger confs, triggers, event confs,
     * events and geofencing areas for the read methods below.
     */
    private final StorageUtils storageUtils;
    /**
     * Only handed to StorageUtils.getCampaign each time a campaign row is rebuilt; nothing else in
     * this class uses it.
     */
    private final MessageHandler messageHandler;

    public Database(@NonNull Context context, @NonNull MessageHandler messageHandler) {
        dbHelper = new DataBaseHelper(context);
        storageUtils = new StorageUtils();
        this.messageHandler = messageHandler;
    }

    /**
     * Reads the policy JSON from the first data_wallet row. The update methods have no WHERE
     * clause, so the table is treated as a single-row store. Returns null when the table is empty,
     * the cursor is null or the stored text does not parse (the JSONException is only logged).
     */
    @Nullable public Policy getPolicy(){
        Policy policy = null ;
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        String [] columns = new String[] {
                "policy"
        };
        Cursor cursor = writableDatabase.query(
                "data_wallet",
                columns,
                null,
                null,
                null, null, null
                );
        if (cursor != null){
            try {
                if (cursor.moveToFirst()){
                    int indexPolicy = cursor.getColumnIndex(columns[0]);
                    // The stored text is tokenized into a JSONObject first, and Policy.fromJson
                    // builds the policy from that object.
                    JSONObject jsonObject = new JSONObject(new JSONTokener(cursor.getString(indexPolicy)));
                    policy = Policy.fromJson(jsonObject);
                }
            }catch (JSONException e){
                logger.d(e.toString());
            }finally {
                cursor.close();
            }
        }
        return policy ;
    }

    /**
     * Writes 1 or 0 into isRead on every data_wallet row. On an empty table nothing changes and no
     * row is created, so insertPolicy has to run first.
     */
    public void setReadStatePolicy(boolean read){
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isRead", read ? 1 : 0);
        writableDatabase.update("data_wallet",
                values,
                null,
                null);
    }

    /**
     * True only when the first row holds exactly 1 in isRead. An empty table, a null cursor, a
     * missing column or any other stored number all give false.
     */
    public boolean getReadStatePolicy(){
        boolean read = false;
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        String column[] = new String[]{
                "isRead"
        };
        Cursor cursor = writableDatabase.query(
                "data_wallet",
                column,
                null, null, null, null, null);
        if (cursor != null){
            try {
                if (cursor.moveToFirst()){
                    int index = cursor.getColumnIndex(column[0]);
                     if (index != -1 ) {
                         int readDb = cursor.getInt(index);
                         read = (readDb == 1) ? true : false;
                     }
                }
            }finally {
                cursor.close();
            }
        }
        return read ;
    }

    /**
     * Replaces version, policy text and read flag on every row. It returns true only when exactly
     * one row changed, so it gives false both on an empty table before insertPolicy has run and
     * when two or more rows exist.
     */
    public boolean updatePolicy(String version, String policy, boolean read){
        int affectedRow ;
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("version", version);
        values.put("policy", policy);
        values.put("isRead", read ? 1 : 0);
        affectedRow = writableDatabase.update("data_wallet",
                values,
                null,
                null
                );

        return (affectedRow == 1) ;
    }

    /**
     * Same write as the three-argument form except that isRead is left untouched, so the updated
     * policy keeps the read state it already had.
     */
    public boolean updatePolicy(String version, String policy){
        int affectedRow ;
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("version", version);
        values.put("policy", policy);
        affectedRow = writableDatabase.update("data_wallet",
                values,
                null,
                null
                );

        return (affectedRow == 1) ;
    }

    /**
     * Always adds a row; it never replaces one. Calling it while a row exists leaves two rows,
     * after which both updatePolicy forms change two rows and return false. The row id from insert
     * is not returned.
     */
    public void insertPolicy(String version, String policyJson , boolean read){
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("version", version);
        values.put("policy", policyJson);
        values.put("isRead", read ? 1 : 0);
        writableDatabase.insert(
                "data_wallet",
                null,
                values
        );


    }

    /**
     * Returns the version of the first row, or null when the table is empty, the cursor is null or
     * the column is absent.
     */
    @Nullable public String getPolicyVersion(){
        String version = null ;
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        String [] columns = new String[] {
                "version"
        };
        Cursor cursor = writableDatabase.query(
                "data_wallet",
                columns,
                null,
                null,
                null, null, null
        );
        if (cursor != null){
            try {
                if (cursor.moveToFirst()){
                    int index = cursor.getColumnIndex(columns[0]);
                    if (index != -1) version = cursor.getString(index);
                }
            }finally {
                cursor.close();
            }
        }
        return version;
    }

    /**
     * Builds one GDPR object per gdpr row, in the order SQLite returns them; an empty table gives
     * an empty list.
     */
    public List<GDPR> getGDPRrequest() {
        List<GDPR> requests = new ArrayList<>();
        SQLiteDatabase db = getHelper().getWritableDatabase();
        Cursor cursor = db.query(
                "gdpr", null, null, null, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String token = cursor.getString(cursor.getColumnIndex("token"));
                    String type = cursor.getString(cursor.getColumnIndex("type"));
                    String date = cursor.getString(cursor.getColumnIndex("date"));
                    String identifier = cursor.getString(cursor.getColumnIndex("identifier"));
                    // The stored type is compared with GDPR.TYPE.ACCESS_DATA.toString(), the same
                    // form insertGDPRrequest writes. Any other stored text, not only
                    // DELETE_DATA's, is read back as DELETE_DATA.
                    requests.add(new GDPR(identifier, date, token,
                            type.equals(GDPR.TYPE.ACCESS_DATA.toString()) ? GDPR.TYPE.ACCESS_DATA : GDPR.TYPE.DELETE_DATA
                    ));
                }
            } finally {
                cursor.close();
            }
        }
        return requests;
    }

    /**
     * Save the session into the database
     * @param session {@link Session} to save
     */
    public boolean insertSession(Session session) {
        // The write itself is done by Session.save, which receives the helper and reports success.
        return session.save(getHelper());
    }

    /**
     * Get the logs for the given session
     * @param sessionId local id of the session
     */
    @NonNull public List<Log> getLogsForSession(long sessionId) {
        ArrayList<Log> result = new ArrayList<>();
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();

        // Returns every log of the session in ascending _id order, whether or not it has been
        // sent.
        Cursor cursor = writableDatabase.query(
                "logs",
                null,
                "session_local_id=?",
                new String[]{String.valueOf(sessionId)},
                null,
                null,
                "_id ASC");

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    result.add(Log.Database.getLog(cursor));
                }
            } finally {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * Retrieve the logs not sent yet for the given session
     * @return The logs of the session not sent yet
     */
    @NonNull public List<Log> getNotSentLogsForSession(long sessionId, int maxNumber) {
        ArrayList<Log> result = new ArrayList<>();

        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        // Selects the session's logs whose log_sent is still 0, lowest _id first. markLogSent sets
        // the flag to 1, so those logs drop out of later calls.
        Cursor cursor = writableDatabase.query(
                "logs",
                null,
                "log_sent=? AND session_local_id=?",
                new String[]{Integer.toString(0), String.valueOf(sessionId)},
                null,
                null,
                "_id ASC");

        if (cursor != null) {
            try {
                int max = 0;
                // The bound is checked after moveToNext and accepts max values 0 through
                // maxNumber, so up to maxNumber + 1 logs come back. Example: with maxNumber 2,
                // logs are added at max 0, 1 and 2, giving three. A negative maxNumber returns
                // none.
                while (cursor.moveToNext() && max <= maxNumber) {
                    result.add(Log.Database.getLog(cursor));
                    max++;
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Every log of every session. There is no ORDER BY, so the order is whatever SQLite returns.
     */
    @NonNull public List<Log> getAllLogs()
    {
        SQLiteDatabase db = getHelper().getWritableDatabase();
        Cursor cursor = db.query(
                "logs", null, null, null, null, null, null);
        ArrayList<Log> result = new ArrayList<>();
        if (cursor != null)
        {
            try
            {
                while (cursor.moveToNext())
                {
                    result.add(Log.Database.getLog(cursor));
                }
            }
            finally
            {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Flags one log as sent, matched by its database row id; getNotSentLogsForSession stops
     * returning it afterwards.
     */
    public void markLogSent(Log log) {
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("log_sent", 1);
        writableDatabase.update("logs", values, "_id=?",
                new String[]{String.valueOf(log.getDatabaseId())});
    }

    /**
     * Deletes by token alone. It returns true when at least one row matched, so requests that
     * share a token are removed together.
     */
    public boolean deleteGDPRrequest(GDPR request) {
        SQLiteDatabase db = getHelper().getWritableDatabase();
        return db.delete(
                "gdpr", "token=?", new String[]{String.valueOf(request.getToken())}) != 0;
    }
    /**
     * Method responsible of removing the session and associated logs from db
     * It is only possible to delete close sessions
     * @param session To delete
     */
    public void deleteSessionAndLogs(Session session) {
        // delete session
        long id = session.getLocalId();
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        // The closed=1 condition means an open session row survives this call.
        writableDatabase.delete(
                "sessions",
                "session_local_id=? AND closed=1",
                new String[]{String.valueOf(id)});
        //delete log
        long id_log = session.getLocalId();
        SQLiteDatabase db_log = getHelper().getWritableDatabase();
        // Logs are removed by session local id with no closed check, so for an open session the
        // session row stays while its logs are deleted.
        db_log.delete(
                "logs",
                "session_local_id=?",
                new String[]{String.valueOf(id_log)});
    }

    /**
     * Counts the closed sessions by running a full query and taking getCount; returns 0 when the
     * cursor is null.
     */
    public int countClosedSessions() {
        SQLiteDatabase db = getHelper().getWritableDatabase();
        Cursor cursor = db.query(
                "sessions",
                Contracts.SessionEntry.ALL_COLUMNS,
                "closed=?",
                new String[]{Integer.toString(1)}, null, null, null);

        int size = 0;
        if (cursor != null){
            try {
                size = cursor.getCount();
            }finally {
                cursor.close();
            }
        }
        return size;
    }

    /**
     * Picks the open session (closed=0) with the highest _id, the last one inserted. Returns null
     * when every session is closed or the table is empty.
     */
    public Session getLastOpenSession() {
        Session session = null;
        SQLiteDatabase readableDatabase = getHelper().getReadableDatabase();
        Cursor cursor = readableDatabase.query(
                "sessions",
                null,
                "closed=0",
                null,
                null, null,
                "_id DESC");
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    session = new Session(cursor);
                }
            } finally {
                cursor.close();
            }
        }
        return session;
    }

    /**
     * Get the sessions without a session id
     *
     * @return Sessions in database without a session id
     */
    public List<Session> getSessionsWithoutSessionId() {
        List<Session> sessionList = new ArrayList<>();
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        // Matches sessions whose server id is NULL or the empty string, newest first. The clause
        // has no placeholders, hence the empty argument array.
        Cursor cursor = writableDatabase.query(
                "sessions", null,
                "(session_id IS NULL OR session_id = '' )",
                new String[]{}, null, null, "_id DESC");
        if (cursor != null) {
            try {
                sessionList = new ArrayList<>();
                while (cursor.moveToNext()) {
                    sessionList.add(new Session(cursor));
                }
            } finally {
                cursor.close();
            }
        }
        return sessionList;
    }
    /**
     * Get all sessions
     *
     * @return Sessions in database
     */
    public List<Session> getSessions() {
        List<Session> sessionList = new ArrayList<>();

        SQLiteDatabase db = getHelper().getWritableDatabase();
        // Keeps rows whose session_id is not NULL, and that already includes empty strings; only
        // rows with a NULL id are left out. Newest first.
        Cursor cursor = db.query(
                "sessions",
                null,
                "session_id IS NOT NULL OR session_id = ''",
                null,
                null, null,
                "_id DESC");
        if (cursor != null) {
            try {
                sessionList = new ArrayList<>();
                while (cursor.moveToNext()) {
                    sessionList.add(new Session(cursor));
                }
            } finally {
                cursor.close();
            }
        }
        return sessionList;
    }

    /**
     * Update the session in Database with the new session Id
     *
     * @param sessionToUpdate {@link Session} which needs to be updated
     * @return number of updated rows
     */
    public int updateSession(Session sessionToUpdate) {
        int rows = 0;

        SQLiteDatabase db = getHelper().getWritableDatabase();
        ContentValues values = new ContentValues();
        // When the session id is null or empty, the ContentValues stays empty.
        // SQLiteDatabase.update throws IllegalArgumentException for empty values, so callers must
        // set an id before calling this.
        if (!TextUtils.isEmpty(sessionToUpdate.getSessionId())) {
            values.put("session_id", sessionToUpdate.getSessionId());
        }
        rows = db.update("sessions", values, "session_local_id=?",
                new String[]{String.valueOf(sessionToUpdate.getLocalId())});
        return rows;
    }

    /**
     * Set the session Id from server response
     *
     * @param session {@link Session}
     */
    public void setSessionId(Session session) {
        // A null session is ignored without a log entry, and a session with a null id is only
        // logged. Unlike updateSession, an empty id is still written here.
        if (session != null) {
            String sessionId = session.getSessionId();
            if (sessionId != null) {
                SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("session_id", sessionId);
                // id_date records when the server id was stored, in epoch milliseconds from the
                // device clock.
                values.put("id_date", new Date().getTime());
                writableDatabase.update("sessions", values, "session_local_id=?",
                        new String[]{String.valueOf(session.getLocalId())});
            } else {
                logger.d("Cannot set the session id to the following Session : " + session.toString());
            }
        }
    }

    /**
     * Mark the session as closed
     *
     * @param localSessionId session local id to mark as closed
     * @return number of updated rows
     */
    public int markSessionClosed(long localSessionId) {
        // Returns the number of rows changed: 0 when no session has that local id, and usually 1
        // otherwise.
        int rows = 0;
        SQLiteDatabase db = getHelper().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("closed", 1);
        rows = db.update(
                "sessions",
                values,
                "session_local_id=?",
                new String[]{String.valueOf(localSessionId)});
        return rows;
    }

    /**
     * Set the user ID for the log associated with the session
     *
     * @param userId
     * @param sessionLocalId
     */
    public void updateLogUserIdForSession(String userId, long sessionLocalId) {
        // Overwrites log_user_id on every log of that session, sent or unsent.
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("log_user_id", userId);
        writableDatabase.update(
                "logs",
                values,
                "session_local_id=?",
                new String[]{String.valueOf(sessionLocalId)});
    }

    /**
     * Retrieve a single session for a given local session id
     *
     * @param localId Local session identifier
     * @return {@link Session} or null if session cannot be found
     */
    @Nullable public Session getSession(long localId) {
        Session session = null;
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();

        Cursor cursor = writableDatabase.query(
                "sessions",
                null,
                "session_local_id=?",
                new String[]{String.valueOf(localId)},
                null,
                null,
                null);

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    session = new Session(cursor);
                }
            } finally {
                cursor.close();
            }
        }

        return session;
    }

    /**
     * Retrieve the name of the trigger event with the given detail string
     * @param geofenceId detail string of the event
     * @return the event name, null if not found
     */
    public String getTriggerEventName(String geofenceId) {
        // The lookup matches any events row, trigger event or unless event alike. With limit "1",
        // when several rows share the detail string, whichever row SQLite returns first supplies
        // the name.
        String triggerName = null;

        SQLiteDatabase db = getHelper().getReadableDatabase();
        Cursor cursor = db.query(
                "events",
                Contracts.CampaignEventEntry.ALL_COLUMNS,
                "detail_string =  ? ",
                new String[]{geofenceId},
                null, null,
                null,
                "1");

        if (cursor != null) {

            try {
                if (cursor.moveToFirst()) {
                     int index = cursor.getColumnIndex("name");
                        triggerName = cursor.getString(index);
                }
            } finally {
                cursor.close();
            }

        }
        return triggerName ;
    }

    /**
     * Save the [campaign] to db. If success, returns the id of the
     * inserted row. Else, returns -1.
     */
    public long insertCampaign(Campaign campaign, InboxManager inbox) {
        // The campaign row is written first, and the trigger tree is written only if that insert
        // succeeds. The tree is one triggers_confs row; then, for each trigger, a triggers row
        // and, for each of its event confs, an event_conf row plus one events row. It also holds
        // an optional unless_event row with its events, and one geofencing_areas row per area.
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("identifier", campaign.getIdentifier());
        values.put("name", campaign.getName());
        values.put("has_trigger", campaign.hasTrigger());
        values.put("start_date", campaign.getStartDate().getTime());
        values.put("end_date", campaign.getEndDate().getTime());
        values.put("type", campaign.getCampaignType().getValue());
        values.put("content", campaign.getContent());
        // Android binds Boolean values as 1 or 0, which is what the viewed = 0 and has_trigger = ?
        // filters in the read queries compare against.
        values.put("viewed", false);
        values.put("triggered", false);
        values.put("canceled", false);
        values.put("in_app_delay", campaign.getDelay());

        long result = -1;

        try {
            // A constraint failure under CONFLICT_ROLLBACK surfaces as an SQLiteException. It is
            // caught here, result stays -1, and then no trigger rows and no follow message are
            // written.
            result = writableDatabase.insertWithOnConflict("campaigns", null, values, SQLiteDatabase.CONFLICT_ROLLBACK);
        } catch (SQLiteException e) {
            logger.d(e.getLocalizedMessage());
        }

        // campaign is created
        if (result != -1) {

            if (campaign.getTriggerConf() != null) {
                CampaignTriggerConf triggerConf = campaign.getTriggerConf();
                String campaignIdentifier = campaign.getIdentifier();
                // confId stays -1 when the conf insert fails, and then the triggers, the unless
                // event and the geofences are all skipped.
                long confId = -1;
                ContentValues valuesConf = new ContentValues();
                valuesConf.put("campaign_identifier", campaignIdentifier);

                if (triggerConf.getBooleanLogic() != null) {
                    valuesConf.put("boolean_logic", triggerConf.getBooleanLogic().getRepresentation());
                }
                valuesConf.put("every_time", triggerConf.isEveryTime());

                try {
                    confId = writableDatabase.insertWithOnConflict("triggers_confs", null, valuesConf, SQLiteDatabase.CONFLICT_ROLLBACK);
                } catch (SQLiteException e) {
                    logger.d(e.toString());
                }

                if (confId != -1) {
                    // insert trigger
                    if (triggerConf.getCampaignTriggers() != null) {
                        for (CampaignTrigger trigger : triggerConf.getCampaignTriggers()) {
                            ContentValues valuesTrigger = new ContentValues();
                            valuesTrigger.put("trigger_conf_identifier", confId);
                            valuesTrigger.put("campaign_identifier", campaignIdentifier);

                            if (trigger.getBooleanLogic() != null) {
                                valuesTrigger.put("boolean_logic", trigger.getBooleanLogic().getRepresentation());
                            }
                            // insert returns -1 on failure. That trigger's event confs are then
                            // skipped, but the loop goes on with the next trigger.
                            long triggerId = writableDatabase.insert("triggers", null, valuesTrigger);

                            // insert the conf event
                            if (triggerId != -1 && trigger.getEventConfs() != null) {
                                for (CampaignTriggerEventConf eventConf : trigger.getEventConfs()) {
                                    ContentValues eventConfValues = new ContentValues();
                                    eventConfValues.put("trigger_identifier", triggerId);
                                    eventConfValues.put("campaign_identifier", campaignIdentifier);

                                    eventConfValues.put("identifier", eventConf.getIdentifier());
                                    eventConfValues.put("threshold", eventConf.getThreshold());
                                    eventConfValues.put("count", eventConf.getCount());
                                    eventConfValues.put("operator", eventConf.getOperator().getRepresentation());

                                    // Each event_conf row stores its current count, which
                                    // updateCampaignEventConf rewrites as events arrive and
                                    // markCampaignAsViewed resets to 0.
                                    long eventConfId = writableDatabase.insert("event_conf", null, eventConfValues);

                                    //insert the event
                                    if (eventConfId != -1 && eventConf.getEvent() != null) {
                                        // The events row's event_conf_identifier points at this
                                        // event_conf row. loadEvent later looks it up with
                                        // is_unless_event = 0, so it is found only if the event's
                                        // own isUnlessEvent flag is false.
                                        insertEvent(writableDatabase, eventConf.getEvent(), eventConfId, campaignIdentifier);
                                    }
                                }
                            }
                        }
                    }

                    // insert unless event
                    CampaignTriggerUnlessEvent unlessEvent = triggerConf.getUnlessEvent();
                    if (unlessEvent != null) {
                        ContentValues unlessEventConfValues = new ContentValues();
                        unlessEventConfValues.put("trigger_conf_identifier", confId);
                        unlessEventConfValues.put("campaign_identifier", campaignIdentifier);
                        if (unlessEvent.getBooleanLogic() != null) {
                            unlessEventConfValues.put("boolean_logic", unlessEvent.getBooleanLogic().getRepresentation());
                        }

                        long unlessEventId = writableDatabase.insert("unless_event", null, unlessEventConfValues);
                        if (unlessEventId != -1) {
                            if (unlessEvent.getEvents() != null) {
                                for (CampaignTriggerEvent unlessEventt : unlessEvent.getEvents()) {
                                    // Unless events go into the same events table and the same
                                    // event_conf_identifier column, holding the unless_event row
                                    // id. loadUnlessEvents separates them only by is_unless_event
                                    // = 1. Example: event_conf row 5 and unless_event row 5 both
                                    // own events whose event_conf_identifier is 5.
                                    insertEvent(writableDatabase, unlessEventt, unlessEventId, campaignIdentifier);
                                }
                            }
                        }
                    }

                    // insert geofence
                    if (triggerConf.getGeofencingAreas() != null) {
                        for (CampaignGeofencingArea geofencingArea : triggerConf.getGeofencingAreas()) {
                            ContentValues geofencingAreaValues = new ContentValues();
                            geofencingAreaValues.put("trigger_conf_identifier", confId);
                            geofencingAreaValues.put("campaign_identifier", campaignIdentifier);
                            geofencingAreaValues.put("area_id", geofencingArea.getAreaId());
                            geofencingAreaValues.put("longitude", geofencingArea.getLongitude());
                            geofencingAreaValues.put("latitude", geofencingArea.getLatitude());
                            geofencingAreaValues.put("radius", geofencingArea.getRadius());

                            // The result of each geofence insert is not checked; a failed area is
                            // just missing when loadGeofencingAreas reads the conf back.
                            writableDatabase.insert("geofencing_areas", null, geofencingAreaValues);
                        }
                    }

                }
            }

            // campaing is created and has no trigger
            if (!campaign.hasTrigger()) {
                // A campaign without a trigger gets an inbox entry at once. Its id is the current
                // milliseconds followed by the identifier; for example, 1000 and "c1" give
                // "1000c1". Two saves at different times therefore produce distinct message ids.
                FollowMessage msg = campaign.createFollowMessage();
                msg.setId(TimeUtils.getCurrentTimeMillis() + campaign.getIdentifier());
                msg.setIsInApp(true);
                inbox.save(msg);
            }
        }
        return result;
    }

    /**
     * Writes one events row under parentId, which is either an event_conf id or an unless_event
     * id. The type is stored as the enum's ordinal, so stored values stay meaningful only while
     * its constants keep their order.
     */
    private void insertEvent(SQLiteDatabase writableDatabase, CampaignTriggerEvent event, long parentId, String campaignIdentifier) {
        ContentValues values = new ContentValues();

        values.put("event_conf_identifier", parentId);
        values.put("campaign_identifier", campaignIdentifier);

        values.put("name", event.getName());
        values.put("is_unless_event", event.isUnlessEvent());
        values.put("type", event.getType().ordinal());
        values.put("detail_string", event.getDetail());
        values.put("detail_hash", event.getHash());
        values.put("unless_event_triggered", event.isUnlessEventTriggered());

        writableDatabase.insert("events", null, values);
    }

    public void save(FollowMessage pushMessage,String type) {

        // Inserts a push message with state -1 and the current time as added_time, which orders
        // getFollowPushMessages. The data column is left out when JsonUtils.toJson returns null.
        // insertOrThrow throws an SQLException on failure instead of returning -1.
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        ContentValues columnValues = new ContentValues();
        columnValues.put("id", pushMessage.getId());
        columnValues.put("type", type);
        JSONObject json = JsonUtils.toJson(pushMessage);
        if ( json!= null){
            columnValues.put("data", json.toString());
        }
        columnValues.put("added_time", TimeUtils.getCurrentTimeMillis());
        columnValues.put("state", -1);
        writableDatabase.insertOrThrow("fa_push_message", null, columnValues);
    }

    public void deleteFollowMessage(@NonNull String... follows) {
        SQLiteDatabase writableDatabase = getHelper().getReadableDatabase();
        // Runs one delete per id; ids with no matching row are ignored. String.valueOf turns a
        // null element into the text "null".
        for (int i = 0 ; i<follows.length ; i++){
            String id = String.valueOf(follows[i]);
            writableDatabase.delete(
                "fa_push_message",
                "id = ? ",
                new String[]{id});
        }
    }

    @Nullable public FollowMessage getFollowPushMessage(String messageId) {
        FollowMessage message = null;
        Cursor cursor;
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        // Returns the first row with that id as converted by StorageUtils, or null when no row
        // matches. A null messageId is bound as the text "null".
        cursor = writableDatabase.query(
                "fa_push_message",
                Contracts.FollowPushMessageEntry.ALL_COLUMNS,
                "id = ? ",
                new String[]{String.valueOf(messageId)},
                null,
                null,
                null);

        if (cursor != null) {
            try {
                if (cursor.moveToNext())
                    message = storageUtils.getFollowMessage(cursor);
            } finally {
                cursor.close();
            }
        }
        return message;
    }

    public List<FAAttribute> getAttributes() {
        Cursor cursor;
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        List<FAAttribute> fetchedAttributes = new ArrayList<>();

            // Attributes come back oldest first, capped at AttributeManager.MAX_SIZE_ACCEPTED rows
            // by the query limit. The added time read here is the insert time that save stamped,
            // not any time the caller set.
            cursor = writableDatabase.query(
                    "user_attribute",
                    Contracts.AttributeEntry.ALL_COLUMNS,
                    null,
                    null,
                    null,
                    null,
                    "attribute_added_time ASC",
                    String.valueOf(AttributeManager.MAX_SIZE_ACCEPTED));
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    FAAttribute user = new FAAttribute();
                    user.setCustomerId(cursor.getString(cursor.getColumnIndex("customer_id")));
                    user.setCustomerIdType(cursor.getString(cursor.getColumnIndex("customer_id_type")));
                    user.setAttributeKey(cursor.getString(cursor.getColumnIndex("attribute_key")));
                    user.setAttributeValue(cursor.getString(cursor.getColumnIndex("attribute_value")));
                    user.setActionType(cursor.getString(cursor.getColumnIndex("action_type")));
                    user.setAttributeType(cursor.getString(cursor.getColumnIndex("attribute_type")));
                    user.setAddedTime(cursor.getLong(cursor.getColumnIndex("attribute_added_time")));

                    fetchedAttributes.add(user);
                }
            }
            finally {
             cursor.close();
            }
        }
        return fetchedAttributes;
    }

    /**
     * Empties the whole attribute table. It is synchronized on this instance, while the other
     * attribute methods are not.
     */
    public synchronized void clearAttributes() {
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        writableDatabase.delete("user_attribute", null, null);
    }

    /**
     * Stores one attribute row stamped with the current time. When isSet() is false, earlier rows
     * with the same key, customer id and action type are deleted first, so only the new one
     * remains; set attributes are appended beside existing rows. Any Throwable ends in the catch,
     * not only a duplicate, and is logged with the duplicate message.
     */
    public void save(FAAttribute user) {
        try {
            logger.d("Save Attributes  : " + user);
            SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
            ContentValues columnValues = new ContentValues();
            columnValues.put("customer_id", user.getCustomerId());
            columnValues.put("customer_id_type", user.getCustomerIdType());
            if (user.getAttributeValue() == null) {
                // The String cast selects ContentValues.put(String, String); without it, a bare
                // null would be ambiguous between the put overloads and would not compile.
                columnValues.put("attribute_value", (String) null);
            } else {
                // Non-null values are stored in their String.valueOf form, and getAttributes reads
                // them back as strings.
                columnValues.put("attribute_value", String.valueOf(user.getAttributeValue()));
            }
            // The attribute type is stored by its enum name().
            columnValues.put("attribute_type", user.getAttributeType().name());
            columnValues.put("attribute_key", user.getAttributeKey());
            columnValues.put("action_type", user.getActionType());
            columnValues.put("attribute_added_time", TimeUtils.getCurrentTimeMillis());

            if (!user.isSet()) {
                deleteMatchingAttribute(user);
            }
            writableDatabase.insertOrThrow("user_attribute", null, columnValues);
        } catch (Throwable e) {
            logger.w("Cannot save duplicate attributes" + user);
        }

    }

    /**
     * Ignores the value, so every stored row with that key, customer id and action type is
     * removed.
     */
    private void deleteMatchingAttribute( FAAttribute user) {
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        writableDatabase.delete(
                "user_attribute",
                "attribute_key = ? and  customer_id = ? and  action_type =  ?   ",
                new String[]{user.getAttributeKey(), user.getCustomerId() , user.getActionType()});
    }

    /**
     * The narrowest delete: key, customer id, value and action must all match, with
     * action.getAction() compared against the stored action_type text.
     */
    public void deleteAttribute(String atributeKey, String customerId, Action action, String attributeValue ) {
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        writableDatabase.delete(
                "user_attribute",
                "attribute_key = ? and  customer_id = ? and  attribute_value = ? and  action_type =  ?   ",
                new String[]{atributeKey, customerId ,attributeValue, action.getAction()});
    }

    /**
     * Drops the value from the match, removing every row of that key, customer and action.
     */
    public void deleteAttribute(String atributeKey, String customerId, Action action ) {
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        writableDatabase.delete(
                "user_attribute",
                "attribute_key = ? and  customer_id = ? and  action_type =  ?   ",
                new String[]{atributeKey, customerId , action.getAction()});
    }

    /**
     * The widest of the three overloads: removes the key for that customer whatever its value or
     * action.
     */
    public void deleteAttribute(String atributeKey, String customerId) {
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        writableDatabase.delete(
                "user_attribute",
                "attribute_key = ? and  customer_id = ?   "  ,
                new String[]{atributeKey, customerId});
    }

    /**
     * One delete per attribute. Entries that differ only in value remove the same rows, so later
     * iterations may find nothing left.
     */
    public void deleteAttributes(List<FAAttribute> userAttributes) {
        for (FAAttribute user : userAttributes) {
            deleteMatchingAttribute(user);
        }
    }

    /**
     * Writes the same state to each listed message, one update per id; ids with no row change
     * nothing. save starts every message at -1, and this is where that value is replaced.
     */
    public void markAsRead(int state, String... ids) {
        SQLiteDatabase writableDatabase = getHelper().getReadableDatabase();
        ContentValues columnValues = new ContentValues();
        columnValues.put("state", state);
        for (int i = 0; i<ids.length; ++i){
            String id = String.valueOf(ids[i]);
            writableDatabase.update(
                    "fa_push_message",
                    columnValues,
                    "id = ? ",
                    new String[]{id});
        }
    }

    public List<NorleNor.Message> getFollowPushMessages(@NonNull String messageType) {
        Cursor cursor;
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();

        List<NorleNor.Message> fetchedPushMessages = new ArrayList<>();

            // Messages of one type, oldest first by added_time, with no row limit. Rows
            // StorageUtils cannot convert are skipped, and the FollowMessage objects are returned
            // typed as NorleNor.Message.
            cursor = writableDatabase.query(
                    "fa_push_message",
                    Contracts.FollowPushMessageEntry.ALL_COLUMNS,
                    "type = ? ",
                    new String[]{String.valueOf(messageType)},
                    null,
                    null,
                    "added_time ASC",
                    null);


        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    FollowMessage followMessage = storageUtils.getFollowMessage(cursor);
                    if (followMessage != null) {
                        fetchedPushMessages.add(followMessage);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return fetchedPushMessages;
    }

    /**
     * Keys campaigns by identifier and loads a trigger conf for each one whatever its has_trigger
     * flag; loadTriggerConf returns null when no conf row exists. When two rows share an
     * identifier, the later one replaces the earlier, and this is logged.
     */
    public Map<String, Campaign> getAllCampaigns() {
        SQLiteDatabase writableDatabase = getHelper().getReadableDatabase();
        Cursor cursor = writableDatabase.query(
                "campaigns",
                null,
                null,
                null,
                null,
                null,
                null
        );

        Map<String, Campaign> campaigns = new HashMap<>();
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Campaign campaign = storageUtils.getCampaign(cursor, messageHandler);
                    if (campaign == null) {
                        logger.d("Error found, could not fetch the campaign from Database.");
                    } else {
                        CampaignTriggerConf conf = loadTriggerConf(campaign);
                        campaign.setTriggerConf(conf);
                        if (campaigns.put(campaign.getIdentifier(), campaign) !=null){
                            logger.d("Found problem with adding a campaign. A previously campaign was added. It will overwrite the campaign");
                        }

                    }
                }
            }finally {
                cursor.close();
            }
        }
        return campaigns;
    }

        /**
         * Retrieve a campaigns and its trigger
         */
    @Nullable public Campaign getCampaign(String campaignId) {
        // Looks up by the campaign identifier with limit "1". The conf is loaded after the cursor
        // is closed, and it is loaded even when hasTrigger is false, in which case it is usually
        // null.
        SQLiteDatabase writableDatabase = getHelper().getReadableDatabase();
        Cursor cursor = writableDatabase.query(
                "campaigns",
                Contracts.CampaignEntry.ALL_COLUMNS,
                "identifier = ?",
                new String[]{campaignId},
                null,
                null,
                null,
                "1"
        );

        Campaign campaign = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    campaign = storageUtils.getCampaign(cursor, messageHandler);
                } else {
                    logger.d("Cannot retrieve campaign : " + campaignId);
                }
            } finally {
                cursor.close();
            }
            if (campaign != null) {
                CampaignTriggerConf conf = loadTriggerConf(campaign);
                campaign.setTriggerConf(conf);
            }
        }
        return campaign;
    }

    /**
     * Retrieve a campaigns and its trigger
     */
    @Nullable public Campaign getCampaign(long id) {
        SQLiteDatabase writableDatabase = getHelper().getReadableDatabase();
        // SQLite treats "==" the same as "=". In this lookup by row id, the trigger conf is
        // attached only when hasTrigger is true.
        Cursor cursor = writableDatabase.query(
                "campaigns",
                Contracts.CampaignEntry.ALL_COLUMNS,
                "_id == ?",
                new String[]{Long.toString(id)},
                null,
                null,
                "_id DESC",
                "1"
        );

        Campaign campaign = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    campaign = storageUtils.getCampaign(cursor, messageHandler);
                    if (campaign != null && campaign.hasTrigger()) {
                        CampaignTriggerConf conf = loadTriggerConf(campaign);
                        campaign.setTriggerConf(conf);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return campaign;
    }

    /**
     * Retrieve the current campaigns
     *
     * @return List of campaigns
     */
       @NonNull public List<Campaign> getCurrentCampaigns() {
        // A campaign is current when start_date <= now <= end_date, both bounds inclusive, and
        // viewed is still 0. Now is taken from the device clock in epoch milliseconds, the unit
        // insertCampaign stores. Example: start 1000 and end 2000 match at 1000 and at 2000 but
        // not at 2001. Newest first, with no trigger confs attached.
        List<Campaign> campaigns = new ArrayList<>();
        SQLiteDatabase writableDatabase = getHelper().getReadableDatabase();

        String timestamp = Long.toString(new Date().getTime());
        Cursor cursor = writableDatabase.query(
                "campaigns",
                Contracts.CampaignEntry.ALL_COLUMNS,
                "start_date <= ? AND end_date >= ? AND viewed = 0",
                new String[]{timestamp, timestamp},
                null,
                null,
                "_id DESC"
        );

        if (cursor != null) {
            try {
                campaigns = readCampaigns(cursor);
            } finally {
                cursor.close();
            }
        }
        return campaigns;
    }


    /**
     * Retrieve the current campaigns for the given trigger
     * @param trigger
     * @return List of campaigns
     */
    public List<Campaign> getCurrentCampaigns(boolean trigger) {
        List<Campaign> campaigns = new ArrayList<>();
        SQLiteDatabase writableDatabase = getHelper().getReadableDatabase();

        String timestamp = Long.toString(new Date().getTime());
        // Adds has_trigger to the same current-campaign filter, bound as "1" or "0" to match the
        // stored Boolean.
        Cursor cursor = writableDatabase.query(
                "campaigns",
                Contracts.CampaignEntry.ALL_COLUMNS,
                "start_date <= ? AND end_date >= ? AND viewed = 0 AND has_trigger = ?",
                new String[]{timestamp, timestamp, trigger ? "1" : "0"},
                null,
                null,
                "_id DESC"
        );

        if (cursor != null) {
            try{
                campaigns = readCampaigns(cursor);
            } finally {
                cursor.close();
            }

            // Trigger confs are loaded only for the triggered list, one loadTriggerConf per
            // campaign after the cursor is closed.
            if (trigger) {
                for (Campaign campaign : campaigns) {
                    CampaignTriggerConf conf = loadTriggerConf(campaign);
                    campaign.setTriggerConf(conf);
                }
            }
        }
        return campaigns;
    }


    /**
     * Clears triggered and canceled on every campaign but keeps viewed, so campaigns already seen
     * stay out of the current-campaign queries.
     */
    public void resetCampaignsForNewSession() {
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("triggered", false);
        values.put("canceled", false);
        writableDatabase.update("campaigns", values, null, null);
    }

    /**
     * Mark the campagin if viewed
     *  @param campaign
     * @return  True if the campaign is marked as viewed, False otherwise
     */
    public boolean markCampaignAsViewed(Campaign campaign) {
        // Every-time campaigns are never marked viewed. Instead, viewed and canceled are cleared,
        // and all their event_conf counts and unless_event_triggered flags go back to 0, so
        // trigger counting starts over. That branch returns false even when the reset succeeds;
        // true comes only from the other branch once the viewed flag is written.
        if (campaign.isEveryTime()) {
            // reset campaign
            campaign.setViewed(false);
            campaign.setCanceled(false);
            // The campaign row is matched by database id, while the two resets below match on the
            // campaign identifier stored on each child row.
            int rows = updateCampaign(campaign);
            if (rows == 0) {
                logger.e("Every time Campaign " + campaign.getIdentifier() + " cannot be reset");
            }
            logger.d("Every time Campaign " + campaign.getIdentifier() + " reset");

            SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();

            // reset campaign event conf
            ContentValues valuesEventConf = new ContentValues();
            valuesEventConf.put("count", 0);
            writableDatabase.update(
                 "event_conf",
                    valuesEventConf,
                    "campaign_identifier=?",
                    new String[]{String.valueOf(campaign.getIdentifier())}
            );


            // reset campaign event
            ContentValues valuesEvent = new ContentValues();
            valuesEvent.put("unless_event_triggered", 0);
            writableDatabase.update(
                    "events",
                    valuesEvent,
                    "campaign_identifier=?",
                    new String[]{String.valueOf(campaign.getIdentifier())}
                    );

        } else {
            campaign.setViewed(true);
            int rows = updateCampaign(campaign);

            if (rows == 0) {
                logger.e("Campaign " + campaign.getIdentifier() + " cannot be marked as viewed");
                return false;
            }
            logger.d("Campaign " + campaign.getIdentifier() + " mark as viewed");
            return true;
        }
        return false;
    }

    /**
     * Update the campaign
     *
     * @param campaign {@link Campaign}
     * @return number of updated rows
     */
    public int updateCampaign(Campaign campaign) {
        // Writes only the three state flags, matched by the _id from getDatabaseId. Returns the
        // rows changed, 0 when no row has that id.
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("viewed", campaign.isViewed());
        values.put("triggered", campaign.isTriggered());
        values.put("canceled", campaign.isCanceled());

        return writableDatabase.update(
                "campaigns",
                values,
                "_id=?",
                new String[]{String.valueOf(campaign.getDatabaseId())});
    }

    /**
     * Deletes the campaign by identifier. The trigger tables are cleaned only when hasTrigger is
     * true, using the campaign_identifier that insertCampaign stored on every child row. The
     * return value reflects only the campaigns delete.
     */
    public boolean deleteCampaign(Campaign campaign) {
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();

        boolean deleted = writableDatabase.delete(
                "campaigns",
                "identifier=?",
                new String[]{String.valueOf(campaign.getIdentifier())}) != 0;

        if (campaign.hasTrigger()) {
            writableDatabase = getHelper().getWritableDatabase();
            writableDatabase.delete(
                    "triggers_confs",
                    "campaign_identifier=?",
                    new String[]{String.valueOf(campaign.getIdentifier())});

            writableDatabase.delete(
                    "unless_event",
                    "campaign_identifier=?",
                    new String[]{String.valueOf(campaign.getIdentifier())});

            writableDatabase.delete(
                    "triggers",
                    "campaign_identifier=?",
                    new String[]{String.valueOf(campaign.getIdentifier())});

            writableDatabase.delete(
                    "event_conf",
                    "campaign_identifier=?",
                    new String[]{String.valueOf(campaign.getIdentifier())});

            writableDatabase.delete(
                    "events",
                    "campaign_identifier=?",
                    new String[]{String.valueOf(campaign.getIdentifier())});

            writableDatabase.delete(
                    "geofencing_areas",
                    "campaign_identifier=?",
                    new String[]{String.valueOf(campaign.getIdentifier())});
        }
        return deleted;
    }

    /**
     * Reads the given cursor and fetch all available campaigns
     *
     * @param cursor {@link Cursor}
     * @return list of campaigns
     */
    private List<Campaign> readCampaigns(Cursor cursor) {
        // Reads forward from the cursor's current position and skips rows StorageUtils cannot
        // convert. The caller owns and closes the cursor, and no trigger confs are attached.
        List<Campaign> campaigns = new ArrayList<>();

        while (cursor.moveToNext()) {
            Campaign campaign = storageUtils.getCampaign(cursor, messageHandler);

            if (campaign != null)
                campaigns.add(campaign);
        }
        return campaigns;
    }

    /**
     * Load the trigger configuraiton for the given campaign
     *
     * @param campaign This campaign where the trigger configuration is linked
     * @return The trigger conf associated. Null if not found
     */
    @Nullable private CampaignTriggerConf loadTriggerConf(Campaign campaign) {
        // Rebuilds the tree top-down, with one query per level and node. Example: 2 triggers with
        // 3 event confs each, plus an unless event, take 13 queries: 1 conf, 1 triggers, 2
        // event_conf, 6 events, 1 geofencing, 1 unless_event and 1 for the unless events. Only the
        // first conf row of the campaign is used.
        CampaignTriggerConf triggerConf = null;
        SQLiteDatabase readableDatabase = getHelper().getReadableDatabase();

        Cursor cursor = readableDatabase.query(
                "triggers_confs",
                Contracts.CampaignTriggerConfEntry.ALL_COLUMNS,
                "campaign_identifier = ?",
                new String[]{campaign.getIdentifier()},
                null,
                null,
                null,
                "1"
        );

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // fetch configuration
                    triggerConf = storageUtils.getTriggerConf(cursor);
                    List<CampaignTrigger> triggers = loadTriggers(campaign, triggerConf);
                    triggerConf.setCampaignTriggers(triggers);

                    // fetch geofence
                    List<CampaignGeofencingArea> geofencingAreas = loadGeofencingAreas(triggerConf);
                    triggerConf.setGeofencingAreas(geofencingAreas);

                    // fetch unless event
                    CampaignTriggerUnlessEvent unlessEvent = loadUnlessEvent(triggerConf);
                    triggerConf.setUnlessEvent(unlessEvent);

                } else {
                    logger.d("Cannot retrieve trigger conf for campaign : " + campaign.getIdentifier());
                }
            } finally {
                cursor.close();
            }
        }
        return triggerConf;
    }

    /**
     * Uses only the first unless_event row of the conf and returns null when there is none; its
     * events are attached before it is returned.
     */
    private CampaignTriggerUnlessEvent loadUnlessEvent(CampaignTriggerConf triggerConf) {
        SQLiteDatabase readableDatabase = getHelper().getReadableDatabase();
        CampaignTriggerUnlessEvent unlessEvent = null;

        Cursor cursor = readableDatabase.query(
                "unless_event",
                Contracts.CampaignTriggerConfUnlessEventEntry.ALL_COLUMNS,
                "trigger_conf_identifier = ?",
                new String[]{String.valueOf(triggerConf.getDatabaseId())},
                null,
                null,
                null
        );

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // fetch all unless conditions
                    unlessEvent = storageUtils.getTriggerUnlessEvent(cursor);

                    // get all events for this unless event
                    List<CampaignTriggerEvent> events = loadUnlessEvents(unlessEvent);
                    unlessEvent.setEvents(events);

                }
            } finally {
                cursor.close();
            }
        }
        return unlessEvent;
    }

    /**
     * Every area stored under the conf's row id, in SQLite order; an empty list when none exist.
     */
    private List<CampaignGeofencingArea> loadGeofencingAreas(CampaignTriggerConf triggerConf) {
        SQLiteDatabase readableDatabase = getHelper().getReadableDatabase();
        List<CampaignGeofencingArea> geofencingAreas = new ArrayList<>();

        Cursor cursor = readableDatabase.query(
                "geofencing_areas",
                Contracts.CampaignGeofencingAreaEntry.ALL_COLUMNS,
                "trigger_conf_identifier = ?",
                new String[]{String.valueOf(triggerConf.getDatabaseId())},
                null,
                null,
                null
        );

        if (cursor != null) {
            try {
                geofencingAreas = new ArrayList<>();
                while (cursor.moveToNext()) {
                    CampaignGeofencingArea area = storageUtils.getGeofencingArea(cursor);
                    geofencingAreas.add(area);
                }
            } finally {
                cursor.close();
            }
        }
        return geofencingAreas;
    }

    /**
     * All event confs of the trigger are read first, and then one event is attached to each. The
     * conf cursor stays open through those nested queries until the finally block.
     */
    private List<CampaignTriggerEventConf> loadEventConfs(Campaign campaign, CampaignTrigger trigger) {
        SQLiteDatabase readableDatabase = getHelper().getReadableDatabase();
        List<CampaignTriggerEventConf> eventConfs = new ArrayList<>();

        Cursor cursor = readableDatabase.query(
                "event_conf",
                Contracts.CampaignEventConfEntry.ALL_COLUMNS,
                "trigger_identifier = ?",
                new String[]{String.valueOf(trigger.getDatabaseId())},
                null, null, null
        );

        if (cursor != null) {
            try {
                eventConfs = new ArrayList<>();
                while (cursor.moveToNext()) {
                    CampaignTriggerEventConf eventConf = storageUtils.getTriggerEventConf(cursor);
                    eventConfs.add(eventConf);
                }

                for (CampaignTriggerEventConf eventConf : eventConfs) {
                    CampaignTriggerEvent event = loadEvent(campaign, eventConf);
                    eventConf.setEvent(event);
                }
            } finally {
                cursor.close();
            }
        }
        return eventConfs;
    }

    /**
     * The first non-unless event whose parent is this event_conf row gets a back-reference to its
     * campaign. It returns null, with a log entry, when none is stored.
     */
    private CampaignTriggerEvent loadEvent(Campaign campaign, CampaignTriggerEventConf eventConf) {
        CampaignTriggerEvent event = null;
        SQLiteDatabase readableDatabase = getHelper().getReadableDatabase();

        Cursor cursor = readableDatabase.query(
                "events",
                Contracts.CampaignEventEntry.ALL_COLUMNS,
                "event_conf_identifier = ? AND is_unless_event = ?",
                new String[]{String.valueOf(eventConf.getDatabaseId()), String.valueOf((0))},
                null, null, null,
                "1"
        );

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    event = storageUtils.getTriggerEvent(cursor);
                    event.setCampaign(campaign);
                } else {
                    logger.d("Cannot retrieve event for event conf : " + eventConf.getDatabaseId());
                }
            } finally {
                cursor.close();
            }
        }
        return event;
    }

    /**
     * Collects every unless event under the unless_event row id. Only the is_unless_event = 1
     * filter keeps out trigger events whose event_conf row happens to have the same id number.
     */
    private List<CampaignTriggerEvent> loadUnlessEvents(CampaignTriggerUnlessEvent unlessEvent) {
        SQLiteDatabase readableDatabase = getHelper().getReadableDatabase();
        List<CampaignTriggerEvent> events = new ArrayList<>();

        Cursor cursor = readableDatabase.query(
                "events",
                Contracts.CampaignEventEntry.ALL_COLUMNS,
                "event_conf_identifier = ? AND is_unless_event = ?",
                new String[]{String.valueOf(unlessEvent.getDatabaseId()), String.valueOf((1))},
                null, null, null
        );

        if (cursor != null) {
            try {
                events = new ArrayList<>();
                while (cursor.moveToNext()) {
                    CampaignTriggerEvent event = storageUtils.getTriggerEvent(cursor);
                    events.add(event);
                }
            } finally {
                cursor.close();
            }
        }
        return events;
    }

    /**
     * Reads all triggers of the conf and then loads each trigger's event confs, which in turn load
     * their events.
     */
    private List<CampaignTrigger> loadTriggers(Campaign campaign, CampaignTriggerConf triggerConf) {
        SQLiteDatabase readableDatabase = getHelper().getReadableDatabase();
        List<CampaignTrigger> triggers = new ArrayList<>();

        Cursor cursor = readableDatabase.query(
                "triggers",
                Contracts.CampaignTriggerEntry.ALL_COLUMNS,
                "trigger_conf_identifier = ?",
                new String[]{String.valueOf(triggerConf.getDatabaseId())},
                null, null, null
        );

        if (cursor != null) {
            try {
                triggers = new ArrayList<>();
                while (cursor.moveToNext()) {
                    CampaignTrigger trigger = storageUtils.getTrigger(cursor);
                    triggers.add(trigger);
                }

                // set the event for each trigger
                for (CampaignTrigger trigger : triggers) {
                    List<CampaignTriggerEventConf> eventConfs = loadEventConfs(campaign, trigger);
                    trigger.setEventConfs(eventConfs);
                }
            } finally {
                cursor.close();
            }
        }
        return triggers;
    }

    public List<InAppTemplateCampaign> loadInAppTemplateCampaigns() {
        SQLiteDatabase writableDatabase = getHelper().getReadableDatabase();
        List<InAppTemplateCampaign> found = new ArrayList<>();
        // Template campaigns of type "faiatemplate" that have not ended and are not viewed. Unlike
        // getCurrentCampaigns, start_date is not checked, so templates that have not started yet
        // are included before InAppTemplateCampaign.filter narrows the list.
        Cursor cursor = writableDatabase.query(
                "campaigns",
                Contracts.CampaignEntry.ALL_COLUMNS,
                "type  =  ? AND end_date >= ? AND viewed = 0",
                new String[]{"faiatemplate", Long.toString(new Date().getTime())},
                null,
                null,
                "_id DESC"
        );

        if (cursor != null) {
            try{
                found = InAppTemplateCampaign.filter(readCampaigns(cursor));
            } finally {
                cursor.close();
            }
        }
        return found;
    }
    /**
     * The type is stored with toString so getGDPRrequest can compare it back, and the identifier
     * column holds the user id. Returns true when insert produced a row id.
     */
    public boolean insertGDPRrequest(GDPR request) {
        SQLiteDatabase db = getHelper().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("token", request.getToken());
        values.put("type", request.getTypeOfRequests().toString());
        values.put("date", request.getDate());
        values.put("identifier", request.getUserId());
        return (db.insert("gdpr", null, values) != -1);
    }

    /**
     * Persists only an event conf's count, matched by row id; markCampaignAsViewed resets the
     * counts per campaign for every-time campaigns.
     */
    public int updateCampaignEventConf(CampaignTriggerEventConf conf) {
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("count", conf.getCount());

        return writableDatabase.update("event_conf", values, "_id=?",
                new String[]{String.valueOf(conf.getDatabaseId())});
    }

    /**
     * Persists only the unless_event_triggered flag, bound as 1 or 0 and matched by the event's
     * row id.
     */
    public int updateCampaignEvent(CampaignTriggerEvent event) {
        SQLiteDatabase writableDatabase = getHelper().getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("unless_event_triggered", event.isUnlessEventTriggered());

        return writableDatabase.update("events", values, "_id=?",
                new String[]{String.valueOf(event.getDatabaseId())});
    }

    /**
     * Fills countryCode only on sessions that do not have one yet, leaving existing codes alone.
     * True when at least one row changed.
     */
    public boolean updateCountryCodeSessions(String countryCode) {
        SQLiteDatabase db = getHelper().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("countryCode", countryCode);
        // sessions without a country code yet
        int update = db.update("sessions", values, "countryCode IS NULL", null);
        return (update != 0);
    }

    /**
     * The field is final, so every call returns the helper created in the constructor, whichever
     * thread holds the lock.
     */
    public synchronized DataBaseHelper getHelper() {
        return dbHelper;
    }

}
