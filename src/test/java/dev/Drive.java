package dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Beside Session: waits that also advance the main looper's clock (view animations, delayed posts), clicks, the next
 * started activity, and calls to the stand-in with any account's token (to set up or read back its state).
 */
public final class Drive {
    private Drive() {
    }

    /** Idles the main looper 100 ms of its clock at a time until the condition holds; 10 s at most. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        if (!Session.until(() -> {
            try {
                return Boolean.TRUE.equals(condition.call());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, Duration.ofMillis(100))) throw new AssertionError("timed out waiting");
    }

    /** Taps the view as a user would: only one that a user can see and reach (tappable), then idles the main looper. */
    public static void click(View view) {
        tappable(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the field as a user would: only into one that a user can see and reach (tappable). */
    public static void type(TextView field, CharSequence text) {
        tappable(field);
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails, naming the view and the reason, unless a user can tap it: after scrolling it on screen, it and each parent
     * are VISIBLE and not transparent, it is enabled, sized and inside the window.
     */
    public static void tappable(View view) {
        if (view == null) throw new AssertionError("no such view");
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        String reason = null;
        for (View v = view; v != null && reason == null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            String which = v == view ? "it" : "its parent " + name(v);
            if (v.getVisibility() != View.VISIBLE) reason = which + " is not VISIBLE";
            else if (v.getAlpha() == 0f) reason = which + " has alpha 0";
        }
        if (reason == null && !view.isEnabled()) reason = "it is disabled";
        if (reason == null && (view.getWidth() == 0 || view.getHeight() == 0)) reason = "it is " + view.getWidth() + "x" + view.getHeight();
        if (reason == null && !view.getGlobalVisibleRect(new Rect())) reason = "it lies outside the window";
        if (reason != null) throw new AssertionError("a user cannot tap " + name(view) + ": " + reason);
    }

    private static String name(View view) {
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                name += " " + view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                name += " #" + view.getId();
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) name += " \"" + ((TextView) view).getText() + "\"";
        return name;
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Builds, creates, starts and resumes the activity, as Robolectric.buildActivity(...).setup() does, with the app's
     * no-action-bar theme set first (the screens set their own toolbars).
     */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controller.get().setTheme(com.galtalor.android.buzz.R.style.AppTheme_NoActionBar);
        return controller.setup().get();
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    /**
     * Scrolls the list row by row until a shown view has the given text (lists of placeholder layouts show few rows),
     * and returns that view, or null.
     */
    public static android.widget.TextView scrollToText(androidx.recyclerview.widget.RecyclerView list, String text) throws Exception {
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            android.widget.TextView found = Session.text(list, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The next activity that the given one started, waited for. */
    public static Intent nextStarted(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Signs the seeded account in (Session) and starts its session on site-1 as the sign-in and launch screens do
     * (startup.RxInitSession: the current site and its devices, users and alarm loaded).
     */
    public static void startSession() throws Exception {
        Session.signIn();
        Session.await(com.galtalor.android.buzz.startup.RxInitSession.Companion.init(
                com.lorvivik.protect.sdk.LorvivikProtect.getData().getUser(), "site-1", "test"));
    }

    /** An access token of the stand-in for the given account. */
    public static String token(String email, String password) throws Exception {
        String body = "{\"grant_type\":\"password\",\"username\":\"" + email + "\",\"password\":\"" + password + "\"}";
        return new JSONObject(call("POST", "/oauth/oauth/v2/token", null, body)).getString("access_token");
    }

    /** An access token of the seeded account. */
    public static String token() throws Exception {
        return token("demo@example.com", "Demo-1234");
    }

    /** One call to the stand-in (path relative to its base URL), answering the body. */
    public static String call(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Cloud.start(0).baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    /** GET path with the seeded account's token. */
    public static JSONObject get(String path) throws Exception {
        return new JSONObject(call("GET", path, token(), null));
    }
}
