/*
 * Click handler for the reset button of the email-already-used dialog: it closes that dialog, then
 * shows ResetPasswordFragment.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.view.View;

class ResetPasswordClickListener implements View.OnClickListener {

    private SignUpFragment fragment;

    ResetPasswordClickListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // fragment.dialog is set only by handleServerFailure, which also attaches this listener.
        fragment.dialog.dismiss();
        fragment.getGaltalorActivity().changeFragment(new ResetPasswordFragment());
    }
}
