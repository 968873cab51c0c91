package com.galtalor.android.buzz.activity.dashboard.settings.nightmode;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsItem;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.Session;
import dev.SiteSession;
import dev.Drive;

/** Night mode per device against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NightModeJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /** Night mode lists the camera; switching it on saves night_mode_enabled in the camera's settings. */
    @Test
    public void cameraNightModeIsSaved() throws Exception {
        DashboardActivity activity = SiteSession.openSetting(SettingsItem.NIGHT_MODE_ITEM);
        NightModeSettingsFragment nightMode = (NightModeSettingsFragment) activity.getCurrentFragment();
        nightMode.onRefresh(); // pull to refresh
        Drive.settle(); // its answer rebuilds the list: a switch tapped before that is laid out has no position
        assertTrue(Session.until(() -> Session.text(nightMode.mDeviceList, "Living room camera") != null));
        View row = (View) Session.text(nightMode.mDeviceList, "Living room camera").getParent();
        SwitchCompat enabled = row.findViewById(R.id.switch_enabled);
        Drive.click(enabled);
        assertTrue(Session.until(() -> {
            JSONObject global = SiteSession.get("/v3/site/site-1/device/dev-cam").optJSONObject("settings").optJSONObject("global");
            return global.optBoolean("night_mode_enabled");
        }));
    }
}
