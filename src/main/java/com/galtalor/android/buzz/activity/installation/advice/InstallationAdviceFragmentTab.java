/*
 * Shows one page of the PIR placement advice, either the furniture or the wall version, chosen by
 * a fragment argument. getInstance stores the choice. onCreateView inflates the matching layout,
 * hides the next button unless the host activity says to show it, and swaps in imperial-unit
 * pictures and texts where the locale does not use metric. The close button ends the host activity
 * with a result.
 */
package com.galtalor.android.buzz.activity.installation.advice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.core.utils.LocaleUtils;

public class InstallationAdviceFragmentTab extends GaltalorFragment {
    @BindView(R.id.text1)
    TextView mTxt1;
    @BindView(R.id.text2)
    TextView mTxt2;
    @BindView(R.id.pic1)
    ImageView mPic1;
    @BindView(R.id.pic2)
    ImageView mPic2;
    @BindView(R.id.btn_next)
    Button mButton;
    private boolean furniture = false;
    
    /**
     * The choice travels in the arguments bundle, so it is still there when the system recreates
     * the fragment.
     */
    public static InstallationAdviceFragmentTab getInstance(boolean furnitureContent) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("furniture", furnitureContent);
        InstallationAdviceFragmentTab tab = new InstallationAdviceFragmentTab();
        tab.setArguments(bundle);
        return tab;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(this.getArguments() != null) {
            this.furniture = this.getArguments().getBoolean("furniture", false);
        }

        // The furniture and wall pages use different layouts, and both must contain every view id
        // bound below.
        View view = inflater.inflate(this.furniture ? R.layout.fragment_install_advice_furniture : R.layout.fragment_install_advice_wall, container, false);
        ButterKnife.bind(this, view);
        // The cast requires this fragment to be hosted by InstallationAdviceActivity; any other
        // host throws ClassCastException.
        InstallationAdviceActivity activity = (InstallationAdviceActivity)this.getActivity();
        if(!activity.getShowNextFlag()) {
            // The next button is hidden unless SHOW_NEXT was passed.
            this.mButton.setVisibility(View.GONE);
        }

        // For non-metric locales, the first picture and text are the same on both pages. Only the
        // second pair differs: advice 09 with the furniture text, versus advice 08 with the wall
        // text.
        if(!LocaleUtils.isUsingMetricSystem()) {
            if(this.furniture) {
                this.mPic1.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_pir_advice_06));
                this.mTxt1.setText(R.string.pir_advices_wall_illus1_us);
                this.mPic2.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_pir_advice_09));
                this.mTxt2.setText(R.string.pir_advices_furniture_illus1_us);
            } else {
                this.mPic1.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_pir_advice_06));
                this.mTxt1.setText(R.string.pir_advices_wall_illus1_us);
                this.mPic2.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_pir_advice_08));
                this.mTxt2.setText(R.string.pir_advices_wall_illus3_us);
            }
        }

        return view;
    }
    
    @OnClick(R.id.btn_close)
    public void close() {
        // Sets RESULT_NEXT (46) as the result the launching activity receives, then finishes the
        // host activity.
        this.getActivity().setResult(InstallationAdviceActivity.RESULT_NEXT);
        this.getActivity().finish();
    }
}
