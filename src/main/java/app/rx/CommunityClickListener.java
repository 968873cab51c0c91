/*
 * Handles clicks for the community list fragment, with the action chosen by a mode fixed at
 * construction. Mode 0 asks the fragment to explain more. Any other mode opens the add-user screen
 * with a community flag set.
 */
package app.rx;

import android.content.Intent;
import android.view.View;

import com.galtalor.android.buzz.activity.dashboard.users.CommunityListFragment;
import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserActivity;

public final class CommunityClickListener implements View.OnClickListener {

    /** The fragment instance. */
    public final CommunityListFragment fragment;
    /**
     * Only 0 is matched explicitly, so every other value takes the add-user branch.
     */
    public final int mode;

    public CommunityClickListener(CommunityListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                fragment.explainMore();
                break;
            default:
                Intent intent =
                        new Intent(fragment.getActivity(), AddUserActivity.class);
                // The true extra marks this add-user launch as coming from the community path.
                intent.putExtra("community", true);
                fragment.startActivity(intent);
                break;
        }
        
    }
}
