package dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import com.galtalor.android.buzz.core.Config;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.LorvivikProtectEnvironmentDev;

import io.reactivex.rxjava3.core.Single;

/** Signs the seeded account in through the SDK and waits for the app's async work (main looper idled). */
public final class Session {
    private Session() {
    }

    /** Polls cond for up to 10 s, idling the main looper; false when it never held. */
    public static boolean until(BooleanSupplier cond) throws InterruptedException {
        return until(cond, Duration.ofMillis(20));
    }

    /** As until(cond), advancing the main looper's clock by step at each poll. */
    public static boolean until(BooleanSupplier cond, Duration step) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Advancing the looper's clock also runs the frames that lay out lists filled meanwhile.
            shadowOf(Looper.getMainLooper()).idleFor(step);
            if (cond.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** Runs a request to its end (the SDK delivers on the main thread) and returns its value. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Single<T> single) throws Exception {
        AtomicReference<Object> box = new AtomicReference<>();
        single.subscribe(box::set, box::set);
        if (!until(() -> box.get() != null)) throw new AssertionError("no answer in 10 s");
        if (box.get() instanceof Throwable) throw new AssertionError("request failed", (Throwable) box.get());
        return (T) box.get();
    }

    /** The user grants these permissions when the app asks, as on a device: only those the manifest declares. */
    public static void grant(String... permissions) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        for (String permission : permissions) {
            if (declared == null || !Arrays.asList(declared).contains(permission)) {
                throw new AssertionError(permission + " is not declared in the manifest: no user can grant it");
            }
        }
        shadowOf(app).grantPermissions(permissions);
    }

    /** Points the app at the stand-in and signs demo@example.com in (user and sites loaded in the SDK's data). */
    public static void signIn() throws Exception {
        Cloud.point();
        LorvivikProtect.setNewEnvironment(Config.CLIENT_ID, Config.CLIENT_SECRET_API, new LorvivikProtectEnvironmentDev(0, true));
        await(LorvivikProtect.getApi().getAuth().login("demo@example.com", "Demo-1234", null));
    }

    /** The first visible TextView under root that shows text, or null. */
    public static TextView text(View root, CharSequence text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.toString().contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view that holds the text (as a user's tap on it would). */
    public static boolean click(View root, CharSequence text) {
        View view = text(root, text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) return false;
        Drive.click(view);
        return true;
    }
}
