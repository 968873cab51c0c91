package dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.LorvivikProtectEnvironmentDev;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The start command (README): starts the app the way Android does, with Robolectric as its host. It creates the
 * Application that the manifest names, launches the manifest's launcher activity (or the activity given by
 * -Dstart.activity=CLASS, with -Dstart.extras=key=value,...; the launcher is followed to the screen it starts next), prints the visible views and saves a PNG of the window.
 * -Dstart.signedin=true starts it with the seeded account signed in (demo@example.com).
 * The app talks to the cloud stand-in (stubs/server), started here on port 8080 (-Dcloud.port=N to change it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    static {
        try {
            Cloud.start(Integer.getInteger("cloud.port", 8080));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Test
    public void start() throws Exception {
        Cloud.point();
        // The SDK built its clients on the URLs it had when the Application registered it: rebuilt on the pointed ones.
        LorvivikProtect.setNewEnvironment(com.galtalor.android.buzz.core.Config.CLIENT_ID,
                com.galtalor.android.buzz.core.Config.CLIENT_SECRET_API, new LorvivikProtectEnvironmentDev(0, true));
        // -Dstart.signedin=true: the seeded account has signed in, so the launcher leads on to the dashboard
        if (Boolean.getBoolean("start.signedin")) Session.signIn();
        System.out.println("cloud stand-in: " + System.getProperty("lorvivik.core.base.url"));
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent intent;
        String name = System.getProperty("start.activity", "");
        if (!name.isEmpty()) {
            intent = new Intent().setComponent(new ComponentName(app.getPackageName(), name));
        } else {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) {
                System.out.println("The manifest has no launcher activity. Give -Dstart.activity=CLASS to start a screen.");
                return;
            }
            name = found.get(0).activityInfo.name;
            intent.setComponent(new ComponentName(app.getPackageName(), name));
        }
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("The activity " + name + " is not in the build (build/left-out.txt).");
            return;
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        if (System.getProperty("start.activity", "").isEmpty()) {
            // The launcher is a splash: follow it, as a user sees it, to the screen it starts next.
            Activity launcher = activity;
            if (Session.until(() -> shadowOf(launcher).peekNextStartedActivity() != null)) {
                Intent next = shadowOf(launcher).getNextStartedActivity();
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                ShadowLooper.idleMainLooper();
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("activity: " + activity.getClass().getName() + "  window " + root.getWidth() + "x" + root.getHeight());
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String out = System.getProperty("start.screenshot", "screenshot.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out);
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" id=").append(view.getId());
            }
        }
        if (view instanceof TextView) line.append(" text=\"").append(((TextView) view).getText()).append('"');
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
