/*
 * Shows the last step of adding a user: the name of the site user whose id arrives in the
 * arguments, plus the email and photo when the user has a username. onCreateView resolves that
 * user from the current session, picks one of two layouts, binds its views and installs a toolbar
 * with a close button. onViewCreatedSafe then fills the views. The close button and the back-press
 * delegate finish the activity; the back button asks the hosting activity to handle back.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.helper.ProfileHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.dao.UserSite;
import com.galtalor.android.buzz.core.session.CurrentSession;

public class AddUserStep3Fragment extends GaltalorFragment implements GaltalorFragment.OnBackPressedListener {
    /**
     * Argument key for the id that is looked up among the current site's users.
     */
    public static final String BUNDLE_USER_ID = "user_id";

    @BindView(R.id.txt_name)
    TextView mTxtName;

    /**
     * Nullable and checked before use, since one of the two layouts may not contain these views.
     */
    @Nullable
    @BindView(R.id.txt_email)
    TextView mTxtEmail;

    @Nullable
    @BindView(R.id.pic_user)
    ImageView mPic;


    /**
     * Set in onCreateView from the arguments; it stays null if no arguments were given.
     */
    private UserSite userSite;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {
            userSite = CurrentSession.getCurrentSite().getUserSite(getArguments().getString(BUNDLE_USER_ID));
        }

        // Showing the email needs a non-empty username. A null or "" username selects the fob
        // layout.
        boolean allowDisplayEmail = userSite.username != null && userSite.username.length() > 0;

        View v = inflater.inflate(allowDisplayEmail ? R.layout.fragment_adduser_step3 : R.layout.fragment_adduser_step3_fob, container, false);
        // Binding has to follow inflation of the chosen layout; optional fields absent from that
        // layout stay null.
        ButterKnife.bind(this, v);

        // The toolbar is rebuilt in start, add, end order. toolbarViews is bound after that, so
        // the close button added here reaches ToolbarViews.close.
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_close);
        ToolbarHelper.endNewToolbar(getActivity());
        ToolbarHelper.inject(toolbarViews, this.getActivity());

        return v;
    }

    @Override
    protected void onViewCreatedSafe(View view, @Nullable Bundle savedInstanceState, @NonNull User currentSession) {
        super.onViewCreatedSafe(view, savedInstanceState, currentSession);

        // With no user, the bound views are left empty.
        if (userSite != null) {
            mTxtName.setText(userSite.getDisplayName());

            if (mTxtEmail != null) mTxtEmail.setText(userSite.username);
            if (mPic != null) ProfileHelper.loadPhoto(getActivity(), mPic, userSite);
        }
    }

    @Override
    public boolean onBackPressedDelegate() {
        // Finishes the whole activity instead of stepping back one fragment, and returns true.
        getActivity().finish();
        return true;
    }

    @OnClick(R.id.btn_back)
    public void back() {
        getGaltalorActivity().onBackPressedSafe();
    }


    /**
     * A separate holder, so the close button, which is added to the activity's toolbar instead of
     * to this fragment's layout, can be bound against the activity.
     */
    ToolbarViews toolbarViews = new ToolbarViews();

    class ToolbarViews {

        @OnClick(R.id.toolbar_close)
        public void close() {
            getActivity().finish();
        }

    }


}
