/*
 * Handles a button click on a dialog shown by a ChangeMailFragment: it dismisses the dialog, then
 * asks the fragment's host activity to go back through onBackPressedSafe.
 */
package app.blur;

import android.content.DialogInterface;

import com.galtalor.android.buzz.activity.dashboard.myaccount.ChangeMailFragment;

public final class ChangeMailClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final ChangeMailFragment fragment;

    public ChangeMailClickListener(final ChangeMailFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // Every type dismisses the dialog and goes back the same way.
    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        final ChangeMailFragment fragment = this.fragment;
        dialogInterface.dismiss();
        // The check skips the back navigation once the fragment has left its activity, because
        // getLorvivikActivity would have no activity to act on.
        if (fragment.getActivity() != null && fragment.isAdded()) {
            fragment.getLorvivikActivity().onBackPressedSafe();
        }
    }
}
