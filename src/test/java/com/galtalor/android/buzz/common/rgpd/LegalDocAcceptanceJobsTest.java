package com.galtalor.android.buzz.common.rgpd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static dev.Drive.call;
import static dev.Drive.click;
import static dev.Drive.nextStarted;
import static dev.Drive.token;
import static dev.Drive.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.core.Config;
import com.galtalor.android.buzz.startup.LoginActivity;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.LorvivikProtectEnvironmentDev;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.Drive;
import dev.Seed;
import dev.Session;

/** Accepting the legal documents that the cloud asks the user to sign. */
@RunWith(RobolectricTestRunner.class)
public class LegalDocAcceptanceJobsTest {

    /**
     * The stand-in serves the legal documents feature, a new version of the terms that the seeded user has not signed
     * and a notice that needs no signature.
     */
    @BeforeClass
    public static void cloudWithTermsToSign() throws Exception {
        JSONObject seed = Seed.root();
        seed.getJSONObject("info").getJSONArray("features").put("legal_docs");
        seed.put("legal_docs", new JSONArray().put(new JSONObject("{\"id\": \"doc-terms\", \"type\": "
                + "\"terms_of_use_of_the_application\", \"version\": \"2\", \"signature_required\": true, \"translation\": "
                + "{\"id\": \"terms-2-en\", \"language\": \"en\", \"summary\": \"Terms, version 2\", \"url\": \"http://localhost/terms.html\"}}"))
                .put(new JSONObject("{\"id\": \"doc-notice\", \"type\": \"privacy_notice\", \"version\": \"1\", \"signature_required\": false, "
                + "\"translation\": {\"id\": \"notice-1-en\", \"language\": \"en\", \"summary\": \"Notice, version 1\", \"url\": \"http://localhost/notice.html\"}}")));
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("cloud.seed", file.getPath());
        Cloud.start(0);
    }

    /**
     * Signing in meets the cloud's legal-reasons answer, the acceptance screen opens with the documents to sign
     * (not the notice), accepting signs and goes on.
     */
    @Test
    public void signInWithTermsToSignOpensTheAcceptanceAndAcceptingGoesOn() throws Exception {
        Cloud.point();
        LorvivikProtect.setNewEnvironment(Config.CLIENT_ID, Config.CLIENT_SECRET_API, new LorvivikProtectEnvironmentDev(0, true));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_sign_in);
        Drive.type(login.findViewById(R.id.edit_email_view), "demo@example.com");
        Drive.type(login.findViewById(R.id.edit_password_view), "Demo-1234");
        click(login, R.id.btn_validate_view);

        Intent legal = nextStarted(login);
        assertEquals(LegalDocAcceptanceActivity.class.getName(), legal.getComponent().getClassName());
        LegalDocAcceptanceActivity acceptance = Drive.start(LegalDocAcceptanceActivity.class, legal);
        View screen = acceptance.getWindow().getDecorView();
        String accept = acceptance.getString(R.string.gdpr_document_legal_invite_accept_button);
        waitFor(() -> Session.text(screen, "Terms, version 2") != null);
        org.junit.Assert.assertNull(Session.text(screen, "Notice, version 1"));
        // the user reads the document: the screen's countdown before it finalizes the session runs out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(Session.click(screen, accept));

        assertEquals(DashboardActivity.class.getName(), nextStarted(acceptance).getComponent().getClassName());
        // the session was started as the sign-in starts it: the current site's devices are loaded
        assertNotNull(LorvivikProtect.getCurrentSite().getDevice("dev-pir"));
        JSONObject terms = new JSONArray(call("GET", "/legal-docs/v1/document/current", token(), null)).getJSONObject(0);
        assertTrue(terms.getBoolean("signed"));
    }
}
