package com.galtalor.android.buzz.activity.dashboard;

import static dev.Drive.call;
import static dev.Drive.click;
import static dev.Drive.get;
import static dev.Drive.token;
import static dev.Drive.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.home.SecurityOwnerFragment;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuFragment;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItemExtension;
import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteHistoryFragment;
import com.galtalor.android.buzz.activity.dashboard.sites.AbstractSitesFragment;
import com.galtalor.android.buzz.activity.dashboard.users.UsersListFragment;
import com.lorvivik.protect.sdk.LorvivikProtect;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.Drive;
import dev.Session;

/**
 * Parked: D1 disarming through the pie after arming. The stand-in answers the level change with an empty body, so the
 * app learns the new level only from the websocket (or after its 30 s timeout); with no websocket open (this test run
 * alone) the second change is not sent in time. The other dashboard jobs
 * run in src/test/java/.../dashboard/DashboardJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        Cloud.start(0);
    }

    @Before
    public void signIn() throws Exception {
        Drive.startSession();
    }

    private static DashboardActivity dashboard() {
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /** D1: the owner's home shows the site's level; arming then disarming through the pie changes the stand-in's level. */
    @Test
    public void armAndDisarmFromTheHomeChangeTheSiteLevel() throws Exception {
        DashboardActivity dashboard = dashboard();
        waitFor(() -> dashboard.getCurrentFragment() instanceof SecurityOwnerFragment);
        SecurityOwnerFragment home = (SecurityOwnerFragment) dashboard.getCurrentFragment();
        assertEquals(dashboard.getString(R.string.TB_001_txt_seclevel_disarmed), home.getMTextProtect().getText().toString());

        waitFor(() -> home.getProtectPie().getListener() != null);
        click(home.getProtectPie().getBinding().containerProtectFull);
        waitFor(() -> "armed".equals(get("/v3/site/site-1").getString("security_level")));
        click(home.getProtectPie().getBinding().containerProtectOff);
        waitFor(() -> "disarmed".equals(get("/v3/site/site-1").getString("security_level")));
    }
}
