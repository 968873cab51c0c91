/*
 * Handles view clicks for the global testing fragment. Mode 0 starts a diagnosis run. Any other
 * mode turns on the sync animation and then fetches site data.
 */
package app.site.api;

import android.view.View;

import com.galtalor.android.buzz.activity.dashboard.globaltesting.GlobalTestingFragment;

public final class GlobalTestingClickListener implements View.OnClickListener {

    /** The fragment instance. */
    public final GlobalTestingFragment fragment;
    /**
     * Only 0 is matched; every other value triggers the resync path.
     */
    public final int mode;

    public GlobalTestingClickListener(GlobalTestingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                fragment.runDiagnosis();
                break;
            default:
                // The animation is switched on before the fetch so it is already running when
                // loading begins.
                fragment.setSyncAnimating(true);
                fragment.fetchSiteData();
                break;
        }


    }
}
