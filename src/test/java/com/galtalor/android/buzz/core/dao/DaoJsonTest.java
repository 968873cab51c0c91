/*
 * Parses seeded device and user JSON through the generated __JsonHelper parsers, then checks the
 * flags that screens derive from them. For devices these are camera, online, battery, signal and
 * recalibration; for site users they are profiles, invitations, display names and sorting. The
 * device cases reuse and edit one JSONObject and reparse it after each change, so the order of the
 * edits in the test matters.
 */
package com.galtalor.android.buzz.core.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.Seed;

/** The old core DAO reading the devices and users the cloud serves, and the rules the screens read off them. */
@RunWith(RobolectricTestRunner.class)
public class DaoJsonTest {

    /**
     * Parses a string snapshot of the object, so later edits to the same JSONObject show up only
     * in a fresh call.
     */
    private static DeviceSite device(JSONObject json) throws Exception {
        return DeviceSite__JsonHelper.parseFromJson(json.toString());
    }

    @Test
    public void devicesParseAndReportTheirState() throws Exception {
        DeviceSite link = device(Seed.item("device", "device_id", "dev-aio"));
        assertEquals("box-1", link.box_id);
        assertEquals("mss_aio_1", link.device_definition.device_definition_id);
        assertTrue(link.master);
        assertTrue(link.isGaltalorCamera());
        assertTrue(link.status.isOnline());
        assertFalse(link.isUsingBattery());

        JSONObject pirJson = Seed.item("device", "device_id", "dev-pir");
        DeviceSite pir = device(pirJson);
        assertTrue(pir.isUsingBattery());
        assertFalse(pir.isLowBattery());
        assertFalse(pir.isPoorSignal());
        // Both values come from the seed as it stands: the pir's status counts as not updated,
        // while the fob's does.
        assertFalse(pir.isStatusUpdated());
        assertTrue(device(Seed.item("device", "device_id", "dev-fob")).isStatusUpdated());

        // thresholds: battery 25 is low, a radio quality of 25 is not poor
        pirJson.getJSONObject("status").put("battery_level", 25).put("rlink_quality_percent", 25);
        // Both levels are set to 25, so the battery and signal checks draw their lines
        // differently.
        DeviceSite edge = device(pirJson);
        assertTrue(edge.isLowBattery());
        assertFalse(edge.isPoorSignal());

        // a websocket status replaces the levels but keeps the online stamps
        pirJson.getJSONObject("status").put("battery_level", 10).put("rlink_quality_percent", 5)
                .put("last_online_at", "1999-01-01T00:00:00+00:00");
        // pir was parsed before these edits, so its own status still holds the seed's stamps. Only
        // the new levels move across, giving low battery at 10 and poor signal at 5.
        pir.status.copyStatusFromWebsocket(device(pirJson).status);
        assertTrue(pir.isLowBattery());
        assertTrue(pir.isPoorSignal());
        assertTrue(pir.status.isOnline());

        JSONObject tagJson = Seed.item("device", "device_id", "dev-tag");
        assertFalse(device(tagJson).canBeRecalibrated());
        // Recalibration depends on settings.global.support_type: the seeded tag's value does not
        // allow it, and window does.
        tagJson.getJSONObject("settings").getJSONObject("global").put("support_type", "window");
        assertTrue(device(tagJson).canBeRecalibrated());
    }

    @Test
    public void siteUsersParseWithProfilesAndInvitations() throws Exception {
        // The seed's two site users get a third, pending user with no profiles appended, so
        // indexes 0 to 2 are owner, family member and invitee.
        JSONArray items = Seed.site().getJSONArray("user");
        JSONObject invited = new JSONObject().put("user_id", "user-3").put("username", "new@example.com")
                .put("invitation_status", "pending").put("profiles", new JSONArray());
        items.put(invited);
        UserSiteList list = UserSiteList__JsonHelper.parseFromJson(new JSONObject().put("items", items).toString());
        assertEquals(3, list.users.size());

        UserSite owner = list.users.get(0);
        assertEquals("user-1", owner.user_id);
        assertEquals("owner", owner.getUserProfile());
        assertTrue(owner.hasProfileEnabled("admin"));
        // With no community profile, getCommunityProfile hands back its argument, here none; the
        // family member below gets family instead.
        assertEquals("none", owner.getCommunityProfile("none"));
        // is_present stays the string true, not a boolean.
        assertEquals("true", owner.is_present);
        assertTrue(owner.hasAcceptedInvitation());

        UserSite family = list.users.get(1);
        // A user with only a community profile gets an empty string from getUserProfile, not null.
        assertEquals("", family.getUserProfile());
        assertEquals("family", family.getCommunityProfile("none"));
        assertTrue(family.isEnabled());

        UserSite pending = list.users.get(2);
        assertFalse(pending.hasAcceptedInvitation());
        assertFalse(pending.isEnabled());
        // With no names, the display name falls back to the username, here the e-mail.
        assertEquals("new@example.com", pending.getDisplayName());

        List<UserSite> sorted = new ArrayList<>(list.users);
        // The expected order puts the lowercase e-mail after both capitalised names.
        sorted.sort(UserSite.ALPHABETICAL_COMPARATOR);
        assertEquals(List.of("Alex Martin", "Sam Martin", "new@example.com"),
                List.of(sorted.get(0).getDisplayName(), sorted.get(1).getDisplayName(), sorted.get(2).getDisplayName()));
    }
}
