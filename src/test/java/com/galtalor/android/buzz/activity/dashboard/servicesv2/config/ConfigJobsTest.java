package com.galtalor.android.buzz.activity.dashboard.servicesv2.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.UpdaterSite;

import dev.Cloud;
import dev.Session;
import dev.Drive;

/** Configure monitoring (job V2): the comment the assistance service reads. */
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

    /** V2: the comment screen shows the site's comment from the cloud; leaving it saves the edited comment. */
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
}
