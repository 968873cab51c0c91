/*
 * Click handler for the sign-in button of the email-already-used dialog: it closes that dialog and
 * replaces the screen with SignInFragment.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.view.View;

class SignInClickListener implements View.OnClickListener {

    private SignUpFragment fragment;

    SignInClickListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        fragment.dialog.dismiss();
        fragment.getGaltalorActivity().changeFragment(new SignInFragment());
    }
}
