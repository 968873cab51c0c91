package com.dorbevex.android.internal.object;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.norlenor.NorleNor;
import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.utils.Ln;
import com.dorbevex.android.internal.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Session class for making user sessions
 *
 * Non-Parcelables fields : <ul>
 * <li>log</li>
 * </ul>
 */
public final class Session implements Parcelable {

	/**
	 * Logger
	 */
	private final Ln log = new Ln(Session.class);
	/**
	 * The session identifier in the database
	 */
	private final long databaseId;
	/**
	 * Local session identifier, the creation time in milliseconds
	 */
	private final long localId;
	/**
	 * The date at which this session was created
	 */
	private final Date startDate;
	/**
	 * The sessionID value, {@code null} until it is set
	 */
	private String sessionId = null;
	/**
	 * The potential {@link Date} of the end of this session
	 */
	private Date endDate;
	/**
	 * Whether this session is closed or not
	 */
	private boolean closed = false;
	/**
	 * The list of logs in this session
	 */
	private List<Log> logs;
	/**
	 * The application version name found at the instantiation
	 */
	@Nullable
	private final String appVersion;
	/**
	 * The value of the session timeout set at the session opening.
	 * Each session gets its own sessionTimeOut
	 */
	private final int sessionTimeOut;
	/**
	 * The version's build number
	 */
	private final int buildNumber;
	/**
	 * The OS version of the device
	 */
	private final String osVersion;
	/**
	 * The device language code
	 */
	private final String languageCode;
	/**
	 * The device country code
	 */
	@Nullable
	private final String countryCode;
	/**
	 * The user's timeZone offset
	 */
	private final int timeZoneOffset;
	/**
	 * The user's timeZone name
	 */
	private final String timeZoneName;
	/**
	 * The SDK version
	 */
	private final String sdkVersion;
	/**
	 * The mobile country code
	 */
	private final int mobileCountryCode;
	/**
	 * The mobile network code
	 */
	private final int mobileNetworkCode;

	/**
	 * Session constructor
	 * This constructor only stores the configurations at {@link Session} creation
	 *
	 * @param sessionTimeOut
	 * 		the given timeOut for this Session
	 */
	public Session(int sessionTimeOut) {
		// A new session has no database row yet, so its id is 0. sessionId and logs stay null
		// until they are set.
		this.databaseId = 0;
		// startDate is built from the same millisecond value as localId, so the two always
		// describe the same instant.
		this.localId = TimeUtils.getCurrentTimeMillis();
		this.startDate = new Date(this.localId);
		this.appVersion = Configuration.getBundleVersionName();
		this.sessionTimeOut = sessionTimeOut;
		this.buildNumber = Configuration.getBuildNumber();
		this.osVersion = Configuration.getOs();
		this.languageCode = Configuration.getLang();
		this.countryCode = Configuration.getCountryCode();
		this.timeZoneOffset = Configuration.getTimezoneOffset();
		this.timeZoneName = Configuration.getTimeZoneName();
		this.sdkVersion = NorleNor.getSDKVersion();
		this.mobileCountryCode = Configuration.getMcc();
		this.mobileNetworkCode = Configuration.getMnc();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || this.getClass() != o.getClass()) return false;

		Session session = (Session) o;

