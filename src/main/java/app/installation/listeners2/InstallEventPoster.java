/*
 * Posts an InstallEvent of the given type and action to the supplied bus rather than the default
 * one.
 */
package app.installation.listeners2;

import com.galtalor.android.buzz.activity.installation.common.InstallEvent;

import org.greenrobot.eventbus.EventBus;

public abstract class InstallEventPoster {
    public static void postInstallEvent(String eventType, String action, EventBus eventBus) {
        eventBus.post(new InstallEvent(eventType, action));
    }
}
