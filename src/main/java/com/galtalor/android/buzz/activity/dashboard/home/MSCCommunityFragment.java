/*
 * Shows the community dashboard screen: it inflates its layout, lets ButterKnife fill the OK
 * picture and text, and on each refresh adjusts what the base screen draws. The OK pair and the
 * status text trade places on hasRecentAlarm: with an alarm the status text shows and the OK pair
 * is hidden, without one the OK pair shows and the status text is invisible.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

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

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;

public class MSCCommunityFragment extends AbstractMSCFragment {

    @BindView(R.id.pic_ok)
    ImageView mPicOk;
    @BindView(R.id.text_ok)
    TextView mTextOk;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View res = inflater.inflate(R.layout.fragment_dashboard_msc_community, container, false);

        // Binding before returning the view sets the @BindView fields before onViewCreatedSafe and
        // refreshUi use them.
        ButterKnife.bind(this, res);

        return res;
    }

    @Override
    protected void onViewCreatedSafe(View view, @Nullable Bundle savedInstanceState, @NonNull User user) {
        super.onViewCreatedSafe(view, savedInstanceState, user);

        initToolbar(false);
        setupCameraRecyclerView();
    }

    @Override
    protected void refreshUi() {
        super.refreshUi();

        setRecentActivityToolbarVisibility(View.GONE);

        // The protect text is shown only when the site has the guest profile enabled.
        if (CurrentSession.getCurrentSite().hasProfileEnabled("guest")) {
            mTextProtect.setVisibility(View.VISIBLE);
        } else {
            mTextProtect.setVisibility(View.GONE);
        }

        if (hasRecentAlarm()) {
            mPicOk.setVisibility(View.GONE);
            mTextOk.setVisibility(View.GONE);
        } else {
            mPicOk.setVisibility(View.VISIBLE);
            mTextOk.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void refreshTextStatus() {
        if (hasRecentAlarm()) {
            mTextStatus.setVisibility(View.VISIBLE);
            super.refreshTextStatus();
        } else {
            // INVISIBLE rather than GONE keeps the text's space in the layout, so nothing shifts
            // when an alarm appears.
            mTextStatus.setVisibility(View.INVISIBLE);
        }
    }

}