		// Every field except the logger takes part. startDate is compared by its millisecond
		// value, and logs must be non-null on this side.
		return this.databaseId == session.databaseId &&
				   this.localId == session.localId &&
				   this.closed == session.closed &&
				   this.sessionTimeOut == session.sessionTimeOut &&
				   this.buildNumber == session.buildNumber &&
				   this.timeZoneOffset == session.timeZoneOffset &&
				   this.mobileCountryCode == session.mobileCountryCode &&
				   this.mobileNetworkCode == session.mobileNetworkCode &&
				   (this.sessionId == null ? session.sessionId == null : this.sessionId.equals(session.sessionId)) &&
				   this.startDate.getTime() == session.startDate.getTime() &&
				   (this.endDate == null ? session.endDate == null : this.endDate.equals(session.endDate)) &&
				   this.logs.equals(session.logs) &&
				   (this.appVersion == null ? session.appVersion == null : this.appVersion.equals(session.appVersion)) &&
				   this.osVersion.equals(session.osVersion) &&
				   this.languageCode.equals(session.languageCode) &&
				   (this.countryCode == null ? session.countryCode == null : this.countryCode.equals(session.countryCode)) &&
				   this.timeZoneName.equals(session.timeZoneName) &&
				   this.sdkVersion.equals(session.sdkVersion);
	}

	/**
	 * Getter for application version name
	 *
	 * @return the application version when session was opened
	 */
	@Nullable
	public String getAppVersion() {
		return this.appVersion;
	}

	/**
	 * Getter for the build number
	 *
	 * @return the buildNumber
	 */
	public int getBuildNumber() {
		return this.buildNumber;
	}

	/**
	 * Returns the byte size of the sessionId of this {@link Session}.
	 * If this session does not have its sessionId yet, return 0
	 *
	 * @return the byte size of the sessionId
	 */
	public long getByteSizeForPayload() {
		// The size is measured in encoded bytes of the default charset. "abc" gives 3, and a
		// session without an id gives 0.
		return (this.sessionId != null) ? String.valueOf(this.sessionId).getBytes().length : 0;
	}

	/**
	 * Getter to access session's countryCode
	 *
	 * @return the countryCode
	 */
	@Nullable
	public String getCountryCode() {
		return this.countryCode;
	}

	/**
	 * Getter that correspond to database internal identifier
	 *
	 * @return the session's identifier in the database
	 */
	public long getDatabaseId() {
		return this.databaseId;
	}

	/**
	 * Getter to access session's end date
	 *
	 * @return the endDate
	 */
	@Nullable
	public Date getEndDate() {
		return this.endDate;
	}

	/**
	 * Getter to access session's languageCode
	 *
	 * @return the languageCode
	 */
	public String getLanguageCode() {
		return this.languageCode;
	}

	/**
	 * Getter that corresponds to session's local identifier
	 *
	 * @return the localId
	 */
	public long getLocalId() {
		return this.localId;
	}

	/**
	 * Getter to access session's logs
	 *
	 * @return the logs stored in the session
	 */
	public List<Log> getLogs() {
		return this.logs;
	}

	/**
	 * Getter for the field {@link #mobileCountryCode}
	 *
	 * @return the {@link #mobileCountryCode}
	 */
	public int getMobileCountryCode() {
		return this.mobileCountryCode;
	}

	/**
	 * Getter for the field {@link #mobileNetworkCode}
	 *
	 * @return the {@link #mobileNetworkCode}
	 */
	public int getMobileNetworkCode() {
		return this.mobileNetworkCode;
	}

	/**
	 * Get not sent logs from this session
	 *
	 * @return the ready to be sent logs
	 */
	public List<Log> getNotSentLogs() {
		// This returns a new list on each call, empty when logs were never set. Changing it does
		// not change the session.
		final List<Log> notSentLogs = new ArrayList<>();
		if (this.logs == null) {
			return notSentLogs;
		}
		for (Log log : this.logs) {
			if (!log.isSent()) {
				notSentLogs.add(log);
			}
		}
		return notSentLogs;
	}

	/**
	 * Getter for the field {@link #osVersion}
	 *
	 * @return the {@link #osVersion}
	 */
	public String getOsVersion() {
		return this.osVersion;
	}

	/**
	 * Getter for the field {@link #sdkVersion}
	 *
	 * @return the {@link #sdkVersion}
	 */
	public String getSdkVersion() {
		return this.sdkVersion;
	}

	/**
	 * Getter that corresponds to session id
	 *
	 * @return the sessionId associated to this session
	 */
	public String getSessionId() {
		return this.sessionId;
	}

	/**
	 * Getter for session timeout set at this session opening
	 *
	 * @return the session timeout
	 */
	public int getSessionTimeOut() {
		return this.sessionTimeOut;
	}

	/**
	 * Getter to access session's start date
	 *
	 * @return the startDate
	 */
	public Date getStartDate() {
		return this.startDate;
	}

	/**
	 * Getter to access session's timeZoneName
	 *
	 * @return the timeZoneName
	 */
	public String getTimeZoneName() {
		return this.timeZoneName;
	}

	/**
	 * Getter to access session's timeZoneOffset
	 *
	 * @return the timeZoneOffset
	 */
	public int getTimeZoneOffset() {
		return this.timeZoneOffset;
	}

	/**
	 * Whether this session contains an end of session log,
	 * independently of {@link #isClosed()}
	 *
	 * @return {@code true} if this session contains an endSession {@link Log} or {@code false} otherwise
	 */
	public boolean hasEndSessionLog() {
		// A null log list is logged as an error, but an empty list just yields false.
		if (this.getLogs() != null) {
			for (Log log : this.getLogs()) {
				if (log.isEndSessionLog()) {
					return true;
				}
			}
		} else {
			// Reached only when logs was never set or was set to null.
			this.log.e("called hasEndSession on an empty or null session : ");
		}
		return false;
	}

	/**
	 * Getter for if this session is Closed
	 *
	 * @return {@code true} if this session is closed, {@code false} otherwise
	 */
	public boolean isClosed() {
		return this.closed;
	}

	/**
	 * Helper method to save the session directly into the {@link SQLiteDatabase}.
	 *
	 * @param openHelper
	 * 		the open helper used to get the writableDatabase
	 * @return {@code true} if the insert succeed or {@code false} otherwise
	 */
	public boolean save(SQLiteOpenHelper openHelper) {
		// Only the creation-time fields and the closed flag are written here. sessionId and
		// endDate are not part of the inserted row, and the row id is left to the database.
		final SQLiteDatabase database = openHelper.getWritableDatabase();
		final ContentValues values = new ContentValues();
		values.put("start_date", this.startDate.getTime());
		values.put("session_local_id", this.localId);
		// closed is stored as 1 or 0. The Cursor constructor reads any value above 0 as closed.
		values.put("closed", (this.closed) ? 1 : 0);
		values.put("appVersion ", this.appVersion);
		values.put("sessionTimeOut ", this.sessionTimeOut);
		values.put("buildNumber ", this.buildNumber);
		values.put("osVersion ", this.osVersion);
		values.put("languageCode ", this.languageCode);
		values.put("countryCode ", this.countryCode);
		values.put("timeZoneOffset ", this.timeZoneOffset);
		values.put("timeZoneName ", this.timeZoneName);
		values.put("sdkVersion ", this.sdkVersion);
		values.put("mobileCountryCode ", this.mobileCountryCode);
		values.put("mobileNetworkCode ", this.mobileNetworkCode);
		// SQLiteDatabase.insert returns -1 on failure, which maps to false here.
		return (database.insert("sessions", null, values) != -1);
	}

	/**
	 * Setter for session to mark it closed.
	 *
	 * @param closed
	 * 		if session is closed
	 */
	public void setClosed(boolean closed) {
		this.closed = closed;
	}

	/**
	 * Setter for session's logs
	 *
	 * @param logs
	 * 		the logs
	 */
	public void setLogs(final List<Log> logs) {
		this.logs = logs;
	}

	/**
	 * Setter that corresponds to session Id
	 *
	 * @param sessionId
	 * 		the sessionId
	 */
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	@Override
	public String toString() {
		return "FASession{" +
				   "databaseId=" + this.databaseId +
				   ", sessionLocalId=" + this.localId +
				   ", sessionId='" + this.sessionId +
				   '\'' +
				   ", startDate=" + this.startDate.toString() +
				   ", endDate=" + this.endDate +
				   ", closed=" + this.closed +
				   ", logs=" + this.logs +
				   ", appVersion=" + this.appVersion +
				   ", sessionTimeOut=" + this.sessionTimeOut +
				   ", buildNumber=" + this.buildNumber +
				   ", osVersion=" + this.osVersion +
				   ", languageCode=" + this.languageCode +
				   ", countryCode=" + this.countryCode +
				   ", timeZoneOffset=" + this.timeZoneOffset +
				   ", timeZoneName=" + this.timeZoneName +
				   ", sdkVersion=" + this.sdkVersion +
				   ", mobileCountryCode=" + this.mobileCountryCode +
				   ", mobileNetworkCode=" + this.mobileNetworkCode +
				   '}';
	}

	/**
	 * Update session end date when we are sure a session is opened
	 * We get the startDate value or the last date found in logs
	 * In order to avoid null end date if session is empty
	 */
	public void updateEndDate() {
		if (this.getStartDate() == null) {
			this.log.e("start date is null. SessionID : " + this.getLocalId());
			return;
		}
		// This starts at startDate so that a session without logs still gets an end date equal to
		// its start.
		long endDateValue = this.getStartDate().getTime();
		if (this.logs == null || this.logs.isEmpty()) {
			this.log.e("empty session found with id : " + this.getLocalId());
		} else {
			for (Log log : this.logs) {
				// The first end-session log in list order wins, and later logs are ignored.
				if (log.isEndSessionLog()) {
					this.endDate = log.getDate();
					return;
				}
				// Without an end-session log, the last log in list order gives the end date,
				// whatever the log dates are. For example, a start at 1000 ms with logs at 1500
				// and 2000 gives an end at 2000.
				endDateValue = log.getDate().getTime();
			}
		}
		this.endDate = new Date(endDateValue);
	}

	/**
	 * Constructor for Session from a cursor row
	 *
	 * @param cursor
	 * 		the cursor to initiate the fields from sqlite database
	 */
	public Session(Cursor cursor) {
		// Each column is looked up by name, so the row must come from a query that includes all of
		// these columns.
		this.databaseId = cursor.getLong(cursor.getColumnIndex("_id"));
		this.localId = cursor.getLong(cursor.getColumnIndex("session_local_id"));
		this.sessionId = cursor.getString(cursor.getColumnIndex("session_id"));
		this.startDate = new Date(cursor.getLong(cursor.getColumnIndex("start_date")));
		this.closed = cursor.getInt(cursor.getColumnIndex("closed")) > 0;
		this.appVersion = cursor.getString(cursor.getColumnIndex("appVersion"));
		this.sessionTimeOut = cursor.getInt(cursor.getColumnIndex("sessionTimeOut"));
		this.buildNumber = cursor.getInt(cursor.getColumnIndex("buildNumber"));
		this.osVersion = cursor.getString(cursor.getColumnIndex("osVersion"));
		this.languageCode = cursor.getString(cursor.getColumnIndex("languageCode"));
		this.countryCode = cursor.getString(cursor.getColumnIndex("countryCode"));
		this.timeZoneOffset = cursor.getInt(cursor.getColumnIndex("timeZoneOffset"));
		this.timeZoneName = cursor.getString(cursor.getColumnIndex("timeZoneName"));
		this.sdkVersion = cursor.getString(cursor.getColumnIndex("sdkVersion"));
		this.mobileCountryCode = cursor.getInt(cursor.getColumnIndex("mobileCountryCode"));
		this.mobileNetworkCode = cursor.getInt(cursor.getColumnIndex("mobileNetworkCode"));
	}

	@Override
	public int describeContents() {
		/**
		 * Do not bound any objects to this Parcelable
		 */
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The write order here must match the read order in the Parcel constructor exactly. Any
		// field added to one must be added at the same position in the other.
		out.writeLong(this.databaseId);
		out.writeLong(this.localId);
		out.writeString(this.sessionId);
		out.writeLong(this.startDate.getTime());
		// A flag of 1 means endDate is null, and only a flag of 0 is followed by the time value.
		out.writeByte((byte) (this.endDate == null ? 1 : 0));
		if (this.endDate != null) {
			out.writeLong(this.endDate.getTime());
		}
		// closed is written as an int, not a byte. The reader must use readInt to stay aligned.
		out.writeInt(this.closed ? 1 : 0);
		out.writeList(this.logs);
		out.writeString(this.appVersion);
		out.writeInt(this.sessionTimeOut);
		out.writeInt(this.buildNumber);
		out.writeString(this.osVersion);
		out.writeString(this.languageCode);
		out.writeString(this.countryCode);
		out.writeInt(this.timeZoneOffset);
		out.writeString(this.timeZoneName);
		out.writeString(this.sdkVersion);
		out.writeInt(this.mobileCountryCode);
		out.writeInt(this.mobileNetworkCode);
	}

	/**
	 * Constructor used when unSerializing a session from a Parcel
	 *
	 * @param data
	 * 		parcel used for unSerializing (should contain what has been put in {@link #writeToParcel(Parcel, int)})
	 */
	public Session(Parcel data) {
		this.databaseId = data.readLong();
		this.localId = data.readLong();
		this.sessionId = data.readString();
		this.startDate = new Date(data.readLong());
		// A value of 1 means no end date was written, so no long is read in that case.
		boolean endDateValue = data.readByte() == 1;
		this.endDate = (endDateValue) ? null : new Date(data.readLong());
		this.closed = data.readInt() == 1;
		// After unparceling, logs is always a non-null list, unlike a freshly constructed session.
		this.logs = new ArrayList<>();
		data.readList(this.logs, Log.class.getClassLoader());
		this.appVersion = data.readString();
		this.sessionTimeOut = data.readInt();
		this.buildNumber = data.readInt();
		this.osVersion = data.readString();
		this.languageCode = data.readString();
		this.countryCode = data.readString();
		this.timeZoneOffset = data.readInt();
		this.timeZoneName = data.readString();
		this.sdkVersion = data.readString();
		this.mobileCountryCode = data.readInt();
		this.mobileNetworkCode = data.readInt();
	}

	@SuppressWarnings("unchecked")
	public static final Creator CREATOR = new Creator() {
		public Session createFromParcel(Parcel source) {
			return new Session(source);
		}

		public Session[] newArray(int size) {
			return new Session[size];
		}
	};
}
