/*
 * Install page that shows only its layout and a toolbar close button. The close handler asks the
 * host install activity, when getInstall returns one, for exit confirmation. The class implements
 * the state listener, but onStateChanged ignores every state, so nothing on this page reacts to
 * loading or other changes.
 */
package com.galtalor.android.buzz.activity.installation.siren.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity;
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.jetbrains.annotations.NotNull;

public class Page020_Plug extends InstallPage<InstallSirenActivity> implements InstallStateListener<InstallSirenState> {
    public final static int pageIndex = 0;

    @Override
    @NonNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // When getInstall returns null, the close tap is ignored.
                if (getInstall() != null) {
                    getInstall().exitConfirmation();
                }
            }
        });
        // This class declares no bound fields or click handlers itself.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStateChanged(InstallSirenState state) {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_install_siren_step1_plug;
    }
}
