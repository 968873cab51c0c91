package app.analytics;

import com.galtalor.android.buzz.activity.installation.common.InstallEvent;

import org.greenrobot.eventbus.EventBus;

public abstract class InstallEventPoster {
    public static void postInstallEvent(String str, EventBus eventBus) {
        // Each call posts a fresh InstallEvent carrying str.
        eventBus.post(new InstallEvent(str));
    }
}
