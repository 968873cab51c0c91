/*
 * Lists the users a keyfob can be assigned to in a RecyclerView and reports which row was tapped.
 * The adapter reads its public items array for the row count, each row's view type and its label.
 * Every row layout is inflated with the adapter itself as click listener. On a tap the adapter
 * maps the view back to its adapter position and passes the matching Item to the OnClickListener
 * given at construction. The items array starts empty, and assigning a new array does not by
 * itself refresh the list.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectUserBase;

import org.jetbrains.annotations.NotNull;

public class KeyfobUsersRecyclerView {

    /**
     * Data for one row; viewType picks the bind branch, and label is displayed only for ME and
     * USER rows.
     */
    public static class Item {

        public boolean showBigSeparator = false;

        public String label = "";

        public String userId = "";

        public int viewType;

        /**
         * The no-argument constructor always builds the "me" row. userId comes from the SDK's
         * current user, or stays empty when there is none. label comes from the addUser_me string
         * resource.
         */
        public Item() {
            viewType = KeyfobUsersAdapter.VIEW_TYPE_ME;
            LorvivikProtectUserBase user = LorvivikProtect.getData().getUser();
            this.userId = user != null ? user.getUserId() : "";
            this.label = ApplicationBuzz.getContext().getResources().getString(R.string.addUser_me);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_name)
        public TextView label;

        @BindView(R.id.small_separator)
        public View smallSeparator;

        @BindView(R.id.big_separator)
        public View bigSeparator;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // ButterKnife fills the three annotated fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public static class KeyfobUsersAdapter extends RecyclerView.Adapter implements View.OnClickListener {

        public static final int VIEW_TYPE_ME = 1;
        public static final int VIEW_TYPE_NEW_USER = 2;
        public static final int VIEW_TYPE_NO_USER = 3;
        public static final int VIEW_TYPE_USER = 4;

        /**
         * Count, view type, bind and click all index straight into this array, so it must match
         * what the RecyclerView was last told.
         */
        public Item[] items = new Item[0];

        public RecyclerView recyclerView;

        public OnClickListener listener;

        public KeyfobUsersAdapter(RecyclerView recyclerView, OnClickListener listener) {
            this.recyclerView = recyclerView;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        @Override
        public int getItemViewType(int position) {
            // The same value reaches onCreateViewHolder, which ignores it: every type uses one
            // layout and one holder class.
            return items[position].viewType;
        }

        @Override
        public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only creates ItemViewHolder.
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            Item item = items[position];
            int viewType = getItemViewType(position);
            // Each branch sets both separators, because a recycled holder keeps the visibility
            // from its previous row. Example: a USER row with showBigSeparator true hides the
            // small separator and shows the big one, like the ME row. With showBigSeparator false,
            // it shows the small one instead.
            switch (viewType) {
                case VIEW_TYPE_ME:
                    viewHolder.label.setText(item.label);
                    viewHolder.smallSeparator.setVisibility(View.GONE);
                    viewHolder.bigSeparator.setVisibility(View.VISIBLE);
                    break;
                case VIEW_TYPE_NEW_USER:
                    viewHolder.label.setText(R.string.addUser_new);
                    viewHolder.smallSeparator.setVisibility(View.VISIBLE);
                    viewHolder.bigSeparator.setVisibility(View.GONE);
                    break;
                case VIEW_TYPE_NO_USER:
                    viewHolder.label.setText(R.string.addUser_keyfobInstall_noUser);
                    viewHolder.smallSeparator.setVisibility(View.GONE);
                    viewHolder.bigSeparator.setVisibility(View.GONE);
                    break;
                case VIEW_TYPE_USER:
                    viewHolder.label.setText(item.label);
                    if (item.showBigSeparator) {
                        viewHolder.smallSeparator.setVisibility(View.GONE);
                        viewHolder.bigSeparator.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.smallSeparator.setVisibility(View.VISIBLE);
                        viewHolder.bigSeparator.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            // getChildAdapterPosition gives -1 for a view that has no adapter position. The bounds
            // check drops such taps, and taps on positions past the end of items.
            int position = recyclerView.getChildAdapterPosition(v);
            if (position >= 0 && position < items.length) {
                listener.onClick(items[position]);
            }
        }

        @Override
        @NotNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; parent is still
            // passed so the layout params apply.
            View root = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recyclerview_keyfob_user_item, parent, false);
            root.setOnClickListener(this);
            return new ItemViewHolder(root);
        }
    }

    public interface OnClickListener {
        void onClick(Item item);
    }
}
