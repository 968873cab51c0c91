/*
 * Runs a device installation wizard as a foreground, bound Android service in which the current
 * step decides how each event is handled. bind starts and binds the service from an activity.
 * onStartCommand builds the resume and dismiss notification actions and calls onInstallStart,
 * which creates the subclass's state, steps and modules. Button presses, EventBus posts,
 * web-socket messages and delayed timeouts all become InstallEvents queued on a main-thread
 * Handler. That handler looks up the event name in the current step's event map and runs the
 * matching InstallAction, whose work is to switch steps, arm timeouts, request permissions or call
 * the site API; onInstallStop and onDestroy tear this down.
 */
package com.galtalor.android.buzz.activity.installation.common;

import app.dispatch2.EventDispatchConsumer;
import app.site.api.SiteApiFunction;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.ajalt.autobundle.AutoBundle;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.pages.PageErrorLearn;
import com.galtalor.android.buzz.common.ApplicationConfig;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.GaltalorDeviceCompatibility;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class InstallService<T_STATE extends InstallState, T_ARGS>
        extends Service {

    /**
     * Step numbers for the end screens: finish() switches to STEP_FINISHED, and finishInstallation
     * switches to STEP_ALL_DEVICES_INSTALLED when no device has room left. If buildSteps provides
     * no step with these numbers, getStep falls back to an empty step.
     */
    public static final int STEP_FINISHED = 1000;
    public static final int STEP_ALL_DEVICES_INSTALLED = 1001;

    public static final String API_ERROR_GSM_NOT_ACTIVATED = "error.install.device.gsm_activation";
    public static final String API_ERROR_ALREADY_INSTALLED = "error.install.device.already_in_use";
    public static final String API_ERROR_NOT_PROVISIONED = "error.notFound.deviceAuth";
    /**
     * onDestroy cancels pending API requests filed under this tag.
     */
    public static final String TAG_API = InstallService.class.getSimpleName();

    /**
     * Event names used as keys in each step's events map. handleMessage looks the fired name up
     * there, so a name with no entry in the current step is dropped without effect.
     */
    public static final String EVENT_BUTTON_BACK = "button.back";
    public static final String EVENT_BUTTON_RESTART = "button.restart";
    public static final String EVENT_BUTTON_YES = "button.yes";
    public static final String EVENT_BUTTON_NO = "button.no";
    public static final String EVENT_BUTTON_NEXT = "button.next";
    public static final String EVENT_BUTTON_DONE = "button.done";
    public static final String EVENT_BUTTON_LATER = "button.later";
    public static final String EVENT_BUTTON_HELP = "button.help";
    public static final String EVENT_PERMISSION_GRANTED = "permission.granted";
    public static final String EVENT_PERMISSION_DENIED = "permission.denied";
    public static final String EVENT_TIMEOUT_INSTALL = "device.install.timeout";
    public static final String EVENT_TIMEOUT_LEARN_START = "learn.start.timeout";
    public static final String EVENT_TIMEOUT_LEARN_OK = "learn.ok.timeout";
    public static final String EVENT_SERVICE_SUBSCRIPTION_DONE = "service.subscription.ok";
    public static final String EVENT_BUTTON_RETRY = "button.retry";
    public static final String EVENT_BUTTON_SNACKBAR_RETRY = "snack.retry";

    /**
     * Events fired from onWebSocketMessage; the trailing notes give the data object passed to the
     * matching action.
     */
    public static final String EVENT_WS_DEVICE_FIRMWARE_PROGRESS = "device.firmware.progress"; // Extra = WsMsg
    public static final String EVENT_WS_DEVICE_FIRMWARE_SUCCESS = "device.firmware.success"; // Extra = WsMsg
    public static final String EVENT_WS_DEVICE_LEARN_OK = "learn.ok"; // Extra = deviceId
    public static final String EVENT_WS_DEVICE_LEARN_START = "learn.start";
    public static final String EVENT_WS_DEVICE_LEARN_FAIL = "learn.fail";
    public static final String EVENT_WS_DEVICE_LEARN_STOP = "learn.stop";

    /**
     * PREFIX_PHONE and PREFIX_MAIL are tested by contactCustomerService to choose between dialing,
     * mailing and opening a URL.
     */
    public static final String PREFIX_URL = "http://";
    public static final String PREFIX_MAIL = "mailto:";
    public static final String PREFIX_PHONE = "+";

    public static final Class<? extends Fragment> PAGE_ERROR_LEARN = PageErrorLearn.class;

    /**
     * Null until onInstallStart and again after onInstallStop. onStartCommand uses null to tell a
     * fresh start from a resume, and getState hides the null from callers.
     */
    @Nullable
    public T_STATE mCurrentState = null;

    /**
     * Main-thread handler that delivers every InstallEvent. It is nulled in onDestroy, after which
     * fireEvent, timeoutEvent and clearTimeoutEvents do nothing.
     */
    @Nullable
    public Handler eventHandler;

    /**
     * Modules attached by onInstallStart and told of the start and the stop. It is reset to empty
     * on stop, so a second stop notifies no module.
     */
    @NonNull
    public InstallModule[] modules = {};

    public Disposable webSocketSubscription = null;

    public InstallServiceBinder binder = new InstallServiceBinder();

    @Nullable
    public NotificationCompat.Builder notificationBuilder;

    /**
     * Static so resumeInstallActivityIfExists can reach it without a service instance.
     * onStartCommand sets it to the PendingIntent that reopens the caller activity.
     */
    @Nullable
    public static PendingIntent resumeIntent;

    /**
     * Returned from onBind so a bound activity in the same process can get this service instance
     * directly.
     */
    public class InstallServiceBinder extends Binder {
        public InstallService getService() {
            return InstallService.this;
        }
    }

    /**
     * Starts the service as a foreground service and then binds to it, so it keeps running after
     * the activity unbinds. The arguments object is packed into the intent for onStartCommand to
     * unpack into getArguments(). The caller's class is stored under activitycaller so the
     * notification can reopen it. The connection stores the service in activity.service and clears
     * it on disconnect.
     */
    public static void bind(@NonNull AbstractInstallActivity activity, final Class<? extends InstallService> service, @Nullable Object arguments) {
        Intent intent = new Intent(activity, service);

        if (arguments != null) {
            AutoBundle.packIntent(arguments, intent);
        }
        intent.putExtra("activitycaller", activity.getClass());

        ContextCompat.startForegroundService(activity, intent);

        activity.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder ibinder) {
                activity.service = ((InstallService.InstallServiceBinder) ibinder).getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                activity.service = null;
            }
        }, Context.BIND_AUTO_CREATE);
    }

    /**
     * Final so subclasses cannot skip the setup: web-socket and EventBus registration, the
     * foreground notification, the event handler and the web-socket subscription. startForeground
     * has to run soon after startForegroundService in bind, or the system stops the service.
     */
    @SuppressLint("HandlerLeak")
    @Override
    @CallSuper
    public final void onCreate() {
        super.onCreate();

        LorvivikProtect.getWebSocketConnections().bind(this);

        // We want receive the onEvent.
        EventBus.getDefault().register(this);

        final int color = ContextCompat.getColor(this, R.color.primary);

        notificationBuilder = new NotificationCompat.Builder(this, "default")
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(color)
                .setVibrate(null)
                .setContentTitle(getString(R.string.android_installation_notification_info))
                .setContentText(getString(R.string.android_installation_notification_resume))
                .setDefaults(Notification.DEFAULT_LIGHTS);

        // 14888 is the notification id. updateNotification reuses it, so later builds replace this
        // notification instead of adding a second one.
        startForeground(14888, notificationBuilder.build());

        // Creating events handling stuff.
        eventHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                // Messages without an InstallEvent payload are ignored, and an event with no
                // action in the current step's map is dropped.
                if (eventHandler != null && (msg.obj instanceof InstallEvent)) {
                    InstallEvent event = (InstallEvent) msg.obj;

                    // The step is read when the message is handled, not when it was sent, so an
                    // event queued before a step switch is handled by the new step.
                    InstallAction action = getState().getCurrentInstallStep().events.get(event.event);
                    if (null != action) {
                        action.exec(event.data);
                    }
                }
            }
        };

        webSocketSubscription = LorvivikProtect.getWebSocketObservableForCurrentSite()
                .subscribe(new EventDispatchConsumer(this));
    }

    /**
     * Stops the install and its modules first, then cancels API requests and drops the web-socket
     * link, the EventBus link and the notification. The handler is nulled so no later event or
     * timeout is queued, and subclass cleanup runs last.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        onInstallStop();

        // Cancel pending requests.
        LorvivikProtect.getApi().stopRequests(TAG_API);

        LorvivikProtect.getWebSocketConnections().unbind(this);
        webSocketSubscription.dispose();
        EventBus.getDefault().unregister(this);

        stopForeground(true);
        // Stop handling events.
        eventHandler = null;

        performExtraDestroyActions();
    }

    /**
     * Hook for subclasses, called at the very end of onDestroy, after the handler is gone.
     */
    public void performExtraDestroyActions() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * An ACTION_STOP intent only stops the service. Otherwise, with no state, the extras are
     * unpacked, the notification actions built and a new install started; with a state already
     * present, the current step gets step.resume. START_NOT_STICKY keeps the system from
     * recreating the service with a null intent after it is killed.
     */
    @Override
    @CallSuper
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Start a new install If it is a new start
        if (intent != null && intent.getAction() != null && intent.getAction().equals("ACTION_STOP")) {
            stopForeground(true);
            stopSelf();
        } else {
            if (mCurrentState == null) {
                if ((intent != null) && (intent.getExtras() != null)) {
                    AutoBundle.unpackIntent(intent, getArguments());

                    Serializable classname = intent.getSerializableExtra("activitycaller");

                    // Needs the caller class stored by bind; without it the notification gets no
                    // tap or action intents.
                    if (classname instanceof Class && notificationBuilder != null) {
                        Class<?> activityClass = (Class<?>) classname;
                        Intent pageIntent = new Intent(this, activityClass);
                        AutoBundle.packIntent(getArguments(), pageIntent);
                        // Request code 0 here and 1312 for the dismiss intent keep the two
                        // PendingIntents distinct, and FLAG_UPDATE_CURRENT refreshes the extras of
                        // an existing one.
                        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, pageIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                        notificationBuilder.setContentIntent(pendingIntent);
                        notificationBuilder.setVibrate(null);
                        notificationBuilder.addAction(android.R.drawable.ic_media_play,
                                getString(R.string.android_installation_notification_resume_btm),
                                pendingIntent);

                        // Kept for resumeInstallActivityIfExists, which sends it to bring the
                        // install screen back.
                        resumeIntent = pendingIntent;

                        Intent stopActivityintent = new Intent(this, activityClass);

                        stopActivityintent.setAction("stop_installation_service");

                        T_STATE localmCurrentState = mCurrentState;
                        if (localmCurrentState != null) {
                            stopActivityintent.putExtra("notif.should.uninstall.on.exit.extra", localmCurrentState.getShouldUninstallDeviceOnExit());
                        }

                        PendingIntent newPendingIntent = PendingIntent.getActivity(
                                getApplicationContext(),
                                1312,
                                stopActivityintent,
                                PendingIntent.FLAG_UPDATE_CURRENT);

                        // Added second, so it sits at index 1, the index
                        // resetNotifStopInstallAction looks up.
                        notificationBuilder.addAction(android.R.drawable.ic_menu_close_clear_cancel,
                                getString(R.string.android_installation_notification_dismiss_btn),
                                newPendingIntent);

                        updateNotification(notificationBuilder.build());
                    }
                }

                // Runs after the arguments are unpacked, so getInitialState and buildSteps can
                // read them.
                onInstallStart();
            } else {
                // Resume this install.
                fireEvent("step.resume", null);
            }

            getState().invalidate();
        }

        return START_NOT_STICKY;
    }

    /**
     * Fires an event to the current installation step. Does effectively nothing if there's no current installation.
     *
     * @param type Type of event.
     * @param data Data of the event.
     */
    public void fireEvent(String type, @Nullable Object data) {
        if (eventHandler != null) {
            eventHandler.sendMessage(new InstallEvent(type, data).toMessage());
        }
    }

    /**
     * This method has to create the installation initial state.
     *
     * @return The intallation initial state. Must not be @null.
     */
    @NonNull
    public abstract T_STATE getInitialState();

    /**
     * onStartCommand unpacks the extras into this object and later repacks it into the
     * notification intent. Those values are only kept if it returns the same instance on each
     * call.
     */
    @NonNull
    public abstract T_ARGS getArguments();

    /**
     * This method has to create the first installation step.
     *
     * @return The first installation step.
     */
    @NonNull
    public abstract InstallStep getFirstStep();

    /**
     * This method has to create the installation steps. You may use {@link #getInitialState()} and {@link #getArguments()} values to implement complex steps and/or step logic.
     *
     * @return The list of steps.
     */
    @NonNull
    public abstract List<InstallStep> buildSteps();

    /**
     * Returns a module to attach for this installation. Call this method only if you know what you are really doing in a {@link InstallModule}.
     *
     * @return Array of modules to attach.
     */
    public InstallModule[] getModulesToAttach() {
        return new InstallModule[]{};
    }

    /**
     * Called when installation starts.
     */
    @CallSuper
    public void onInstallStart() {
        // Clears queued one-shot messages left from an earlier install before the new state is
        // built.
        MessageOneShot.clearAll();

        this.modules = getModulesToAttach();

        mCurrentState = getInitialState();
        getState().setSteps(buildSteps());
        // Modules are attached and steps set before step.begin is queued. The begin action runs
        // only after this method and onStartCommand return, because the handler posts to the main
        // thread, so every module has already had onInstallStart.
        getState().setCurrentStep(getFirstStep());

        // Notify each module what we start.
        fireEvent("step.begin", null);
        for (InstallModule module : this.modules) {
            module.onInstallStart(this);
        }
    }

    /**
     * Turns web-socket message keys into install events. The install-ok event carries the device
     * id, the firmware events carry the whole WsMsg, and other keys are ignored.
     */
    @CallSuper
    public void onWebSocketMessage(WsMsg msg) {
        switch (msg.getKey()) {
            case "device.install.ok":
                fireEvent(EVENT_WS_DEVICE_LEARN_OK, msg.getDeviceId());
                break;
            case "device.firmware.update.progress":
                fireEvent(EVENT_WS_DEVICE_FIRMWARE_PROGRESS, msg);
                break;
            case "device.firmware.update.success":
                fireEvent(EVENT_WS_DEVICE_FIRMWARE_SUCCESS, msg);
                break;
            case "box.learn.start":
                fireEvent(EVENT_WS_DEVICE_LEARN_START, null);
                break;
            case "box.learn.fail":
                fireEvent(EVENT_WS_DEVICE_LEARN_FAIL, null);
                break;
            case "box.learn.stop":
                fireEvent(EVENT_WS_DEVICE_LEARN_STOP, null);
                break;
            default:
        }
    }

    /**
     * EventBus entry point: any InstallEvent posted on the default bus is queued again on the
     * handler, so it reaches the current step on the main thread.
     */
    @Subscribe
    public void onEvent(InstallEvent ev) {
        fireEvent(ev.event, ev.data);
    }

    /**
     * Modules are notified while the state still exists. Then every pending message, queued events
     * and timeouts alike, is removed before the state is dropped.
     */
    @CallSuper
    public void onInstallStop() {
        // Notify each module that we stop.
        for (InstallModule module : this.modules) {
            module.onInstallStop(this);
        }

        this.modules = new InstallModule[]{};

        // Disable handling events.
        if (eventHandler != null) {
            eventHandler.removeCallbacksAndMessages(null);
        }

        mCurrentState = null;
        MessageOneShot.clearAll();
    }

    /**
     * Linear search over the built steps by number. A missing number is logged and yields an empty
     * InstallStep instead of null, so switchStep still runs.
     */
    @NonNull
    public InstallStep getStep(int stepNumber) {
        for (InstallStep step : getState().getSteps()) {
            if (step.step == stepNumber) {
                return step;
            }
        }

        Log.e("Buzz/InstallService", "Step " + stepNumber + " does not exist.");
        return new InstallStep();
    }

    /**
     * Get the current installation state, if any. This is guaranteed to be non-null if {@link #onInstallStart()} is called.
     * If no installation has sstarted and the service is still binded, you can gazrantee this is non-null, but you don't have to
     * be sure that installation state properties are initialized.
     */
    @NonNull
    public T_STATE getState() {
        // Before onInstallStart or after onInstallStop, each call builds a new initial state that
        // is not stored in mCurrentState, so changes made to it are not kept.
        return (mCurrentState == null) ? getInitialState() : mCurrentState;
    }

    /**
     * Switch from current step to the install service's specified one.
     */
    public void switchStep(int stepNumber) {
        switchStep(stepNumber, null);
    }

    /**
     * The transition is stored on the state together with the step; the one-argument overload
     * passes null.
     */
    public void switchStep(int stepNumber, @Nullable Integer transition) {
        InstallStep step = getStep(stepNumber);

        // Order: end event, step and transition set, timeouts cleared and loading reset, begin
        // event, then invalidate. The end event runs at once, on the step being left; the begin
        // event is queued and handled later, against whichever step is current at that time.
        InstallAction endAction = getState().getCurrentInstallStep().events.get("step.end");
        if (null != endAction) {
            endAction.exec(null);
        }
        getState().setCurrentStep(step);
        getState().setCurrentTransition(transition);

        onStepChange();
        fireEvent("step.begin", null);

        getState().invalidate();
    }

    /**
     * Returns an action for a step's event map that ignores the event data and switches to
     * stepNumber when run.
     */
    public InstallAction jumpToStep(final int stepNumber) {
        return new InstallAction() {
            @Override
            public void exec(@Nullable Object data) {
                switchStep(stepNumber);
            }
        };
    }

    public InstallAction jumpToStep(final int stepNumber, @Nullable final Integer transition) {
        return new InstallAction() {
            @Override
            public void exec(@Nullable Object data) {
                switchStep(stepNumber, transition);
            }
        };
    }

    /**
     * Runs on every step switch, cancelling timeouts armed by the step being left and clearing the
     * loading flag. Overrides must call super.
     */
    @CallSuper
    public void onStepChange() {
        clearTimeoutEvents();
        getState().setLoading(false);
    }

    /**
     * Action that asks for fine location through MessageRequestPermission, passing the rationale,
     * limited and settings texts.
     */
    public InstallAction requestLocationPermission() {
        return new InstallAction() {
            @Override
            public void exec(@Nullable Object data) {
                MessageRequestPermission.fire(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        R.string.AndroidPermission_locationNeeded_text1,
                        R.string.AndroidPermission_locationLimited_text1,
                        R.string.AndroidPermission_locationInfo_text1,
                        R.string.AndroidPermission_locationLimited_goToSettings);
            }
        };
    }

    /**
     * Action that reports the state's device id and mount type for the current site. It is skipped
     * when there is no current site, and API errors are ignored.
     */
    public InstallAction sendInstallationInfo() {
        return new InstallAction() {
            @Override
            public void exec(@Nullable Object data) {
                LorvivikProtectSite localSite = LorvivikProtect.getCurrentSite();
                if (localSite != null) {
                    LorvivikProtect.getApi().user.deviceInstallationInfo(localSite.getSiteId(), getState().getDeviceId(),
                            getState().getMountType())
                            .subscribe(new ApiCallback<Object>() {
                                @NonNull
                                @Override
                                public String getTag() {
                                    return "Buzz/InstallService";
                                }

                                @Override
                                public void onApiError(@NonNull ApiException e) {
                                }
                            });
                }
            }
        };
    }

    /**
     * Removes only messages marked InstallEvent.TIMEOUT, leaving ordinary queued events in place.
     */
    public void clearTimeoutEvents() {
        if (eventHandler != null) {
            eventHandler.removeMessages(InstallEvent.TIMEOUT);
        }
    }

    /**
     * Queues type to fire after the given seconds; for 30 the delay is 30000 ms. The TIMEOUT mark
     * lets onStepChange cancel it, so a timeout armed in one step never fires in the next.
     */
    public void timeoutEvent(String type, int seconds) {
        if (eventHandler != null) {
            eventHandler.sendMessageDelayed(new InstallEvent(type, null, InstallEvent.TIMEOUT).toMessage(), seconds * 1000);
        }
    }

    public InstallAction timeoutEventAction(final String type, final int seconds) {
        return new InstallAction() {
            @Override
            public void exec(@Nullable Object data) {
                timeoutEvent(type, seconds);
            }
        };
    }

    /**
     * Reuses id 14888 from startForeground, so the foreground notification is replaced in place.
     */
    public void updateNotification(@NonNull Notification notification) {
        NotificationManager notificationMgr = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        if (null != notificationMgr) {
            notificationMgr.notify(14888, notification);
        }
    }

    /**
     * Clears loading, then switches to STEP_FINISHED.
     */
    public void finish() {
        getState().setLoading(false).invalidate();
        switchStep(STEP_FINISHED);
    }

    /**
     * Shows loading, then reads the current site's devices before choosing the end step. When
     * isIloBranding is true, the device capacities decide between the two end steps. Otherwise the
     * result is not inspected, and both paths call finish() on success or API error.
     */
    public InstallAction finishInstallation = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            getState().setLoading(true).invalidate();

            final LorvivikProtectSite localSite = LorvivikProtect.getCurrentSite();
            if (localSite != null) {
                if (ApplicationConfig.isIloBranding()) {
                    LorvivikProtect.getApi().user.siteDevices(localSite.getSiteId())
                            .flatMap((io.reactivex.rxjava3.functions.Function) new SiteApiFunction(localSite, 2))
                            .subscribe(new ApiCallback<LorvivikProtectItems>() {
                                @Override
                                public void onApiSuccess(@NonNull LorvivikProtectItems result) {

                                    // Starts true, so an empty item list also counts as full. The
                                    // first item with installed below max ends the scan: items (2
                                    // of 2, 1 of 3) lead to finish(), while (2 of 2, 3 of 3) lead
                                    // to STEP_ALL_DEVICES_INSTALLED.
                                    boolean allDevicesAreFull = true;
                                    for (Object element : result.getItems()) {
                                        GaltalorDeviceCompatibility item = (GaltalorDeviceCompatibility) element;
                                        if (item.getInstalled() < item.getMax()) {
                                            allDevicesAreFull = false;
                                            break;
                                        }
                                    }

                                    if (allDevicesAreFull) {
                                        getState().setLoading(false).invalidate();
                                        switchStep(STEP_ALL_DEVICES_INSTALLED);
                                    } else {
                                        finish();
                                    }
                                }

                                @Override
                                public void onApiError(@NonNull ApiException e) {
                                    finish();
                                }

                                @NonNull
                                @Override
                                public String getTag() {
                                    return "Buzz/InstallService";
                                }
                            });
                } else {
                    LorvivikProtect.getApi().user.siteDevices(localSite.getSiteId())
                            .subscribe(new ApiCallback<LorvivikProtectItems>() {
                                @Override
                                public void onApiSuccess(@NonNull LorvivikProtectItems result) {
                                    finish();
                                }

                                @Override
                                public void onApiError(@NonNull ApiException e) {
                                    finish();
                                }

                                @NonNull
                                @Override
                                public String getTag() {
                                    return "Buzz/InstallService";
                                }
                            });
                }
            }
        }
    };

    /**
     * Action that has address opened through MessageStartUrl; the event data is ignored.
     */
    public InstallAction goToUrl(final String address) {
        return new InstallAction() {
            @Override
            public void exec(@Nullable Object data) {
                MessageStartUrl.fire(address);
            }
        };
    }

    /**
     * A string starting with '+' opens the dialer with a tel URI built from the whole string. A
     * 'mailto:' string opens a mail compose intent, and anything else goes to MessageStartUrl.
     * NEW_TASK is needed because the activity is started from a service context.
     */
    public void contactCustomerService(String url) {
        Intent intent;

        if (url.startsWith(PREFIX_PHONE)) {
            intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", url, null));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (url.startsWith(PREFIX_MAIL)) {
            intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            MessageStartUrl.fire(url);
        }
    }

    /**
     * Rebuilds the dismiss PendingIntent at index 1 for activityClass, adding the current
     * uninstall-on-exit flag when a state exists. It uses the same request code 1312 and
     * FLAG_UPDATE_CURRENT as the intent made in onStartCommand.
     */
    public void resetNotifStopInstallAction(@NonNull Class activityClass) {
        if (notificationBuilder != null) {
            Intent stopActivityintent = new Intent(this, activityClass);
            stopActivityintent.setAction("stop_installation_service");
            T_STATE localmCurrentState = mCurrentState;
            if (localmCurrentState != null) {
                stopActivityintent.putExtra("notif.should.uninstall.on.exit.extra", localmCurrentState.getShouldUninstallDeviceOnExit());
            }
            NotificationCompat.Action action = NotificationCompat.getAction(notificationBuilder.build(), 1);
            action.actionIntent = PendingIntent.getActivity(
                    getApplicationContext(),
                    1312,
                    stopActivityintent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            );
        }
    }

    /**
     * Looks for a running service whose class is InstallService or a subclass and, if resumeIntent
     * is set, sends it and returns true. Classes that cannot be loaded are skipped; a cancelled
     * intent is logged and ends the scan with false.
     */
    public static boolean resumeInstallActivityIfExists(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        processes:
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            try {
                if (InstallService.class.isAssignableFrom(Class.forName(service.service.getClassName()))) {
                    if (resumeIntent != null) {
                        try {
                            resumeIntent.send();
                            return true;
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("Buzz/InstallService", "Unable to resume install activity.", e);
                            break processes;
                        }
                    }
                }
            } catch (java.lang.ClassNotFoundException e) {
                // Continue
            }
        }

        return false;
    }
}
