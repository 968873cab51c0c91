/*
 * Callback for the site user list that is fetched after a fob is learned. When the request
 * finishes, it hides the progress dialog and moves on to the pairing follow-up screen; the list
 * itself is not read here.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.UserSiteList;

class PairKeyFobSiteUsersCallback extends ApiCallback<UserSiteList> {

    private Step3PairKeyFobFragment fragment;

    PairKeyFobSiteUsersCallback(Step3PairKeyFobFragment fragment, Fragment owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onFinishSafe() {
        DialogHelper.dismissProgressDialog();
        fragment.getInstallationActivity().changeFragment(new StepXPairKeyFobFragment());
    }
}
