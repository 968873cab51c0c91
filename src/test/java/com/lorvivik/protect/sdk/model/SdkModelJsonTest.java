/*
 * Checks that the SDK's model classes read the cloud's JSON through a Moshi built like the SDK's
 * own. It covers websocket messages, the payment plan document with its hasUpsellableServices
 * rule, and the token and server info responses with their derived flags. Plan and server info
 * come from seeded data as JSONObjects, which the tests change in place and read again, so each
 * case differs from the last only by the fields just put.
 */
package com.lorvivik.protect.sdk.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorvivik.protect.sdk.JsonAdapterDetectionRegions;
import com.lorvivik.protect.sdk.JsonAdapterNullEmptyString;
import com.lorvivik.protect.sdk.JsonAdapterNullPrimitive;
import com.lorvivik.protect.sdk.JsonAdapterNullableString;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;
import com.lorvivik.protect.sdk.model.websocket.WsMsgAlarm;
import com.squareup.moshi.Moshi;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.Seed;

/** The platform SDK's models reading what the cloud serves, through the SDK's own Moshi set-up. */
@RunWith(RobolectricTestRunner.class)
public class SdkModelJsonTest {

    /** The adapters LorvivikProtectAbstract.MOSHI registers. */
    private final Moshi moshi = new Moshi.Builder()
            .add(new JsonAdapterNullPrimitive())
            .add(String.class, NullableString.class, new JsonAdapterNullableString())
            .add(String.class, new JsonAdapterNullEmptyString())
            .add(new JsonAdapterDetectionRegions())
            .build();

    @Test
    public void websocketEventsReadTheServerNames() throws Exception {
        // The base WsMsg type is read even though the message carries fields such as
        // security_level and message_id.
        WsMsg level = moshi.adapter(WsMsg.class).fromJson("{\"key\":\"security.level.change\",\"site_id\":\"site-1\","
                + "\"device_id\":\"dev-aio\",\"security_level\":\"armed\",\"message_id\":\"m-1\",\"created_at\":\"2024-01-01T08:00:00+00:00\"}");
        assertEquals("security.level.change", level.getKey());
        assertEquals("site-1", level.getSiteId());
        assertEquals("dev-aio", level.getDeviceId());
        assertTrue(level.isValid());

        // device_id and end_at are empty strings and manual_alarm is null, the cases the
        // registered null adapters exist for.
        WsMsgAlarm alarm = moshi.adapter(WsMsgAlarm.class).fromJson("{\"key\":\"alarm.panic\",\"site_id\":\"site-1\",\"device_id\":\"\","
                + "\"type\":\"panic\",\"start_at\":\"2024-01-01T08:00:00+00:00\",\"end_at\":\"\",\"manual_alarm\":null}");
        // The alarm's key constant is expected to equal the wire key "alarm.panic".
        assertEquals(WsMsgAlarm.KEY_PANIC, alarm.getKey());
        assertEquals("panic", alarm.getType());
        assertEquals("2024-01-01T08:00:00+00:00", alarm.getStartAt());
        // A null boolean on the wire is expected to read as false, not to fail or stay null.
        assertFalse(alarm.getManualAlarm());

        // a null key reads as "" and the message is not dispatched
        assertFalse(moshi.adapter(WsMsg.class).fromJson("{\"key\":null,\"site_id\":\"site-1\"}").isValid());
    }

