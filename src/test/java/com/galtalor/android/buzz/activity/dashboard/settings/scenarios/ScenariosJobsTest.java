package com.galtalor.android.buzz.activity.dashboard.settings.scenarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem;
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsFragment;
import com.lorvivik.protect.components.card.icontitleswitch.IconTitleSwitchCard;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.CloudDevices;
import dev.DashboardHost;
import dev.Drive;
import dev.Session;
import dev.SiteSession;

/** The automation scenes of a site with a link and a window covering, opened from the dashboard's settings list. */
@RunWith(RobolectricTestRunner.class)
public class ScenariosJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /**
     * The scenes screen loads the link's scenes; the arm scene, whose covering is set, shows as a switch card
     * (off, as the link holds it), the others as cards to configure; from the arm scene's summary the covering's action
     * is changed to "down", which the link's site keeps.
     */
    @Test
    public void scenesShowTheLinksScenesAndChangeADevicesAction() throws Exception {
        String shutter = device("IoWindowCovering", "Shutter");
        ScenariosSettingsActivity scenes = openScenes();
        View home = scenes.getCurrentFragment().getView();
        assertTrue(Session.until(() -> Session.text(home, scenes.getString(R.string.Link2Plus_IO_RTS_scenes_alarm_on_btn)) != null));

        View arm = Session.text(home, scenes.getString(R.string.Link2Plus_IO_RTS_scenes_alarm_on_btn));
        while (!(arm instanceof IconTitleSwitchCard)) arm = (View) arm.getParent();
        assertFalse(((IconTitleSwitchCard) arm).iconTitleSwitchCardBinding.itscdSwitchRight.isChecked());
        assertTrue(Session.until(() -> Session.text(home, scenes.getString(R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_singular_txt)) != null));
        RecyclerView cards = (RecyclerView) arm.getParent();
        assertEquals(5, cards.getAdapter().getItemCount());  // the arm switch, a section, three scenes to configure
        assertNotNull(Drive.scrollToText(cards, scenes.getString(R.string.Link2Plus_IO_RTS_scenes_alarm_customize_txt)));
        cards.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(Session.click(home, scenes.getString(R.string.Link2Plus_IO_RTS_scenes_alarm_on_btn)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scenes.getCurrentFragment() instanceof ScenariosSettingsSummarySceneFragment);
        View summary = scenes.getCurrentFragment().getView();
        View shutterCard = Drive.scrollToText(list(summary), "Shutter");
        while (!shutterCard.isClickable()) shutterCard = (View) shutterCard.getParent();
        Drive.click(shutterCard);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scenes.getCurrentFragment() instanceof ScenariosSettingsControlFragment);
        View control = scenes.getCurrentFragment().getView();
        assertTrue(Session.until(() -> Session.click(control, scenes.getString(R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_down_btn))));
        assertTrue(Session.until(() -> "close".equals(SiteSession.get("/v3/site/site-1/device/" + shutter).optJSONObject("scenario_arm_action").optString("control"))));
    }

    /**
     * A scene's first configuration: the disarm scene, whose covering's action is off, is configured from its card
     * (pick the covering, then "down"); the covering's action is saved and the link switches the scene on.
     */
    @Test
    public void firstConfigurationSavesTheActionAndSwitchesTheSceneOn() throws Exception {
        String shutter = device("IoWindowCovering", "Shutter");
        ScenariosSettingsActivity scenes = openScenes();
        RecyclerView cards = list(scenes.getCurrentFragment().getView());
        View disarm = Drive.scrollToText(cards, scenes.getString(R.string.Link2Plus_IO_RTS_scenes_alarm_off_btn));
        while (!disarm.isClickable()) disarm = (View) disarm.getParent();
        Drive.click(disarm);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(scenes.getCurrentFragment() instanceof ScenariosSettingsConfigureSceneFragment);
        View choice = scenes.getCurrentFragment().getView();
        View shutterCard = Drive.scrollToText(list(choice), "Shutter");
        while (!shutterCard.isClickable()) shutterCard = (View) shutterCard.getParent();
        Drive.click(shutterCard);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Session.click(choice, scenes.getString(R.string.Link2Plus_IO_RTS_scenes_alarm_selection_next_btn)));
        shadowOf(Looper.getMainLooper()).idle();

        View control = scenes.getCurrentFragment().getView();
        assertTrue(Session.until(() -> Session.click(control, scenes.getString(R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_down_btn))));
        assertTrue(Session.until(() -> "close".equals(SiteSession.get("/v3/site/site-1/device/" + shutter)
                .optJSONObject("scenario_disarm_action").optString("control"))));
        assertTrue(Session.until(() -> SiteSession.get("/v3/site/site-1/device/" + link).optJSONObject("scenario_disarm")
                .optBoolean("is_enabled")));
    }

    private String link;
    private String added;

    @After
    public void removeDevices() throws Exception {
        CloudDevices.remove(added);
        CloudDevices.remove(link);
    }

    /**
     * Adds a link and one device of the kind (its arm action on, its disarm action off) to the site, with the site's
     * scene features (the stand-in lives for the class: @After removes them).
     */
    private String device(String definitionId, String label) throws Exception {
        link = CloudDevices.add("LinkPremium", "Link");
        String id = added = CloudDevices.add(definitionId, label);
        SiteSession.signInWithSite();
        SiteSession.put("/v3/site/site-1/device/" + id, new JSONObject()
                .put("scenario_arm_action", new JSONObject().put("trigger", "arm").put("is_enabled", true))
                .put("scenario_disarm_action", new JSONObject().put("trigger", "disarm").put("is_enabled", false)));
        SiteSession.put("/v3/site/site-1", new JSONObject()
                .put("features", new JSONArray().put("io_rts_support").put("io_rts_scenes_support")));
        return id;
    }

    /** Opens the dashboard's settings list and taps its scenes row, as a user does; the scenes screen shows its home. */
    private static ScenariosSettingsActivity openScenes() throws Exception {
        SiteSession.signInWithSite();
        DashboardActivity dashboard = DashboardHost.open();
        dashboard.onMenuSelected(MenuItem.SETTINGS_ITEM);
        shadowOf(Looper.getMainLooper()).idle();
        View row = Drive.scrollToText(((SettingsFragment) dashboard.getCurrentFragment()).binding.settingsRecyclerView,
                dashboard.getString(R.string.appNameAutomation));
        while (!row.isClickable()) row = (View) row.getParent();
        Drive.click(row);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ScenariosSettingsActivity.class.getName(), next.getComponent().getClassName());
        ScenariosSettingsActivity scenes = Robolectric.buildActivity(ScenariosSettingsActivity.class, next).setup().get();
        assertTrue(Session.until(() -> scenes.getCurrentFragment() != null || scenes.isFinishing()));
        assertTrue(scenes.getCurrentFragment() instanceof ScenariosSettingsHomeFragment);
        return scenes;
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
