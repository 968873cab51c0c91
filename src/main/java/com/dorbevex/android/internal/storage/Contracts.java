/*
 * Collects the table and column names that the SQLite schema in DataBaseHelper and the cursor
 * readers in StorageUtils both use, so the CREATE statements, queries and column lookups all refer
 * to the same strings. Each nested class describes one table with its TABLE_NAME, its column names
 * and ALL_COLUMNS, a projection array of those names. Every nested class implements BaseColumns
 * and so inherits the _ID name, but the attribute and push-message arrays leave _ID out because
 * their tables are created with their own primary keys and no _id column. Changing a string here
 * changes the SQL only for steps that run later; tables already on a device keep their old column
 * names.
 */
package com.dorbevex.android.internal.storage;

import android.provider.BaseColumns;

/**
 * Defines the schema of the database.
 */
public class Contracts {
    /**
     * Private constructor so the constant holder cannot be instantiated from outside.
     */
    private Contracts() {
    }

    /**
     * Defines table contents for a table holding sessions.
     */
    @SuppressWarnings("WeakerAccess")
    public abstract static class SessionEntry implements BaseColumns {
        /**
         * The sessions table as created by the version 11 step; the version 14 migration later
         * adds eleven more columns (appVersion, osVersion and so on) that are not listed in this
         * class or in ALL_COLUMNS.
         */
        public static final String TABLE_NAME = "sessions";
        public static final String COLUMN_NAME_SESSION_LOCAL_ID = "session_local_id";
        public static final String COLUMN_NAME_SESSION_ID = "session_id";
        /**
         * Created as INTEGER NOT NULL, so every insert into sessions must supply a start date.
         */
        public static final String COLUMN_NAME_START_DATE = "start_date";
        public static final String COLUMN_NAME_ID_DATE = "id_date";
        public static final String COLUMN_NAME_CLOSED = "closed";

        /**
         * Projection for session queries; the order here sets the cursor's column order, which is
         * why readers look columns up by name rather than by position.
         */
        public static final String[] ALL_COLUMNS = {
                _ID,
                COLUMN_NAME_SESSION_LOCAL_ID,
                COLUMN_NAME_SESSION_ID,
                COLUMN_NAME_START_DATE,
                COLUMN_NAME_ID_DATE,
                COLUMN_NAME_CLOSED,
        };
    }

    /**
     * Defines table contents for a table holding logs.
     */
    @SuppressWarnings("WeakerAccess")
    public abstract static class LogEntry implements BaseColumns {
        /**
         * The logs table; session_local_id, log_type, log_name, log_date and log_sent are all
         * created NOT NULL.
         */
        public static final String TABLE_NAME = "logs";
        public static final String COLUMN_NAME_SESSION_LOCAL_ID = "session_local_id";
        public static final String COLUMN_NAME_NAME = "log_name";
        public static final String COLUMN_NAME_USER_ID = "log_user_id";
        public static final String COLUMN_NAME_TYPE = "log_type";
        public static final String COLUMN_NAME_DETAILS = "log_details";
        public static final String COLUMN_NAME_LOG_DATE = "log_date";
        public static final String COLUMN_NAME_SENT = "log_sent";
        /**
         * Not part of the base CREATE TABLE: the version 14 migration adds it with ALTER TABLE and
         * fills it with an estimated size per log. onCreate also runs that step, so every database
         * at version 14 has the column.
         */
        public static final String COLUMN_NAME_BYTE_SIZE = "byte_size";

        /**
         * Lists the columns in a different order from the CREATE statement, which does not matter
         * as long as values are read by column name.
         */
        public static final String[] ALL_COLUMNS = {
                _ID,
                COLUMN_NAME_SESSION_LOCAL_ID,
                COLUMN_NAME_NAME,
                COLUMN_NAME_USER_ID,
                COLUMN_NAME_LOG_DATE,
                COLUMN_NAME_TYPE,
                COLUMN_NAME_DETAILS,
                COLUMN_NAME_SENT,
                COLUMN_NAME_BYTE_SIZE,
        };
    }

