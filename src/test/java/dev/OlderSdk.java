package dev;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galtalor.android.buzz.core.Config;
import com.galtalor.android.buzz.startup.Environment;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.GaltalorEnvironment;

import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;

import stubs.server.CloudStandIn;

/**
 * The older SDK (com.galtalor.android.mss.sdk) against the cloud stand-in: registered by the start code
 * (startup.Environment), then switched to the stand-in's URLs the way the app switches environments.
 */
public final class OlderSdk {
    private OlderSdk() {
    }

    /** The stand-in's URLs as an environment of the older SDK. */
    public static final class StandIn extends GaltalorEnvironment {
        private final CloudStandIn cloud;

        public StandIn(CloudStandIn cloud) {
            this.cloud = cloud;
        }

        @Override public String getApiUrl() { return cloud.baseUrl(); }
        @Override public String getInfoUrl() { return cloud.baseUrl(); }
        @Override public String getRedirectUrlSso() { return cloud.baseUrl(); }
        @Override public String getSSoScope() { return "api.full"; }
        @Override public String getSsoUrl() { return cloud.baseUrl() + "/oauth"; }
        @Override public String getTokenStorePrefix() { return "StandIn"; }
        @Override public String getVideoServerURL() { return cloud.baseUrl(); }
        @Override public String getWebsocketUrl() { return cloud.websocketUrl(); }
    }

    /** Registers the older SDK as the start code does and points it at the stand-in (Cloud.start first). */
    public static void point() throws Exception {
        Cloud.point();
        Environment.setupDefault(RuntimeEnvironment.getApplication());
        Cloud.point(); // binds the older SDK's websocket service, now that it is registered
        Galtalor.setNewEnvironment(Config.CLIENT_ID, Config.CLIENT_SECRET_API, new StandIn(Cloud.start(0)));
    }

    /** point(), then signs demo@example.com in through the older SDK (user and sites in Galtalor.getData()). */
    public static void signIn() throws Throwable {
        point();
        await(Galtalor.getApi().auth.login("demo@example.com", "Demo-1234", null));
    }

    /** Runs an older-SDK request (RxJava 2) to its end, idling the main looper; throws its error. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Single<T> single) throws Throwable {
        AtomicReference<Object> box = new AtomicReference<>();
        single.subscribe(box::set, box::set);
        if (!Session.until(() -> box.get() != null)) throw new AssertionError("no answer in 10 s");
        if (box.get() instanceof Throwable) throw (Throwable) box.get();
        return (T) box.get();
    }
}
