/*
 * Checks the box link setting. Selecting it on the dashboard starts a separate activity. The test
 * reads that started intent, builds the activity from it with Robolectric and taps its app button.
 * It then checks that the button started an ACTION_VIEW intent whose data mentions the box app's
 * package.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.tahoma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.Session;
import dev.SiteSession;
import dev.Drive;

/** The home-automation box link, opened from the settings list. */
@RunWith(RobolectricTestRunner.class)
public class TahomaJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /** The box's app button opens the box app, or its store page when it is not installed. */
    @Test
    public void appButtonOpensTheBoxAppOrItsStorePage() throws Exception {
        DashboardActivity dashboard = SiteSession.openSetting(SettingsItem.TAHOMA_ITEM);
        // getNextStartedActivity takes the intent off the shadow's queue of started activities;
        // without it the box screen would never be built.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(TahomaActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views exist before
        // the button is looked up.
        TahomaActivity tahoma = Robolectric.buildActivity(TahomaActivity.class, next).setup().get();
        Drive.click(tahoma.findViewById(R.id.btn_tahoma_app));
        Intent store = shadowOf(tahoma).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The data string is passed as the failure message, so a failed check prints the URI that
        // was opened.
        assertTrue(store.getDataString(), store.getDataString().contains("com.lorvivik.tahoma"));
    }
}
