/*
 * Shows the user's sites as a sectioned list (pending invitations, own sites, then watched
 * community sites) and lets the user switch the current site or answer an invitation. onCreateView
 * inflates and binds the layout and builds a custom toolbar holding the site chooser.
 * onViewCreatedSafe then receives the session user and creates the adapter, the add button and the
 * first server refresh. buildItems flattens a User into an Item array with a header before each
 * non-empty section, and both the server refresh and onResumeSafe pass that array to the adapter
 * and refresh the chooser. A row click either changes site, fetches that site's partner emergency
 * data and reloads the dashboard, or opens an accept/refuse dialog whose answer triggers a
 * refetch.
 */
package com.galtalor.android.buzz.activity.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.installation.site.CreateSiteActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.widget.SiteChooserWidget;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.PartnerService;
import com.galtalor.android.buzz.core.dao.Site;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.helper.ChangeSiteHelper;
import com.galtalor.android.buzz.core.session.CurrentSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class SitesFragment extends GaltalorFragment {

    /**
     * Null until onViewCreatedSafe builds it; onResumeSafe and the refresh callback both call
     * setItems on it.
     */
    private SitesAdapter adapter;

    @BindView(R.id.list_sites)
    RecyclerView mRecyclerView;

    /**
     * Holds the site chooser, which sits in the activity toolbar rather than in the fragment
     * layout, so ToolbarHelper.inject fills it instead of the fragment's own bind call.
     */
    class ToolbarViews {
        @BindView(R.id.toolbar_site_chooser)
        SiteChooserWidget mSiteChooser;
    }
    private ToolbarViews toolbarViews = new ToolbarViews();


    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_sites, container, false);
        ButterKnife.bind(this, view);

        // The toolbar is built in the order start, add the chooser layout, end, and inject comes
        // last so the chooser layout has been added when toolbarViews is filled.
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_site_title_chooser);
        ToolbarHelper.endNewToolbar(getActivity());
        ToolbarHelper.inject(toolbarViews, getActivity());

        return view;
    }

    @Override
    protected void onViewCreatedSafe(View view, @Nullable final Bundle savedInstanceState, final @NonNull User currentSession) {
        super.onViewCreatedSafe(view, savedInstanceState, currentSession);

        // The adapter keeps this user for answering invitations; later refreshes replace its items
        // but never this user.
        adapter = new SitesAdapter(mRecyclerView, currentSession);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells RecyclerView that content changes do not alter the list's own size, so it can skip
        // re-measuring it.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        FloatingActionButton fab = getGaltalorActivity().addFloatingActionButton(R.layout.fab_add);
        // Captured so the anonymous listener can reach the fragment, since this inside the
        // listener is the listener.
        final SitesFragment fragment = this;
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(fragment.getActivity(), CreateSiteActivity.class);
                fragment.startActivity(intent);
            }
        });
        fab.setAlpha(1.0f);

        // false because no progress dialog was opened here, so the finish callback must not
        // dismiss one.
        refreshSites(false);
    }

    @Override
    public void onResumeSafe() {
        // Rebuilds the list from the session's user object without a network call; within this
        // class the server copy is fetched only on view creation and after an invitation answer.
        adapter.setItems(buildItems(CurrentSession.getSessionUser()));
        toolbarViews.mSiteChooser.refresh();
    }

    /**
     * One list row, either a section header or a site; the adapter maps type 1 to its header view
     * type and any other type to a site row, and both the click handling and the protect icon
     * branch on the site type codes.
     */
    static class Item {
        public String sectionLabel;
        public Site site;
        public int type; //1 for a section header, otherwise 10 for pending, 20 for my sites, 30 for watched

        public Item(String sectionLabel) {
            this.sectionLabel = sectionLabel;
            this.site = null;
            this.type = 1;
        }

        public Item(Site site, int type) {
            this.sectionLabel = null;
            this.site = site;
            this.type = type;
        }
    }

    /**
     * Makes three passes over the user's sites, each gathering one section into the shared scratch
     * list, which addSection sorts and copies into items before the list is cleared. Sections come
     * out as pending, own, watched. Example: A pending, B valid and not community, C valid and
     * community gives header, A, header, B, header, C, six items in all.
     */
    private Item[] buildItems(@NonNull final User forUser) {
        List<Item> items = new ArrayList<>();
        ArrayList<Site> sites = new ArrayList<>();

        for (Site iterateSite : forUser.sites) {
            // TextUtils.equals accepts a null status, but the invitation object itself must be
            // non-null on every site.
            if (TextUtils.equals(iterateSite.invitation.invitation_status, "pending")) {
                sites.add(iterateSite);
            }
        }
        addSection(10, sites, items); //Waiting
        // The scratch list can be reused because addSection has already wrapped each site in its
        // own Item.
        sites.clear();

        for (Site iterateSite : forUser.sites) {
            if (iterateSite.isValidSite() && !iterateSite.isCommunity()) {
                sites.add(iterateSite);
            }
        }
        addSection(20, sites, items); //My Sites
        sites.clear();
        sites.clear();

        for (Site iterateSite : forUser.sites) {
            if (iterateSite.isValidSite() && iterateSite.isCommunity()) {
                sites.add(iterateSite);
            }
        }
        addSection(30, sites, items); //Watched
        // Passing an array of the right size lets toArray fill it in place instead of allocating
        // another.
        Item[] itemsArray = new Item[items.size()];
        return items.toArray(itemsArray);
    }

    /**
     * Empty sections add nothing, not even a header. Otherwise the caller's list is sorted in
     * place with Site's alphabetical comparator, a header whose text is chosen by the type code is
     * added, and then one Item per site; a section of three sites yields four items.
     */
    private void addSection(int itemType, ArrayList<Site> section, List<Item> destination) {
        if (section.size() > 0) {
            Collections.sort(section, Site.ALPHABETICAL_COMPARATOR);
            String sectionName = "";
            switch (itemType) {
                case 10:
                    sectionName = getString(R.string.BS_001_ttl_pending);
                    break;
                case 20:
                    sectionName = getString(R.string.BS_001_ttl_mysites);
                    break;
                case 30:
                    sectionName = getString(R.string.BS_001_ttl_watched);
                    break;
            }
            destination.add(new Item(sectionName));
            for (Site s : section) {
                destination.add(new Item(s, itemType));
            }
        }
    }

    /**
     * Fetches the current user from the server and rebuilds the list and the site chooser from the
     * response. dismissDialog tells the finish callback whether to close a progress dialog opened
     * by the caller: the invitation handlers pass true after showing one, and onViewCreatedSafe
     * passes false. On failure the old list stays and the error goes to handleServerFailure.
     */
    private void refreshSites(final boolean dismissDialog) {
        final SitesFragment fragment = this;
        ApplicationBuzz.getApiClient().getCurrentUser(new ApiCallback(this) {
            @Override
            public void onSuccessSafe(final Object result) {
                // The cast needs getCurrentUser's result to be a User.
                final User user = (User) result;

                fragment.adapter.setItems(fragment.buildItems(user));
                fragment.toolbarViews.mSiteChooser.refresh();
            }
            @Override
            public void onFailureSafe(final int category_id, final String json_error, final JSONObject json_content) {
                fragment.handleServerFailure(category_id, json_error, json_content);
            }
            @Override
            public void onFinishSafe() {
                if (dismissDialog) {
                    DialogHelper.dismissProgressDialog();
                }
            }
        });
    }




    /**
     * Serves both header and site rows; only label is required, and the icons stay null when the
     * inflated layout lacks them.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_label) TextView label;

        @Nullable
        @BindView(R.id.pic_site_protect) ImageView protect;

        @Nullable
        @BindView(R.id.pic_current_site) ImageView current;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Displays the Item array built by buildItems and handles row clicks; only site rows register
     * this adapter as click listener, so header rows never reach onClick.
     */
    private class SitesAdapter extends RecyclerView.Adapter implements View.OnClickListener {

        private SitesFragment fragment;
        private RecyclerView recyclerView;
        private Item[] items;
        private final User user;
        /**
         * View types differ from Item.type: 1 stays a header, while 10, 20 and 30 all share the
         * site row layout.
         */
        private final static int TYPE_SECTION = 1;
        private final static int TYPE_SITE = 2;

        public SitesAdapter(RecyclerView recyclerView, @NonNull User user) {
            this.fragment = SitesFragment.this;
            this.items = new Item[0];

            this.recyclerView = recyclerView;
            this.user = user;
        }

        /**
         * notifyDataSetChanged redraws every row rather than animating individual changes.
         */
        public final void setItems(Item[] newItems) {
            this.items = newItems;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return items[position].type == 1 ? TYPE_SECTION : TYPE_SITE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            ItemViewHolder holder;
            if (viewType == TYPE_SECTION) {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recyclerview_sites_section, parent, false);
                holder = new ItemViewHolder(v);
            } else {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recyclerview_sites_item, parent, false);
                v.setOnClickListener(this);
                holder = new ItemViewHolder(v);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Every holder comes from onCreateViewHolder as an ItemViewHolder, so the cast holds.
            ItemViewHolder h = (ItemViewHolder) holder;
            if (getItemViewType(position) == TYPE_SECTION) {
                h.label.setText(items[position].sectionLabel);
            } else {
                h.label.setText(items[position].site.label);

                // Holds the icon resource to show: transparent unless security_level is disarmed,
                // armed or partial; for example armed selects ic_protect_full.
                int groundColor = android.R.color.transparent;
                String state = items[position].site.security_level;
                if (state != null && !state.isEmpty()) {
                    if (state.equals("disarmed")) {
                        groundColor = R.drawable.ic_protect_off;
                    } else if (state.equals("armed")) {
                        groundColor = R.drawable.ic_protect_full;
                    } else if (state.equals("partial")) {
                        groundColor = R.drawable.ic_protect_partial;
                    }
                }
                // Process protect status icon
                h.protect.setImageResource(groundColor);
                // Only own sites (type 20) show the protect icon; INVISIBLE keeps its space in the
                // layout, unlike the GONE used for the current-site mark below.
                h.protect.setVisibility(items[position].type == 20 ? View.VISIBLE : View.INVISIBLE);

                // Process current site status icon
                final String currentSiteId = CurrentSession.getCurrentSite().site_id;
                // TextUtils.equals is true when both ids are null and false when only one of them
                // is.
                final boolean isCurrentSite = TextUtils.equals(currentSiteId, items[position].site.site_id);
                h.current.setVisibility(isCurrentSite ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        @Override
        public void onClick(final View view) {
            // Maps the tapped view back to its index; a negative result (no position, as during a
            // layout change) or one past the array end ends the click.
            final int itemPosition = recyclerView.getChildAdapterPosition(view);
            if (itemPosition < 0 || itemPosition >= items.length) {
                return;
            }
            // Description of the click; built but not used
            new StringBuilder("Clicked on ").append(items[itemPosition].site.label).append(" and is a ")
                    .append(items[itemPosition].type);
            // Own and watched sites switch the current site, while pending invitations open the
            // answer dialog.
            if (items[itemPosition].type == 20 || items[itemPosition].type == 30) {
                DialogHelper.displayProgressDialog(fragment.getActivity());
                // The progress dialog opened above stays up through both the site change and the
                // services request, and is closed in onError or in the services callback's finish
                // step.
                ChangeSiteHelper.changeSite(ApplicationBuzz.getContext(), fragment, items[itemPosition].site.site_id, new ChangeSiteHelper.ChangeSiteListener() {
                    @Override
                    public void onSuccess() {
                    // Requests partner services for the site the session now reports as current
                    // and stores its emergency data under that site id.
                    ApplicationBuzz.getApiClient().getServices(CurrentSession.getCurrentSite().site_id, new ApiCallback(fragment) {
                        @Override
                        public void onSuccessSafe(Object result) {
                            PartnerService partner = (PartnerService) result;
                            // A missing level, an empty client number or an empty emergency phone
                            // all record empty data; full data is registered only when both values
                            // are present.
                            if (partner == null || partner.axa == null || partner.axa.data == null ||
                                    TextUtils.isEmpty(partner.axa.data.client_number) ||
                                    TextUtils.isEmpty(partner.axa.data.emergency_phone)) {
                                CurrentSession.registerEmptyEmergencyData(CurrentSession.getCurrentSite().site_id);
                            } else {
                                CurrentSession.registerFullEmergencyData(CurrentSession.getCurrentSite().site_id, partner.axa.data.emergency_phone, partner.axa.data.client_number);
                            }
                        }

                        // Closes the dialog and reloads the dashboard; the cast requires the host
                        // activity to be a DashboardActivity.
                        @Override
                        public void onFinishSafe() {
                            DialogHelper.dismissProgressDialog();
                            ((DashboardActivity)fragment.getActivity()).hardReloadDashboard();
                        }
                    });
                    }

                    @Override
                    public void onError(int category_id, String json_error, JSONObject json_content) {
                        DialogHelper.dismissProgressDialog();
                        fragment.handleServerFailure(category_id, json_error, json_content);
                    }
                });
            } else if (items[itemPosition].type == 10) {
                // Captured so the dialog callback keeps the tapped site even if setItems replaces
                // items before the user answers.
                final Site clickedSite = items[itemPosition].site;
                DialogHelper.displayAcceptOrRefuseInvitationDialog(fragment.getActivity(), new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // which is the chosen list entry: 0 accepts, 1 refuses, and anything else
                        // just closes the dialog.
                        if (which == 0) {
                            //Accept invitation
                            DialogHelper.displayProgressDialog(fragment.getActivity());
                            ApplicationBuzz.getApiClient().answerToInvitation(clickedSite.site_id, user.user_id, true, new ApiCallback(fragment) {
                                @Override
                                public void onSuccessSafe(Object result) {
                                    // true makes the refetch close the progress dialog opened
                                    // before this request once it finishes.
                                    fragment.refreshSites(true);
                                }

                                @Override
                                public void onFailureSafe(int category_id, String json_error, JSONObject json_content) {
                                    fragment.handleServerFailure(category_id, json_error, json_content);
                                    // No refetch happens on failure, so the progress dialog is
                                    // closed here directly.
                                    DialogHelper.dismissProgressDialog();
                                }
                            });
                        } else if (which == 1) {
                            //Refuse invitation
                            DialogHelper.displayProgressDialog(fragment.getActivity());
                            // Same as the accept path, with false as the answer.
                            ApplicationBuzz.getApiClient().answerToInvitation(clickedSite.site_id, user.user_id, false, new ApiCallback(fragment) {
                                @Override
                                public void onSuccessSafe(Object result) {
                                    fragment.refreshSites(true);
                                }

                                @Override
                                public void onFailureSafe(int category_id, String json_error, JSONObject json_content) {
                                    fragment.handleServerFailure(category_id, json_error, json_content);
                                    DialogHelper.dismissProgressDialog();
                                }
                            });
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
            }
        }
    }
}
