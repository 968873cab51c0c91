/*
 * Drives the video storage settings screen, reached from the dashboard's settings list, through a
 * Dropbox link and through a rebuild of the screen. Each test opens the setting with SiteSession,
 * builds the started screen with Robolectric and waits for the view model's current provider
 * before tapping a cell. The first test puts the sign-in's answer in the static
 * AuthActivity.result, pauses and resumes the screen so it takes that answer up, then checks the
 * site's external-storage record and the screen started next. AuthActivity.result is static and so
 * shared by the tests, which is why it is cleared after each one.
 */
package com.galtalor.android.buzz.activity.videostorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dropbox.core.android.AuthActivity;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsItem;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import dev.Cloud;
import dev.Session;
import dev.SiteSession;
import dev.Drive;

/** Linking video storage (Dropbox), opened from the settings list, against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoStorageJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        // Starts the cloud once for the whole class, before any test runs.
        Cloud.start(0);
    }

    @After
    public void clearDropboxResult() {
        // A result left set here would be taken up again by the next test's resume and send a
        // second token.
        AuthActivity.result = null;
    }

    /** Dropbox starts its sign-in; the token it hands back is sent as the site's storage and the account screen opens. */
    @Test
    public void dropboxTokenIsSentAsTheSiteStorage() throws Exception {
        DashboardActivity dashboard = SiteSession.openSetting(SettingsItem.VIDEO_STORAGE_ITEM);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(VideoStorageSettingsActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<VideoStorageSettingsActivity> controller = Robolectric.buildActivity(VideoStorageSettingsActivity.class, next).setup();
        VideoStorageSettingsActivity storage = controller.get();
        // The cell is tapped only once the provider is known, so the tap acts on a loaded screen.
        assertTrue(Session.until(() -> storage.getViewModel().currentProvider.getValue() != null));

        Drive.click(storage.findViewById(R.id.dropbox_cell));
        // Peeking leaves the sign-in intent queued, so the next line can take it off and check its
        // class.
        Session.until(() -> shadowOf(storage).peekNextStartedActivity() != null);
        Intent signIn = shadowOf(storage).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), signIn.getComponent().getClassName());

        // The Dropbox sign-in (a served library's activity) hands its token back through AuthActivity.result.
        AuthActivity.result = new Intent().putExtra(AuthActivity.EXTRA_ACCESS_TOKEN, "oauth2:")
                .putExtra(AuthActivity.EXTRA_ACCESS_SECRET, "dbx-token").putExtra(AuthActivity.EXTRA_UID, "42");
        // The resume lets the screen read AuthActivity.result.
        controller.pause().resume();
        // The send is polled for. The expected record has provider "dropbox" and access_token
        // "dbx-token", the EXTRA_ACCESS_SECRET value, not the "oauth2:" passed as
        // EXTRA_ACCESS_TOKEN.
        assertTrue(Session.until(() -> "dropbox".equals(SiteSession.get("/v3/site/site-1/external-storage").optString("provider"))));
        assertEquals("dbx-token", SiteSession.get("/v3/site/site-1/external-storage").optString("access_token"));
        assertTrue(Session.until(() -> {
            Intent opened = shadowOf(storage).peekNextStartedActivity();
            return opened != null && AccountLinkedActivity.class.getName().equals(opened.getComponent().getClassName());
        }));
    }

    /** The screen is built again (a rotation) after a storage cell was tapped; the screen that tap opened does not open again unasked. */
    @Test
    public void aRotationOpensNothingAgain() throws Exception {
        DashboardActivity dashboard = SiteSession.openSetting(SettingsItem.VIDEO_STORAGE_ITEM);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        ActivityController<VideoStorageSettingsActivity> controller = Robolectric.buildActivity(VideoStorageSettingsActivity.class, next).setup();
        VideoStorageSettingsActivity storage = controller.get();
        assertTrue(Session.until(() -> storage.getViewModel().currentProvider.getValue() != null));

        Drive.click(storage.findViewById(R.id.dropbox_cell));
        assertTrue(Session.until(() -> shadowOf(storage).peekNextStartedActivity() != null));
        // The intent the tap started is taken off the queue, so anything peeked after the rebuild
        // was started by the new instance.
        shadowOf(storage).getNextStartedActivity();
        // Destroys the activity and builds a new one from its saved state, as a configuration
        // change does; controller.get() then returns the new instance.
        controller.recreate();
        // Session.until is expected to give false here: the rebuilt screen starts nothing while it
        // waits.
        org.junit.Assert.assertFalse(Session.until(() -> shadowOf(controller.get()).peekNextStartedActivity() != null));
    }
}
