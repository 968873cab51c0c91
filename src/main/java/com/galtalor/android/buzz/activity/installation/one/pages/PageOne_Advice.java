/*
 * Shows the mounting advice screen, with four illustrations and a next button, on top of
 * AdviceFragment. The next button is visible only when isInstall() is true, and tapping it posts a
 * "button.next" install event on the default EventBus. When a context is available, each
 * illustration gets a content description from a test identifier built on the string resource that
 * matches its view id.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment;
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class PageOne_Advice extends AdviceFragment {
    @BindView(R.id.btn_next)
    public View btnNext;
    @BindView(R.id.mountingAdvice_one_placing_OK_illustration)
    public ImageView pic1;
    @BindView(R.id.mountingAdvice_one_placing_KO_illustration)
    public ImageView pic2;
    @BindView(R.id.mountingAdvice_one_pets_illustration)
    public ImageView pic3;
    @BindView(R.id.mountingAdvice_one_detection_illustration)
    public ImageView pic4;

    @NonNull
    @Override
    public View onCreateView(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View root = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, root);
        // GONE rather than INVISIBLE, so when isInstall() is false the button also gives up its
        // space in the layout.
        btnNext.setVisibility(isInstall()? View.VISIBLE : View.GONE);

        // getContext() may return null. In that case no descriptions are set, and the images keep
        // whatever the layout gives them.
        if (getContext() != null){
            LorvivikViewTestIdentifier testIdentifier = new LorvivikViewTestIdentifier(R.string.mountingAdvice_one_placing_OK_illustration);
            // A null id string leaves that image's description unchanged. getIdString is called a
            // second time to get the value that is actually set.
            if (testIdentifier.getIdString(getContext()) != null) {
                pic1.setContentDescription(testIdentifier.getIdString(getContext()));
            }
            testIdentifier = new LorvivikViewTestIdentifier(R.string.mountingAdvice_one_placing_KO_illustration);
            if (testIdentifier.getIdString(getContext()) != null) {
                pic2.setContentDescription(testIdentifier.getIdString(getContext()));
            }
            testIdentifier = new LorvivikViewTestIdentifier(R.string.mountingAdvice_one_pets_illustration);
            if (testIdentifier.getIdString(getContext()) != null) {
                pic3.setContentDescription(testIdentifier.getIdString(getContext()));
            }
            testIdentifier = new LorvivikViewTestIdentifier(R.string.mountingAdvice_one_detection_illustration);
            if (testIdentifier.getIdString(getContext()) != null) {
                pic4.setContentDescription(testIdentifier.getIdString(getContext()));
            }
        }

        return root;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_advice_aio;
    }

    @OnClick(R.id.btn_next)
    public void onNext() {
        // Posts "button.next", a different key from the diagnostic pages' "diag.button.retry", so
        // subscribers can tell this step from those.
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }
}
