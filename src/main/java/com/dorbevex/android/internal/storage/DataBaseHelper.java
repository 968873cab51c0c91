/*
 * Opens the SQLite database "faagent" and builds its schema through one stepwise upgrade routine
 * that serves both a fresh install (starting from version 0) and upgrades of an existing database.
 * Each step runs only when its version lies in the range (oldVersion, newVersion]. Step 11 drops
 * and recreates the Contracts tables, step 12 adds data_wallet, step 13 adds gdpr, and step 14
 * hands off to MigrateVersion14. That migration adds session metadata columns, rewrites log
 * details into a new JSON shape, then adds byte_size and fills it. The steps run in ascending
 * order, so a later step can rely on the tables an earlier step created.
 */
package com.dorbevex.android.internal.storage;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbevex.android.internal.utils.DateUtils;
import com.dorbevex.android.internal.utils.Ln;

import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Database helper to access data
 * The field defined in {@link Contracts}
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class DataBaseHelper extends SQLiteOpenHelper {
    // Logger shared by the helper and the nested migration class.
    private static final Ln log = new Ln(DataBaseHelper.class);
    // If you change the database schema, you must increment the database version.
    private final int version = 14;
    // Kept so the version 14 migration can read package info and the resource configuration while
    // upgrading.
    private final Context context;

    protected DataBaseHelper(@NonNull Context context) {
        // The database file name is "faagent" and the cursor factory is null, so the platform's
        // default cursors are used.
        super(context, "faagent", null, 14);
        this.context = context;
    }

    @Override
    public synchronized void close() {
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A new database runs every step starting from version 0, so a fresh install ends with the
        // same schema as an upgraded one, including the ALTER TABLE columns added in step 14. On
        // empty tables that migration's UPDATE statements and loops simply touch no rows.
        upgrade(db, 0, version);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        upgrade(db, oldVersion, newVersion);
    }

    // Each block runs when oldVersion < N <= newVersion. For example, an upgrade from 12 to 14
    // skips steps 11 and 12 and runs 13 and then 14, while a new install (0 to 14) runs all four
    // steps in order.
    private void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Step 11 first drops every Contracts table, so an upgrade from any version below 11
        // discards all stored sessions, logs, campaigns, attributes and push messages before the
        // empty tables are recreated.
        if (oldVersion < 11 && newVersion >= 11) {
            db.execSQL("DROP TABLE IF EXISTS " + Contracts.SessionEntry.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Contracts.LogEntry.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Contracts.CampaignEntry.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Contracts.CampaignTriggerConfEntry.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Contracts.CampaignTriggerConfUnlessEventEntry.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Contracts.CampaignTriggerEntry.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Contracts.CampaignEventConfEntry.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Contracts.CampaignEventEntry.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Contracts.CampaignGeofencingAreaEntry.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Contracts.AttributeEntry.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Contracts.FollowPushMessageEntry.TABLE_NAME);
            // The sessions table is created without the metadata columns; step 14 adds those to
            // both new and old databases.
            db.execSQL("CREATE TABLE " + Contracts.SessionEntry.TABLE_NAME + "(" +
            Contracts.SessionEntry._ID + " INTEGER PRIMARY KEY " + ", " +
            Contracts.SessionEntry.COLUMN_NAME_SESSION_LOCAL_ID + " INTEGER " + ", " +
            Contracts.SessionEntry.COLUMN_NAME_SESSION_ID + " TEXT " + ", " +
            Contracts.SessionEntry.COLUMN_NAME_START_DATE + " INTEGER NOT NULL " + ", " +
            Contracts.SessionEntry.COLUMN_NAME_ID_DATE + " INTEGER " + ", " +
            Contracts.SessionEntry.COLUMN_NAME_CLOSED + " INTEGER" +")" + ";");
            // The logs table is created without byte_size, which step 14 adds after it has
            // rewritten log_details.
            db.execSQL("CREATE TABLE " + Contracts.LogEntry.TABLE_NAME + "(" +
            Contracts.LogEntry._ID + " INTEGER PRIMARY KEY " + ", " +
            Contracts.LogEntry.COLUMN_NAME_SESSION_LOCAL_ID + " INTEGER NOT NULL " + ", " +
            Contracts.LogEntry.COLUMN_NAME_TYPE + " INTEGER NOT NULL " + ", " +
            Contracts.LogEntry.COLUMN_NAME_DETAILS + " TEXT " + ", " +
            Contracts.LogEntry.COLUMN_NAME_NAME + " TEXT NOT NULL " + ", " +
            Contracts.LogEntry.COLUMN_NAME_USER_ID + " TEXT " + ", " +
            Contracts.LogEntry.COLUMN_NAME_LOG_DATE + " INTEGER NOT NULL " + ", " +
            Contracts.LogEntry.COLUMN_NAME_SENT+ " INTEGER NOT NULL" +")" + ";");
            // UNIQUE ON CONFLICT FAIL on identifier makes a duplicate campaign insert raise a
            // constraint error instead of replacing the existing row.
            db.execSQL("CREATE TABLE " + Contracts.CampaignEntry.TABLE_NAME + "(" +
            Contracts.CampaignEntry._ID + " INTEGER PRIMARY KEY " + ", " +
            Contracts.CampaignEntry.COLUMN_NAME_IDENTIFIER + " TEXT UNIQUE ON CONFLICT FAIL " + ", " +
            Contracts.CampaignEntry.COLUMN_NAME_HAS_TRIGGER + " INTEGER " + ", " +
            Contracts.CampaignEntry .COLUMN_NAME_NAME + " TEXT " + ", " +
            Contracts.CampaignEntry.COLUMN_NAME_START_DATE + " INTEGER " + ", " +
            Contracts.CampaignEntry.COLUMN_NAME_END_DATE + " INTEGER " + ", " +
            Contracts.CampaignEntry.COLUMN_NAME_TYPE + " TEXT " + ", " +
            Contracts.CampaignEntry.COLUMN_NAME_CONTENT + " TEXT " + ", " +
            Contracts.CampaignEntry.COLUMN_NAME_VIEWED + " INTEGER NOT NULL " + ", " +
            Contracts.CampaignEntry.COLUMN_NAME_TRIGGERED + " INTEGER NOT NULL " + ", " +
            Contracts.CampaignEntry.COLUMN_NAME_CANCELED + " INTEGER NOT NULL " + ", " +
            Contracts.CampaignEntry.COLUMN_NAME_IN_APP_DELAY + " INTEGER NOT NULL" + ")" + ";");
            db.execSQL("CREATE TABLE " + Contracts.CampaignTriggerConfEntry .TABLE_NAME + "(" +
                Contracts.CampaignTriggerConfEntry._ID + " INTEGER PRIMARY KEY " + ", " +
                Contracts.CampaignTriggerConfEntry.COLUMN_NAME_CAMPAIGN_IDENTIFIER + " TEXT UNIQUE ON CONFLICT FAIL " + ", " +
                Contracts.CampaignTriggerConfEntry.COLUMN_NAME_EVERY_TIME + " INTEGER " + ", " +
                Contracts.CampaignTriggerConfEntry.COLUMN_NAME_BOOLEAN_LOGIC + " TEXT" + ")" + ";");
            // Unlike the other trigger tables, trigger_conf_identifier is INTEGER and UNIQUE here,
            // so each trigger configuration can have at most one unless-event row.
            db.execSQL("CREATE TABLE " + Contracts.CampaignTriggerConfUnlessEventEntry.TABLE_NAME + "(" +
                Contracts.CampaignTriggerConfUnlessEventEntry._ID + " INTEGER PRIMARY KEY " + ", " +
                Contracts.CampaignTriggerConfUnlessEventEntry.COLUMN_NAME_TRIGGER_CONF_IDENTIFIER + " INTEGER UNIQUE ON CONFLICT FAIL " + ", " +
                Contracts.CampaignTriggerConfUnlessEventEntry.COLUMN_NAME_CAMPAIGN_IDENTIFIER + " TEXT " + ", " +
                Contracts.CampaignTriggerConfUnlessEventEntry.COLUMN_NAME_BOOLEAN_LOGIC +" TEXT" +")" + ";");
            db.execSQL("CREATE TABLE " + Contracts.CampaignTriggerEntry .TABLE_NAME + "(" +
                Contracts.CampaignTriggerEntry._ID + " INTEGER PRIMARY KEY " + ", " +
                Contracts.CampaignTriggerEntry.COLUMN_NAME_TRIGGER_CONF_IDENTIFIER + " TEXT " + ", " +
                Contracts.CampaignTriggerEntry.COLUMN_NAME_CAMPAIGN_IDENTIFIER + " TEXT " + ", " +
                Contracts.CampaignTriggerEntry.COLUMN_NAME_BOOLEAN_LOGIC + " TEXT " + ", " +
                Contracts.CampaignTriggerEntry.COLUMN_NAME_APP_LAUNCH_COUNT + " INTEGER" +")" + ";");
            db.execSQL("CREATE TABLE " + Contracts.CampaignEventConfEntry .TABLE_NAME + "(" +
                Contracts.CampaignEventConfEntry._ID + " INTEGER PRIMARY KEY " + ", " +
                Contracts.CampaignEventConfEntry.COLUMN_NAME_TRIGGER_IDENTIFIER + " TEXT " + ", " +
                Contracts.CampaignEventConfEntry.COLUMN_NAME_CAMPAIGN_IDENTIFIER + " TEXT " + ", " +
                Contracts.CampaignEventConfEntry.COLUMN_NAME_IDENTIFIER + " TEXT " + ", " +
                Contracts.CampaignEventConfEntry.COLUMN_NAME_THRESHOLD + " INTEGER " + ", " +
                Contracts.CampaignEventConfEntry.COLUMN_NAME_COUNT + " INTEGER " + ", " +
                Contracts.CampaignEventConfEntry.COLUMN_NAME_OPERATOR + " TEXT" +")" + ";");
            db.execSQL("CREATE TABLE " + Contracts.CampaignEventEntry .TABLE_NAME + "(" +
                Contracts.CampaignEventEntry._ID + " INTEGER PRIMARY KEY " + ", " +
                Contracts.CampaignEventEntry.COLUMN_NAME_TRIGGER_IDENTIFIER + " TEXT " + ", " +
                Contracts.CampaignEventEntry.COLUMN_NAME_CAMPAIGN_IDENTIFIER + " TEXT " + ", " +
                Contracts.CampaignEventEntry.COLUMN_NAME_NAME + " TEXT " + ", " +
                Contracts.CampaignEventEntry.COLUMN_NAME_IS_UNLESS_EVENT + " INTEGER " + ", " +
                Contracts.CampaignEventEntry.COLUMN_NAME_TYPE + " INTEGER " + ", " +
                Contracts.CampaignEventEntry.COLUMN_NAME_DETAIL_STRING + " TEXT " + ", " +
                Contracts.CampaignEventEntry.COLUMN_NAME_DETAIL_HASH+ " TEXT " + ", " +
                Contracts.CampaignEventEntry.COLUMN_NAME_UNLESS_EVENT_TRIGGERED + " INTEGER" +")" + ";");
            db.execSQL("CREATE TABLE " + Contracts.CampaignGeofencingAreaEntry .TABLE_NAME + "(" +
                Contracts.CampaignGeofencingAreaEntry._ID + " INTEGER PRIMARY KEY " + ", " +
                Contracts.CampaignGeofencingAreaEntry.COLUMN_NAME_TRIGGER_CONF_IDENTIFIER + " TEXT " + ", " +
                Contracts.CampaignGeofencingAreaEntry.COLUMN_NAME_CAMPAIGN_IDENTIFIER + " TEXT " + ", " +
                Contracts.CampaignGeofencingAreaEntry.COLUMN_NAME_AREA_ID + " TEXT " + ", " +
                Contracts.CampaignGeofencingAreaEntry.COLUMN_NAME_LATITUDE + " REAL " + ", " +
                Contracts.CampaignGeofencingAreaEntry.COLUMN_NAME_LONGITUDE+ " REAL " + ", " +
                Contracts.CampaignGeofencingAreaEntry.COLUMN_NAME_RADIUS+ " INTEGER" +")" + ";");
            // This table has no _id column; the composite key over customer id, key, value and
            // action type is what rejects an exact duplicate row.
            db.execSQL("CREATE TABLE " +Contracts.AttributeEntry .TABLE_NAME + "("+
                    Contracts.AttributeEntry.COLUMN_NAME_CUSTOMER_ID + " TEXT " + ", " +
                    Contracts.AttributeEntry.COLUMN_NAME_CUSTOMER_ID_TYPE + " TEXT " + ", " +
                    Contracts.AttributeEntry.COLUMN_NAME_KEY + " TEXT " + ", " +
                    Contracts.AttributeEntry.COLUMN_NAME_VALUE+ " TEXT " + ", " +
                    Contracts.AttributeEntry.COLUMN_NAME_TYPE+ " TEXT " + ", " +
                    Contracts.AttributeEntry.COLUMN_NAME_ATTRIBUTE_ADDED_TIME+ " INTEGER " + ", " +
                    Contracts.AttributeEntry.COLUMN_NAME_ACTION_TYPE+ " TEXT " + ", " +
                " PRIMARY KEY ( " + Contracts.AttributeEntry.COLUMN_NAME_CUSTOMER_ID+ ' ' +
                ", " +Contracts.AttributeEntry.COLUMN_NAME_KEY + ' ' +
                ", " +Contracts.AttributeEntry.COLUMN_NAME_VALUE + ' ' +
                ", " +Contracts.AttributeEntry.COLUMN_NAME_ACTION_TYPE + ") " + ")" + ";"

            );
            // Keyed by the message id; added_time is declared TEXT but is read back as a long.
            db.execSQL("CREATE TABLE " + Contracts.FollowPushMessageEntry.TABLE_NAME + "(" +
                Contracts.FollowPushMessageEntry.COLUMN_NAME_ID + " TEXT " + ", " +
                Contracts.FollowPushMessageEntry.COLUMN_NAME_TYPE + " TEXT " + ", " +
                Contracts.FollowPushMessageEntry.COLUMN_NAME_DATA + " TEXT " + ", " +
                Contracts.FollowPushMessageEntry.COLUMN_NAME_STATE+ " INTEGER " + ", " +
                Contracts.FollowPushMessageEntry.COLUMN_NAME_ADDED_TIME+ " TEXT " + ", " +
                " PRIMARY KEY ( "  +Contracts.FollowPushMessageEntry.COLUMN_NAME_ID +
                ") " + ")" + ";"

            );
        }
        if (oldVersion < 12 && newVersion >= 12) {
            // Create Data wallet table
            db.execSQL("CREATE TABLE data_wallet(version TEXT PRIMARY KEY NOT NULL , policy TEXT NOT NULL , isRead INTEGER NOT NULL CHECK (isRead IN (0,1)));");
        }
        if (oldVersion < 13 && newVersion >= 13) {
            // Create GDPR table
            db.execSQL("CREATE TABLE IF NOT EXISTS gdpr ( token TEXT PRIMARY KEY NOT NULL , type TEXT NOT NULL , date TEXT NOT NULL , identifier TEXT" + ");"
            );
        }
        if (oldVersion < 14 && newVersion >= 14) {
            // Step 14 changes existing rows as well as the schema, so it is delegated to a class
            // that holds the Context it needs for device and package values.
            MigrateVersion14 migrate = new MigrateVersion14(context);
            migrate.migrate(db);
        }
    }

    // Performs the version 14 data migration on the open database. It expects the sessions and
    // logs tables from step 11 to exist. It cannot be applied twice to the same database, because
    // SQLite rejects ADD COLUMN for a column name that already exists.
    static class MigrateVersion14{

        private final Context context;

        MigrateVersion14(Context context){
            this.context = context;
        }

        /**
         * Estimates the size of a JSON value recursively. For an object it sums each key's
         * character length plus the size of that key's value; for an array it sums the sizes of
         * its elements; any other value counts as the byte length of its string form; Java null
         * counts 0. Example: {"a":"bc","n":[1,22]} gives (1+2) + (1+(1+2)) = 7.
         */
        private long sizeOf(Object object) {
            int value = 0;
            if (object != null) {
                if (object instanceof JSONObject) {
                    JSONObject json = (JSONObject) object;
                    Iterator<String> keyList = json.keys();
                    while (keyList.hasNext()) {
                        String key = keyList.next();
                        try {
                            value += key.length() + sizeOf(json.get(key));
                        } catch (JSONException e) {
                            value += 0;
                        }
                    }

                } else if (object instanceof JSONArray) {
                    JSONArray array = (JSONArray) object;
                    int size = array.length();
                    for (int i = 0; i < size; i++) {
                        try {
                            value += sizeOf(array.get(i));
                        } catch (JSONException e) {
                            value += 0;
                        }
                    }

                } else {
                    String objectString = String.valueOf(object);
                    // Counts encoded bytes, whereas keys count characters, so a non-ASCII
                    // character weighs more as a value than as a key.
                    value = objectString.getBytes().length;
                }
            }
            return value;
        }

        /**
         * Converts an old-style detail object of the form {"TYPE":..., "DETAILS":...} into the new
         * shape. With TYPE "STRING" the value is placed under an empty key in a new object; with
         * TYPE "JSON" the DETAILS object itself is returned. A null input, a missing or empty
         * TYPE, an unknown TYPE or a missing DETAILS all yield an empty object.
         */
        JSONObject convertDetails(@Nullable JSONObject details){
            JSONObject object = new JSONObject();
            if (details != null) {
                String type = details.optString("TYPE");
                if (!"".equals(type)) {
                    Object detailsValue = details.opt("DETAILS");
                    // TYPE is trimmed before this comparison but not before the empty check above,
                    // so " JSON " matches the JSON branch, while a TYPE of only spaces passes the
                    // empty check and then matches neither branch, giving {}.
                    if ("STRING".equals(type.trim())) {
                        if (detailsValue != null) {
                            try {
                                object = new JSONObject().put("", detailsValue);
                            } catch (JSONException e) {
                                log.d(e.getLocalizedMessage());
                            }
                        }
                    } else if ("JSON".equals(type.trim())) {
                        if (detailsValue != null) {
                            object = (JSONObject) detailsValue;
                        }
                    }
                }
            }
            return object;
        }

        public void migrate(SQLiteDatabase db){
            // Stays null when the package lookup fails, in which case appVersion and buildNumber
            // are written as SQL NULL.
            PackageInfo localPackageInfo = null;
            try {
                localPackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
                StringBuilder localStringBuilder = new StringBuilder(
                        "cannot load version name ");
                log.d(localStringBuilder.append(localNameNotFoundException.toString()).toString());
            }

            // Eleven columns are added; this count and their order must match the placeholders in
            // the UPDATE below and the values bound to them.
            db.execSQL("ALTER TABLE sessions ADD COLUMN appVersion TEXT;");
            db.execSQL("ALTER TABLE sessions ADD COLUMN sessionTimeOut INTEGER;");
            db.execSQL("ALTER TABLE sessions ADD COLUMN buildNumber INTEGER;");
            db.execSQL("ALTER TABLE sessions ADD COLUMN osVersion TEXT;");
            db.execSQL("ALTER TABLE sessions ADD COLUMN languageCode TEXT;");
            db.execSQL("ALTER TABLE sessions ADD COLUMN countryCode TEXT;");
            db.execSQL("ALTER TABLE sessions ADD COLUMN timeZoneOffset INTEGER;");
            db.execSQL("ALTER TABLE sessions ADD COLUMN timeZoneName TEXT;");
            db.execSQL("ALTER TABLE sessions ADD COLUMN sdkVersion TEXT;");
            db.execSQL("ALTER TABLE sessions ADD COLUMN mobileCountryCode INTEGER;");
            db.execSQL("ALTER TABLE sessions ADD COLUMN mobileNetworkCode INTEGER;");

            // The UPDATE has no WHERE clause, so every existing session row receives the same
            // values taken from the device at upgrade time, since the columns were just added and
            // hold nothing yet.
            String query = "UPDATE " + Contracts.SessionEntry.TABLE_NAME + " SET " +
                    "appVersion =?" +
                    ", sessionTimeOut=?" +
                    ", buildNumber=?" +
                    ", osVersion=?" +
                    ", languageCode=?" +
                    ", countryCode=?" +
                    ", timeZoneOffset=?" +
                    ", timeZoneName=?" +
                    ", sdkVersion=?" +
                    ", mobileCountryCode=?" +
                    ", mobileNetworkCode=?";

            // Values are bound in placeholder order. sessionTimeOut is fixed at 120 and
            // countryCode is null. The offset is the current zone offset including daylight
            // saving, converted from ms to seconds (UTC+2 gives 7200000 / 1000 = 7200). Before API
            // 24 the locale comes from the single configuration locale, and from API 24 on it is
            // the first entry of the locale list.
            db.execSQL(query, new Object[]{
                    localPackageInfo != null ? localPackageInfo.versionName : null,
                    120,
                    localPackageInfo != null ? localPackageInfo.versionCode : null,
                    Build.VERSION.RELEASE,
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.N ?
                            context.getResources().getConfiguration().locale.toString() :
                            context.getResources().getConfiguration().getLocales().get(0).toString(),
                    null,
                    (TimeZone.getDefault().getOffset(new Date().getTime())) / 1000,
                    TimeZone.getDefault().getID(),
                    "6.4.0",
                    context.getResources().getConfiguration().mcc,
                    context.getResources().getConfiguration().mnc
            });

            // The first pass reads _id and log_details of every log with no filter, so each log
            // row gets rewritten.
            Cursor cursor = db.query(Contracts.LogEntry.TABLE_NAME,
                    new String[]{"_id", "log_details"},
                    null,
                    null,
                    null,
                    null,
                    null, null);
            if(cursor != null){
                try{
                    while (cursor.moveToNext()){
                        int id = cursor.getInt(cursor.getColumnIndex("_id"));
                        String detail = cursor.getString(cursor.getColumnIndex("log_details"));
                        JSONObject details=null;
                        try{
                            // Any parse failure is logged and leaves details null, so that row is
                            // rewritten as an empty object.
                            details = new JSONObject(detail);
                        }catch (Exception e){
                            log.d(e.toString());
                        }
                        JSONObject newDetails = convertDetails(details);

                        ContentValues values = new ContentValues(1);
                        // Every row is overwritten with the converted form, so a detail that was
                        // valid JSON but lacked TYPE is also stored as {}.
                        values.put(Contracts.LogEntry.COLUMN_NAME_DETAILS, newDetails.toString());
                        db.update(Contracts.LogEntry.TABLE_NAME,values,"_id=?", new String[]{String.valueOf(id)});

                    }
                }finally {
                    cursor.close();
                }

            }

            // byte_size is added only after the rewrite so that the sizes below measure the new
            // details format.
            db.execSQL("ALTER TABLE logs ADD COLUMN byte_size INTEGER;");

            // We list all logs
            Cursor logCursor = db.rawQuery("SELECT * FROM "+ Contracts.LogEntry.TABLE_NAME, null);
            if(logCursor != null){
                try{
                    while (logCursor.moveToNext()){
                        // We extract all info of every logs

                        int id = logCursor.getInt(logCursor.getColumnIndex("_id"));

                        long type = logCursor.getLong(logCursor.getColumnIndex(Contracts.LogEntry.COLUMN_NAME_TYPE));
                        // The type counts as the number of characters in its decimal form, for
                        // example type 12 counts 2.
                        long sizeType = String.valueOf(type).length();

                        long date = logCursor.getLong(logCursor.getColumnIndex(Contracts.LogEntry.COLUMN_NAME_LOG_DATE));
                        String dateString = DateUtils.convertDateTimeToString(new Date(date));
                        // The date counts as the length of the string DateUtils produces for it,
                        // or 0 if that string is null.
                        long sizeDate = dateString != null?dateString.length():0;

                        String name = logCursor.getString(logCursor.getColumnIndex(Contracts.LogEntry.COLUMN_NAME_NAME));
                        // log_name is NOT NULL in the schema, so every row is expected to have a
                        // name here.
                        long sizeName = name.length();

                        // After the first pass every log_details value is a JSON object string; if
                        // parsing still fails, the details part of the size stays 0.
                        long sizeDetailString = 0;
                        try{
                            String details = logCursor.getString(logCursor.getColumnIndex(Contracts.LogEntry.COLUMN_NAME_DETAILS));
                            JSONObject detailsJson = new JSONObject(details);
                            sizeDetailString = sizeOf(detailsJson);
                        }catch (JSONException e){
                            log.d(e.getLocalizedMessage());
                        }

                        String userId = logCursor.getString(logCursor.getColumnIndex(Contracts.LogEntry.COLUMN_NAME_USER_ID));
                        long sizeUserId = userId != null? userId.length():0;

                        // We calculate the size of the log
                        long size = sizeType + sizeDate + sizeName + sizeDetailString + sizeUserId;
                        // The size is the sum of the parts. For example, if the date string has 19
                        // characters, a log with type 3, name "open", details {"":"abc"} and no
                        // user id gets 1 + 19 + 4 + (0+3) + 0 = 27.
                        db.execSQL("UPDATE " + Contracts.LogEntry.TABLE_NAME + " SET byte_size = " + size + " WHERE _id = " + id + ";");
                    }

                }finally {
                    logCursor.close();
                }
            }
        }
    }


}
