/*
 * Drives an outdoor siren under installation through server requests for the current site and the
 * device in InstallOutdoorSirenActivity.sDeviceId. Each request is posted to the activity's UI
 * thread, including those fired from the flash timer's background thread. flash keeps the siren
 * flashing by resending the request on a repeating timer. stopFlash cancels that timer and sends
 * the off request. Results go to the small callback classes, which reach back into the tag and
 * activity fields.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;

import java.util.Timer;
import java.util.TimerTask;

public class DefaultOutdoorSirenManager implements OutdoorSirenManager {
    /**
     * Interval between repeated flash requests; flash turns 60 s into 60000 ms.
     */
    public static final int FLASH_TIME = 60; // seconds
    final String tag = DefaultOutdoorSirenManager.class.getSimpleName();
    final GaltalorActivity activity;
    /**
     * The running flash timer, or null when none runs; cancelTimer is what clears it.
     */
    private Timer timer;

    public DefaultOutdoorSirenManager(GaltalorActivity activity) {
        this.activity = activity;
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void flash() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ApplicationBuzz.getApiClient().flashOutdoorSirenTest(CurrentSession.getCurrentSite().site_id, InstallOutdoorSirenActivity.sDeviceId, true, new FlashCallback(DefaultOutdoorSirenManager.this));
                    }
                });
            }
        };

        // Cancelling first means a second flash call replaces the earlier timer instead of adding
        // a second stream of requests.
        cancelTimer();

        timer = new Timer(true);
        // The first request goes out at once, then one follows every 60000 ms. The daemon timer
        // thread does not keep the process alive.
        timer.schedule(task, 0, FLASH_TIME * 1000);
    }

    @Override
    public void stopFlash() {
        // The timer is stopped before the off request is posted, so no further flash requests are
        // scheduled after it.
        cancelTimer();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ApplicationBuzz.getApiClient().flashOutdoorSirenTest(CurrentSession.getCurrentSite().site_id, InstallOutdoorSirenActivity.sDeviceId, false, new StopFlashCallback(DefaultOutdoorSirenManager.this));
            }
        });
    }

    @Override
    public void soundTest() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ApplicationBuzz.getApiClient().triggerOutdoorSirenTest(CurrentSession.getCurrentSite().site_id, InstallOutdoorSirenActivity.sDeviceId, new SoundTestCallback(DefaultOutdoorSirenManager.this));
            }
        });
    }

    @Override
    public void autoprotect() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ApplicationBuzz.getApiClient().getDevicesSite(CurrentSession.getCurrentSite().site_id, new AutoProtectCallback(DefaultOutdoorSirenManager.this), 0);
            }
        });
    }

    @Override
    public void mount(final ApiCallback callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The caller's callback receives the mount result directly.
                ApplicationBuzz.getApiClient().mountOutdoorSiren(CurrentSession.getCurrentSite().site_id, InstallOutdoorSirenActivity.sDeviceId, callback);
            }
        });
    }
}
