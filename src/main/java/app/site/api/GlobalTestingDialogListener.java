/*
 * Handles dialog buttons for the global testing fragment; which button was pressed is ignored and
 * the mode alone decides the action. Mode 1 stops the sync animation, and every other mode
 * refetches site data.
 */
package app.site.api;

import android.content.DialogInterface;

import com.galtalor.android.buzz.activity.dashboard.globaltesting.GlobalTestingFragment;

public final class GlobalTestingDialogListener implements DialogInterface.OnClickListener {

    /** The fragment instance. */
    public final GlobalTestingFragment fragment;
    /**
     * 0 and any value other than 1 both lead to a refetch.
     */
    public final int mode;

    public GlobalTestingDialogListener(GlobalTestingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                fragment.fetchSiteData();
                break;
            case 1:
                // This is the only branch that neither fetches nor changes data; it just switches
                // the animation off.
                fragment.setSyncAnimating(false);
                break;
            default:
                fragment.fetchSiteData();
                break;
        }
        
    }
}
