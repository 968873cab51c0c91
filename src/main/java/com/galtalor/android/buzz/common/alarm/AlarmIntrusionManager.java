/*
 * Shows and drives an alarm banner in a host activity's toolbar while the session user has valid
 * alarms. The host must call onActivityStart and onActivityStop in pairs. Start registers on the
 * EventBus, binds the banner views and begins a one-second handler loop that calls refresh, and
 * stop undoes all three. refresh shows or hides the banner, asks once for a site's emergency data
 * and picks the alarm text. Tapping the banner toggles an OptionsFragment, and WebSocket alarm
 * updates on the main thread also trigger refresh.
 */
package com.galtalor.android.buzz.common.alarm;

import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.Alarm;
import com.galtalor.android.buzz.core.dao.PartnerService;
import com.galtalor.android.buzz.core.dao.Site;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * <p>
 * Gestion de l'alerte lors d'une intrusion. Écoute les mises à jour du WebSocket
 * </p>
 */
public class AlarmIntrusionManager {

    /**
     * Held weakly so the manager does not keep the activity alive on its own.
     */
    WeakReference<GaltalorActivity> activityRef;

    /**
     * Created in onActivityStart and nulled in onActivityStop. refreshRunnable reschedules itself
     * only while this is non-null, which is what ends the loop.
     */
    private Handler handler;
    /**
     * A fresh snapshot from the session on each refresh. updateCountdown reads its first entry.
     */
    private List<Alarm> alarms; // Liste des alarmes actives

    private Unbinder unbinder;

    /**
     * These fields are bound only when the activity layout contains the alarm toolbar, so they may
     * stay null, which is why the code below checks them.
     */
    @BindView(R.id.toolbar_alarm_intrusion)
    Toolbar mToolbar;

    @BindView(R.id.alert_progress)
    ProgressWheel mProgress;

    @BindView(R.id.alert_chevron)
    ImageView mChevron;

    @BindView(R.id.alert_time)
    TextView mTime;

    @BindView(R.id.alert_text)
    TextView mAlertText;


    /**
     * Built in onActivityStart as an endless fade from full to 40% opacity and back, with each
     * half lasting 500 ms. It is restarted on the alert text whenever the options fragment closes.
     */
    Animation blinkAnimation;

    public AlarmIntrusionManager(GaltalorActivity activity) {
        activityRef = new WeakReference<>(activity);
    }
    /**
     * Guards the emergency data request so that only one is pending at a time. It is cleared again
     * in onFinish.
     */
    boolean emergencyRequested = false;

    public void onActivityStart() {
        EventBus.getDefault().register(this);

        // Binding is skipped when the layout lacks the toolbar. unbinder then stays null, which
        // onActivityStop checks.
        if (activityRef.get().findViewById(R.id.toolbar_alarm_intrusion) != null) {
            unbinder = ButterKnife.bind(this, activityRef.get().getWindow().getDecorView());
        }

        handler = new Handler();
        // The first refresh runs one second after start, and refreshRunnable then repeats it every
        // second.
        handler.postDelayed(refreshRunnable, 1000);

        blinkAnimation = new AlphaAnimation(1.0f, 0.4f);
        blinkAnimation.setInterpolator(new DecelerateInterpolator());
        blinkAnimation.setDuration(500);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
    }

