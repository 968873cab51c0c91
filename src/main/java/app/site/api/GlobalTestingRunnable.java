/*
 * Runs deferred work for the global testing fragment, chosen by mode. Mode 0 applies only when the
 * current site exists and isHkp() is false. It marks testing as stopped, reports an unknown server
 * error with a resync retry listener, and refreshes the fragment. Any other mode asks the API to
 * extend the diagnosis for the current site and passes the outcome to an extend callback. Both
 * branches read the current site at run time and do nothing when there is none.
 */
package app.site.api;

import com.galtalor.android.buzz.activity.dashboard.globaltesting.GlobalTestingFragment;
import com.galtalor.android.buzz.activity.dashboard.globaltesting.GlobalTestingExtendCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionServer;

public final class GlobalTestingRunnable implements Runnable {

    /** The fragment instance. */
    public final GlobalTestingFragment fragment;
    public final int mode;

    public GlobalTestingRunnable(GlobalTestingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                GlobalTestingFragment fragment = this.fragment;

            LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            // Sites where isHkp() is true are left untouched by this branch.
            if (site != null && !site.isHkp()) {
                // Set first, so the site already reports stopped by the time the error is shown
                // and the view is refreshed.
                site.setTestingState(LorvivikProtectSite.TESTING_STATE_STOPPED);
                // The retry listener uses mode 1, so clicking it starts the sync animation and
                // refetches site data.
                fragment.handleServerFailure(ApiExceptionServer.newUnknownError(), new GlobalTestingClickListener(fragment,1));
                fragment.refresh();
            }
                break;
            default:
                GlobalTestingFragment f = this.fragment;
                LorvivikProtectSite lorvivikProtectSite = LorvivikProtect.getCurrentSite();

                if (lorvivikProtectSite != null) {
                    // The callback receives the result of the extend request; the subscription is
                    // not stored here.
                    LorvivikProtect.getApi().user
                            .extendDiagnosis(lorvivikProtectSite.getSiteId())
                            .subscribe(new GlobalTestingExtendCallback(f));
                }
                break;
        }
        
    }
}
