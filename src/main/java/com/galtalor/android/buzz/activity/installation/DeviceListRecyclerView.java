/*
 * Holds the item types, view holders and adapter for the installation device list shown in a
 * RecyclerView. The adapter maps each DeviceListItem to one of three view types: device row,
 * section header, or the discover-camera row. It creates the matching holder, binds names, images,
 * header text and enabled colours, and turns row clicks into OnDeviceClickListener calls. Items
 * arrive through setItems, which replaces the list and redraws every row; counts, types, binding
 * and click lookup all read that same list.
 */
package com.galtalor.android.buzz.activity.installation;

import android.content.res.ColorStateList;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;

import java.util.List;

public class DeviceListRecyclerView {


    /**
     * Item with no data of its own; it gets the discover-camera layout and maps to discoverShop on
     * click.
     */
    public static class ItemDiscoverCamera extends DeviceListItem {
    }

    /**
     * Title of a section of the list.
     */
    public static class ItemHeader extends DeviceListItem {
        /**
         * String resource id, set as the header TextView's text.
         */
        @StringRes
        int title;

        public ItemHeader(@StringRes int title) {
            this.title = title;
        }
    }

    public static class ItemDevice extends DeviceListItem {
        String name;
        @DrawableRes
        int imageRes;
        /**
         * Class handed to the listener when an enabled row is tapped.
         */
        Class activity;
        boolean enabled;

        /**
         * This constructor always creates a disabled device, which is drawn grey and ignores taps.
         */
        ItemDevice(String device_name, @DrawableRes int device_image_res, Class device_activity) {
            this.name = device_name;
            this.imageRes = device_image_res;
            this.activity = device_activity;
            enabled = false;
        }

        public ItemDevice(String device_name, @DrawableRes int device_image_res, Class device_activity, boolean enabled) {
            this(device_name, device_image_res, device_activity);
            this.enabled = enabled;
        }
    }

    static class DeviceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        TextView text;

        @BindView(R.id.pic)
        ImageView picture;

        @BindColor(R.color.black_pressed_orange)
        ColorStateList color_black;

        @BindColor(R.color.grey)
        int color_grey;

        DeviceViewHolder(View itemView) {
            super(itemView);
            // Binds text, picture and both colours from the row view.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Plain holder used for headers and for the discover-camera row, which need no field lookups.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

    }

    public static class DeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

        /**
         * setItems is what calls notifyDataSetChanged, so after changing this list in place the
         * adapter must be notified separately.
         */
        public List<DeviceListItem> items;

        /**
         * Used in onClick to turn a clicked row view back into its adapter position.
         */
        private RecyclerView recyclerView;

        private OnDeviceClickListener listener;

        public interface OnDeviceClickListener {
            void onClick(Class activity);


            void discoverShop();
        }

        public DeviceListAdapter(RecyclerView recyclerView, OnDeviceClickListener listener) {
            this.recyclerView = recyclerView;
            this.listener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder vh;

            // Type values come from getItemViewType: 0 is a device, 2 a header, and anything else
            // the discover-camera row.
            if (viewType == 0) {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recyclerview_install_device, parent, false);

                // The adapter itself listens for clicks, so onClick has to recover the position
                // from the view.
                v.setOnClickListener(this);
                vh = new DeviceViewHolder(v);
            } else if (viewType == 2) {
                TextView v = new TextView(parent.getContext());
                // 16dp in pixels, e.g. at density 2.0 that is 32px on the left, top and right, and
                // 16px at the bottom.
                int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
                v.setPadding(padding, padding, padding, padding / 2);
                vh = new ItemViewHolder(v);
            } else {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recyclerview_install_device_discover_camera, parent, false);

                v.setOnClickListener(this);
                vh = new ItemViewHolder(v);
            }

            return vh;
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            DeviceListItem item = items.get(i);

            // Both instanceof checks guard the casts; a header's holder wraps a bare TextView, so
            // its itemView is cast directly.
            if (item instanceof ItemDevice && holder instanceof DeviceViewHolder) {
                DeviceViewHolder h = (DeviceViewHolder) holder;
                ItemDevice casted = (ItemDevice) item;
                h.text.setText(casted.name);
                h.picture.setImageResource(casted.imageRes);
                // Disabled devices are greyed; enabled ones use the state list colour.
                if (casted.enabled) {
                    h.text.setTextColor(h.color_black);
                } else {
                    h.text.setTextColor(h.color_grey);
                }
            } else if (item instanceof ItemHeader) {
                ((TextView) holder.itemView).setText(((ItemHeader) item).title);
            }

        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the adapter can be attached before setItems is
            // called.
            return items != null ? items.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            DeviceListItem item = items.get(position);
            // Anything that is neither a device nor a header, such as ItemDiscoverCamera, gets
            // type 1.
            return (item instanceof ItemDevice) ? 0 : (item instanceof ItemHeader) ? 2 : 1;
        }


        @Override
        public void onClick(View v) {
            // getChildAdapterPosition returns NO_POSITION (-1) when the view currently has no
            // position; the range check drops such clicks.
            int pos = recyclerView.getChildAdapterPosition(v);
            if (pos >= 0 && pos < items.size()) {
                DeviceListItem item = items.get(pos);
                if (item instanceof ItemDevice) {
                    ItemDevice casted = (ItemDevice) item;
                    // Taps on disabled devices do nothing.
                    if (casted.enabled) {
                        listener.onClick(casted.activity);
                    }
                } else if (item instanceof ItemDiscoverCamera) {
                    // discover camera
                    listener.discoverShop();
                }

            }
        }


        public final void setItems(List<DeviceListItem> items) {
            // Keeps the caller's list by reference rather than copying it.
            this.items = items;
            notifyDataSetChanged();
        }
    }

}
