/*
 * Shows the reassembly step of the diagnostic with a socket picture chosen by country. After the
 * superclass builds the view, Butter Knife fills mSocketImg and binds retry and quit buttons. The
 * country comes from LorvivikProtect's current site and picks one of three drawables. Retry posts
 * "button.restart" on the default EventBus; quit asks the host activity for exit confirmation. The
 * toolbar close action calls button_retry(), not button_quit(), so closing posts the restart
 * event.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class PageDiagnosticReassemble extends InstallPage<InstallLinkActivity> {
    /**
     * This is filled from R.id.socket_type during binding and must be set before the switch below
     * uses it.
     */
    @BindView(R.id.socket_type)
    public ImageView mSocketImg;

    @Override
    public int getLayout() {
        return R.layout.fragment_install_plug_plug_assembly;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);

        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // Closing here posts "button.restart" instead of asking for exit
                        // confirmation as the Quit button does.
                        button_retry();
                    }
                });

        // The empty default means that with no current site the switch falls to the French
        // drawable.
        String country = "";
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            country = site.getCountry();
        }

        // Pick the socket illustration matching the site's country
        switch (country) {
            case "CA":
            case "US":
                // Without a host no Context is available for ContextCompat, so the image is left
                // as the layout has it.
                if (getInstall() != null)
                    mSocketImg.setImageDrawable(ContextCompat.getDrawable(getInstall(), R.drawable.prise_us));
                break;
            // Both "EMERGENCY_UK" and "GB" map to the UK socket; for example "GB" gives prise_uk.
            case "EMERGENCY_UK":
            case "GB":
                if (getInstall() != null)
                    mSocketImg.setImageDrawable(ContextCompat.getDrawable(getInstall(), R.drawable.prise_uk));
                break;
            // Any other code, such as "DE" or the empty string when there is no site, gives
            // prise_fr.
            default:
                if (getInstall() != null)
                    mSocketImg.setImageDrawable(ContextCompat.getDrawable(getInstall(), R.drawable.prise_fr));
                break;
        }
        return v;
    }

    /**
     * Bound to R.id.btn_retry and also called by the toolbar's close action.
     */
    @OnClick(R.id.btn_retry)
    public void button_retry() {
        InstallEventPoster.postInstallEvent("button.restart", EventBus.getDefault());
    }

    @OnClick(R.id.btn_quit)
    public void button_quit() {
        // This skips the confirmation when the page is detached and getInstall() is null.
        if (getInstall() != null) {
            getInstall().exitConfirmation();
        }
    }

}
