/*
 * Shows a user's sites as one sectioned list. refresh makes two passes over user.getSites(). The
 * first pass keeps non-community sites that have an invitation and a valid profile. The second
 * pass splits community sites into accepted and pending. Each non-empty group is sorted with
 * ITEMSITE_COMPARATOR, preceded by a header item, and appended in the order my sites, watched,
 * pending before the whole list goes to the adapter. Every constructor calls init, so the adapter
 * exists before refresh or the listener setters can be used.
 */
package com.galtalor.android.buzz.activity.dashboard.sites;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;

import app.format.ItemComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SitesRecyclerView extends RecyclerView {

    public SitesAdapterImpl adapter;

    /**
     * One comparator shared by all three groups, so every section is ordered the same way.
     */
    public static final Comparator<SitesAdapterImpl.ItemSite> ITEMSITE_COMPARATOR =
            ItemComparator.itemSiteComparator;

    public SitesRecyclerView(Context context) {
        super(context);
        init();
    }

    public SitesRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SitesRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Declared final because it is called from the constructors, where an override would run
     * before a subclass is set up.
     */
    public final void init() {
        // The list uses SitesAdapterImpl itself; no subclass adds to it.
        adapter = new SitesAdapterImpl();
        setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells RecyclerView that its own size does not change with the adapter's content.
        setHasFixedSize(true);
        setAdapter(adapter);
    }

    public void refresh(@NonNull LorvivikProtectUser user) {

        List<SitesAdapterImpl.Item> items = new ArrayList<>();
        List<SitesAdapterImpl.ItemSite> sites = new ArrayList<>();
        List<SitesAdapterImpl.ItemSite> sitesSubscribed = new ArrayList<>();
        List<SitesAdapterImpl.ItemSite> sitesIsSubscribing = new ArrayList<>();

        boolean isUserCommunity;

        for (LorvivikProtectSite site : user.getSites()) {

            // A site with no invitation or an invalid profile never reaches the "my sites" group.
            if (site.hasInvitationAndValidProfile()) {
                isUserCommunity = site.getProfiles().isCommunity();

                if (!isUserCommunity) {
                    sites.add(new SitesAdapterImpl.ItemSite(site));
                }
            }
        }

        // A header is added only for a non-empty group; two personal sites give one header
        // followed by two site items.
        if (sites.size() > 0) {
            Collections.sort(sites, ITEMSITE_COMPARATOR);
            items.add(new SitesAdapterImpl.ItemSection(getContext().getString(R.string.BS_001_ttl_mysites)));
            items.addAll(sites);
        }
        // items holds its own references, so clearing the working lists does not remove entries
        // already added; sitesSubscribed is still empty here.
        sites.clear();
        sitesSubscribed.clear();

        for (LorvivikProtectSite site : user.getSites()) {

            // The invitation is matched against literal strings, so a community site with any
            // other status is left out of both community groups.
            boolean isSubscribe = site.getInvitation().equals("accepted");
            boolean sitePending = site.getInvitation().equals("pending");
            boolean isCommunity = site.getProfiles().isCommunity();

            // Non-community sites are ignored in this pass, even pending ones.
            if (isCommunity) {
                if (isSubscribe) {
                    sitesSubscribed.add(new SitesAdapterImpl.ItemSite(site));
                } else if (sitePending) {
                    sitesIsSubscribing.add(new SitesAdapterImpl.ItemSite(site));
                }
            }
        }

        if (sitesSubscribed.size() > 0) {
            Collections.sort(sitesSubscribed, ITEMSITE_COMPARATOR);
            items.add(new SitesAdapterImpl.ItemSection(getContext().getString(R.string.BS_001_ttl_watched)));
            items.addAll(sitesSubscribed);
        }

        // Example: one personal site, two accepted and one pending community site give 7 items,
        // that is 3 headers and 4 sites.
        if (sitesIsSubscribing.size() > 0) {
            Collections.sort(sitesIsSubscribing, ITEMSITE_COMPARATOR);
            items.add(new SitesAdapterImpl.ItemSection(getContext().getString(R.string.BS_001_ttl_pending)));
            items.addAll(sitesIsSubscribing);
        }

        // The adapter gets the full list each time; an empty list when no site qualifies.
        adapter.refresh(items);

    }

    /**
     * Forwards to the adapter built in init; null is accepted as declared.
     */
    public void setItemClickListener(@Nullable SitesAdapterImpl.OnItemClickListener listener) {
        adapter.setItemClickListener(listener);
    }

    public void setPendingInvitationClickListener(@Nullable SitesAdapterImpl.OnItemClickListener listener) {
        adapter.setPendingInvitationClickListener(listener);
    }
}
