/*
 * Shows the unplug step of the post-failure diagnostic. After the superclass builds the view,
 * Butter Knife fills textView and binds R.id.btn_next to onNext(). The page then builds a
 * close-only toolbar and sets the text to the link_installation_install_diagnostic_step1 string.
 * Closing asks the host activity for exit confirmation when attached. Next posts "button.next" on
 * the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class PageDiagnosticInstallFailUnplug extends InstallPage<InstallLinkActivity> {
    /**
     * This is assigned by the generated binding from R.id.textView and set back to null on
     * unbind().
     */
    @BindView(R.id.textView)
    public TextView textView;

    public PageDiagnosticInstallFailUnplug() {
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_install_plug_diag_update_unplug;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // This must run before textView is used, since the field is null until binding.
        ButterKnife.bind(this, v);

        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // A detached page has no host, so the close action is skipped then.
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });
            // The instruction text is set in code, so it replaces whatever text the layout gives
            // the view.
            textView.setText(R.string.link_installation_install_diagnostic_step1);
        return v;
    }

    /**
     * This only posts the event; any change of step is left to whatever listens on the default
     * bus.
     */
    @OnClick(R.id.btn_next)
    public void onNext(){
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }
}
