/*
 * Turns the current row of a Cursor into a campaign, trigger, geofencing area or inbox message
 * object, reading each column by the name defined in Contracts so the projection's column order
 * doesn't matter. Each method reads only the row the cursor already points at and never moves or
 * closes it, so the caller drives the iteration and owns the cursor. getCampaign and
 * getFollowMessage parse stored JSON and can return null. The other methods always return a new
 * object filled from the row and do not read the campaign or trigger linking columns, so the
 * caller has to attach the results to their parents.
 */
package com.dorbevex.android.internal.storage;

import android.database.Cursor;

import com.dorbevex.android.MessageHandler;
import com.dorbevex.android.internal.inbox.FollowMessage;
import com.dorbevex.android.internal.network.JsonUtils;
import com.dorbevex.android.internal.object.Log;
import com.dorbevex.android.internal.object.campaigns.Campaign;
import com.dorbevex.android.internal.object.campaigns.trigger.BooleanLogic;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignGeofencingArea;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignTrigger;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignTriggerConf;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignTriggerEvent;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignTriggerEventConf;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignTriggerUnlessEvent;
import com.dorbevex.android.internal.object.campaigns.trigger.Operator;
import com.dorbevex.android.internal.utils.Ln;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

class StorageUtils{

    private static final Ln logger = new Ln(StorageUtils.class);

    /**
     * Builds the campaign with Campaign.createCampaign from identifier, type and the parsed
     * content JSON, then copies the remaining columns onto it. Invalid content JSON is logged and
     * yields null, and a null from createCampaign is returned without any fields being set.
     */
    Campaign getCampaign(Cursor cursor, MessageHandler messageHandler){
        String identifier = cursor.getString(cursor.getColumnIndex(Contracts.CampaignEntry.COLUMN_NAME_IDENTIFIER));
        String type = cursor.getString(cursor.getColumnIndex(Contracts.CampaignEntry.COLUMN_NAME_TYPE));
        String content = cursor.getString(cursor.getColumnIndex(Contracts.CampaignEntry.COLUMN_NAME_CONTENT));
        try{
            Campaign campaign = Campaign.createCampaign(identifier, type, new JSONObject(content), messageHandler);
            if(campaign != null){
                campaign.setDatabaseId(cursor.getInt(cursor.getColumnIndex(Contracts.CampaignEntry._ID)));
                // The INTEGER flags count as true when > 0; both dates are epoch milliseconds
                // wrapped in Date.
                campaign.setHasTrigger(cursor.getInt(cursor.getColumnIndex(Contracts.CampaignEntry.COLUMN_NAME_HAS_TRIGGER)) > 0);
                campaign.setName(cursor.getString(cursor.getColumnIndex(Contracts.CampaignEntry.COLUMN_NAME_NAME)));
                campaign.setStartDate(new Date(cursor.getLong(cursor.getColumnIndex(Contracts.CampaignEntry.COLUMN_NAME_START_DATE))));
                campaign.setEndDate(new Date(cursor.getLong(cursor.getColumnIndex(Contracts.CampaignEntry.COLUMN_NAME_END_DATE))));
                campaign.setViewed(cursor.getInt(cursor.getColumnIndex(Contracts.CampaignEntry.COLUMN_NAME_VIEWED)) > 0);
                campaign.setTriggered(cursor.getInt(cursor.getColumnIndex(Contracts.CampaignEntry.COLUMN_NAME_TRIGGERED)) > 0);
                campaign.setCanceled(cursor.getInt(cursor.getColumnIndex(Contracts.CampaignEntry.COLUMN_NAME_CANCELED)) > 0);
                campaign.setDelay(cursor.getInt(cursor.getColumnIndex(Contracts.CampaignEntry.COLUMN_NAME_IN_APP_DELAY)));
            }
            return campaign;
        }catch (JSONException jse){
            logger.e("Unable to getCampaign");
            return null;
        }
    }

    /**
     * Reads an event_conf row into a new object; the stored operator text goes through
     * Operator.fromString, and the trigger and campaign identifiers are not read.
     */
    CampaignTriggerEventConf getTriggerEventConf(Cursor cursor){
        CampaignTriggerEventConf eventConf = new CampaignTriggerEventConf();
        eventConf.setDatabaseId(cursor.getInt(cursor.getColumnIndex(Contracts.CampaignEventConfEntry._ID)));
        eventConf.setIdentifier(cursor.getString(cursor.getColumnIndex(Contracts.CampaignEventConfEntry.COLUMN_NAME_IDENTIFIER)));
        eventConf.setThreshold(cursor.getInt(cursor.getColumnIndex(Contracts.CampaignEventConfEntry.COLUMN_NAME_THRESHOLD)));
        eventConf.setCount(cursor.getInt(cursor.getColumnIndex(Contracts.CampaignEventConfEntry.COLUMN_NAME_COUNT)));
        eventConf.setOperator(Operator.fromString(cursor.getString(cursor.getColumnIndex(Contracts.CampaignEventConfEntry.COLUMN_NAME_OPERATOR))));
        return eventConf;
    }

