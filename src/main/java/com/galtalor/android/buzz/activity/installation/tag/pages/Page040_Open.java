/*
 * Shows one install step whose single line of text depends on the install state. onCreateView
 * inflates the layout itself, binds mText through ButterKnife and makes the toolbar's close action
 * ask the install activity for exit confirmation. onStateChanged, reached through
 * InstallStateListener, then picks one of two strings. It writes to mText and reads getInstall(),
 * so it relies on onCreateView having run first.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.jetbrains.annotations.NotNull;

public class Page040_Open extends InstallPage<InstallTagActivity> implements InstallStateListener<InstallTagState> {

    public static final int DEFAULT_STEP = 0;

    @BindView(R.id.text)
    public TextView mText;

    @Override
    public int getLayout() {
        return R.layout.fragment_install_tag_step3;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // fragment_install_tag_step3 is a plain layout (no data binding), so it is inflated here.
        View v = inflater.inflate(getLayout(), container, false);
        // Binding must happen before any onStateChanged call, because mText stays null until this
        // line fills it.
        ButterKnife.bind(this, v);

        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // If getInstall() returns null, the close tap does nothing instead of throwing.
                if (getInstall() != null) {
                    getInstall().exitConfirmation();
                }
            }
        });

        return v;
    }

    @Override
    public void onStateChanged(InstallTagState state) {
        // Retry installs and runs whose arguments have isInstall false share IT_003c_txt. Only a
        // first install (isRetryInstall false, isInstall true) gets IT_003a_txt.
        if (state.isRetryInstall() || !getInstall().getArguments().isInstall) {
            mText.setText(getResources().getString(R.string.IT_003c_txt));
        } else {
            mText.setText(getResources().getString(R.string.IT_003a_txt));
        }
    }
}
