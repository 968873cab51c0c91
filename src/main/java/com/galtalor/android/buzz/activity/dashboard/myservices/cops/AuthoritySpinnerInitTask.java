/*
 * Runs after a delay once the fragment has filled the authority spinner. It attaches the selection
 * listener only at this point, and clears the chosen phone and description when the shown item
 * reads "other" or "--".
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.util.Log;

class AuthoritySpinnerInitTask implements Runnable {
    private CopsAuthoritySetupFragment fragment;

    AuthoritySpinnerInitTask(CopsAuthoritySetupFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        fragment.mAuthSpinner.setOnItemSelectedListener(fragment.getListener());
        Log.e("CopsAuthFr","selected value "+fragment.mAuthSpinner.getSelectedItem().toString());
        if (fragment.mAuthSpinner.getSelectedItem().toString().equals("other") || fragment.mAuthSpinner.getSelectedItem().toString().equals("--")){
            fragment.selectedPhone=null;
            fragment.selectedDescription=null;
        }
        // A cleared selectedPhone makes this call dim the next button.
        fragment.updateNextButton();
    }
}