    @Test
    public void planDocumentReadsAndOffersOnlyInactiveUnselectedServices() throws Exception {
        // The plan is looked up in the seeded site documents under its endpoint path, so the test
        // reads the same JSON the cloud serves for that path.
        JSONObject served = Seed.site().getJSONObject("documents").getJSONObject("/v4/payment/site/{siteId}/service");
        GaltalorPlan plan = moshi.adapter(GaltalorPlan.class).fromJson(served.toString());
        assertEquals("plan-1", plan.getPlanId());
        // The enum constants match the wire values as they are, such as lorvivik_protect and EUR.
        assertEquals(GaltalorPlan.PlanName.lorvivik_protect, plan.getPlanName());
        assertEquals(GaltalorPlan.PlanCurrency.EUR, plan.getCurrency());
        // service_version is read as a string, so "2" is compared as text.
        assertEquals("2", plan.getServiceVersion());
        // the seeded plan's recording offers are inactive and unselected
        assertTrue(GaltalorPlanExtensionKt.hasUpsellableServices(plan));

        // with both recording offers, the 7-day one decides
        served.put("cvr_7", new JSONObject("{\"status\":\"active\",\"selected\":false}"))
                .put("monitoring", new JSONObject("{\"status\":\"active\",\"selected\":false}"));
        // With both recording offers now active, no recording offer is inactive and unselected, so
        // nothing is left to upsell.
        assertFalse(GaltalorPlanExtensionKt.hasUpsellableServices(moshi.adapter(GaltalorPlan.class).fromJson(served.toString())));
        // Monitoring turns inactive but selected, and internet_backup_sms has no status; cvr_7
        // stays active, so the result is expected to stay false.
        served.put("monitoring", new JSONObject("{\"status\":\"inactive\",\"selected\":true,\"price\":990}"))
                .put("internet_backup_sms", new JSONObject("{\"selected\":false}"));
        GaltalorPlan chosen = moshi.adapter(GaltalorPlan.class).fromJson(served.toString());
        // price 990 is read as a plain int.
        assertEquals(990, chosen.getMonitoring().getPrice());
        assertFalse(GaltalorPlanExtensionKt.hasUpsellableServices(chosen));
    }

    @Test
    public void tokenInfoAndServerInfoRead() throws Exception {
        // This response uses camelCase keys, unlike the snake_case elsewhere; expiresAt 1700003600
        // and expiresIn 3599 read as numbers.
        AuthTokenInfoResponse token = moshi.adapter(AuthTokenInfoResponse.class).fromJson("{\"token\":\"abc\","
                + "\"userName\":\"demo@example.com\",\"scope\":\"api.full\",\"expiresAt\":1700003600,\"expiresIn\":3599}");
        assertEquals("demo@example.com", token.getUserName());
        assertEquals(1700003600, token.getExpiresAt());
        assertEquals(3599, token.getExpiresIn());

        // With the seeded info as served, no maintenance, no update prompt and no advertising flag
        // are expected.
        JSONObject served = Seed.root().getJSONObject("info");
        GaltalorApiInfo info = moshi.adapter(GaltalorApiInfo.class).fromJson(served.toString());
        assertFalse(info.isServerGivingUp());
        assertFalse(info.mustUpdateApp());
        assertFalse(info.shouldUpdateApp());
        assertNull(info.getServiceAdvertisingFlag());

        // maintenance true drives isServerGivingUp and outdated_app true drives shouldUpdateApp;
        // mustUpdateApp is not checked again here.
        served.put("maintenance", true).put("outdated_app", true)
                .put("features", new org.json.JSONArray("[\"webview_service_2023\",\"smoke_detector_support\",\"webview_service_2024\"]"))
                .put("google_assistant_supported_languages", new org.json.JSONArray("[\"fr\"]"));
        info = moshi.adapter(GaltalorApiInfo.class).fromJson(served.toString());
        assertTrue(info.isServerGivingUp());
        assertTrue(info.shouldUpdateApp());
        // Of the two webview_service_ entries in features, the 2024 one is expected as the flag.
        assertEquals("webview_service_2024", info.getServiceAdvertisingFlag());
        assertTrue(info.hasSmokeDetectorSupport());
        assertTrue(info.hasGoogleAssistantSupport("fr"));
        // Only languages in the served list count: "fr" is listed, "de" is not.
        assertFalse(info.hasGoogleAssistantSupport("de"));
    }
}
