package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsItem;
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.GeofenceRepository;
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.SmartActivationTransition;
import com.google.android.gms.maps.model.LatLng;
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import dev.Cloud;
import dev.Session;
import dev.Session;
import dev.SiteSession;
import dev.Drive;

/** Arming by location (geofencing) from the settings list, against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GeofencingJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /** Turning "arm when I leave" on without the location permission opens the permission step. */
    @Test
    public void exitSwitchWithoutPermissionOpensThePermissionStep() throws Exception {
        DashboardActivity activity = SiteSession.openSetting(SettingsItem.GEOFENCING_ITEM);
        GeofencingHomeFragment home = (GeofencingHomeFragment) activity.getCurrentFragment();
        TitleWeldeVia exit = home.getView().findViewById(R.id.exit_detection_welde_via);
        Drive.click(exit.titleWeldeViaBinding.tscSwitchRight);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(GeofencingSettingsActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Rule: a setup step that ends without finishing (result 102) turns the switch that started it back off. */
    @Test
    public void unfinishedSetupStepTurnsTheSwitchBackOff() throws Exception {
        DashboardActivity activity = SiteSession.openSetting(SettingsItem.GEOFENCING_ITEM);
        GeofencingHomeFragment home = (GeofencingHomeFragment) activity.getCurrentFragment();
        QuietSwitchCompat exit = ((TitleWeldeVia) home.getView().findViewById(R.id.exit_detection_welde_via)).titleWeldeViaBinding.tscSwitchRight;
        Drive.click(exit);
        assertTrue(Session.until(exit::isChecked));
        home.onActivityResult(12345, 102, new Intent().putExtra("SMART_ACTIVATION_EXTRA", "EXIT"));
        assertTrue(Session.until(() -> !exit.isChecked()));
    }

    /** A site watched on both leaving and coming back reads both of its triggers back. */
    @Test
    public void aSiteWatchedBothWaysReadsBothTriggers() {
        GeofenceRepository repository = new GeofenceRepository(RuntimeEnvironment.getApplication());
        repository.addSiteGeofence(true, true, "site-1", "user-1", new LatLng(48.85, 2.35));
        assertTrue(repository.getSiteExitTrigger("site-1"));
        assertTrue(repository.getSiteEnterTrigger("site-1"));
    }

    /** The keyfob card of a user with a fob, built again by the system (a rotation), still links to the help centre. */
    @Test
    public void aRebuiltKeyfobCardKeepsTheFobLink() throws Exception {
        Session.signIn();
        ActivityController<GeofencingSettingsActivity> controller = Robolectric.buildActivity(GeofencingSettingsActivity.class).setup();
        GeofencingKeyfobInfoDialog.Companion.newInstance(true).show(controller.get().getSupportFragmentManager(), "fob");
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        GeofencingKeyfobInfoDialog card = (GeofencingKeyfobInfoDialog) controller.get().getSupportFragmentManager().findFragmentByTag("fob");
        assertEquals(controller.get().getString(R.string.geo_info_help_center_url), card.needHelpOpenViewURI());
    }

    /**
     * Rule: the enable-position step's button, tapped once, does not ask for the position settings again when the
     * step is built anew (a rotation keeps its model): the new view's subscription gets no past tap.
     */
    @Test
    public void aRebuiltEnablePositionStepAsksNothingAgain() throws Exception {
        Session.signIn();
        ActivityController<GeofencingSettingsActivity> controller = Robolectric.buildActivity(GeofencingSettingsActivity.class,
                GeofencingSettingsActivity.Companion.getIntent(RuntimeEnvironment.getApplication(),
                        GeofencingSettingsStep.ENABLE_POSITION, SmartActivationTransition.EXIT)).setup();
        String enable = controller.get().getString(R.string.geofencing_Android_Enable_Position_btn);
        assertTrue(Session.until(() -> Session.click(controller.get().getWindow().getDecorView(), enable)));
        assertTrue(Session.until(() -> shadowOf(controller.get()).peekNextStartedActivity() != null));
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(controller.get()).getNextStartedActivity().getAction());
        controller.recreate();
        assertFalse(Session.until(() -> shadowOf(controller.get()).peekNextStartedActivity() != null));
    }

    /**
     * Rule: the permission step's OK button, tapped once, does not ask for the permission again when the step is built
     * anew (a rotation keeps its model): the new screen's subscription gets no past tap.
     */
    @Test
    public void aRebuiltPermissionStepAsksNothingAgain() throws Exception {
        Session.signIn();
        ActivityController<GeofencingSettingsActivity> controller = Robolectric.buildActivity(GeofencingSettingsActivity.class,
                GeofencingSettingsActivity.Companion.getIntent(RuntimeEnvironment.getApplication(),
                        GeofencingSettingsStep.LOCATION_PERMISSION, SmartActivationTransition.EXIT)).setup();
        String ok = controller.get().getString(R.string.geofencing_Android_Location_Permission_btn);
        assertTrue(Session.until(() -> Session.click(controller.get().getWindow().getDecorView(), ok)));
        assertTrue(Session.until(() -> shadowOf(controller.get()).getLastRequestedPermission() != null));
        controller.recreate();
        assertFalse(Session.until(() -> shadowOf(controller.get()).getLastRequestedPermission() != null));
    }
}
