package dev;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.core.Config;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.LorvivikProtectEnvironmentDev;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;



/** What the install tests share: the signed-in site with the user's grants, starting a flow with its service, its pages. */
public final class InstallFlows {
    private InstallFlows() {
    }

    /** Points the app at the stand-in with a fresh SDK state and nobody signed in. */
    public static void reset() throws Exception {
        dev.Cloud.point();
        LorvivikProtect.setNewEnvironment(Config.CLIENT_ID, Config.CLIENT_SECRET_API, new LorvivikProtectEnvironmentDev(0, true));
    }

    /** Signs in, loads site-1 with its devices as the current site; the user grants what the flows ask for, Bluetooth (LE) and location are on. */
    public static void signIn() throws Exception {
        Session.signIn();
        Session.await(LorvivikProtect.getApi().user.userDataAndSiteData("site-1"));
        LorvivikProtect.setCurrentSite("site-1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /**
     * Starts an install screen from the intent the program builds. Robolectric records the InstallService start rather
     * than running it: the service, which the manifest must declare, is created first, its binder handed to the
     * activity's bindService, and the recorded start is run on it. Call stopAll() in @After.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <A extends AbstractInstallActivity<?, ?>> A startInstall(Class<A> cls, Intent intent) throws Exception {
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent);
        Class<? extends InstallService> serviceClass = (Class<? extends InstallService>) controller.get().getInstallService();
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), serviceClass);
        if (RuntimeEnvironment.getApplication().getPackageManager().resolveService(bind, 0) == null) {
            throw new AssertionError(serviceClass.getName() + " is not declared in the manifest: the activity's bindService gets no binder");
        }
        ServiceController<? extends InstallService> serviceController = Robolectric.buildService(serviceClass, bind).create();
        InstallService service = serviceController.get();
        started.add(serviceController);
        started.add(controller);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(RuntimeEnvironment.getApplication(), serviceClass), service.onBind(bind));
        A activity = controller.setup().get();
        Intent start;
        do {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (start != null && !serviceClass.getName().equals(start.getComponent().getClassName()));
        Session.until(() -> activity.service != null);
        service.onStartCommand(start, 0, 1);
        Session.until(() -> page(activity) != null);
        return activity;
    }

    private static final List<Object> started = new ArrayList<>();

    /** Ends the install screens and services started here, as leaving the flow does (a screen left running would take the next test's states). */
    public static void stopAll() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Object c = started.get(i);
            try {
                if (c instanceof ActivityController) ((ActivityController<?>) c).pause().stop().destroy();
                else ((ServiceController<?>) c).destroy();
            } catch (RuntimeException alreadyReported) {
                // the test's own failure tells of it; a screen that failed to stop must still leave the EventBus
                if (c instanceof ActivityController) {
                    Object activity = ((ActivityController<?>) c).get();
                    if (EventBus.getDefault().isRegistered(activity)) EventBus.getDefault().unregister(activity);
                }
            }
        }
        started.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Fragment page(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The visible buttons under root that have a click listener, in layout order (data-bound buttons carry no id). */
    public static List<View> buttons(View root) {
        List<View> found = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return found;
        if (root instanceof Button && root.hasOnClickListeners()) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(buttons(((ViewGroup) root).getChildAt(i)));
        }
        return found;
    }

    /** Clicks the current page's n-th button and waits for another page to show; returns that page. */
    /** Clicks the page's first button (its "next"). */
    public static void next(Fragment page) throws InterruptedException {
        ready(page);
        Drive.click(buttons(page.requireView()).get(0));
    }

    /** Waits until the page is resumed (Drive.click then waits until it has subscribed to its buttons' clicks). */
    private static void ready(Fragment page) throws InterruptedException {
        Session.until(page::isResumed);
    }

    public static Fragment clickAndWaitPage(FragmentActivity activity, int n) throws Exception {
        Fragment before = page(activity);
        ready(before);
        Drive.click(buttons(before.requireView()).get(n));
        Session.until(() -> page(activity) != before);
        return page(activity);
    }
}
