package app.analytics;

import com.galtalor.android.buzz.activity.installation.common.InstallEvent;

import org.greenrobot.eventbus.EventBus;

public abstract class InstallEventPoster {
    public static void postInstallEvent(String event, EventBus eventBus) {
        // Each call posts a fresh InstallEvent carrying event.
        eventBus.post(new InstallEvent(event));
    }
}
