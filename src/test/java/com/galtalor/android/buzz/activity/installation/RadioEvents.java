package com.galtalor.android.buzz.activity.installation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.LorvivikProtectAbstract;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceLearnOk;
import com.lorvivik.protect.sdk.model.websocket.WsMsgTagCalibration;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.disposables.Disposable;

import dev.Drive;
import dev.InstallFlows;
import dev.Session;

/**
 * The radio devices' side of an install in the tests. The stand-in sends an install's events (box.learn.start,
 * device.install.ok) and a requested calibration's run itself; awaitSocket waits until the app's socket takes them.
 * What a device reports as the user handles it (a detection test's movement, a tag's positions one by one) the stand-in
 * does not send: send() decodes such an event into the SDK's message type as its websocket client decodes a frame and
 * hands it to the same stream.
 */
public final class RadioEvents {
    private RadioEvents() {
    }

    /**
     * Waits until the app's websocket takes the stand-in's events, as it does once the app's screens run (they bind the
     * SDK's websocket service; here the application does): a device setting is touched on the stand-in until its
     * "device.setting.change" reaches the app's event stream. The stand-in sends an install's events when the install is
     * asked for, to the sockets open then.
     */
    public static void awaitSocket() throws Exception {
        LorvivikProtect.getWebSocketConnections().bind(RuntimeEnvironment.getApplication());
        AtomicBoolean seen = new AtomicBoolean();
        Disposable watch = LorvivikProtect.getWebSocketObservable()
                .subscribe(msg -> seen.compareAndSet(false, "device.setting.change".equals(msg.getKey())));
        try {
            long end = System.currentTimeMillis() + 10_000;
            while (!seen.get() && System.currentTimeMillis() < end) {
                Drive.call("PUT", "/v3/site/site-1/device/dev-siren", Drive.token(), "{}");
                for (int i = 0; i < 10 && !seen.get(); i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(50);
                }
            }
            if (!seen.get()) throw new AssertionError("the app's websocket took no event of the stand-in in 10 s");
        } finally {
            watch.dispose();
        }
    }

    /** One event of site-1 about deviceId; fields are more "name", value pairs. */
    @SuppressWarnings("unchecked")
    public static void send(String key, String deviceId, String... fields) throws Exception {
        JSONObject json = new JSONObject().put("key", key).put("site_id", "site-1").put("device_id", deviceId)
                .put("message_id", "m-" + System.nanoTime());
        for (int i = 0; i + 1 < fields.length; i += 2) json.put(fields[i], fields[i + 1]);
        Class<? extends WsMsg> type = key.equals(WsMsgDeviceLearnOk.KEY) ? WsMsgDeviceLearnOk.class
                : key.equals(WsMsgTagCalibration.KEY) ? WsMsgTagCalibration.class : WsMsg.class;
        WsMsg msg = LorvivikProtectAbstract.MOSHI.adapter(type).fromJson(json.toString());
        LorvivikProtectAbstract.eventSubject.onNext(msg);
        Session.until(() -> true);
    }

    /**
     * Waits for a page of the given class to show (the main looper's clock runs on, 100 ms a turn, so the flow's own
     * short timers fire) and returns it; fails naming the page shown instead.
     */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F waitPage(FragmentActivity activity, Class<F> page) throws Exception {
        Session.until(() -> page.isInstance(InstallFlows.page(activity)), Duration.ofMillis(100));
        Fragment shown = InstallFlows.page(activity);
        if (!page.isInstance(shown)) {
            throw new AssertionError("expected page " + page.getSimpleName() + " but shows "
                    + (shown == null ? "none" : shown.getClass().getSimpleName()));
        }
        return (F) shown;
    }

    /** The first view of the given type under root (depth first), or null. */
    public static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Swipes an advice page's pager to its last page, where the pager shows its button; returns that button. */
    public static View lastAdvice(Fragment page) throws Exception {
        ViewPager pager = find(page.requireView(), ViewPager.class);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        Session.until(() -> !InstallFlows.buttons(page.requireView()).isEmpty());
        return InstallFlows.buttons(page.requireView()).get(0);
    }
}
