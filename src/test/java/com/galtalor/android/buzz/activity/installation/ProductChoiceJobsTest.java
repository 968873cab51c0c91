package com.galtalor.android.buzz.activity.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.site.CreateSiteActivity;
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity;
import com.lorvivik.protect.sdk.LorvivikProtect;
import dev.InstallFlows;
import com.galtalor.android.buzz.activity.installation.site.CreateSiteArguments;
import com.github.ajalt.autobundle.AutoBundle;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import dev.Drive;

@RunWith(RobolectricTestRunner.class)
public class ProductChoiceJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    /** Choose a product to install; with no site yet the choice goes to site creation, carrying the product. */
    @Test
    public void choosingAProductWithoutSiteOpensSiteCreationForIt() throws Exception {
        InstallFlows.reset();
        ProductInstallationChoiceActivity activity = Robolectric.buildActivity(ProductInstallationChoiceActivity.class).setup().get();
        View soc = activity.findViewById(R.id.btn_install_soc);
        assertEquals(View.VISIBLE, soc.getVisibility());

        Drive.click(soc);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateSiteActivity.class.getName(), next.getComponent().getClassName());
        CreateSiteArguments arguments = new CreateSiteArguments();
        AutoBundle.unpackIntent(next, arguments);
        assertEquals("install_type_SOC", arguments.installType);
        assertTrue(activity.isFinishing());
    }

    /**
     * Choose a product on a site that has a master (the seeded all-in-one hub): the list comes from the stand-in's
     * compatible devices, and the outdoor camera opens the SOC install of the v1 flow (SOC_UI_V2 is off for the site).
     */
    @Test
    public void choosingTheOutdoorCameraOpensItsInstall() throws Exception {
        InstallFlows.signIn();
        ProductInstallationChoiceActivity activity = Robolectric.buildActivity(ProductInstallationChoiceActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_device);
        String soc = activity.getString(R.string.install_device_soc);
        dev.Session.until(() -> list.getAdapter().getItemCount() > 1);
        assertEquals(View.GONE, activity.findViewById(R.id.installation_choice).getVisibility());

        assertTrue(clickRow(list, soc));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InstallSocActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Rule: nothing is installed on a site that is not disarmed; the choice shows the error and opens no install. */
    @Test
    public void armedSiteInstallsNothing() throws Exception {
        InstallFlows.signIn();
        setSecurity("armed");
        try {
            dev.Session.await(LorvivikProtect.getApi().user.userDataAndSiteData("site-1"));
            ProductInstallationChoiceActivity activity = Robolectric.buildActivity(ProductInstallationChoiceActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.list_device);
            String pir = activity.getString(R.string.pir);
            dev.Session.until(() -> list.getAdapter().getItemCount() > 1);

            assertTrue(clickRow(list, pir));
            dev.Session.until(() -> true);

            assertNull(shadowOf(activity).getNextStartedActivity());
            assertNotNull(dev.Session.text(activity.getWindow().getDecorView(), activity.getString(R.string.CI_001_error_site_not_disarmed)));
        } finally {
            setSecurity("disarmed");
        }
    }

    /** Rule: the shop under iLo branding checks the site's iLo service first; once it has answered, loading is off. */
    @Test
    public void iloShopCheckEndsItsLoading() throws Exception {
        InstallFlows.signIn();
        ProductInstallChoiceActivityViewModel viewModel = new ProductInstallChoiceActivityViewModel();
        viewModel.init(LorvivikProtect.getCurrentSite(), true, false);
        viewModel.discoverShop();
        assertTrue(viewModel.isLoading().get());
        assertTrue(dev.Session.until(() -> !viewModel.isLoading().get()));
    }

    /** Arms or disarms site-1 on the stand-in, as the alarm's own keypad would. */
    private static void setSecurity(String level) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(LorvivikProtect.getUrlWithAccessToken(
                System.getProperty("lorvivik.core.base.url") + "/v3/site/site-1/security")).openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.getOutputStream().write(("{\"status\":\"" + level + "\"}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }

    /** Scrolls the list row by row (its rows fill the screen) and taps the one showing text. */
    private static boolean clickRow(RecyclerView list, String text) throws Exception {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            dev.Session.until(() -> true);
            if (dev.Session.click(list, text)) return true;
        }
        return false;
    }
}
