/*
 * One analytics event. It is built by the create overloads, written to SQLite by save, turned into
 * server JSON by toSend, read back from a Cursor by Log.Database.getLog, and passed between
 * components as a Parcelable. Every field except databaseId and sent is fixed at construction, and
 * save sets databaseId to the new row id. The type travels as its ordinal in the table, the JSON
 * and the parcel. Type.fromOrdinal maps an unknown ordinal to CUSTOM. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.dorbevex.android.internal.object;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbevex.android.internal.network.Constants;
import com.dorbevex.android.internal.storage.Contracts;
import com.dorbevex.android.internal.utils.DateUtils;
import com.dorbevex.android.internal.utils.Ln;

import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One analytics event of a session: its name, type, date, details and user. It is stored in the
 * "logs" table and sent with its session.
 */
public final class Log implements Parcelable {

    private static final Ln logger = new Ln(Log.class);

    /**
     * Stored and sent as its ordinal, so the order of the constants must not change.
     */
    public enum Type {
        SYSTEM, AUTOMATIC, CUSTOM, ERROR;

        /**
         * An unknown ordinal gives CUSTOM.
         */
        public static Type fromOrdinal(int ordinal) {
            Type[] values = values();
            // With four constants, ordinals 0 to 3 map directly; 4 or -1 give CUSTOM instead of
            // throwing.
            return (ordinal >= 0 && ordinal < values.length) ? values[ordinal] : CUSTOM;
        }
    }

    /**
     * 0 for a log made by create, until save succeeds; logs read from the table or a parcel carry
     * their stored id.
     */
    private long databaseId;
    private final long sessionLocalId;
    private final Type logType;
    private final String name;
    private final Date date;
    private final Details details;
    @Nullable
    private final String userId;
    /**
     * Assigned only by the constructor in this class; save stores it as 1 or 0.
     */
    private boolean sent;

    private Log(long databaseId, long sessionLocalId, Type logType, String name, Date date, Details details,
                @Nullable String userId, boolean sent) {
        this.databaseId = databaseId;
        this.sessionLocalId = sessionLocalId;
        this.logType = logType;
        this.name = name;
        this.date = date;
        this.details = details;
        this.userId = userId;
        this.sent = sent;
    }

    private static Log create(@Nullable Session session, Type type, long time, String name, Details details, String userId) {
        // A log without a session keeps -1 as its session id and is discarded by StorageService.
        long sessionLocalId = (session != null) ? session.getLocalId() : -1;
        return new Log(0, sessionLocalId, type, name, new Date(time), details, userId, false);
    }

    public static Log create(@Nullable Session session, Type type, long time, String name, String userId) {
        return create(session, type, time, name, Details.create(), userId);
    }

    public static Log create(@Nullable Session session, Type type, long time, String name, JSONObject params, String userId) {
        // Each overload turns null params into empty Details, so logs made through create always
        // have details.
        return create(session, type, time, name, params == null ? Details.create() : Details.create(params), userId);
    }

    @SuppressWarnings("unchecked")
    public static Log create(@Nullable Session session, Type type, long time, String name, Map params, String userId) {
        return create(session, type, time, name, params == null ? Details.create() : Details.create((Map<String, Object>) params), userId);
    }

    public static Log create(@Nullable Session session, Type type, long time, String name, String params, String userId) {
        return create(session, type, time, name, params == null ? Details.create() : Details.create(params), userId);
    }

    public long getDatabaseId() {
        return databaseId;
    }

    public Date getDate() {
        return date;
    }

    @NonNull
    public Details getDetails() {
        return details;
    }

    public Type getLogType() {
        return logType;
    }

    public String getName() {
        return name;
    }

    public long getSessionLocalId() {
        return sessionLocalId;
    }

    public boolean isEndSessionLog() {
        // Matches the exact, case-sensitive name, whatever the log type.
        return "FALogNameEndSession".equals(name);
    }

    public boolean isSent() {
        return sent;
    }

    /**
     * Size as counted by the version 14 migration: digits of the type, date text, name, details
     * and user id.
     */
    private long byteSize() {
        String dateString = DateUtils.convertDateTimeToString(date);
        // Counts characters, not encoded bytes. For example, type CUSTOM (ordinal 2) adds 1, name
        // "open" adds 4, and a null userId adds 0, plus the length of the date text and
        // details.charactersLength().
        return String.valueOf(logType.ordinal()).length()
                + (dateString != null ? dateString.length() : 0)
                + name.length()
                + details.charactersLength()
                + (userId != null ? userId.length() : 0);
    }

