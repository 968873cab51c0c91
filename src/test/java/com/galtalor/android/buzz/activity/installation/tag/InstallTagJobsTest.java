package com.galtalor.android.buzz.activity.installation.tag;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import org.robolectric.RuntimeEnvironment;

import com.galtalor.android.buzz.R;
import dev.InstallFlows;
import com.galtalor.android.buzz.activity.installation.RadioEvents;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page010_Setup;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page020_Select;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page030_Stick;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page050_Close;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page060_CalibrationOpen;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page070_CalibrationClose;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page080_Success;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page100_DiagOpen;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page110_DiagClose;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page150_SuccessChangeBattery;

import com.github.ajalt.autobundle.AutoBundle;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dev.Session;

@RunWith(RobolectricTestRunner.class)
public class InstallTagJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    @After
    public void leave() {
        InstallFlows.stopAll();
    }

    /** N13 rule: a tag needs open/close calibration for doors and windows; a known device's support type beats the picked one. */
    @Test
    public void doorOrWindowTagFollowsTheKnownDevice() throws Exception {
        InstallFlows.signIn();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), InstallTagService.class);
        AutoBundle.packIntent(new InstallTagArguments(), start);
        InstallTagService service = Robolectric.buildService(InstallTagService.class, start).create().startCommand(0, 1).get();
        service.getState().tagType = "window";

        service.getState().setDeviceId("tag-new");
        assertTrue(InstallTagService.isDoorOrWindowTag(service));
        service.getState().setDeviceId("dev-tag"); // seeded with support_type "door"
        assertFalse(InstallTagService.isDoorOrWindowTag(service));
        service.onDestroy();
    }
}
