package com.galtalor.android.buzz.activity.dashboard.servicesv2.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType;
import com.galtalor.android.buzz.activity.phone.ChangePhoneActivity;
import com.galtalor.android.buzz.activity.phone.EmergencyChangePhoneActivity;
import com.galtalor.android.buzz.common.helper.SpinnerHelper;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.LorvivikProtectAbstract;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.UpdaterSite;

import dev.Cloud;
import dev.Drive;
import dev.Session;
import dev.Drive;

/** Configure the services: the comment the assistance service reads, the recordings cart, the monitoring contacts. */
@RunWith(RobolectricTestRunner.class)
public class ConfigJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String cloudComment() throws Exception {
        return Session.await(LorvivikProtect.getApi().service.getSiteInfo("site-1")).getComplement();
    }

    /** The comment screen shows the site's comment from the cloud; leaving it saves the edited comment. */
    @Test
    public void commentIsShownAndSavedOnLeaving() throws Exception {
        Session.signIn();
        Session.await(((ApiRequestsUserGaltalor) LorvivikProtect.getApi().getUser())
                .updateSite("site-1", new UpdaterSite().setComplement("Gate code 42")));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfigCommentActivity.class)
                .putExtra("serviceType", ServiceType.on_site_intervention);
        ConfigCommentActivity activity = Robolectric.buildActivity(ConfigCommentActivity.class, intent).setup().get();
        EditText comment = editText(activity.getWindow().getDecorView());
        assertTrue(Session.until(() -> "Gate code 42".equals(comment.getText().toString())));

        Drive.type(comment, "Ring twice");
        Drive.click(activity.findViewById(R.id.toolbar_back));
        assertTrue(Session.until(activity::isFinishing));
        assertEquals("Ring twice", cloudComment());
    }

    /**
     * The CVR configuration puts the 7-day recording in the cloud's cart and shows the cart's price (the plan's
     * included camera at its discount price).
     */
    @Test
    public void cvrConfigurationShowsTheCartPrice() throws Exception {
        Session.signIn();
        ConfigCVRActivity activity = Robolectric.buildActivity(ConfigCVRActivity.class).setup().get();
        TextView price = activity.findViewById(R.id.price);
        assertTrue(Session.until(() -> price.getText().toString().contains("1.99")));
        JSONObject plan = Drive.get("/v4/payment/site/site-1/service");
        assertTrue(plan.getJSONObject("cvr_7").getBoolean("selected"));
        assertEquals(199, plan.getInt("total_price"));
    }

    /** The monitoring configuration lists the two contacts of the site's monitoring partner setup. */
    @Test
    public void monitoringConfigurationListsThePartnerContacts() throws Exception {
        Session.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfigMultiAssistanceActivity.class)
                .putExtra("serviceType", ServiceType.monitoring);
        ConfigMultiAssistanceActivity activity = Robolectric.buildActivity(ConfigMultiAssistanceActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(Session.until(() -> Session.text(root, "Alex Martin") != null && Session.text(root, "Sam Martin") != null));
    }

    /** The first contact's screen, opened as the monitoring configuration opens it: with the site's monitoring setup. */
    private static ActivityController<ConfigUpdateContactSotelActivity> contact1Screen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfigUpdateContactSotelActivity.class)
                .putExtra("config", Session.await(LorvivikProtect.getApi().service.getPartnerInfo("site-1", "sotel")))
                .putExtra("isUser1", true);
        return Robolectric.buildActivity(ConfigUpdateContactSotelActivity.class, intent).setup();
    }

    /** A tap on the first contact's phone opens the phone editor once: the screen re-created on rotation does not open it again. */
    @Test
    public void phoneEditorIsNotReopenedOnRecreation() throws Exception {
        Session.signIn();
        ActivityController<ConfigUpdateContactSotelActivity> controller = contact1Screen();
        View root = controller.get().getWindow().getDecorView();
        assertTrue(Session.until(() -> Session.text(root, "06 00 00 00 00") != null));
        assertTrue(Session.click(root, "06 00 00 00 00"));
        assertEquals(ChangePhoneActivity.class.getName(), Drive.nextStarted(controller.get()).getComponent().getClassName());

        controller.recreate();
        Drive.settle();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    /** A phone chosen in the editor for the first contact is kept when the screen is re-created on rotation, and is the one saved. */
    @Test
    public void chosenPhoneIsKeptOnRecreationAndSaved() throws Exception {
        Drive.startSession();
        ActivityController<ConfigUpdateContactSotelActivity> controller = contact1Screen();
        View root = controller.get().getWindow().getDecorView();
        assertTrue(Session.until(() -> Session.text(root, "06 00 00 00 00") != null));
        assertTrue(Session.click(root, "06 00 00 00 00"));
        shadowOf(controller.get()).receiveResult(Drive.nextStarted(controller.get()), EmergencyChangePhoneActivity.SELECT_EMERGENCY_NUMBER,
                new Intent().putExtra("phoneres", "+33611111111"));

        controller.recreate();
        View recreated = controller.get().getWindow().getDecorView();
        assertTrue(Session.until(() -> Session.text(recreated, "06 11 11 11 11") != null));
        Drive.click(controller.get(), R.id.btn_finish);
        assertTrue(Session.until(controller.get()::isFinishing));
        assertEquals("+33611111111", Drive.get("/v4/payment/site/site-1/partner/sotel/setup").getJSONObject("contact1").getString("phone"));
    }

    /**
     * The first contact's list (owners and admins only) of a site whose only user is family, with no contact yet:
     * the list is empty and nothing is selected.
     */
    @Test
    public void ownerListOfASiteWithoutOwnerIsEmpty() throws Exception {
        Session.signIn();
        LorvivikProtectSite site = LorvivikProtectAbstract.MOSHI.adapter(LorvivikProtectSite.class).fromJson("{\"site_id\":\"site-9\"}");
        LorvivikProtect.getData().getSitesUsers().put("site-9", new ArrayList<>(Collections.singletonList(
                LorvivikProtectAbstract.MOSHI.adapter(LorvivikProtectSiteUser.class).fromJson("{\"user_id\":\"user-9\",\"firstname\":\"Sam\","
                        + "\"lastname\":\"Martin\",\"profiles\":[{\"type\":\"family\",\"enabled\":true}]}"))));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Spinner spinner = new Spinner(activity);
        SpinnerHelper.fillServicesV2ContactSpinner(site, activity, spinner, R.layout.spinner_item_editmode, null, true, "");
        assertEquals(0, spinner.getCount());
        assertNull(spinner.getSelectedItem());
    }
}
