/*
 * Shows the users of a site in a horizontal RecyclerView, keeping those who share their presence
 * and are reported present; a text takes the list's place when there are none. The constructor
 * inflates the layout into the widget and wires the list to one UsersAdapter, kept for the
 * widget's life. refresh builds the filtered list, hands it to the adapter and swaps which of the
 * two views is visible. Each bound row gets the user's name as content description, then either a
 * photo through Utils.loadPhoto or the display name, depending on the type of the row's root view.
 */
package com.galtalor.android.buzz.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.databinding.WidgetUsersListBinding;
import com.galtalor.android.buzz.databinding.WidgetUsersListItemBinding;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Dashboard row of the site's users who are at home (their presence is known and shown), each by
 * their photo or initials; a text replaces the row when nobody is.
 */
public class UsersListWidget extends RelativeLayout {

    /**
     * Package-visible rather than private, so the ButterKnife binding class in this package can
     * assign it, as the constructor does.
     */
    RecyclerView mListUsers;
    TextView mNoUsers;
    private final UsersAdapter adapter = new UsersAdapter();

    public UsersListWidget(Context context) {
        this(context, null);
    }

    public UsersListWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated views become children of this widget and no
        // addView follows.
        WidgetUsersListBinding binding = WidgetUsersListBinding.inflate(LayoutInflater.from(context), this, true);
        mListUsers = binding.listUsers;
        mNoUsers = binding.userslistNoUsers;
        mListUsers.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mListUsers.setAdapter(adapter);
    }

    /** Shows the users of the current site. */
    public void refresh() {
        refresh(LorvivikProtect.getCurrentSite());
    }

    public void refresh(@Nullable LorvivikProtectSite site) {
        // The list is built fresh on each call, so users who are no longer present drop out.
        List<LorvivikProtectSiteUser> present = new ArrayList<>();
        if (site != null) {
            for (LorvivikProtectSiteUser user : site.getUsers()) {
                // isPresent is compared with Boolean.TRUE, so a null presence counts as absent
                // instead of failing on unboxing.
                if (user.isDisplayMyPresence() && Boolean.TRUE.equals(user.isPresent())) {
                    present.add(user);
                }
            }
        }
        adapter.setUsers(present);
        // A null site takes the same path as an empty list: the list is hidden and the no-users
        // text is shown.
        mListUsers.setVisibility(present.isEmpty() ? View.GONE : View.VISIBLE);
        mNoUsers.setVisibility(present.isEmpty() ? View.VISIBLE : View.GONE);
    }

    static final class UsersAdapter extends RecyclerView.Adapter<UsersAdapter.UserHolder> {

        private List<LorvivikProtectSiteUser> users = new ArrayList<>();

        void setUsers(List<LorvivikProtectSiteUser> users) {
            // The adapter keeps the caller's list, not a copy. notifyDataSetChanged rebinds every
            // row, since no per-item diff is computed.
            this.users = users;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UserHolder(WidgetUsersListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull UserHolder holder, int position) {
            LorvivikProtectSiteUser user = users.get(position);
            // Sets the user as the row's viewModel for its layout expressions, before the lines
            // below set the text or photo directly.
            holder.binding.setViewModel(user);
            View root = holder.binding.getRoot();
            root.setContentDescription(user.getDisplayName());
            // The row layout's root decides the display: an ImageView gets the photo, a TextView
            // gets the name, and any other view only its content description.
            if (root instanceof ImageView) {
                Utils.loadPhoto((ImageView) root, user);
            } else if (root instanceof TextView) {
                ((TextView) root).setText(user.getDisplayName());
            }
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        static final class UserHolder extends RecyclerView.ViewHolder {
            final WidgetUsersListItemBinding binding;

            UserHolder(WidgetUsersListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
