/*
 * Advice page that adapts its illustrations to the current site and settings. It swaps the wall
 * image when the device does not use the metric system, and it picks the radio image and text from
 * the master device's definition id. The next button is shown only when isInstall returns true.
 * Three images get content descriptions from LorvivikViewTestIdentifier strings. A next tap posts
 * "button.next" on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.siren.pages;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment;
import com.galtalor.android.buzz.common.helper.Utils;
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class PageSiren_Advice extends AdviceFragment {
    @BindView(R.id.siren_radio_text)
    public TextView radioTxt;
    @BindView(R.id.siren_radio_img)
    public ImageView radioImg;
    @BindView(R.id.btn_next)
    public AppCompatButton nextButton;
    @BindView(R.id.img_indoor_siren_wall)
    public ImageView imgIndoorWall;
    @BindView(R.id.pic2)
    public ImageView pic2;

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // This must run first, because every step below reads a bound field.
        ButterKnife.bind(this, v);

        // getActivity can be null when the fragment is detached; the layout's default wall image
        // then stays.
        if (!Utils.isUsingMetricSystem() && getActivity() != null) {
            imgIndoorWall.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.indoor_siren_ma_wall_imp_ok));
        }
        // If there is no current site, or the site has no master device, the layout's default
        // radio image and text are left in place.
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            if (site.getMasterDevice() != null) {
                // This is a three-way choice on the definition id. "mss_aio_1" gives the
                // radio_lost_one pair and "LinkPremium" gives the link_advanced pair. Any other id
                // falls through to the plain link pair.
                if (site.getMasterDevice().getDeviceDefinition().getDeviceDefinitionId().equals("mss_aio_1")) {
                    radioImg.setImageResource(R.drawable.indoor_siren_gt_radio_lost_one);
                    radioTxt.setText(R.string.moutingadvice_indoorsiren_radioOne);
                } else if (site.getMasterDevice().getDeviceDefinition().getDeviceDefinitionId().equals("LinkPremium")) {
                    radioImg.setImageResource(R.drawable.indoor_siren_gt_radio_lost_link_advanced);
                    radioTxt.setText(R.string.moutingadvice_indoorsiren_radioLinkAdvanced);
                } else {
                    radioImg.setImageResource(R.drawable.indoor_siren_gt_radio_lost_link);
                    radioTxt.setText(R.string.moutingadvice_indoorsiren_radioLink);
                }
            }
        }
        // When isInstall is false, the button is GONE, so it takes no space and cannot be tapped.
        nextButton.setVisibility(isInstall() ? View.VISIBLE : View.GONE);

        // Set part of the test case - a11y
        Context context = requireContext();
        LorvivikViewTestIdentifier testIdentifier = new LorvivikViewTestIdentifier(R.string.mountingAdvice_indoorSiren_radio_illustration);
        // A null id string leaves the image's existing content description untouched.
        if (testIdentifier.getIdString(context) != null)
            radioImg.setContentDescription(testIdentifier.getIdString(context));

        // The same variable is reassigned for each image, and each image uses its own string
        // resource.
        testIdentifier = new LorvivikViewTestIdentifier(R.string.mountingAdvice_indoorSiren_furniture_illustration);
        if (testIdentifier.getIdString(context) != null)
            pic2.setContentDescription(testIdentifier.getIdString(context));

        testIdentifier = new LorvivikViewTestIdentifier(R.string.mountingAdvice_indoorSiren_wall_illustration);
        if (testIdentifier.getIdString(context) != null)
            imgIndoorWall.setContentDescription(testIdentifier.getIdString(context));

        return v;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_advice_siren;
    }

    @OnClick(R.id.btn_next)
    public void onNext() {
        // The next tap only posts the event; navigation depends on the bus subscribers.
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }
}
