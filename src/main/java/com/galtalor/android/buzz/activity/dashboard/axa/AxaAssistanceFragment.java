/*
 * Shows the current site's display phone number and, when the phone icon is tapped, opens the
 * dialer with the site's separate dialable number. onCreateView inflates the layout, binds the
 * views and rebuilds the host activity's toolbar. onViewCreatedSafe then fills the label. The
 * click handler reads the site again at tap time, so it dials whatever number the session holds at
 * that moment.
 */
package com.galtalor.android.buzz.activity.dashboard.axa;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;

public class AxaAssistanceFragment extends GaltalorFragment {

    @BindView(R.id.axa_phone_displayed)
    TextView mDisplayedPhone;

    public AxaAssistanceFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_axa_assistance, container, false);
        // Binding must happen before mDisplayedPhone is used; it assigns that field and hooks the
        // phone icon's click to callAxaAssistance.
        ButterKnife.bind(this, v);

        //Setup toolbar
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.emergency_axa_it_name));
        // The toolbar calls run as a start, add, title, end sequence, and the title is set between
        // start and end.
        ToolbarHelper.endNewToolbar(getActivity());
        return v;
    }

    @Override
    protected void onViewCreatedSafe(View view, @Nullable Bundle savedInstanceState, @NonNull User currentSession) {
        super.onViewCreatedSafe(view, savedInstanceState, currentSession);

        // The label uses the display field while dialing uses axa_it_phone_number, so the text
        // shown can be formatted differently from what is dialed.
        mDisplayedPhone.setText(CurrentSession.getCurrentSite().axa_it_phone_number_displayed);
    }

    @OnClick(R.id.axa_phone_icon)
    public void callAxaAssistance() {
        // A null or empty number skips the intent, so the tap does nothing. ACTION_DIAL only
        // pre-fills the dialer, for example "tel:0123" for the number 0123, and places no call
        // itself.
        if (!TextUtils.isEmpty(CurrentSession.getCurrentSite().axa_it_phone_number)) {
            startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + CurrentSession.getCurrentSite().axa_it_phone_number)));
        }
    }

}
