/*
 * Inflates its own layout through view binding and keeps the title, the invitation count and the
 * chevron views. The no-argument refresh reads the signed-in user and the current site from the
 * LorvivikProtect SDK and passes them to the two-argument refresh. That method sets the state of
 * all three views from those two values.
 */
package com.galtalor.android.buzz.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galtalor.android.buzz.databinding.WidgetSiteChooserBinding;
import com.lorvivik.protect.components.common.TintableImageView;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;

/**
 * Title of the dashboard toolbar: the current site's name, with a chevron when the user has other
 * sites to choose from and the number of site invitations waiting for an answer.
 */
public class SiteChooserWidget extends RelativeLayout {

    /**
     * Package-private, so the generated binding class can assign these fields too.
     */
    TextView mTitle;
    TextView mNbInvites;
    TintableImageView mChevron;

    public SiteChooserWidget(Context context) {
        this(context, null);
    }

    public SiteChooserWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        WidgetSiteChooserBinding binding = WidgetSiteChooserBinding.inflate(LayoutInflater.from(context), this, true);
        mTitle = binding.toolbarSiteTitle;
        mNbInvites = binding.toolbarSiteNbInvites;
        mChevron = binding.toolbarChevron;
    }

    /** Shows the signed-in user's current site. */
    public void refresh() {
        refresh(LorvivikProtect.getData().getUser(), LorvivikProtect.getCurrentSite());
    }

    public void refresh(@Nullable LorvivikProtectUser user, @Nullable LorvivikProtectSite site) {
        // Without a site, the title is left empty.
        mTitle.setText(site != null ? site.getLabel() : "");
        int invitations = 0;
        int sites = 0;
        if (user != null) {
            // One pass counts the user's sites and their pending invitations, where pending means
            // invitation text that is non-empty and not "accepted". Three sites with invitations
            // null, "accepted" and "pending" give 3 sites and 1 invitation, so the chevron shows
            // and the badge reads "1".
            for (LorvivikProtectSite userSite : user.getSites()) {
                sites++;
                if (!TextUtils.isEmpty(userSite.getInvitation()) && !"accepted".equals(userSite.getInvitation())) {
                    invitations++;
                }
            }
        }
        // The chevron shows only when there is another site to switch to. A null user gives zero
        // for both counts, which hides both the chevron and the badge.
        mChevron.setVisibility(sites > 1 ? View.VISIBLE : View.GONE);
        mNbInvites.setText(String.valueOf(invitations));
        mNbInvites.setVisibility(invitations > 0 ? View.VISIBLE : View.GONE);
    }
}
