/*
 * Shows site users mixed with section headings in a RecyclerView and passes row taps and switch
 * changes to listeners supplied by the caller. UsersAdapter holds the current UserItem array. Both
 * refresh, which replaces the array, and lockInterface, which flips the locked flag, redraw every
 * row. Each item's getIssection picks view type 1, a heading showing only a name, or type 2, a
 * user row with profile, indicators, switch and photo, and onCreateViewHolder inflates the
 * matching layout. User rows register the adapter itself as click listener, so onClick maps the
 * tapped view back to its item. Switch changes go through a SwitchCheckedListener built from the
 * adapter and holder.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.Utils;
import com.lorvivik.protect.components.common.QuietSwitchCompat;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;

import java.util.Objects;

import app.listeners.SwitchCheckedListener;

public class UsersRecyclerView {
    public static class UsersAdapter extends RecyclerView.Adapter<ItemViewHolder> implements View.OnClickListener, OnInterfaceLockListener {
        public RecyclerView recyclerView;
        public OnClickListener clickListener;
        public OnSwitchCheckedChangeListener switchListener;
        /**
         * Starts as an empty array rather than null, so getItemCount returns 0 before the first
         * refresh.
         */
        public UserItem[] items = new UserItem[0];
        public Boolean switchEnabled = true;
        public boolean locked = false;

        public UsersAdapter(RecyclerView recyclerView, OnClickListener clickListener, OnSwitchCheckedChangeListener switchListener) {
            this.recyclerView = recyclerView;
            this.clickListener = clickListener;
            this.switchListener = switchListener;
        }

        @Override public int getItemCount() {
            return items.length;
        }

        @Override public int getItemViewType(int position) {
            // 1 marks a section heading and 2 a user row. onCreateViewHolder and onBindViewHolder
            // both branch on these exact values.
            return items[position].getIssection() ? 1 : 2;
        }

        @Override public void lockInterface(boolean lock) {
            locked = lock;
            // Rebinding every row is what applies the new lock state, since each switch's enabled
            // state is set only in onBindViewHolder.
            this.notifyDataSetChanged();
        }

        @Override public void onClick(View v) {
            // A view not tied to a position yields -1 (NO_POSITION). The bounds check also guards
            // against a refresh with a shorter array, so in either case no callback fires.
            int adapterPosition = recyclerView.getChildAdapterPosition(v);
            if (adapterPosition >= 0 && adapterPosition < items.length) {
                clickListener.onClick(items[adapterPosition]);
            }
        }

        public void refresh(UserItem[] items) {
            this.items = items;
            this.notifyDataSetChanged();
        }

        @Override public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            UserItem item = items[position];

            // Headings bind only the name, because their layout is not expected to hold the
            // optional views.
            if (getItemViewType(position) == 1) {
                holder.name.setText(item.getName());
            } else {
                // A user row whose layout lacks any of these optional views gets none of this
                // item's data.
                if (holder.profile == null || holder.pic_indicator_keyfob == null || holder.pic_indicator_phone == null || holder.switch_activation == null) {
                    return;
                }
                holder.name.setText(item.getName());
                holder.profile.setText(item.getProfile());

                // The disp flags decide whether an indicator shows at all, and the highlight flags
                // pick its on or off drawable, so a hidden indicator still gets its image and tag
                // set.
                holder.pic_indicator_keyfob.setVisibility(item.getKeyfob_indicator_disp() ? View.VISIBLE : View.GONE);
                holder.pic_indicator_phone.setVisibility(item.getPhone_indicator_disp() ? View.VISIBLE : View.GONE);

                holder.pic_indicator_keyfob.setImageResource(item.getKeyfob_indicator_highlight() ? R.drawable.ic_indicator_fob_on : R.drawable.ic_indicator_fob_off);
                // The tag carries an on or off string that matches the chosen drawable, so code
                // reading the tag can tell the state without inspecting the image.
                holder.pic_indicator_keyfob.setTag(holder.itemView.getContext().getString(item.getKeyfob_indicator_highlight() ? R.string.pic_indicator_keyfob_on : R.string.pic_indicator_keyfob_off));

                holder.pic_indicator_phone.setImageResource(item.getPhone_indicator_highlight() ? R.drawable.ic_indicator_phone_on : R.drawable.ic_indicator_phone_off);
                holder.pic_indicator_phone.setTag(holder.itemView.getContext().getString(item.getPhone_indicator_highlight() ? R.string.pic_indicator_phone_on : R.string.pic_indicator_phone_off));

                if (item.getSwitch_disp() && holder.switch_activation != null) {
                    holder.switch_activation.setVisibility(View.VISIBLE);
                    // The checked state is applied before this binding's listener is attached
                    // below.
                    holder.switch_activation.setCheckedSilent(item.getSwitch_on());
                    holder.switch_activation.setEnabled(switchEnabled);
                    if(holder.switch_activation != null) {
                        // setOnCheckedChangeListener replaces any listener left from the holder's
                        // previous item, so changes report against the item bound now.
                        holder.switch_activation.setOnCheckedChangeListener(new SwitchCheckedListener(this, holder));
                    }
                    // This later setEnabled call decides the final state, so a visible switch ends
                    // up enabled exactly when locked is false.
                    holder.switch_activation.setEnabled(!locked);
                } else {
                    Objects.requireNonNull(holder.switch_activation)
                            .setVisibility(View.GONE);
                }

                // Runs for every user row, whether or not its switch is shown. requireNonNull
                // throws a NullPointerException when the item has no user for the photo.
                Utils.loadPhoto(recyclerView.getContext(), holder.pic,
                        Objects.requireNonNull(item.getUser_for_pic()));
            }
        }

        @NonNull @Override public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only user rows get the adapter as click listener, so taps on headings never reach
            // clickListener.
            if (viewType == 2) {
                View view = LayoutInflater.from(parent.getContext())
                                          .inflate(R.layout.recyclerview_users_item, parent, false);
                view.setOnClickListener(this);
                return new ItemViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext())
                          .inflate(R.layout.recyclerview_users_section, parent, false);
                return new ItemViewHolder(view);
            }
        }
    }

    // Provide a viewholder class to enable the class to reference the different sub-views in its item
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_name) public TextView name;
        @BindView(R.id.text_profile) @Nullable public TextView profile;
        @BindView(R.id.pic_user) @Nullable public ImageView pic;
        @BindView(R.id.pic_indicator_phone) @Nullable public ImageView pic_indicator_phone;
        @BindView(R.id.pic_indicator_keyfob) @Nullable public ImageView pic_indicator_keyfob;
        @BindView(R.id.switch_activation) @Nullable public QuietSwitchCompat switch_activation;

        public ItemViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view by id, throwing if text_name is missing and
            // leaving the Nullable ones null when their ids are absent.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickListener {
    	void onClick(UserItem item);
    }

    /**
     * The adapter only stores this listener. Row switches report through the SwitchCheckedListener
     * created in onBindViewHolder.
     */
    public interface OnSwitchCheckedChangeListener {
        void onCheckedChange(UserItem item, boolean isChecked, View view);
    }

    /**
     * Implemented by UsersAdapter, where true disables every visible row switch; lockInterface
     * triggers the rebind that applies it.
     */
    public interface OnInterfaceLockListener {
        void lockInterface(boolean lock);
    }
}