    /**
     * Defines table contents for a table holding campaigns.
     */
    static abstract class CampaignEntry implements BaseColumns {
        /**
         * The campaigns table; identifier is created UNIQUE ON CONFLICT FAIL, so inserting a
         * second row with an existing identifier fails instead of replacing the stored one.
         */
        static final String TABLE_NAME = "campaigns";
        static final String COLUMN_NAME_IDENTIFIER = "identifier";
        /**
         * Stored as INTEGER and turned back into a boolean by StorageUtils as value > 0, so any
         * positive number counts as true.
         */
        static final String COLUMN_NAME_HAS_TRIGGER = "has_trigger";
        static final String COLUMN_NAME_NAME = "name";
        static final String COLUMN_NAME_START_DATE = "start_date";
        static final String COLUMN_NAME_END_DATE = "end_date";
        static final String COLUMN_NAME_TYPE = "type";
        static final String COLUMN_NAME_CONTENT = "content";
        /**
         * viewed, triggered and canceled are INTEGER NOT NULL flags read back as value > 0, so an
         * insert must give each of them an explicit 0 or 1.
         */
        static final String COLUMN_NAME_VIEWED = "viewed";
        static final String COLUMN_NAME_TRIGGERED = "triggered";
        static final String COLUMN_NAME_CANCELED = "canceled";
        /**
         * Created INTEGER NOT NULL and read with getInt into the campaign's delay.
         */
        static final String COLUMN_NAME_IN_APP_DELAY = "in_app_delay";

        public static final String[] ALL_COLUMNS = {
                _ID,
                COLUMN_NAME_IDENTIFIER,
                COLUMN_NAME_HAS_TRIGGER,
                COLUMN_NAME_NAME,
                COLUMN_NAME_START_DATE,
                COLUMN_NAME_END_DATE,
                COLUMN_NAME_TYPE,
                COLUMN_NAME_CONTENT,
                COLUMN_NAME_VIEWED,
                COLUMN_NAME_TRIGGERED,
                COLUMN_NAME_CANCELED,
                COLUMN_NAME_IN_APP_DELAY,
        };
    }

    /**
     * Defines table contents for a table holding campaigns triggers confs.
     */
    static abstract class CampaignTriggerConfEntry implements BaseColumns {
        /**
         * The triggers_confs table; campaign_identifier is UNIQUE ON CONFLICT FAIL, which allows
         * at most one trigger configuration row per campaign identifier.
         */
        static final String TABLE_NAME = "triggers_confs";
        static final String COLUMN_NAME_CAMPAIGN_IDENTIFIER = "campaign_identifier";
        /**
         * INTEGER read back as a boolean with value > 0.
         */
        static final String COLUMN_NAME_EVERY_TIME = "every_time";
        static final String COLUMN_NAME_BOOLEAN_LOGIC = "boolean_logic";

        public static final String[] ALL_COLUMNS = {
                _ID,
                COLUMN_NAME_CAMPAIGN_IDENTIFIER,
                COLUMN_NAME_EVERY_TIME,
                COLUMN_NAME_BOOLEAN_LOGIC,
        };
    }

    /**
     * Defines table contents for a table holding campaigns triggers confs unless event.
     */
    static abstract class CampaignTriggerConfUnlessEventEntry implements BaseColumns {
        /**
         * The unless_event table; here trigger_conf_identifier is created as INTEGER UNIQUE ON
         * CONFLICT FAIL, so each trigger configuration id can own only one row. In the triggers
         * and geofencing tables the same column name is TEXT and not unique.
         */
        static final String TABLE_NAME = "unless_event";
        static final String COLUMN_NAME_CAMPAIGN_IDENTIFIER = "campaign_identifier";
        static final String COLUMN_NAME_TRIGGER_CONF_IDENTIFIER = "trigger_conf_identifier";
        static final String COLUMN_NAME_BOOLEAN_LOGIC = "boolean_logic";

        public static final String[] ALL_COLUMNS = {
                _ID,
                COLUMN_NAME_TRIGGER_CONF_IDENTIFIER,
                COLUMN_NAME_CAMPAIGN_IDENTIFIER,
                COLUMN_NAME_BOOLEAN_LOGIC,
        };
    }

