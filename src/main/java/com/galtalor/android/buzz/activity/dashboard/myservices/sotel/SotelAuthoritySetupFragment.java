/*
 * Shows the authority step of the setup flow, reached after the second contact step. It binds its
 * views, builds a toolbar with a title and a back control, sets the setup header step and hides
 * the large picture. Pressing next sends an update that enables the service for the current site.
 * The progress bar follows the request's loading state, failures go to handleServerFailure, and
 * success replaces this fragment with SotelSetupSuccessFragment.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.mss.R;
import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.GaltalorServiceCopsSotel;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.UpdaterServiceCopsSotel;

public class SotelAuthoritySetupFragment extends GaltalorFragment {

    /**
     * progress and mButton take their ids from the mss R class while mCopBigPic uses the app's own
     * R class, so the layout must hold both.
     */
    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.btn_next)
    Button mButton;
    @BindView(com.galtalor.android.buzz.R.id.sotel_cop_edit_pic)
    ImageView mCopBigPic;

    /**
     * A click that fails either check is ignored without any message.
     */
    @OnClick(R.id.btn_next)
    public void next() {
        final GaltalorSite site = Galtalor.getCurrentSite();
        // Only proceed while the button is shown fully opaque
        if (mButton.getAlpha() == 1.0f && site != null) {

            // The service key "sotel" and the status "enabled" are sent as literal strings. Only
            // the arrival of the response matters; its content is never read.
            Galtalor.getApi().service
                    .updateServiceCopsSotel(site.getSiteId(), "sotel", new UpdaterServiceCopsSotel().setStatus("enabled"))
                    .subscribe(new ApiCallback<GaltalorServiceCopsSotel>() {
                                   @Override
                                   public void onApiError(@NonNull ApiException fault) {
                                       handleServerFailure(fault);
                                   }

                                   @Override
                                   public void onApiLoading(boolean loading) {
                                       // INVISIBLE rather than GONE keeps the bar's space in the
                                       // layout, so the screen does not shift while loading.
                                       progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
                                   }

                                   @Override
                                   public void onApiSuccess(@NonNull final GaltalorServiceCopsSotel serviceCopsSotel) {
                                       getLorvivikActivity().changeFragment(new SotelSetupSuccessFragment());
                                   }

                                   @NonNull
                                   @Override
                                   public String getTag() {
                                       return "SotelAuthFr";
                                   }

                               }
                    );
        }
    }

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_sotel_setup_authority;
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding follows super.onCreateView because it needs the view that call returns; the
        // bound fields are null until then.
        ButterKnife.bind(this, view);

        // Toolbar setup is bracketed by startNewToolbar and endNewToolbar, and the title and back
        // components are added between them.
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), com.galtalor.android.buzz.R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(com.galtalor.android.buzz.R.string.offer_cops_name));
        ToolbarHelper.addBackComponent(getLorvivikActivity(), com.galtalor.android.buzz.R.layout.toolbar_back, R.id.toolbar_back);
        ToolbarHelper.endNewToolbar(getActivity());

        // The second argument is 3 here, after the 1 and 2 that SotelContactSetupFragment passes
        // for its two contact steps.
        SotelSetupActivity.getSotelActivity(getActivity()).setHeader(0, 3);


        mCopBigPic.setVisibility(View.GONE);
        mButton.setText(com.galtalor.android.buzz.R.string.btn_next);
        return view;
    }

}
