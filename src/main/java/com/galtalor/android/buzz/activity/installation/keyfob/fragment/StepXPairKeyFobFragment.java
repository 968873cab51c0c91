/*
 * Lets the user pick who a newly installed key fob belongs to, then renames the fob on the server
 * and moves to the success step. onCreateView fills a user list whose taps arrive in onClick.
 * Picking the session user or an existing user leads straight to renameKeyfob, and the custom name
 * entry opens the naming step. Add user opens AddUserActivity, whose result comes back through
 * onActivityResult and also ends in renameKeyfob. The chosen user id is kept in a field so the
 * server callback can pass it on to the success fragment.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserActivity;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.keyfob.InstallKeyfobActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.helper.InstallationManager;
import com.galtalor.android.buzz.core.session.CurrentSession;

public class StepXPairKeyFobFragment extends AbstractInstallationFragment implements KeyfobUsersRecyclerView.OnClickListener {
    /**
     * Intent extra keys that onActivityResult reads for the new user's id and display name; both
     * must be present and non-empty.
     */
    public static final String USER_ID_KEY = "userIdKey";
    public static final String USER_NAME_KEY = "userNameKey";
    @BindView(R.id.user_list)
    RecyclerView mUserList;
    private KeyfobUsersRecyclerView.KeyfobUsersAdapter adapter;
    /**
     * Set by renameKeyfob before the request is sent and read back in the success callback.
     */
    private String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_fob_select_user, container, false);
        // Binding must come before any use of mUserList, which is null until then.
        ButterKnife.bind(this, view);

        setUpToolbar(false, false, true);

        adapter = new KeyfobUsersRecyclerView.KeyfobUsersAdapter(mUserList, this);
        mUserList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mUserList.setHasFixedSize(true);
        mUserList.setAdapter(adapter);
        // Loads the list entries; taps on them are delivered to this fragment's onClick.
        adapter.refresh();

        return view;
    }

    /**
     * Shows a progress dialog, then asks the server to update the fob identified by
     * InstallKeyfobActivity.sDeviceId in the current site. The request carries the given user id
     * and a name built by passing name into the auto_name_keyfob format string. The dialog is
     * dismissed in onFinish.
     */
    private void renameKeyfob(String userId, String name) {
        StepXPairKeyFobFragment.this.userId = userId;
        DialogHelper.displayProgressDialog(getActivity());

        StepXPairKeyFobFragment fragment = StepXPairKeyFobFragment.this;
        String keyfobName = String.format(getString(R.string.auto_name_keyfob), name);

        ApplicationBuzz.getApiClient()
                .changeKeyfob(CurrentSession
                                .getCurrentSite().site_id, InstallKeyfobActivity.sDeviceId, keyfobName, userId,
                        new ApiCallback(this) {
                            @Override
                            public void onSuccessSafe(Object o) {
                                Step4SuccessKeyFobFragment successFragment = new Step4SuccessKeyFobFragment();
                                Bundle b = new Bundle();
                                // user_id is put in the arguments only when it is non-empty, so
                                // otherwise the success step receives no user_id key at all.
                                if (!TextUtils.isEmpty(fragment.userId)) {
                                    b.putString("user_id", fragment.userId);
                                }
                                successFragment.setArguments(b);
                                fragment.getInstallationActivity().changeFragment(successFragment);
                            }

                            @Override
                            public void onFinish() {
                                DialogHelper.dismissProgressDialog();
                            }
                        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 matches the one onClick uses when starting AddUserActivity; cancelled or
        // other results are ignored.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Without both a user id and a name the fob is not renamed and the step stays
                // where it is.
                if (data.hasExtra(USER_ID_KEY) && !TextUtils.isEmpty(data.getStringExtra(USER_ID_KEY)) &&
                        data.hasExtra(USER_NAME_KEY) && !TextUtils.isEmpty(data.getStringExtra(USER_NAME_KEY))) {
                    renameKeyfob(data.getStringExtra(USER_ID_KEY), data.getStringExtra(USER_NAME_KEY));
                }
            }
        }
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @Override
    public boolean shouldFinishToDashboard() {
        // Whether finishing leads to the dashboard follows the keyfob display-first-screen flag
        // kept by InstallationManager.
        return InstallationManager.getInstance().getKeyfobDisplayFirstScreen();
    }

    //region implements KeyfobUsersRecyclerView.OnClickListener

    @Override
    public void onClick(KeyfobUsersRecyclerView.Item item) {
        // item view types: 1 session user, 2 add user, 3 custom name, 4 existing user
        switch (item.type_view) {
            case 1:
                // The session user's display name is the value passed into the fob name format.
                renameKeyfob(item.userId, CurrentSession.getSessionUser().getDisplayName());
                break;
            case 2:
                Intent addUser = new Intent(getActivity(), AddUserActivity.class);
                addUser.putExtra("userIdKey", "userIdKey");
                // The result arrives in onActivityResult with requestCode 2.
                startActivityForResult(addUser, 2);
                break;
            case 4:
                renameKeyfob(item.userId, item.label);
                break;
            case 3:
                // Custom naming happens in a separate step, so no server call is made here.
                getInstallationActivity().changeFragment(new StepXNameKeyFobFragment());
                break;
        }
    }

//endregion implements KeyfobUsersRecyclerView.OnClickListener
}