    /**
     * Defines table contents for a table holding campaigns triggers.
     */
    abstract static class CampaignTriggerEntry implements BaseColumns {
        /**
         * The triggers table; StorageUtils.getTrigger reads only _ID and boolean_logic from it.
         */
        static final String TABLE_NAME = "triggers";
        static final String COLUMN_NAME_CAMPAIGN_IDENTIFIER = "campaign_identifier";
        static final String COLUMN_NAME_TRIGGER_CONF_IDENTIFIER = "trigger_conf_identifier";
        static final String COLUMN_NAME_BOOLEAN_LOGIC = "boolean_logic";
        /**
         * INTEGER column; it is the only column constant in this class declared public.
         */
        public static final String COLUMN_NAME_APP_LAUNCH_COUNT = "app_launch_count";

        public static final String[] ALL_COLUMNS = {
                _ID,
                COLUMN_NAME_TRIGGER_CONF_IDENTIFIER,
                COLUMN_NAME_CAMPAIGN_IDENTIFIER,
                COLUMN_NAME_BOOLEAN_LOGIC,
                COLUMN_NAME_APP_LAUNCH_COUNT,
        };
    }

    /**
     * Defines table contents for a table holding campaigns event confs.
     */
    @SuppressWarnings("unused")
    abstract static class CampaignEventConfEntry implements BaseColumns {
        /**
         * The event_conf table; campaign_identifier and trigger_identifier are TEXT and not
         * unique, so one trigger can have several event configuration rows.
         */
        static final String TABLE_NAME = "event_conf";
        static final String COLUMN_NAME_CAMPAIGN_IDENTIFIER = "campaign_identifier";
        static final String COLUMN_NAME_TRIGGER_IDENTIFIER = "trigger_identifier";
        static final String COLUMN_NAME_IDENTIFIER = "identifier";
        /**
         * threshold and count are INTEGER and read with getInt, while operator is TEXT parsed with
         * Operator.fromString.
         */
        static final String COLUMN_NAME_THRESHOLD = "threshold";
        static final String COLUMN_NAME_COUNT = "count";
        static final String COLUMN_NAME_OPERATOR = "operator";

        public static final String[] ALL_COLUMNS = {
                _ID,
                COLUMN_NAME_TRIGGER_IDENTIFIER,
                COLUMN_NAME_CAMPAIGN_IDENTIFIER,
                COLUMN_NAME_IDENTIFIER,
                COLUMN_NAME_THRESHOLD,
                COLUMN_NAME_COUNT,
                COLUMN_NAME_OPERATOR,
        };
    }

    /**
     * Defines table contents for a table holding campaigns events.
     */
    abstract static class CampaignEventEntry implements BaseColumns {
        /**
         * The events table; each row also carries an is_unless_event flag read back as value > 0.
         */
        static final String TABLE_NAME = "events";
        static final String COLUMN_NAME_CAMPAIGN_IDENTIFIER = "campaign_identifier";
        /**
         * The constant is named TRIGGER_IDENTIFIER, but the column it stores is
         * event_conf_identifier, while the same constant name in CampaignEventConfEntry maps to
         * trigger_identifier.
         */
        static final String COLUMN_NAME_TRIGGER_IDENTIFIER = "event_conf_identifier";
        static final String COLUMN_NAME_NAME = "name";
        static final String COLUMN_NAME_IS_UNLESS_EVENT = "is_unless_event";
        /**
         * INTEGER column read back through Log.Type.fromOrdinal.
         */
        static final String COLUMN_NAME_TYPE = "type";
        static final String COLUMN_NAME_DETAIL_STRING = "detail_string";
        static final String COLUMN_NAME_DETAIL_HASH = "detail_hash";
        static final String COLUMN_NAME_UNLESS_EVENT_TRIGGERED = "unless_event_triggered";

