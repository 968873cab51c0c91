/*
 * Builds campaign JSON with a helper and checks which entries Campaign.parseList keeps, how its
 * fields convert, and how shouldTrigger combines a launch-count condition with a geofence
 * condition. It then checks comparison operators on single event counts, "and" across event
 * conditions, and cancellation by unless-events.
 */
package com.dorbevex.android.internal.object.campaigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.dorbevex.android.internal.object.campaigns.trigger.CampaignTrigger;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignTriggerConf;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignTriggerEventConf;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** In-app campaigns of the marketing SDK: which campaigns are kept, and when their triggers fire or cancel. */
@RunWith(RobolectricTestRunner.class)
public class CampaignTriggerTest {

    /**
     * Every campaign gets identifier "c-" plus its type, a delay of 5, and start and end dates in
     * seconds; the triggers conf is lenient JSON with unquoted keys and single quotes, which
     * org.json accepts.
     */
    private static JSONObject campaign(String type, String triggersConf) throws Exception {
        return new JSONObject().put("type", type).put("identifier", "c-" + type).put("name", "Welcome").put("delay", 5)
                .put("start_date", 1700000000L).put("end_date", 1900000000L)
                .put("contents", new JSONObject().put("inapp_content_url", "https://example.com/offer")
                        .put("inapp_content_title", "Offer"))
                .put("triggers_conf", new JSONObject(triggersConf));
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location("test");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void campaignFiresOnLaunchCountOrInsideItsArea() throws Exception {
        // One trigger "or"s two conditions: a launch count of 3, or an in-area event for "home", a
        // 500 m circle around 45.76, 4.83.
        String conf = "{every_time: true, boolean_logic: 'and',"
                + " geofencing_areas: [{area_id: 'home', latitude: 45.76, longitude: 4.83, radius: 500}],"
                + " triggers: [{boolean_logic: 'or', events_conf: [{identifier: 'app_launch_count', threshold: 3},"
                + "  {identifier: 'location_event', event: {type: 1, name: 'IsInArea', detail_string: 'home'}}]}]}";
        // Three entries with different types; the "rich" one has its contents object replaced by
        // the plain string "none".
        JSONObject all = new JSONObject().put("a", campaign("automated_rich", conf)).put("b", campaign("banner_view", conf))
                .put("c", campaign("rich", conf).put("contents", "none"));
        List<Campaign> campaigns = Campaign.parseList(all, null);
        // Exactly one of the three entries is kept.
        assertEquals(1, campaigns.size());
        Campaign offer = campaigns.get(0);
        assertTrue(offer instanceof InAppUrlCampaign);
        assertEquals(5, offer.getDelay());
        // A start_date of 1700000000 seconds comes back as 1700000000000 ms.
        assertEquals(1700000000000L, offer.getStartDate().getTime());
        assertTrue(offer.isEveryTime());
        assertEquals("home", offer.getLocationInAreaEvent().getDetail());

        // Launch count 3 meets the count condition, so no location is needed.
        assertTrue(offer.shouldTrigger(null, "FALogNameUserEnteredArea", 3));
        // Count 4 does not satisfy a threshold of 3 here, and a null location cannot meet the area
        // condition.
        assertFalse(offer.shouldTrigger(null, "FALogNameUserEnteredArea", 4));
        // The point lies about 0.001° north and east of the centre, roughly 111 m and 78 m, about
        // 136 m in all, which is inside the 500 m radius.
        assertTrue(offer.shouldTrigger(at(45.761, 4.831), "FALogNameUserEnteredArea", 4));
        // The exit event name does not match the IsInArea condition, even inside the circle.
        assertFalse(offer.shouldTrigger(at(45.761, 4.831), "FALogNameUserExitedArea", 4));
        // These coordinates are hundreds of kilometres from the centre.
        assertFalse(offer.shouldTrigger(at(48.85, 2.35), "FALogNameUserEnteredArea", 4));

        // a campaign shown only on one launch count is not an every-time campaign
        assertFalse(CampaignTriggerConf.parse(new JSONObject("{every_time: true,"
                + " triggers: [{events_conf: [{identifier: 'app_launch_count', threshold: 2}]}]}")).isEveryTime());
    }

    @Test
    public void eventCountsMeetOperatorsAndUnlessEventsCancel() throws Exception {
        // With ">" and threshold 2, a count of 2 fails and 3 passes.
        CampaignTriggerEventConf strict = CampaignTriggerEventConf.parse(new JSONObject("{identifier: 'e', threshold: 2, operator: '>'}"));
        strict.setCount(2);
        assertFalse(strict.isTriggerReached(List.of(), 0));
        strict.setCount(3);
        assertTrue(strict.isTriggerReached(List.of(), 0));
        // With "<=" and threshold 2, a count of 2 passes and 3 fails.
        CampaignTriggerEventConf atMost = CampaignTriggerEventConf.parse(new JSONObject("{identifier: 'e', threshold: 2, operator: '<='}"));
        atMost.setCount(2);
        assertTrue(atMost.isTriggerReached(List.of(), 0));
        atMost.setCount(3);
        assertFalse(atMost.isTriggerReached(List.of(), 0));

        // defaults: threshold 1, ">=": one logged event is enough; "and" needs every condition
        CampaignTrigger both = CampaignTrigger.parse(new JSONObject("{boolean_logic: 'AND', events_conf: [{identifier: 'a'}, {identifier: 'b'}]}"));
        assertFalse(both.isTriggered(List.of(), 0));
        both.getEventConfs().get(0).setCount(1);
        // Only the first condition is met; "AND" also needs the second.
        assertFalse(both.isTriggered(List.of(), 0));
        both.getEventConfs().get(1).setCount(4);
        assertTrue(both.isTriggered(List.of(), 0));

        Campaign offer = Campaign.parse(campaign("rich", "{every_time: false, unless_events: {boolean_logic: 'and',"
                + " events: [{type: 2, name: 'purchase'}, {type: 2, name: 'signup'}]}}"), null);
        assertFalse(offer.isEveryTime());
        // With no triggers in its conf, the campaign does not trigger for launch count 1 and no
        // location.
        assertFalse(offer.shouldTrigger(null, "", 1));
        assertTrue(offer.getAllUnlessEvents().get(0).isUnlessEvent());
        offer.getAllUnlessEvents().get(0).setUnlessEventTriggered(true);
        assertFalse(offer.shouldCancel());
        offer.getAllUnlessEvents().get(1).setUnlessEventTriggered(true);
        assertTrue(offer.shouldCancel());
    }
}
