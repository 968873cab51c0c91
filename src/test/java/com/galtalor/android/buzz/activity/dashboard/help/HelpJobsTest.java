package com.galtalor.android.buzz.activity.dashboard.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem;
import com.galtalor.android.buzz.activity.installation.advice.DeviceAdviceListFragment;
import com.lorvivik.protect.sdk.LorvivikProtect;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.DashboardHost;
import dev.Drive;
import dev.Session;

/** Help and contact. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /** The menu's help shows the app version and its help entry opens the FAQ page in a browser. */
    @Test
    public void helpShowsTheVersionAndOpensTheFaq() throws Exception {
        Session.signIn();
        DashboardActivity dashboard = DashboardHost.open();
        dashboard.onMenuSelected(MenuItem.HELP_ITEM);
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof HelpFragment);
        assertTrue(((TextView) dashboard.findViewById(R.id.txt_version)).getText().toString().endsWith(" - 412 - 2004"));

        Drive.click(dashboard.findViewById(R.id.btn_help));
        Intent faq = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull(faq);
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
    }

    /** The help's advice row shows the device advice list, and its tutorial row shows the tab tour again. */
    @Test
    public void helpRowsOpenTheAdvicesAndTheTour() throws Exception {
        Session.signIn();
        DashboardActivity dashboard = DashboardHost.open();
        dashboard.onMenuSelected(MenuItem.HELP_ITEM);
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof HelpFragment);
        Drive.click(dashboard.findViewById(R.id.btn_advices));
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof DeviceAdviceListFragment);

        dashboard.onMenuSelected(MenuItem.HELP_ITEM);
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof HelpFragment);
        View tour = dashboard.findViewById(R.id.tuto_tabbar);
        tour.setVisibility(View.GONE);
        Drive.click(dashboard.findViewById(R.id.btn_tuto));
        Drive.waitFor(() -> tour.getVisibility() == View.VISIBLE);
    }

    /**
     * Rule: a help row tapped once is not acted on again when the help screen is built again (a rotation keeps its
     * model): the new screen's subscription gets no past tap. (That screen is another brand's and does not open in
     * this one, so its model is driven here as its rows drive it.)
     */
    @Test
    public void aPastRowTapIsNotActedOnAgain() throws Exception {
        Session.signIn();
        HelpActivityViewModel model = new HelpActivityViewModel();
        model.init(LorvivikProtect.getCurrentSite());
        model.getFillRowsEvent().getValue().get(1).onClick();
        model.getOnClickEvent().test().assertNoValues();
    }
}
