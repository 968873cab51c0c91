/*
 * Closes the reset confirmation dialog held by the fragment and replaces the screen with a new
 * SignInFragment through the host activity.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.view.View;

class ResetPasswordSignInClickListener implements View.OnClickListener {
    private ResetPasswordFragment fragment;

    ResetPasswordSignInClickListener(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.dialog.dismiss();
        fragment.getGaltalorActivity().changeFragment(new SignInFragment());
    }
}
