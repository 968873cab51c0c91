/*
 * Shows a list of users in a RecyclerView whose rows are either section headers or user rows.
 * Callers build an Item array and hand it to KidsAdapter.refresh. The adapter derives each row's
 * view type from is_section, inflates one of two layouts, and onBindViewHolder copies the item's
 * flags into the ItemViewHolder views. Toggling a row's switch reports back through
 * OnSwitchCheckedChangeListener with the item at the holder's current position.
 */
package com.galtalor.android.buzz.activity.dashboard.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.Utils;
import com.lorvivik.protect.components.common.QuietSwitchCompat;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;

public class KidsRecyclerView {

    /**
     * Plain row data with no behaviour. A section row uses only name; a user row uses the
     * remaining fields to set texts, indicator icons, the switch and the warning views.
     */
    public static class Item {
        public LorvivikProtectSiteUser user_for_pic;
        public String name;
        /**
         * Selects view type 1 (header) when true and 2 (user row) when false.
         */
        public boolean is_section = false;
        public String user_id;
        public String profile;
        public boolean switch_disp;
        public boolean switch_on;
        public boolean phone_indicator_disp;
        public boolean phone_indicator_highlight;
        public boolean keyfob_indicator_disp;
        public boolean keyfob_indicator_highlight;
        public boolean isWarning = false;
    }

    public interface OnClickListener {
        void onClick(Item item);
    }

    public interface OnSwitchCheckedChangeListener {
        /**
         * view is the row's switch widget.
         */
        void onCheckedChange(Item item, boolean isChecked, View view);
    }

    public static class KidsAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        public RecyclerView recyclerView;
        /**
         * Starts empty so getItemCount returns 0 before the first refresh.
         */
        public Item[] items = new Item[0];
        public OnSwitchCheckedChangeListener checkedChangeListener;

        public KidsAdapter(RecyclerView recyclerView, OnSwitchCheckedChangeListener listener) {
            this.recyclerView = recyclerView;
            this.checkedChangeListener = listener;
        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        @Override
        public int getItemViewType(final int position) {
            // Example: items {section, user} gives types 1 and 2, which onCreateViewHolder maps to
            // the section and item layouts.
            Item item = items[position];
            return item.is_section ? 1 : 2;
        }

        /**
         * Stores the array itself without copying it and rebinds every row. It must not be given
         * null, because getItemCount reads items.length.
         */
        public void refresh(Item[] items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(final ItemViewHolder holder, final int position) {

            final Item item = items[position];
            // Header rows set only name, the one view the holder always has. The optional fields
            // may be null for the section layout.
            if (getItemViewType(position) == 1) {
                holder.name.setText(item.name);
            } else {
                String disp_name = item.name;
                String disp_profile = item.profile;
                holder.name.setText(disp_name);
                holder.profile.setText(disp_profile);
                // The warning text shows the same profile string; only the visibility set below
                // decides which of the two is seen.
                holder.txtWarning.setText(disp_profile);
                // Both indicators are set on every bind, so a recycled holder never keeps one
                // from an earlier row.
                holder.pic_indicator_keyfob.setVisibility(item.keyfob_indicator_disp ? View.VISIBLE : View.GONE);
                holder.pic_indicator_phone.setVisibility(item.phone_indicator_disp ? View.VISIBLE : View.GONE);
                holder.pic_indicator_keyfob.setImageResource(item.keyfob_indicator_highlight ? R.drawable.ic_indicator_fob_on : R.drawable.ic_indicator_fob_off);
                holder.pic_indicator_phone.setImageResource(item.phone_indicator_highlight ? R.drawable.ic_indicator_phone_on : R.drawable.ic_indicator_phone_off);
                // The switch is shown and wired only for rows that ask for it; the listener is
                // replaced on each bind so it always refers to the current holder.
                if (item.switch_disp) {
                    holder.switch_activation.setVisibility(View.VISIBLE);
                    holder.switch_activation.setCheckedSilent(item.switch_on);
                    holder.switch_activation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // The position is read when the toggle happens, not captured from
                            // onBind's position, so a row that moved since binding still reports
                            // its current item.
                            final int pos = holder.getAdapterPosition();
                            checkedChangeListener.onCheckedChange(items[pos], holder.switch_activation.isChecked(), holder.switch_activation);
                        }
                    });
                } else {
                    holder.switch_activation.setVisibility(View.VISIBLE);
                    holder.switch_activation.setEnabled(false);
                }
                // Loads the photo for user_for_pic into pic, using the RecyclerView's context.
                Utils.loadPhoto(recyclerView.getContext(), holder.pic, item.user_for_pic);
                // Example: isWarning true makes img_warning and txtWarning VISIBLE and profile
                // GONE; false makes it the other way round.
                holder.img_warning.setVisibility(item.isWarning ? View.VISIBLE : View.GONE);
                holder.txtWarning.setVisibility(item.isWarning ? View.VISIBLE : View.GONE);
                holder.profile.setVisibility(item.isWarning ? View.GONE : View.VISIBLE);

            }

        }

        @Override
        public ItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            // Type 2 inflates the user-row layout, and any other type (1 for sections) inflates
            // the section layout. Both use the same holder class.
            if (viewType == 2 /*item*/) {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_users_item, parent, false);
                final ItemViewHolder holder = new ItemViewHolder(view);
                return holder;
            } else {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_users_section, parent, false);
                final ItemViewHolder holder = new ItemViewHolder(view);
                return holder;
            }
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_name) public TextView name;
        @Nullable @BindView(R.id.pic_user) public ImageView pic;
        @Nullable @BindView(R.id.text_profile) public TextView profile;
        @Nullable @BindView(R.id.text_warning) public TextView txtWarning;
        @Nullable @BindView(R.id.pic_indicator_phone) public ImageView pic_indicator_phone;
        @Nullable @BindView(R.id.pic_indicator_keyfob) public ImageView pic_indicator_keyfob;
        @Nullable @BindView(R.id.img_warning) public ImageView img_warning;
        @Nullable @BindView(R.id.switch_activation) public QuietSwitchCompat switch_activation;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