    public void onActivityStop() {
        EventBus.getDefault().unregister(this);

        if (unbinder != null) {
            unbinder.unbind();
        }

        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
            handler = null;
        }
    }

    /**
     * Détecter la présence d'alarme à traiter
     */
    public void refresh() {
        if (CurrentSession.getSessionUser() != null) {
            alarms = CurrentSession.getSessionUser().getValidAlarms();
            Site first = null;
            // The assignment inside the condition runs only when alarms is non-empty. first then
            // holds the site used for both the text and the emergency lookup.
            if (alarms.size() > 0
                    && (first = CurrentSession.getSessionUser().getFirstSiteWithValidAlarm()) != null) {
                //só precisa chamar uma vez...
                if(!emergencyRequested &&
                        !TextUtils.isEmpty(first.site_id)) {
                    //solicitou se app não tiver a info na sessão
                    if(!CurrentSession.hasEmergencyData(first.site_id)) {
                        // Set before the call so the next one-second refresh does not start a
                        // second request while this one is pending.
                        emergencyRequested = true;
                        // Copied into a final local so the callback registers the result under the
                        // site that was asked about.
                        final String siteId = first.site_id;
                        ApplicationBuzz.getApiClient().getServices(first.site_id, new ApiCallback<PartnerService>() {
                            @Override
                            public void onSuccess(PartnerService content) {
                                // A missing link anywhere along content, axa, data, client number
                                // or emergency phone records empty data for the site instead of
                                // full data.
                                if(content == null
                                        || content.axa == null
                                        || content.axa.data == null
                                        || TextUtils.isEmpty(content.axa.data.client_number)
                                        || TextUtils.isEmpty(content.axa.data.emergency_phone)) {
                                    //se não vier dados do axa
                                    CurrentSession.registerEmptyEmergencyData(siteId);
                                } else {
                                    //se vier dados, registra que app pode ligar para central
                                    CurrentSession.registerFullEmergencyData(siteId,
                                            content.axa.data.emergency_phone, content.axa.data.client_number);
                                }
                            }

                            @Override
                            public void onFailure(int httpCode, String errorMessage, JSONObject errorBody) {

                            }

                            @Override
                            public void onFinish() {
                                // Clearing the flag lets a later refresh ask again if the session
                                // still has no data for the site.
                                emergencyRequested = false;
                            }
                        });
                    }
                }

                // The setup below runs only on the change from hidden to visible, so the
                // listeners, the wheel and the text are set once each time the banner appears, not
                // every second.
                if (mToolbar != null && mToolbar.getVisibility() != View.VISIBLE) {
                    mToolbar.setVisibility(View.VISIBLE);

                    mToolbar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isFragmentShown()) {
                                removeAlertFragment();
                            } else {

                                GaltalorActivity activity = activityRef.get();
                                if (activity != null) {

                                    if (mChevron != null) {
                                        // The chevron flips while the options are open, and
                                        // removeAlertFragment turns it back to 0.
                                        mChevron.setRotation(180);
                                    }

                                    activity.addFragmentContentFrame(new OptionsFragment());

                                    // Blinking stops while the options are open and resumes in
                                    // removeAlertFragment.
                                    blinkAnimation.cancel();


                                    AlphaAnimation fadeIn = new AlphaAnimation(0.95f, 1.0f);
                                    fadeIn.setDuration(100);
                                    mAlertText.startAnimation(fadeIn);
                                }
                            }
                        }
                    });

                    if (mProgress != null) {
                        mProgress.setProgress(1);
                        // Whenever the wheel reaches 1 it is reset to 0, and whenever it reaches 0
                        // it is set to 1. Each flip updates the countdown text, so the wheel's
                        // cycles serve as the countdown's tick.
                        mProgress.setCallback(new ProgressWheel.ProgressCallback() {
                            @Override
                            public void onProgressUpdate(float v) {
                                if (mProgress != null) {
                                    if (v == 0) {
                                        mProgress.setProgress(1);
                                        updateCountdown();
                                    } else if (v == 1) {
                                        mProgress.setProgress(0);
                                        updateCountdown();
                                    }
                                }
                            }
                        });
                    }

                    // alarm_type picks the message. Panic and the default intrusion text keep
                    // their case, while autoProtection and smoke are shown in upper case. Every
                    // variant includes the site label.
                    if (TextUtils.equals(first.alarm.alarm_type, "panic")) {
                        mAlertText.setText(activityRef.get().getString(R.string.alarmPanicOnSite, first.label));
                    } else if(TextUtils.equals(first.alarm.alarm_type, "autoProtection")) {
                        mAlertText.setText(activityRef.get().getString(R.string.alarmProtectOnSite, first.label).toUpperCase());
                    } else if(TextUtils.equals(first.alarm.alarm_type, "smoke")) {
                        mAlertText.setText(activityRef.get().getString(R.string.AlarmSmokeOnSite, first.label).toUpperCase());
                    } else {
                        mAlertText.setText(activityRef.get().getString(R.string.alarmIntrusionOnSite, first.label));
                    }
                    mAlertText.startAnimation(blinkAnimation);
                }
            } else if (alarms.size() == 0 && mToolbar != null && mToolbar.getVisibility() == View.VISIBLE) {
                // Reached when the alarms are gone but the banner still shows. Any open options
                // are closed first, and then the banner is hidden.
                removeAlertFragment();

                if (mToolbar != null && mToolbar.getVisibility() != View.GONE) {
                    mToolbar.setVisibility(View.GONE);

                    // The posted update lets other subscribers react. This manager's own handler
                    // then calls refresh again, finds the toolbar gone and does nothing.
                    EventBus.getDefault().post(new WsEvent.SiteAlarmUpdate());
                }
            }
        }
    }

    /**
     * Gestion de l'utilisation du bouton retour si le menu est actif, on ferme le menu.
     * Sinon on ne gère pas
     *
     * @return true si le backPressed est géré
     */
    public boolean onBackPressedDelegate() {
        // When a fragment is shown, back closes it. Otherwise the method returns false so the
        // activity handles back itself.
        if (isFragmentShown()) {
            removeAlertFragment();
            return true;
        }
        return false;
    }

    /**
     * Undoes the tap handler's changes: it removes the fragment, resets the chevron and restarts
     * the blink.
     */
    final void removeAlertFragment() {
        GaltalorActivity activity = activityRef.get();
        if (activity != null) {
            activity.removeFragmentContentFrame();
            if (mChevron != null) {
                mChevron.setRotation(0);
            }
            if (mAlertText != null) {
                mAlertText.startAnimation(blinkAnimation);
            }
        }
    }

    final boolean isFragmentShown() {
        GaltalorActivity activity = activityRef.get();
        if (activity != null) {
            // Any fragment in the activity's content container counts as shown, not only
            // OptionsFragment.
            return activity.getSupportFragmentManager().findFragmentById(android.R.id.content) != null;
        }
        return false;
    }

    /**
     * Each run reschedules itself one second later. onActivityStop removes pending runs and nulls
     * handler, so a run that is already executing does not reschedule.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refresh();
            if (handler != null) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    final void updateCountdown() {
        Alarm alarm = null;
        if (alarms != null && alarms.size() > 0) {
            alarm = alarms.get(0);
        }

        if (alarm != null) {
            // Splits the first alarm's remaining seconds into minutes and two-digit seconds. For
            // example, 125 gives 2 and 5, shown as 2:05.
            int seconds = alarm.getSecondsLeft();
            int minutes = seconds / 60;
            seconds = seconds - minutes * 60;

            mTime.setText(String.format(Locale.getDefault(), "%d:%02d", minutes, seconds));
        }
    }

    /**
     * Rafraîchit l'affichage lors d'une mise à jour d'alarme
     *
     * @param e WsEvent.SiteAlarmUpdate
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WsEvent.SiteAlarmUpdate e) {
        // Subscribed on the main thread because refresh touches views.
        refresh();
    }
}
