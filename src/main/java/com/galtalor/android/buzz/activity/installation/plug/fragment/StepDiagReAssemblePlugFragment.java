/*
 * Shows a diagnosis screen asking the user to reassemble the plug, with a socket image chosen from
 * the current site's country. Its back behavior depends on shouldGoBack, which
 * StepDiagRebootPlugFragment sets to true before showing it. With the flag set, the close button
 * uses onBackPressedSafe and shouldGoBackOnUserRequest reports true. Without it, close falls to
 * the base handling. Retry always calls onBackPressedSafe, and quit asks the installation activity
 * for cancel confirmation.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.core.session.CurrentSession;

public class StepDiagReAssemblePlugFragment extends AbstractInstallationFragment {

    @BindView(R.id.socket_type)
    ImageView mSocketImg;

    /**
     * Must be set before the fragment is shown. It defaults to false and is read by button_close
     * and shouldGoBackOnUserRequest.
     */
    public boolean shouldGoBack = false;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_install_plug_plug_assembly, container, false);
        ButterKnife.bind(this, view);

        setUpCloseToolbar();

        String country = CurrentSession.getCurrentSite().country;
        // Codes match exactly and are case-sensitive: UK and GB give prise_uk, CA and US give
        // prise_us, and any other code, such as DE or lowercase gb, gives prise_fr.
        switch (country) {
            case "UK":
            case "GB":
                mSocketImg.setImageDrawable(getResources().getDrawable(R.drawable.prise_uk));
                break;
            case "CA":
            case "US":
                mSocketImg.setImageDrawable(getResources().getDrawable(R.drawable.prise_us));
                break;
            default:
                mSocketImg.setImageDrawable(getResources().getDrawable(R.drawable.prise_fr));

        }

        return view;
    }

    @Override
    protected void button_close() {
        if (shouldGoBack) {
            getGaltalorActivity().onBackPressedSafe();
        } else {
            super.button_close();
        }
    }

    @OnClick(R.id.btn_retry)
    public void button_retry() {
        getGaltalorActivity().onBackPressedSafe();
    }

    @OnClick(R.id.btn_quit)
    public void button_quit() {
        getInstallationActivity().userCancelConfirmation();
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return shouldGoBack;
    }
}
