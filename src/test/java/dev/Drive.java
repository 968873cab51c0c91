package dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.LockSupport;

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

    /**
     * Waits until the app's calls to the cloud are answered and the main looper has run what their answers posted, for
     * ten polls in a row (the SDK posts a data update once an answer is read): a list that each update rebuilds keeps its
     * rows then, and a tap on a row that a later update replaces would be lost with it.
     */
    public static void settle() throws InterruptedException {
        okhttp3.Dispatcher calls = com.lorvivik.protect.sdk.LorvivikProtect.getApi().httpClient.dispatcher();
        int[] quiet = {0};
        if (!Session.until(() -> (quiet[0] = calls.runningCallsCount() + calls.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle() ? quiet[0] + 1 : 0) >= 10)) {
            throw new AssertionError("calls still running after 10 s");
        }
    }

    /**
     * Taps the view as a user would: only one that a user can see and reach (tappable), with a finger's touch at its
     * centre dispatched through its window; fails, naming both views, when the touch goes to another view (one drawn
     * over it, or a dialog over its window) or the view's click does not run. Then idles the main looper.
     */
    public static void click(View view) {
        boolean[] clicked = {false};
        View.AccessibilityDelegate own = view.getAccessibilityDelegate();
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) clicked[0] = true;
                if (own != null) own.sendAccessibilityEvent(host, eventType);
                else super.sendAccessibilityEvent(host, eventType);
            }
        });
        try {
            touch(view);
        } finally {
            view.setAccessibilityDelegate(own);
        }
        if (!clicked[0]) throw new AssertionError("a tap on " + name(view) + " did not run its click");
    }

    /** Types the text into the field as a user would: taps it first (touch), then types. */
    public static void type(TextView field, CharSequence text) {
        touch(field);
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger's down and up at the centre of a tappable view, through its window's root; fails unless the touch
     * reaches the view itself (or a view inside it) and no dialog's window lies over it.
     */
    private static void touch(View view) {
        tappable(view);
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View over = windowOver(root, view);
        if (over != null) throw new AssertionError("a tap on " + name(view) + " lands on the window of " + name(over) + " over it");
        long now = android.os.SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        boolean taken = root.dispatchTouchEvent(down);
        down.recycle();
        View target = taken ? touchTarget(root) : null;
        View inside = target;
        while (inside != null && inside != view) inside = inside.getParent() instanceof View ? (View) inside.getParent() : null;
        MotionEvent up = MotionEvent.obtain(now, now + 50, inside == null ? MotionEvent.ACTION_CANCEL : MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
        if (inside == null) {
            throw new AssertionError("a tap on " + name(view) + " goes to " + (target == null ? "no view" : name(target)));
        }
    }

    /** The view that took the last touch down under root: the end of the chain of its groups' touch targets. */
    private static View touchTarget(View root) {
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            View view = root;
            while (view instanceof ViewGroup) {
                Object target = first.get(view);
                if (target == null) break;
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                view = (View) child.get(target);
            }
            return view;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The root of a dialog's or popup's window that was added after the view's window and takes touches there (a
     * focusable, touch-modal one takes them all), or null.
     */
    @SuppressWarnings("unchecked")
    private static View windowOver(View root, View view) {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field viewsField = global.getDeclaredField("mViews");
            Field paramsField = global.getDeclaredField("mParams");
            viewsField.setAccessible(true);
            paramsField.setAccessible(true);
            List<View> views = (List<View>) viewsField.get(instance);
            List<WindowManager.LayoutParams> params = (List<WindowManager.LayoutParams>) paramsField.get(instance);
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
            for (int i = views.indexOf(root) + 1; i > 0 && i < views.size(); i++) {
                View other = views.get(i);
                WindowManager.LayoutParams p = params.get(i);
                if (p.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                        || other.getVisibility() != View.VISIBLE || !other.isAttachedToWindow()
                        || (p.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
                Activity owner = activity(other.getContext());
                if (owner != null && (owner.isFinishing() || owner.isDestroyed())) continue;
                if ((p.flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) return other;
                int[] o = new int[2];
                other.getLocationOnScreen(o);
                if (x >= o[0] && y >= o[1] && x < o[0] + other.getWidth() && y < o[1] + other.getHeight()) return other;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity activity(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Fails, naming the view and the reason, unless a user can tap it: once the time a finger takes to come has passed
     * (300 ms of the main looper's clock, and Rx's new threads done) and the window's next frame is done (frame), after
     * scrolling it on screen, it and each parent are VISIBLE and not transparent, it is enabled, sized and inside the
     * window.
     */
    public static void tappable(View view) {
        if (view == null) throw new AssertionError("no such view");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Screens subscribe to their views' events on Rx's new threads (DisposableExtension); a device has run those
        // by the time a finger comes, while a slow test machine may not have: a click before that is lost.
        for (long end = System.currentTimeMillis() + 10_000; !newThreadsWait(); LockSupport.parkNanos(5_000_000)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("Rx's new threads still run after 10 s");
        }
        frame(view.getRootView());
        view.getRootView().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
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

    /** Whether each of Rx's new threads waits (has run what it was given). */
    private static boolean newThreadsWait() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("RxNewThreadScheduler") && thread.getState() == Thread.State.RUNNABLE) return false;
        }
        return true;
    }

    /**
     * What a device's next frame does to each view of the window, as Robolectric draws none: a scroll that has run its
     * time ends (a running one would take the touch), and the view is marked for layout where its parent puts it.
     */
    private static void frame(View view) {
        view.computeScroll();
        view.forceLayout();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) frame(((ViewGroup) view).getChildAt(i));
        }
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
