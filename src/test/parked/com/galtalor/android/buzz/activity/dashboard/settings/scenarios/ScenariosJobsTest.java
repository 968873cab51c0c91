package com.galtalor.android.buzz.activity.dashboard.settings.scenarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

/** E5: the automation scenes screen, opened from the settings list, against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScenariosJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /** E5: the scenes screen loads the site's devices (with their scenes) and rooms and shows the scenes' home page. */
    @Test
    public void scenesScreenShowsItsFirstPage() throws Exception {
        DashboardActivity dashboard = SiteSession.openSetting(SettingsItem.AUTOMATION_ITEM);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ScenariosSettingsActivity.class.getName(), next.getComponent().getClassName());
        ScenariosSettingsActivity scenes = Robolectric.buildActivity(ScenariosSettingsActivity.class, next).setup().get();
        assertTrue(Session.until(() -> scenes.getCurrentFragment() != null || scenes.isFinishing()));
        assertFalse(scenes.isFinishing());
        assertTrue(scenes.getCurrentFragment() instanceof ScenariosSettingsHomeFragment);
    }
}
