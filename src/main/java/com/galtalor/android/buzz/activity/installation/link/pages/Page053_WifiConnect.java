/*
 * Install page shown while the link device is being connected. onCreateView binds the status text
 * and an image, then starts that image's drawable as an AnimationDrawable. onStateChanged maps the
 * install progress step to one of three status messages. The cast requires the connect_anim image
 * in the layout to carry an AnimationDrawable; otherwise creation fails with a ClassCastException.
 * The toolbar's close action hands off to the install activity's exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.jetbrains.annotations.NotNull;

public class Page053_WifiConnect extends InstallPage<InstallLinkActivity>
        implements InstallStateListener<InstallLinkState> {

    @BindView(R.id.connect_status)
    public TextView connectStatus;
    @BindView(R.id.connect_anim)
    public ImageView connectAnim;

    @Override
    public int getLayout() {
        return R.layout.fragment_install_plug_step_connect;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come before the animation start that follows, since that start reads
        // connectAnim.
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
        ((AnimationDrawable) (connectAnim.getDrawable())).start();
        return view;
    }

    @Override
    public void onStateChanged(InstallLinkState state) {
        // The switch has no default, so any step not listed keeps whatever status text was last
        // set.
        switch (state.getInstallProgressStep()) {
            // These two cases fall through: both INSTALL_STARTED and INSTALL_LINK_WIFI_REQUEST
            // show the join message.
            case InstallLinkState.INSTALL_STARTED:
            case InstallLinkState.INSTALL_LINK_WIFI_REQUEST:
                connectStatus.setText(R.string.android_installation_link_connecting_join);
                break;
            case InstallLinkState.INSTALL_LINK_WIFI_CONNECT:
                connectStatus.setText(R.string.android_installation_link_connecting_send_credential);
                break;
            case InstallLinkState.CONNECT_LINK_TO_HOME:
                connectStatus.setText(R.string.android_installation_link_connecting_cloud);
                break;
        }
    }
}
