/*
 * Builds a Moshi with the adapters GaltalorImpl.MOSHI registers and reads a seeded scenario and a
 * security-level websocket event with it. It then checks how UpdaterSiteScenario compares with,
 * serialises and writes into a scenario. Only fields set on the updater take part: unset ones are
 * left out of the request map, ignored by isEqual and left untouched by writeTo.
 */
package com.galtalor.android.mss.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galtalor.android.mss.sdk.model.GaltalorSiteScenario;
import com.galtalor.android.mss.sdk.model.NullableString;
import com.galtalor.android.mss.sdk.model.UpdaterSiteScenario;
import com.galtalor.android.mss.sdk.model.WsMsgSiteSecurityLevel;
import com.lorvivik.protect.sdk.JsonAdapterNullEmptyString;
import com.lorvivik.protect.sdk.JsonAdapterNullableString;
import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.Seed;

/** The older SDK: scenarios and security-level events read as GaltalorImpl.MOSHI reads them, and the scenario updater. */
@RunWith(RobolectricTestRunner.class)
public class ScenarioUpdaterTest {

    /** The adapters GaltalorImpl.MOSHI registers. */
    private final Moshi moshi = new Moshi.Builder()
            .add(new JsonAdapterNullPrimitive())
            .add(String.class, NullableString.class, new JsonAdapterNullableString())
            .add(String.class, new JsonAdapterNullEmptyString())
            .add(new JsonAdapterDetectionRegions())
            .build();

    @Test
    public void scenarioUpdaterComparesWritesAndSendsOnlyWhatIsSet() throws Exception {
        // random_delay_limit is forced to JSON null; parsing still succeeds and the delay then
        // reads 0.
        GaltalorSiteScenario scenario = moshi.adapter(GaltalorSiteScenario.class)
                .fromJson(Seed.item("scenario", "scenario_id", "scn-1").put("random_delay_limit", JSONObject.NULL).toString());
        assertEquals("scn-1", scenario.getScenarioId());
        assertEquals("22:30", scenario.getTime());
        assertEquals("partial", scenario.getSecurityLevel());
        assertEquals(5, scenario.getDays().size());
        assertEquals(0, scenario.getDelay());

        // These five days with 22:30 make an updater equal to the parsed scenario; changing only
        // the time to 23:00 makes it unequal.
        List<String> days = List.of("fr", "th", "we", "tu", "mo");
        assertTrue(new UpdaterSiteScenario().setTime("22:30").setDays(days).isEqual(scenario));
        UpdaterSiteScenario later = new UpdaterSiteScenario().setTime("23:00").setDays(days);
        assertFalse(later.isEqual(scenario));

        // The map holds only set fields, so status and security_level, never set here, are absent
        // rather than mapped to null.
        Map<String, Object> body = later.toMap();
        assertEquals("23:00", body.get("time"));
        assertFalse(body.containsKey("status"));
        assertFalse(body.containsKey("security_level"));

        // Only time and days are copied, so status stays enabled and security level stays partial,
        // after which updater and scenario compare equal again.
        later.writeTo(scenario);
        assertEquals("23:00", scenario.getTime());
        assertEquals("partial", scenario.getSecurityLevel());
        assertEquals("enabled", scenario.getStatus());
        assertTrue(later.isEqual(scenario));
    }

    @Test
    public void securityLevelEventReadsTheServerNames() throws Exception {
        // A key, a site and a level make this event valid even though device_id is empty.
        WsMsgSiteSecurityLevel event = moshi.adapter(WsMsgSiteSecurityLevel.class).fromJson("{\"key\":\"security.level.change\","
                + "\"site_id\":\"site-1\",\"device_id\":\"\",\"security_level\":\"armed\",\"message_id\":\"m-1\"}");
        assertEquals(WsMsgSiteSecurityLevel.KEY, event.getKey());
        assertEquals("site-1", event.getSiteId());
        assertEquals("armed", event.getSecurityLevel());
        assertTrue(event.isValid());
        // With key and security_level null, and no site or device given, the event is not valid.
        assertFalse(moshi.adapter(WsMsgSiteSecurityLevel.class).fromJson("{\"key\":null,\"security_level\":null}").isValid());
    }
}
