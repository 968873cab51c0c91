package com.galtalor.android.buzz.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static dev.Drive.call;
import static dev.Drive.click;
import static dev.Drive.get;
import static dev.Drive.nextStarted;
import static dev.Drive.token;
import static dev.Drive.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.home.SecurityOwnerFragment;
import com.galtalor.android.buzz.core.Config;
import com.galtalor.android.buzz.databinding.FragmentSignupBindingImpl;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.LorvivikProtectEnvironmentDev;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import dev.Cloud;
import dev.Session;
import dev.Seed;
import stubs.server.CloudStandIn;
import dev.Drive;

/** The start, sign-in, sign-up, discover and invitation jobs, run from their screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartupJobsTest {
    @BeforeClass
    public static void startCloud() throws Exception {
        Cloud.start(0);
    }

    @Before
    public void pointAtCloud() throws Exception {
        Cloud.point();
        LorvivikProtect.setNewEnvironment(Config.CLIENT_ID, Config.CLIENT_SECRET_API, new LorvivikProtectEnvironmentDev(0, true));
    }

    /** The launcher passes the connection, server and version checks and, with no session, opens the login screen. */
    @Test
    public void launcherWithoutSessionOpensTheLoginScreen() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** When the stand-in's info says the app is incompatible, the launcher opens the must-update screen. */
    @Test
    public void incompatibleAppInfoOpensTheMustUpdateScreen() throws Exception {
        JSONObject seed = Seed.root();
        seed.getJSONObject("info").put("incompatible_app", true);
        File file = File.createTempFile("seed", ".json");
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        try (CloudStandIn outdated = CloudStandIn.start(0, file.getPath())) {
            LorvivikProtectEnvironmentDev.infoUrl = outdated.baseUrl();
            LorvivikProtect.setNewEnvironment(Config.CLIENT_ID, Config.CLIENT_SECRET_API, new LorvivikProtectEnvironmentDev(0, true));
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(IncompatibleAppActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        } finally {
            file.delete();
        }
    }

    /** When the status host does not answer while the device is online, the launcher opens the no-server screen. */
    @Test
    public void unreachableServerOpensTheNoServerScreen() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String status = System.getProperty("lorvivik.status.url");
        System.setProperty("lorvivik.status.url", "http://localhost:" + closedPort + "/v3/info");
        try {
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent next = nextStarted(main);
            assertEquals(NoServerActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getBooleanExtra("isServerTimeout", false));
        } finally {
            System.setProperty("lorvivik.status.url", status);
        }
    }

    /** From the login home, sign in with the stand-in's account: the dashboard opens and the e-mail is remembered. */
    @Test
    public void signInWithTheSeededAccountOpensTheDashboard() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(login, "demo@example.com", "Demo-1234");
        assertEquals(DashboardActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals("demo@example.com", login.getLatestEmail());
        assertEquals("user-1", LorvivikProtect.getData().getUser().getUserId());
    }

    /** A wrong password shows the bad login/password error that the sign-in screen handles, and stays there. */
    @Test
    public void signInWithAWrongPasswordShowsTheError() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(login, "demo@example.com", "wrong-password");
        String expected = login.getString(R.string.ID_002_err_bad_login_password);
        waitFor(() -> Session.text(login.getWindow().getDecorView(), expected) != null);
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    /**
     * Reset the password from the sign-in form: the stand-in accepts the request and the sent dialog shows; its
     * "sign in" opens the sign-in form with the e-mail filled in, and signing in opens the home.
     */
    @Test
    public void resetPasswordShowsTheSentDialog() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_sign_in);
        click(login, R.id.forgot_password_view);
        assertTrue(login.getCurrentFragment() instanceof ResetPasswordFragment);
        Drive.type(login.findViewById(R.id.edit_email), "demo@example.com");
        click(login, R.id.btn_validate);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sign_in));
        waitFor(() -> login.getCurrentFragment() instanceof SignInFragment);
        assertEquals("demo@example.com", ((EditText) login.findViewById(R.id.edit_email_view)).getText().toString());
        Drive.type(login.findViewById(R.id.edit_password_view), "Demo-1234");
        click(login, R.id.btn_validate_view);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, nextStarted(login)).setup().get();
        waitFor(() -> dashboard.getCurrentFragment() instanceof SecurityOwnerFragment);
    }

    /**
     * From the launcher's login screen, sign up with a new e-mail (the legal documents' boxes ticked), then complete
     * the profile: the stand-in holds the account and the dashboard opens.
     */
    @Test
    public void signUpAndCompleteTheProfileOpensTheDashboard() throws Exception {
        LoginActivity login = launchLogin();
        click(login, R.id.btn_sign_up);
        waitFor(() -> login.getCurrentFragment() instanceof SignUpFragment);
        Drive.type(login.findViewById(R.id.edit_email), "new@example.com");
        Drive.type(login.findViewById(R.id.editEmailConfirm), "new@example.com");
        Drive.type(login.findViewById(R.id.edit_pwd), "Newpass-99");
        Drive.type(login.findViewById(R.id.edit_pwd_confirm), "Newpass-99");
        acceptLegalDocs(login);
        click(login, R.id.btn_validate);
        waitFor(() -> login.getCurrentFragment() instanceof CompleteSignUpFragment);
        Drive.type(login.findViewById(R.id.edit_firstname), "Robin");
        Drive.type(login.findViewById(R.id.edit_lastname), "Lee");
        click(login, R.id.btn_validate);
        Intent next = nextStarted(login);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        JSONObject user = new JSONObject(call("GET", "/v3/user", token("new@example.com", "Newpass-99"), null));
        assertEquals("Robin", user.getString("firstname"));
        assertEquals("Lee", user.getString("lastname"));
    }

    /** Discover the app before signing in: the login home opens the product tour, whose blocks open their pages. */
    @Test
    public void discoverOpensTheProductTourAndItsPages() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.txt_discover);
        Intent tour = nextStarted(login);
        assertEquals(DiscoverActivity.class.getName(), tour.getComponent().getClassName());
        DiscoverActivity discover = Robolectric.buildActivity(DiscoverActivity.class, tour).setup().get();
        click(discover, R.id.bloc_mha);
        Intent page = nextStarted(discover);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(discover.getString(R.string.start_page_discover_sp_discoverHomeAlarm_url), page.getDataString());
    }

    /** Accept an invitation to a site's community: the screen shows its roles, "accept" reaches the stand-in and the screen closes. */
    @Test
    public void acceptingAnInvitationUpdatesTheSiteUser() throws Exception {
        call("PUT", "/v3/site/site-1/user/user-1", token(), "{\"invitation_status\":\"pending\"}");
        Session.signIn();
        Intent intent = new Intent().putExtra(InvitationCommunityActivity.SITE_ID, "site-1");
        LorvivikInvitationCommunityActivity invitation =
                Robolectric.buildActivity(LorvivikInvitationCommunityActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(invitation.getString(R.string.invitation_community_role_neighbor_1_txt),
                ((android.widget.TextView) invitation.findViewById(R.id.invitation_text_role1)).getText().toString());
        assertEquals(invitation.getString(R.string.invitation_community_role_neighbor_2_txt),
                ((android.widget.TextView) invitation.findViewById(R.id.invitation_text_role2)).getText().toString());
        click(invitation, R.id.invitation_accept_button);
        waitFor(invitation::isFinishing);
        assertEquals("accepted", get("/v3/site/site-1/user/user-1").getString("invitation_status"));
    }

    /** A signed-in account whose profile has no names is sent by the launcher to complete its sign-up. */
    @Test
    public void launcherSendsAnAccountWithoutNamesToCompleteTheSignUp() throws Exception {
        call("POST", "/api/users", null, "{\"user_name\":\"nameless@example.com\",\"plain_password\":\"Nameless-1\",\"email\":\"nameless@example.com\",\"password\":\"Nameless-1\"}");
        Session.await(LorvivikProtect.getApi().getAuth().login("nameless@example.com", "Nameless-1", null));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AbstractLoginActivity.START_COMPLETE_SIGN_UP, next.getStringExtra(AbstractLoginActivity.KEY_START));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertTrue(login.getCurrentFragment() instanceof CompleteSignUpFragment);
    }

    /** Submitting the sign-in form with blank fields marks both fields and sends nothing. */
    @Test
    public void signInWithBlankFieldsShowsTheMandatoryErrors() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(login, "", "");
        assertEquals(login.getString(R.string.ID_002_err_login_mandatory),
                String.valueOf(((EditText) login.findViewById(R.id.edit_email_view)).getError()));
        assertEquals(login.getString(R.string.ID_002_err_password_mandatory),
                String.valueOf(((EditText) login.findViewById(R.id.edit_password_view)).getError()));
        assertTrue(login.getCurrentFragment() instanceof SignInFragment);
    }

    /** Signing up with an e-mail that already has an account shows the already-exists dialog. */
    @Test
    public void signUpWithATakenEmailShowsTheAlreadyExistsDialog() throws Exception {
        LoginActivity login = launchLogin();
        click(login, R.id.btn_sign_up);
        waitFor(() -> login.getCurrentFragment() instanceof SignUpFragment);
        Drive.type(login.findViewById(R.id.edit_email), "demo@example.com");
        Drive.type(login.findViewById(R.id.editEmailConfirm), "demo@example.com");
        Drive.type(login.findViewById(R.id.edit_pwd), "Another-123");
        Drive.type(login.findViewById(R.id.edit_pwd_confirm), "Another-123");
        acceptLegalDocs(login);
        click(login, R.id.btn_validate);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_reset));
    }

    // ------------------------------------------------------------------ helpers

    /**
     * The login screen as the launcher opens it with nobody signed in (an earlier test's session is left), after its
     * checks have loaded the API info, whose features it reads.
     */
    private static LoginActivity launchLogin() throws Exception {
        LorvivikProtect.disconnect();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return Robolectric.buildActivity(LoginActivity.class, nextStarted(main)).setup().get();
    }

    /** Ticks the sign-up form's terms and privacy boxes, which the API info's legal documents feature shows. */
    private static void acceptLegalDocs(LoginActivity login) {
        FragmentSignupBindingImpl form = (FragmentSignupBindingImpl) ((SignUpFragment) login.getCurrentFragment()).signUpBinding;
        click(form.termsCheckbox);
        click(form.privacyPolicyCheckbox);
    }

    private static void signIn(LoginActivity login, String email, String password) {
        click(login, R.id.btn_sign_in);
        Drive.type(login.findViewById(R.id.edit_email_view), email);
        Drive.type(login.findViewById(R.id.edit_password_view), password);
        click(login, R.id.btn_validate_view);
    }
}
