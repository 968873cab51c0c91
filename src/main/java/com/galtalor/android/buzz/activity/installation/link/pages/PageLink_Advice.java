/*
 * Shows a mounting advice page built on AdviceFragment, using the layout fragment_advice_plug with
 * three illustrations and a next button. onCreateView binds those views through ButterKnife. It
 * shows the next button only when isInstall is true. When a context is available, it gives each
 * illustration a content description taken from a view test identifier built from a string
 * resource. Tapping next posts a "button.next" install event on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment;
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class PageLink_Advice extends AdviceFragment {

    /**
     * The three images get their content descriptions in onCreateView. They are not used anywhere
     * else on this page.
     */
    @BindView(R.id.mountingAdvice_link_placing_OK_illustration)
    public ImageView pic1;
    @BindView(R.id.mountingAdvice_link_placing_KO_illustration)
    public ImageView pic2;
    @BindView(R.id.mountingAdvice_link_upstairs_illustration)
    public ImageView pic3;
    /**
     * btnNext is bound both as a field, for its visibility, and as a click target, for onNext.
     */
    @BindView(R.id.btn_next)
    public AppCompatButton btnNext;

    @Override
    @NonNull
    public View onCreateView(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // If isInstall returns false, the button is GONE. It then takes no space in the layout and
        // cannot be tapped, so onNext is never reached through it.
        btnNext.setVisibility(isInstall() ? View.VISIBLE : View.GONE);

        // getIdString needs a context to look up the string. With no context, all three images
        // keep whatever content description the layout gave them.
        if (getContext() != null) {
            // Each identifier wraps one string resource id. If getIdString returns null, the
            // existing content description stays. Otherwise, that same string becomes the
            // description. The check and the assignment each call getIdString separately, so each
            // lookup happens twice.
            LorvivikViewTestIdentifier lorvivikViewTestIdentifier = new LorvivikViewTestIdentifier(R.string.mountingAdvice_link_placing_OK_illustration);
            if (lorvivikViewTestIdentifier.getIdString(getContext()) != null) {
                pic1.setContentDescription(lorvivikViewTestIdentifier.getIdString(getContext()));
            }
            // The variable is reused for the second and third images. Each step builds a new
            // identifier from a different string resource.
            lorvivikViewTestIdentifier = new LorvivikViewTestIdentifier(R.string.mountingAdvice_link_placing_KO_illustration);
            if (lorvivikViewTestIdentifier.getIdString(getContext()) != null) {
                pic2.setContentDescription(lorvivikViewTestIdentifier.getIdString(getContext()));
            }
            lorvivikViewTestIdentifier = new LorvivikViewTestIdentifier(R.string.mountingAdvice_link_upstairs_illustration);
            if (lorvivikViewTestIdentifier.getIdString(getContext()) != null) {
                pic3.setContentDescription(lorvivikViewTestIdentifier.getIdString(getContext()));
            }
        }
        return view;
    }

    @Override
    public int getLayout() {
        // This layout must contain all three illustration ids and btn_next, because ButterKnife
        // requires each bound view to be present.
        return R.layout.fragment_advice_plug;
    }

    @OnClick(R.id.btn_next)
    public void onNext() {
        // Only this event is sent. What happens after a next tap depends on the subscribers to the
        // default bus.
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }

}
