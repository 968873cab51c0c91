package com.galtalor.android.buzz.activity.installation.windowcovering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import org.robolectric.shadows.ShadowDialog;

import org.robolectric.RuntimeEnvironment;

import com.galtalor.android.buzz.R;

import com.galtalor.android.buzz.activity.installation.RadioEvents;

import dev.CloudDevices;
import dev.Drive;
import dev.InstallFlows;
import dev.Session;

import org.json.JSONArray;
import org.json.JSONObject;

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page001_ShowcaseScenarios;
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page002_AskUserConfiguration;
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page010_TestRemote;
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page020_PairingWarning;
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page021_PairingInstructions;
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page063_RTSPairingFailRadioRange;
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page063_RTSPairingFailRadioRangeViewModel;
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page070_Name;
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page080_Success;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallWindowCoveringJobsTest {

    @After
    public void leaveFlow() {
        InstallFlows.stopAll();
    }

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    /** From the first page through the Link 2+'s search to the success page; the covering found keeps the name typed. */
    @Test
    public void installWindowCoveringFindsAndNamesTheCovering() throws Exception {
        String link = CloudDevices.add("LinkPremium", "Link 2+");
        try {
            InstallFlows.signIn();
            // animations off, as a device set so: the search page's Lottie loop would else run the clock on forever
            Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
            InstallWindowCoveringActivity activity = InstallFlows.startInstall(InstallWindowCoveringActivity.class, InstallWindowCoveringActivity.createIntent(RuntimeEnvironment.getApplication(), null, false, false));
            assertTrue(InstallFlows.page(activity) instanceof Page001_ShowcaseScenarios);
            tap(activity, Page001_ShowcaseScenarios.class, 0);
            tap(activity, Page002_AskUserConfiguration.class, R.string.Link2Plus_IO_RTS_Warning_2W_Yes_btn);
            tap(activity, Page010_TestRemote.class, R.string.Link2Plus_IO_RTS_Test_Device_1W_Next_btn);
            tap(activity, Page020_PairingWarning.class, R.string.Link2Plus_IO_RTS_Prog_1W_Warning_Next_btn);
            tap(activity, Page021_PairingInstructions.class, R.string.Link2Plus_IO_RTS_Warning_2W_Yes_btn);
            // the search: the Link 2+ finds one IO window covering, whose name the next page asks for
            Drive.waitFor(() -> InstallFlows.page(activity) instanceof Page070_Name);
            // the page is built again once the covering's room is read: the name is typed after
            Drive.waitFor(() -> Session.text(InstallFlows.page(activity).requireView(), "Living room") != null);
            Drive.type(RadioEvents.find(InstallFlows.page(activity).requireView(), EditText.class), "Bedroom blind");
            tap(activity, Page070_Name.class, R.string.Link2Plus_IO_RTS_DeviceSetting_IO_1W_Validate_btn);
            Drive.waitFor(() -> InstallFlows.page(activity) instanceof Page080_Success);
            assertEquals("Bedroom blind", covering().getJSONObject("device_info").getString("name"));
        } finally {
            JSONObject found = covering();
            if (found != null) CloudDevices.remove(found.getString("device_id"));
            CloudDevices.remove(link);
        }
    }

    /**
     * Rule: the close of the radio range page (pairing failed), tapped and then resumed from its exit confirmation, is
     * not asked again when the page's view is built anew (a rotation keeps its model): the new view's subscription
     * gets no past tap.
     */
    @Test
    public void aPastQuitIsNotAskedAgain() throws Exception {
        InstallFlows.signIn();
        InstallWindowCoveringActivity activity = InstallFlows.startInstall(InstallWindowCoveringActivity.class, InstallWindowCoveringActivity.createIntent(RuntimeEnvironment.getApplication(), null, false, false));
        activity.service.switchStep(63);
        Fragment range = RadioEvents.waitPage(activity, Page063_RTSPairingFailRadioRange.class);
        Session.until(range::isResumed);
        Drive.click(range.requireView().findViewById(R.id.leftToolbarButton));
        assertTrue(Session.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().dismiss();
        new ViewModelProvider(range).get(Page063_RTSPairingFailRadioRangeViewModel.class).getOnLeftToolbarClickEvent().test().assertNoValues();
    }

    /** Taps the page's button (its text, or 0: its first button) once the page shows. */
    private static void tap(InstallWindowCoveringActivity activity, Class<?> page, int text) throws Exception {
        Drive.waitFor(() -> page.isInstance(InstallFlows.page(activity)));
        if (text == 0) {
            InstallFlows.next(InstallFlows.page(activity));
        } else {
            Session.until(InstallFlows.page(activity)::isResumed);
            assertTrue(Session.click(InstallFlows.page(activity).requireView(), activity.getString(text)));
        }
    }

    /** The window covering of site-1 as the stand-in holds it, or null. */
    private static JSONObject covering() throws Exception {
        JSONArray devices = Drive.get("/v3/site/site-1/device").getJSONArray("items");
        for (int i = 0; i < devices.length(); i++) {
            JSONObject device = devices.getJSONObject(i);
            if ("IoWindowCovering".equals(device.getJSONObject("device_definition").optString("device_definition_id"))) return device;
        }
        return null;
    }
}