    FollowMessage getFollowMessage(Cursor cursor) {
        FollowMessage followMessage;
        String data = cursor.getString(cursor.getColumnIndex(Contracts.FollowPushMessageEntry.COLUMN_NAME_DATA));
        String id = cursor.getString(cursor.getColumnIndex(Contracts.FollowPushMessageEntry.COLUMN_NAME_ID));
        long addedTime = cursor.getLong(cursor.getColumnIndex(Contracts.FollowPushMessageEntry.COLUMN_NAME_ADDED_TIME));
        // Stored state 0 means the message has been read, and any other value means unread.
        boolean state = (cursor.getLong(cursor.getColumnIndex(Contracts.FollowPushMessageEntry.COLUMN_NAME_STATE)) == 0);
        // The message is built from the stored JSON by JsonUtils.create. Any exception during
        // parsing or creation prints its stack trace and returns null, and a null from create is
        // returned as is.
        try {
            followMessage = JsonUtils.create(new JSONObject(data));
            if (followMessage != null) {
                followMessage.setReceivedDate(new Date(addedTime));
                followMessage.setId(id);
                followMessage.setIsRead(state);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return followMessage;
    }

    /**
     * The REAL coordinates are read with getFloat, which keeps only about seven significant
     * digits, while the radius is read as an int.
     */
    CampaignGeofencingArea getGeofencingArea(Cursor cursor){
        CampaignGeofencingArea trigger = new CampaignGeofencingArea();
        trigger.setDatabaseId(cursor.getInt(cursor.getColumnIndex(Contracts.CampaignGeofencingAreaEntry._ID)));
        trigger.setAreaId(cursor.getString(cursor.getColumnIndex(Contracts.CampaignGeofencingAreaEntry.COLUMN_NAME_AREA_ID)));
        trigger.setLongitude(cursor.getFloat(cursor.getColumnIndex(Contracts.CampaignGeofencingAreaEntry.COLUMN_NAME_LONGITUDE)));
        trigger.setLatitude(cursor.getFloat(cursor.getColumnIndex(Contracts.CampaignGeofencingAreaEntry.COLUMN_NAME_LATITUDE)));
        trigger.setRadius(cursor.getInt(cursor.getColumnIndex(Contracts.CampaignGeofencingAreaEntry.COLUMN_NAME_RADIUS)));
        return trigger;
    }


    /**
     * Only _ID and the boolean logic are read; app_launch_count and the identifier columns are
     * left for the caller.
     */
    CampaignTrigger getTrigger(Cursor cursor){
        CampaignTrigger trigger = new CampaignTrigger();
        trigger.setDatabaseId(cursor.getInt(cursor.getColumnIndex(Contracts.CampaignTriggerEntry._ID)));
        trigger.setBooleanLogic(BooleanLogic.fromString(cursor.getString(cursor.getColumnIndex(Contracts.CampaignTriggerEntry.COLUMN_NAME_BOOLEAN_LOGIC))));
        return trigger;
    }


    /**
     * every_time is turned into a boolean as value > 0, and boolean_logic is parsed with
     * BooleanLogic.fromString.
     */
    CampaignTriggerConf getTriggerConf(Cursor cursor){
        CampaignTriggerConf triggerConf = new CampaignTriggerConf();
        triggerConf.setDatabaseId(cursor.getInt(cursor.getColumnIndex(Contracts.CampaignTriggerConfEntry._ID)));
        triggerConf.setBooleanLogic(BooleanLogic.fromString(cursor.getString(cursor.getColumnIndex(Contracts.CampaignTriggerConfEntry.COLUMN_NAME_BOOLEAN_LOGIC))));
        triggerConf.setEveryTime(cursor.getInt(cursor.getColumnIndex(Contracts.CampaignTriggerConfEntry.COLUMN_NAME_EVERY_TIME)) > 0);
        return triggerConf;
    }

    /**
     * Reads only the id and the boolean logic from an unless_event row.
     */
    CampaignTriggerUnlessEvent getTriggerUnlessEvent(Cursor cursor){
        CampaignTriggerUnlessEvent triggerUnlessEvent = new CampaignTriggerUnlessEvent();
        triggerUnlessEvent.setDatabaseId(cursor.getInt(cursor.getColumnIndex(Contracts.CampaignTriggerConfUnlessEventEntry._ID)));
        triggerUnlessEvent.setBooleanLogic(BooleanLogic.fromString(cursor.getString(cursor.getColumnIndex(Contracts.CampaignTriggerConfUnlessEventEntry.COLUMN_NAME_BOOLEAN_LOGIC))));
        return triggerUnlessEvent;
    }

    /**
     * The stored INTEGER type is mapped back with Log.Type.fromOrdinal, and both INTEGER flags
     * become booleans as value > 0.
     */
    CampaignTriggerEvent getTriggerEvent(Cursor cursor){
        CampaignTriggerEvent triggerEvent = new CampaignTriggerEvent();
        triggerEvent.setDatabaseId(cursor.getInt(cursor.getColumnIndex(Contracts.CampaignEventEntry._ID)));
        triggerEvent.setName(cursor.getString(cursor.getColumnIndex(Contracts.CampaignEventEntry.COLUMN_NAME_NAME)));
        triggerEvent.setUnlessEvent(cursor.getInt(cursor.getColumnIndex(Contracts.CampaignEventEntry.COLUMN_NAME_IS_UNLESS_EVENT)) > 0);
        triggerEvent.setType(Log.Type.fromOrdinal(cursor.getInt(cursor.getColumnIndex(Contracts.CampaignEventEntry.COLUMN_NAME_TYPE))));
        triggerEvent.setDetail(cursor.getString(cursor.getColumnIndex(Contracts.CampaignEventEntry.COLUMN_NAME_DETAIL_STRING)));
        triggerEvent.setHash(cursor.getString(cursor.getColumnIndex(Contracts.CampaignEventEntry.COLUMN_NAME_DETAIL_HASH)));
        triggerEvent.setUnlessEventTriggered(cursor.getInt(cursor.getColumnIndex(Contracts.CampaignEventEntry.COLUMN_NAME_UNLESS_EVENT_TRIGGERED)) > 0);
        return triggerEvent;
    }
}
