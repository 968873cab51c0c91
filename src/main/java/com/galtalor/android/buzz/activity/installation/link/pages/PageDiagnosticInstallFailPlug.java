/*
 * Shows the diagnostic step that follows a failed install with the plug. After the superclass
 * builds the view, Butter Knife fills illustration and binds R.id.btn_retry to onNext(). The page
 * then builds a close-only toolbar and shows the plug_push drawable. Closing asks the host
 * activity for exit confirmation when attached. The retry button posts the "button.next" install
 * event on the default EventBus and does nothing else here.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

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
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class PageDiagnosticInstallFailPlug extends InstallPage<InstallLinkActivity> {
    /**
     * This is filled by the generated binding during ButterKnife.bind and nulled by unbind().
     */
    @BindView(R.id.illustration)
    public ImageView illustration;

    public PageDiagnosticInstallFailPlug() {
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_install_plug_diag_update_plug;

    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen before illustration is used below, or it would still be null.
        ButterKnife.bind(this, v);

        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // This guard skips the confirmation when the page is detached and
                        // getInstall() is null.
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });
        // The image is set in code each time the view is created, after binding has filled
        // illustration.
        illustration.setImageResource(R.drawable.plug_push);
        return v;
    }

    /**
     * This is bound to R.id.btn_retry, yet it posts the same "button.next" event as the other
     * pages' Next buttons.
     */
    @OnClick(R.id.btn_retry)
    public void onNext() {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }
}
