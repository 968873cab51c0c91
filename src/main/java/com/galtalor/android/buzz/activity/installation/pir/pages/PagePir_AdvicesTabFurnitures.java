/*
 * Furniture page of the PIR advice tabs. onCreateView unpacks the TabArguments packed by the
 * parent's adapter and fills two illustrations and two captions. It then shows or hides the next
 * button from displayNextButton and gives seven illustrations test content descriptions. The two
 * drawables depend on Utils.isUsingMetricSystem(), which selects the _m variant when true. A tap
 * on next, wired through the view binding, posts a "button.next" install event on the default
 * EventBus.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ajalt.autobundle.AutoBundle;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment;
import com.galtalor.android.buzz.common.helper.Utils;
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class PagePir_AdvicesTabFurnitures extends AdviceFragment {

    @BindView(R.id.btn_next)
    public View mNext;
    /**
     * Starts with displayNextButton false. That value is kept when the page has no arguments,
     * which hides the next button.
     */
    public PagePir_Advices.TabArguments tabArguments = new PagePir_Advices.TabArguments();
    @BindView(R.id.pic1)
    public ImageView pic1;
    @BindView(R.id.pic2)
    public ImageView pic2;
    @BindView(R.id.pic3)
    public ImageView pic3;
    @BindView(R.id.pic4)
    public ImageView pic4;
    @BindView(R.id.pic5)
    public ImageView pic5;
    @BindView(R.id.pic6)
    public ImageView pic6;
    @BindView(R.id.pic7)
    public ImageView pic7;
    @BindView(R.id.text1)
    public TextView txt1;
    @BindView(R.id.text2)
    public TextView txt2;

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        // With no arguments, the defaults in tabArguments stay in effect.
        if (getArguments() != null) {
            AutoBundle.unpackBundle(getArguments(), tabArguments);
        }
        // The two drawables are chosen only when an activity is attached; otherwise the image
        // views keep what the layout gave them.
        if (getActivity() != null) {
            // Example: with the metric check true, pic1 shows ic_pir_advice_06_m, otherwise
            // ic_pir_advice_06. pic2 follows the same rule with the 09 pair.
            pic1.setImageDrawable(ContextCompat.getDrawable(getActivity(), Utils.isUsingMetricSystem() ? R.drawable.ic_pir_advice_06_m : R.drawable.ic_pir_advice_06));
            pic2.setImageDrawable(ContextCompat.getDrawable(getActivity(), Utils.isUsingMetricSystem() ? R.drawable.ic_pir_advice_09_m : R.drawable.ic_pir_advice_09));
        }
        txt1.setText(R.string.pir_advices_wall_illus1);
        txt2.setText(R.string.pir_advices_furniture_illus1);
        // Runs whether or not an activity is attached. GONE, used when displayNextButton is false,
        // removes the button from the layout entirely rather than leaving a blank space.
        mNext.setVisibility(tabArguments.displayNextButton ? View.VISIBLE : View.GONE);

        // Each of pic1 to pic7 gets its own identifier. A description is applied only when
        // getIdString returns non-null; otherwise the view keeps its existing description.
        if (getContext() != null) {
            LorvivikViewTestIdentifier pir_furniture_advice_medor_identifier = new LorvivikViewTestIdentifier(R.string.mountingAdvice_pir_furniture_placing_illustration);
            if (pir_furniture_advice_medor_identifier.getIdString(getContext()) != null)
                pic2.setContentDescription(pir_furniture_advice_medor_identifier.getIdString(getContext()));

            LorvivikViewTestIdentifier pir_furniture_advice_pets_identifier = new LorvivikViewTestIdentifier(R.string.mountingAdvice_pir_furniture_pets_illustration);
            if (pir_furniture_advice_pets_identifier.getIdString(getContext()) != null)
                pic3.setContentDescription(pir_furniture_advice_pets_identifier.getIdString(getContext()));

            LorvivikViewTestIdentifier pir_furniture_advice_light_identifier = new LorvivikViewTestIdentifier(R.string.mountingAdvice_pir_furniture_light_illustration);
            if (pir_furniture_advice_light_identifier.getIdString(getContext()) != null)
                pic4.setContentDescription(pir_furniture_advice_light_identifier.getIdString(getContext()));

            LorvivikViewTestIdentifier pir_furniture_advice_heat_identifier = new LorvivikViewTestIdentifier(R.string.mountingAdvice_pir_furniture_heat_illustration);
            if (pir_furniture_advice_heat_identifier.getIdString(getContext()) != null)
                pic5.setContentDescription(pir_furniture_advice_heat_identifier.getIdString(getContext()));

            LorvivikViewTestIdentifier pir_furniture_advice_bath_identifier = new LorvivikViewTestIdentifier(R.string.mountingAdvice_pir_furniture_bath_illustration);
            if (pir_furniture_advice_bath_identifier.getIdString(getContext()) != null)
                pic6.setContentDescription(pir_furniture_advice_bath_identifier.getIdString(getContext()));

            LorvivikViewTestIdentifier pir_furniture_advice_detection_area_identifier = new LorvivikViewTestIdentifier(R.string.mountingAdvice_pir_furniture_detection_illustration);
            if (pir_furniture_advice_detection_area_identifier.getIdString(getContext()) != null)
                pic1.setContentDescription(pir_furniture_advice_detection_area_identifier.getIdString(getContext()));

            LorvivikViewTestIdentifier pir_furniture_advice_opening_identifier = new LorvivikViewTestIdentifier(R.string.mountingAdvice_pir_furniture_opening_illustration);
            if (pir_furniture_advice_opening_identifier.getIdString(getContext()) != null)
                pic7.setContentDescription(pir_furniture_advice_opening_identifier.getIdString(getContext()));
        }
        return v;
    }

    @Override
    public void initToolbar() {
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_install_advice_furniture;
    }

    /**
     * Reached through the click listener the view binding sets on btn_next. A tap can only get
     * here when displayNextButton made the button visible.
     */
    @OnClick(R.id.btn_next)
    public void next() {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }
}
