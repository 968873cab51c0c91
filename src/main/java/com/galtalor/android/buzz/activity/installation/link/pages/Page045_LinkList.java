/*
 * Install page that lists scanned link Wi-Fi entries in a WifiRecyclerView. Each onStateChanged
 * refills the list from the state's getLinkWifis(). Taps on entries go to the shared
 * SharedCallbacks.linkScanSelectedHandler rather than to code in this page. onCreateView binds the
 * list and sets that handler before returning, so a state update after creation finds both in
 * place.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkState;
import com.galtalor.android.buzz.activity.installation.wifi.pages.WifiRecyclerView;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import app.common.callbacks.SharedCallbacks;

import org.jetbrains.annotations.NotNull;

public class Page045_LinkList extends InstallPage<InstallLinkActivity>
        implements InstallStateListener<InstallLinkState> {

    @BindView(R.id.list_link)
    public WifiRecyclerView linkList;

    @Override
    public int getLayout() {
        return R.layout.fragment_install_plug_step4;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // Close does nothing when getInstall() returns null.
                if (getInstall() != null) {
                    getInstall().exitConfirmation();
                }
            }
        });
        // Selection handling comes from SharedCallbacks, so this page has no reaction of its own
        // to a chosen entry.
        linkList.setOnWifiClickListener(SharedCallbacks.linkScanSelectedHandler);
        return view;
    }

    @Override
    public void onStateChanged(InstallLinkState state) {
        // The list shown always comes from the latest state passed in; the page keeps no copy of
        // the entries.
        linkList.fill(state.getLinkWifis());
    }
}
