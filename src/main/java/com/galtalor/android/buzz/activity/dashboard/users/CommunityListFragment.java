/*
 * Lists the current site's community users and lets the user open help, add a user or edit one.
 * onCreateView sets up the toolbar, the users adapter, swipe-to-refresh and the explain-more link
 * on the binding prepared by the base class. onResume calls onRefresh, hides the dashboard's
 * bottom navigation and adds an add-person button. onPause shows the navigation again, so the two
 * calls must stay paired. onDataUpdate turns the site's users into rows, explainMore opens
 * CommunityInfoDialog, and getEditUserFragment marks the edit screen as a community edit.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import app.rx.CommunityClickListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.lorvivik.protect.sdk.GaltalorData;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.GaltalorProfile;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;

import app.dispatch.TaskRunnable;

import app.format.NightModeCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommunityListFragment extends AbstractUserListFragment {

    public static final int DEFAULT_INDEX = 0;

    public UsersRecyclerView.UsersAdapter usersAdapter;
    /**
     * One-shot flag, so the empty-list task is posted at most once per fragment instance.
     */
    public boolean showEmptyHint = true;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the view and prepares binding, which everything below uses.
        View view = super.onCreateView(layoutInflater, container, savedInstanceState);

        // Without an attached activity the toolbar is left as it is.
        if (getLorvivikActivity() != null) {
            ToolbarHelper.startNewToolbar(getLorvivikActivity());
            ToolbarHelper.addComponent(getLorvivikActivity(), R.layout.toolbar_simple_title);
            ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.BM_001_txt_myCommunity));
            ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, R.id.toolbar_back);
            ToolbarHelper.endNewToolbar(getActivity());
        }

        // Appended each time the view is created, so the link text ends with " >".
        binding.explainMore.append(" >");

        usersAdapter = new UsersRecyclerView.UsersAdapter(binding.listUsers, new NightModeCallback(this), getSwitchesListener());
        binding.listUsers.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listUsers.setHasFixedSize(true);
        binding.listUsers.setAdapter(usersAdapter);

        binding.swipeToRefresh.setColorSchemeResources(R.color.primary);
        // The fragment is the refresh listener, so a swipe calls its onRefresh.
        binding.swipeToRefresh.setOnRefreshListener(this);

        // Explain more event
        binding.explainMore.setOnClickListener(new CommunityClickListener(this, 0));


        return view;


    }

    /**
     * Hands the bottom navigation back when leaving; the cast assumes the host activity is a
     * DashboardActivity.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list on every resume, not only on first display.
        onRefresh();
        ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(true);


        AnalyticsHub.Companion.getInstance().event(R.string.Screen_MyCommunity_List);


        // add new user button
        getLorvivikActivity().addFloatingActionButton(R.layout.fab_add_person)
                .setOnClickListener(new CommunityClickListener(this, 1));
    }

    @Override
    public void onDataUpdate(GaltalorData galtalor, boolean success) {

        // With no current site nothing is rebuilt, and the adapter keeps its previous rows.
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            // Prepare data
            List<UserItem> items = new ArrayList<>();

            List<LorvivikProtectSiteUser> users = site.getUsers();
            // Sorts the returned list in place, so all three passes below see users in ascending
            // name order.
            Collections.sort(users, LorvivikProtectSiteUser.COMPARATOR_NAME_ASC);

            // First pass adds accepted family users, and the second pass adds accepted neighbor
            // users; neither group gets a header row.
            for (LorvivikProtectSiteUser user : users) {

                if (user.getProfiles().has("family") && user.isInvitationAccepted()) {
                    addUserItem(items, user);
                }
            }

            for (LorvivikProtectSiteUser user : users) {
                if (user.getProfiles().has("neighbor") && user.isInvitationAccepted()) {
                    addUserItem(items, user);
                }
            }
            // Adds the pending invitations section
            boolean pendingFound = false;
            for (LorvivikProtectSiteUser user : users) {
                boolean isUserFamily = user.getProfiles().has("family");
                // This value is true for family users too, so the test below skips a user only if
                // they have neither profile or their status is not "pending".
                boolean isUserNeighbor = isUserFamily || user.getProfiles().has("neighbor");

                if (!(isUserFamily || isUserNeighbor) || !user.getInvitationStatus().equals("pending")) {
                    continue;
                }

                // The pending header is inserted once, right before the first pending user, and
                // not at all if there is none. For example, Ann (family, accepted), Bob (neighbor,
                // pending) and Cid (neighbor, accepted) give the rows Ann, Cid, the pending
                // header, then Bob.
                if (!pendingFound) {
                    UserItem item = new UserItem();
                    item.setIssection(true);
                    item.setName(getString(R.string.BS_001_ttl_pending));
                    items.add(item);

                    pendingFound = true;
                }
                addUserItem(items, user);
            }

            // Refresh
            usersAdapter.refresh(items.toArray(new UserItem[items.size()]));

            // Checks the adapter's count after the refresh; when it is empty the flag is cleared
            // and a TaskRunnable is posted through postSafe.
            if (showEmptyHint && usersAdapter.getItemCount() == 0) {
                showEmptyHint = false;
                postSafe(new TaskRunnable(this));
            }
        }
    }


    public void explainMore() {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            // The dialog's neighbors section depends on the site having at least one device;
            // nothing opens when there is no current site.
            boolean hasDevices = site.getDevices().size() > 0;
            CommunityInfoDialog.newInstance(hasDevices).show(getFragmentManager(), "Buzz/UserList");
        }
    }


    public final void addUserItem(List<UserItem> items, @NonNull LorvivikProtectSiteUser user) {
        // The label comes from the first community profile, and it is an empty string when the
        // user has none.
        GaltalorProfile profile = user.getProfiles().getFirstCommunityProfile();
        UserItem item = new UserItem();
        item.setUser_id(user.getUserId());
        item.setName(user.getDisplayName());
        item.setProfile(profile != null ? profile.getLabel() : "");
        item.setUser_for_pic(user);

        // The phone indicator is always shown and is highlighted only when the user has a
        // non-empty username; the keyfob indicator is never shown.
        item.setPhone_indicator_disp(true);
        item.setPhone_indicator_highlight(!TextUtils.isEmpty(user.getUsername()));

        item.setKeyfob_indicator_disp(false);
        item.setKeyfob_indicator_highlight(false);
        // TextUtils.equals accepts null, so a user with no status still gets a switch; only
        // pending users have it hidden.
        item.setSwitch_disp(!TextUtils.equals(user.getInvitationStatus(), "pending"));

        item.setSwitch_on(user.isEnabled());
        items.add(item);
    }

    @Override
    public EditUserFragment getEditUserFragment( String userId) {
        // The community flag is added only when the base class returns a fragment that already has
        // an arguments bundle.
        EditUserFragment fragment = super.getEditUserFragment(userId);
        if (fragment != null && fragment.getArguments() != null) {
            fragment.getArguments().putBoolean("community", true);
        }
        return fragment;
    }

}
