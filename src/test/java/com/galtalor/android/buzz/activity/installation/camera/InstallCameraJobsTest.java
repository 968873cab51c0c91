package com.galtalor.android.buzz.activity.installation.camera;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import dev.InstallFlows;

import com.galtalor.android.buzz.activity.installation.camera.pages.Page001_Setup;
import com.galtalor.android.buzz.activity.installation.camera.pages.Page010_Sticker;
import com.galtalor.android.buzz.activity.installation.camera.pages.PagePermissionRefused;
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallCameraJobsTest {

    @After
    public void leaveFlow() {
        InstallFlows.stopAll();
    }

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    /** N5: install a camera: the flow opens on its setup page and moves on once the permissions are granted. */
    @Test
    public void installCameraStartsAndMovesOn() throws Exception {
        InstallFlows.signIn();
        InstallCameraActivity activity = InstallFlows.startInstall(InstallCameraActivity.class, InstallCameraActivity.createIntent(RuntimeEnvironment.getApplication(), "", "", false));
        Fragment first = InstallFlows.page(activity);
        Fragment next = InstallFlows.clickAndWaitPage(activity, 0);
        assertTrue(first instanceof Page001_Setup);
        assertTrue(next instanceof Page010_Sticker);
    }

    /** N5/N3 rule: when the user refuses the location permission the BLE set-up needs, the flow shows why it is needed. */
    @Test
    public void refusedLocationPermissionShowsTheRefusedPage() throws Exception {
        InstallFlows.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        InstallCameraActivity activity = InstallFlows.startInstall(InstallCameraActivity.class,
                InstallCameraActivity.createIntent(RuntimeEnvironment.getApplication(), "", "", false));
        InstallFlows.buttons(InstallFlows.page(activity).requireView()).get(0).performClick();
        dev.Session.until(() -> shadowOf(activity).getLastRequestedPermission() != null);
        // The system's permission dialog answers "deny".
        activity.onRequestPermissionsResult(AbstractInstallActivity.REQUEST_PERMISSION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // Refused: a dialog explains and offers the settings; the user cancels it.
        dev.Session.until(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        dev.Session.until(() -> InstallFlows.page(activity) instanceof PagePermissionRefused);
        assertTrue(InstallFlows.page(activity) instanceof PagePermissionRefused);
    }
}
