package com.galtalor.android.buzz.activity.dashboard.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem;
import com.google.android.gms.common.ConnectionResult;
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia;
import com.lorvivik.protect.sdk.LorvivikProtect;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.DashboardHost;
import dev.Session;
import dev.SiteSession;

/** E1: the settings list of the dashboard and its privacy screen, against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /** E1 rows: the seeded site (hub and camera) lists calendar, privacy and countdown, no SOS; geofencing needs Play services. */
    @Test
    public void rowsFollowTheSiteAndPlayServices() throws Exception {
        SiteSession.signInWithSite();
        SettingsFragmentViewModel withPlay = new SettingsFragmentViewModel();
        withPlay.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData(), ConnectionResult.SUCCESS, false, false, null);
        List<SettingsItem> rows = items(withPlay);
        assertTrue(rows.contains(SettingsItem.CALENDAR_ITEM));
        assertTrue(rows.contains(SettingsItem.PRIVACY_ITEM));
        assertTrue(rows.contains(SettingsItem.COUNTDOWN_ITEM));
        assertTrue(rows.contains(SettingsItem.GEOFENCING_ITEM));
        assertFalse(rows.contains(SettingsItem.HKP_SOS_ITEM));

        SettingsFragmentViewModel noPlay = new SettingsFragmentViewModel();
        noPlay.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData(), ConnectionResult.SERVICE_MISSING, true, false, null);
        rows = items(noPlay);
        assertFalse(rows.contains(SettingsItem.GEOFENCING_ITEM));
        assertFalse(rows.contains(SettingsItem.ALEXA_ITEM));

        SettingsFragmentViewModel noSite = new SettingsFragmentViewModel();
        noSite.init(null, LorvivikProtect.getData(), ConnectionResult.SUCCESS, false, false, null);
        assertEquals(0, noSite.getRows().getValue().size());
    }

    private static List<SettingsItem> items(SettingsFragmentViewModel viewModel) {
        List<SettingsItem> items = new ArrayList<>();
        for (SettingsRowModel row : viewModel.getRows().getValue()) items.add(row.getSettingsItem());
        return items;
    }
}
