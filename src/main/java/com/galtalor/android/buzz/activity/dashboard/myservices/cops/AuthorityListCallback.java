/*
 * Handles the reply to the authority-list request made by CopsAuthoritySetupFragment. On success
 * it stores the returned authorities in the shared ServicesContext and asks the fragment to show
 * them. When the call finishes it closes the progress dialog and refreshes the next button.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.activity.dashboard.myservices.ServicesContext;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.CopsAuthorityList;

class AuthorityListCallback extends ApiCallback {
    private CopsAuthoritySetupFragment fragment;

    AuthorityListCallback(CopsAuthoritySetupFragment fragment, Fragment owner)
    {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onSuccessSafe(Object result)
    {
        CopsAuthorityList copsAuth = (CopsAuthorityList) result;
        // The list must be stored before showAuthorityList runs, because that method reads the
        // authorities from ServicesContext rather than from this result.
        ServicesContext.getInstance().setAuthorities(copsAuth.authorities);
        fragment.showAuthorityList();
    }

    @Override
    public void onFinishSafe()
    {
        // Closes the dialog that onViewCreatedSafe opened before starting the request.
        DialogHelper.dismissProgressDialog();
        fragment.updateNextButton();
    }
}
