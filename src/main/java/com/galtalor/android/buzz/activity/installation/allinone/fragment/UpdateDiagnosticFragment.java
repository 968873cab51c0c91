/*
 * Inflates the diagnostic layout under a close toolbar titled with the diagnostic string. A click
 * on retry calls the activity's goNext(), so the flow moves forward rather than back to an earlier
 * fragment.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;

public class UpdateDiagnosticFragment extends AbstractAllInOneInstallationFragment {

    public UpdateDiagnosticFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update_aio_diagnostic, container, false);
        ButterKnife.bind(this, view);

        setUpCloseToolbar(getResources().getString(R.string.aio_installation_diagnostic_title));

        return view;
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    /**
     * Retry only advances the flow; the activity decides which step follows.
     */
    @OnClick(R.id.btn_retry)
    public void onRetry() {
        getAiOActivity().goNext();
    }
}
