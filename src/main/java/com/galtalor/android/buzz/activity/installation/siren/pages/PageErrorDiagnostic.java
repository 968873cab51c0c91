/*
 * Page that shows the diagnostic layout with only a toolbar close button. That button asks the
 * host install activity for exit confirmation when getInstall is non-null. The class declares no
 * click handlers, bound fields or state listener.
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
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.jetbrains.annotations.NotNull;

public class PageErrorDiagnostic extends InstallPage<InstallSirenActivity> {
    public final static int pageIndex = 0;

    @Override
    @NonNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // When getInstall returns null, the close button does nothing instead of throwing.
                if (getInstall() != null) {
                    getInstall().exitConfirmation();
                }
            }
        });
        return v;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_install_siren_diag;
    }
}