    /**
     * Inserts the log. Details over the size limit or with unsupported values are refused.
     *
     * @return true when the row was written
     */
    public boolean save(SQLiteOpenHelper openHelper) {
        // Checked before the database is opened, so an invalid log causes no write.
        if (name == null || !details.isValid()) {
            logger.e("Log " + name + " not saved: invalid name or details");
            return false;
        }
        // getWritableDatabase can create or upgrade the database on first use, so this call may do
        // more than open it.
        SQLiteDatabase database = openHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(Contracts.LogEntry.COLUMN_NAME_SESSION_LOCAL_ID, sessionLocalId);
        values.put(Contracts.LogEntry.COLUMN_NAME_TYPE, logType.ordinal());
        values.put(Contracts.LogEntry.COLUMN_NAME_DETAILS, details.serialize());
        values.put(Contracts.LogEntry.COLUMN_NAME_NAME, name);
        values.put(Contracts.LogEntry.COLUMN_NAME_USER_ID, userId);
        // Stored as epoch milliseconds; getLog reads them back with new Date.
        values.put(Contracts.LogEntry.COLUMN_NAME_LOG_DATE, date.getTime());
        values.put(Contracts.LogEntry.COLUMN_NAME_SENT, sent ? 1 : 0);
        values.put(Contracts.LogEntry.COLUMN_NAME_BYTE_SIZE, byteSize());
        // SQLiteDatabase.insert returns -1 on failure instead of throwing, and databaseId keeps
        // its old value.
        long id = database.insert(Contracts.LogEntry.TABLE_NAME, null, values);
        if (id == -1) {
            return false;
        }
        databaseId = id;
        return true;
    }

    /**
     * The log as the server receives it inside its session.
     */
    public JSONObject toSend() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(Constants.JSON_LOG_NAME, name);
        json.put(Constants.JSON_LOG_TYPE, logType.ordinal());
        // Sent as text through DateUtils, unlike the millisecond number kept in the table.
        json.put(Constants.JSON_LOG_DATE, DateUtils.convertDateTimeToString(date));
        Object sentDetails = details.toSend();
        // Details whose toSend gives null are left out of the JSON, as is a null userId, instead
        // of being sent as null.
        if (sentDetails != null) {
            json.put(Constants.JSON_LOG_DETAILS, sentDetails);
        }
        if (userId != null) {
            json.put(Constants.JSON_LOG_USER_ID, userId);
        }
        return json;
    }

    @Override
    public String toString() {
        return "FALog{databaseId=" + databaseId + ", sessionLocalId=" + sessionLocalId + ", type=" + logType
                + ", name='" + name + "', date=" + date + ", details=" + details + ", userId=" + userId
                + ", sent=" + sent + '}';
    }

    /**
     * Reads logs back from rows of the "logs" table.
     */
    public static final class Database {

        private Database() {
        }

        /**
         * Each column is looked up by name, and getColumnIndexOrThrow throws
         * IllegalArgumentException if one is missing; sent is true for any stored value above 0.
         */
        public static Log getLog(Cursor cursor) {
            return new Log(
                    cursor.getLong(cursor.getColumnIndexOrThrow(Contracts.LogEntry._ID)),
                    cursor.getLong(cursor.getColumnIndexOrThrow(Contracts.LogEntry.COLUMN_NAME_SESSION_LOCAL_ID)),
                    Type.fromOrdinal(cursor.getInt(cursor.getColumnIndexOrThrow(Contracts.LogEntry.COLUMN_NAME_TYPE))),
                    cursor.getString(cursor.getColumnIndexOrThrow(Contracts.LogEntry.COLUMN_NAME_NAME)),
                    new Date(cursor.getLong(cursor.getColumnIndexOrThrow(Contracts.LogEntry.COLUMN_NAME_LOG_DATE))),
                    Details.deserialize(cursor.getString(cursor.getColumnIndexOrThrow(Contracts.LogEntry.COLUMN_NAME_DETAILS))),
                    cursor.getString(cursor.getColumnIndexOrThrow(Contracts.LogEntry.COLUMN_NAME_USER_ID)),
                    cursor.getInt(cursor.getColumnIndexOrThrow(Contracts.LogEntry.COLUMN_NAME_SENT)) > 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field.
        out.writeLong(databaseId);
        out.writeLong(sessionLocalId);
        out.writeInt(logType.ordinal());
        out.writeString(name);
        out.writeLong(date.getTime());
        details.writeToParcel(out, flags);
        out.writeString(userId);
        out.writeInt(sent ? 1 : 0);
    }

    private Log(Parcel in) {
        // Java evaluates arguments left to right, which lines the reads up with the writes in
        // writeToParcel; Details reads its own part of the parcel between the date and the userId.
        this(in.readLong(), in.readLong(), Type.fromOrdinal(in.readInt()), in.readString(), new Date(in.readLong()),
                new Details(in), in.readString(), in.readInt() == 1);
    }

    /**
     * Parcelable needs this CREATOR to rebuild logs and arrays of logs from a Parcel.
     */
    public static final Creator<Log> CREATOR = new Creator<Log>() {
        public Log createFromParcel(Parcel source) {
            return new Log(source);
        }

        public Log[] newArray(int size) {
            return new Log[size];
        }
    };
}