        public static final String[] ALL_COLUMNS = {
                _ID,
                COLUMN_NAME_TRIGGER_IDENTIFIER,
                COLUMN_NAME_CAMPAIGN_IDENTIFIER,
                COLUMN_NAME_NAME,
                COLUMN_NAME_IS_UNLESS_EVENT,
                COLUMN_NAME_TYPE,
                COLUMN_NAME_DETAIL_STRING,
                COLUMN_NAME_DETAIL_HASH,
                COLUMN_NAME_UNLESS_EVENT_TRIGGERED,
        };
    }

    /**
     * Defines table contents for a table holding campaigns geofencing areas.
     */
    static abstract class CampaignGeofencingAreaEntry implements BaseColumns {
        /**
         * The geofencing_areas table; latitude and longitude are REAL and radius is INTEGER, but
         * StorageUtils reads the coordinates with getFloat, which narrows them to float precision.
         */
        static final String TABLE_NAME = "geofencing_areas";
        static final String COLUMN_NAME_TRIGGER_CONF_IDENTIFIER = "trigger_conf_identifier";
        static final String COLUMN_NAME_CAMPAIGN_IDENTIFIER = "campaign_identifier";
        static final String COLUMN_NAME_AREA_ID = "area_id";
        static final String COLUMN_NAME_LATITUDE = "latitude";
        static final String COLUMN_NAME_LONGITUDE = "longitude";
        static final String COLUMN_NAME_RADIUS = "radius";

        public static final String[] ALL_COLUMNS = {
                _ID,
                COLUMN_NAME_TRIGGER_CONF_IDENTIFIER,
                COLUMN_NAME_CAMPAIGN_IDENTIFIER,
                COLUMN_NAME_AREA_ID,
                COLUMN_NAME_LATITUDE,
                COLUMN_NAME_LONGITUDE,
                COLUMN_NAME_RADIUS,
        };
    }
    /**
     * Defines table contents for a table holding customer attribute.
     */
    static abstract class AttributeEntry implements BaseColumns {
        /**
         * The user_attribute table has no _id column: its primary key is (customer_id,
         * attribute_key, attribute_value, action_type), so the same key may appear in several rows
         * that differ in value or action type. That is also why ALL_COLUMNS omits _ID.
         */
        static final String TABLE_NAME = "user_attribute";
        public static final String COLUMN_NAME_CUSTOMER_ID = "customer_id";
        public static final String COLUMN_NAME_CUSTOMER_ID_TYPE = "customer_id_type";
        public static final String COLUMN_NAME_KEY = "attribute_key";
        public static final String COLUMN_NAME_VALUE = "attribute_value";
        public static final String COLUMN_NAME_TYPE = "attribute_type";
        public static final String COLUMN_NAME_ACTION_TYPE = "action_type";
        public static final String COLUMN_NAME_ATTRIBUTE_ADDED_TIME = "attribute_added_time";

        public static final String[] ALL_COLUMNS = {
                COLUMN_NAME_CUSTOMER_ID,
                COLUMN_NAME_CUSTOMER_ID_TYPE,
                COLUMN_NAME_KEY,
                COLUMN_NAME_VALUE,
                COLUMN_NAME_TYPE,
                COLUMN_NAME_ACTION_TYPE,
                COLUMN_NAME_ATTRIBUTE_ADDED_TIME,
        };
    }

    /**
     * Defines table contents for a table holding push messages.
     */
    static abstract class FollowPushMessageEntry implements BaseColumns {
        /**
         * The fa_push_message table is keyed by the TEXT id column and has no _id. added_time is
         * created as TEXT but read with getLong, and state is INTEGER, where 0 is read back as
         * "read".
         */
        static final String TABLE_NAME = "fa_push_message";
        static final String COLUMN_NAME_ID = "id";
        static final String COLUMN_NAME_TYPE = "type";
        static final String COLUMN_NAME_DATA = "data";
        static final String COLUMN_NAME_ADDED_TIME = "added_time";
        static final String COLUMN_NAME_STATE = "state";
        public static final String[] ALL_COLUMNS = {
                COLUMN_NAME_ID,
                COLUMN_NAME_TYPE,
                COLUMN_NAME_DATA,
                COLUMN_NAME_ADDED_TIME,
                COLUMN_NAME_STATE,
        };
    }
}
