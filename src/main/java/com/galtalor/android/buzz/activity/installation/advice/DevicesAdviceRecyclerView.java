/*
 * Supplies the rows of the device-advice list: an adapter holding an array of items, one per
 * device type, plus static helpers that set each row's label and illustration from its type
 * string. refresh builds the array from app config and current session data and notifies the list.
 * The adapter then inflates and binds one row layout per item. When a row is tapped, its view is
 * mapped back to its position and the item is handed to the OnClickListener given at construction.
 * refresh only creates items of VIEW_ITEM_DEVICE_TYPE.
 */
package com.galtalor.android.buzz.activity.installation.advice;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.ApplicationConfig;
import com.galtalor.android.buzz.core.dao.DeviceCompatibility;
import com.galtalor.android.buzz.core.session.CurrentSession;

import java.util.ArrayList;

public class DevicesAdviceRecyclerView {
    protected static final int VIEW_ITEM_DEVICE_TYPE = 1;

    /**
     * Picks the illustration for a device type; a type with no case leaves the view's current
     * image untouched. The type must not be null, since a switch on a null String throws
     * NullPointerException.
     */
    static void setDeviceIcon(String deviceType, ImageView view) {
        switch(deviceType) {
            case "allinone":
                view.setImageDrawable(view.getResources().getDrawable(R.drawable.one_illustration));
                break;
            case "box":
                view.setImageDrawable(view.getResources().getDrawable(R.drawable.link_illustration));
                break;
            case "extender":
                view.setImageDrawable(view.getResources().getDrawable(R.drawable.extender_illustration));
                break;
            case "camera":
                view.setImageDrawable(view.getResources().getDrawable(R.drawable.camera_illustration));
                break;
            case "siren":
                view.setImageDrawable(view.getResources().getDrawable(R.drawable.siren_illustration));
                break;
            case "outdoorsiren":
                view.setImageDrawable(view.getResources().getDrawable(R.drawable.ic_install_outdoor_siren));
                break;
            case "tag":
                view.setImageDrawable(view.getResources().getDrawable(R.drawable.tag_illustration));
                break;
            case "remote":
                view.setImageDrawable(view.getResources().getDrawable(R.drawable.fob_illustration));
                break;
            case "pir":
                view.setImageDrawable(view.getResources().getDrawable(R.drawable.pir_illustration));
                break;
        }
        
    }
    
    /**
     * Sets the row title from the type. As in setDeviceIcon, a type with no case here, such as
     * "remote", leaves the text as it was.
     */
    static void setDeviceLabel(String deviceType, TextView view) {
        switch(deviceType) {
            case "allinone":
                view.setText(R.string.aio_device_name);
                break;
            case "box":
                view.setText(R.string.box);
                break;
            case "extender":
                view.setText(R.string.extender);
                break;
            case "camera":
                view.setText(R.string.camera);
                break;
            case "outdoorsiren":
                view.setText(R.string.outdoorsiren);
                break;
            case "siren":
                view.setText(R.string.siren);
                break;
            case "tag":
                view.setText(R.string.tag);
                break;
            case "pir":
                view.setText(R.string.pir);
                break;
        }
        
    }
    
    protected interface OnClickListener {
        void onClick(DevicesAdviceRecyclerView.Item item);
    }
    
    /**
     * One row: its view type and, for device rows, the type string that drives the label, the icon
     * and click handling.
     */
    protected static class Item {
        public int type_view;
        public String deviceType = null;
        
        public Item() {
        }
        
        /**
         * Factory used by the adapter; each item it makes is a device row with the given type.
         */
        public static DevicesAdviceRecyclerView.Item DeviceType(String deviceType) {
            DevicesAdviceRecyclerView.Item item = new DevicesAdviceRecyclerView.Item();
            item.type_view = VIEW_ITEM_DEVICE_TYPE;
            item.deviceType = deviceType;
            return item;
        }
    }
    
    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView label;
        @Nullable
        @BindView(R.id.pic)
        ImageView pic;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    
    protected static class AdviceDeviceAdapter extends RecyclerView.Adapter<ItemViewHolder> implements View.OnClickListener {
        private RecyclerView recyclerView;
        private DevicesAdviceRecyclerView.OnClickListener listener;
        /**
         * Starts empty, so the list shows no rows until refresh runs.
         */
        private DevicesAdviceRecyclerView.Item[] items = new DevicesAdviceRecyclerView.Item[0];

        public AdviceDeviceAdapter(RecyclerView recyclerView, DevicesAdviceRecyclerView.OnClickListener listener) {
            this.recyclerView = recyclerView;
            this.listener = listener;
        }

        @Override
        public int getItemViewType(int position) {
            return this.items[position].type_view;
        }

        @Override
        public DevicesAdviceRecyclerView.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layoutId = 0;
            switch(viewType) {
                case VIEW_ITEM_DEVICE_TYPE:
                    layoutId = R.layout.recyclerview_devices_item_device;
                default:
                    View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                    view.setOnClickListener(this);
                    return new ItemViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(DevicesAdviceRecyclerView.ItemViewHolder holder, int position) {
            // Fills the label and icon from the type of the item at this position.
            if(this.getItemViewType(position) == VIEW_ITEM_DEVICE_TYPE) {
                String deviceType = this.items[position].deviceType;
                DevicesAdviceRecyclerView.setDeviceLabel(deviceType, holder.label);
                DevicesAdviceRecyclerView.setDeviceIcon(deviceType, holder.pic);
            }

        }

        @Override
        public int getItemCount() {
            return this.items.length;
        }
        
        /**
         * Rebuilds the whole list in display order and replaces the array. For example, if video
         * is manageable, all-in-one is not, there are no compatibility entries and the session
         * info allows neither outdoor siren nor PIR, the result is camera, box, siren, tag: four
         * rows.
         */
        public void refresh() {
            ArrayList list = new ArrayList();
            this.recyclerView.getContext();
            if(ApplicationConfig.isAllInOneManageable()) {
                addDeviceType(list, "allinone");
            }

            if(ApplicationConfig.isVideoManageable()) {
                addDeviceType(list, "camera");
            }

            addDeviceType(list, "box");
            // The compatibility list may be null. Each entry whose definition id is "mss_extender"
            // adds one extender row when video is manageable, so two such entries give two rows.
            if(CurrentSession.getCurrentSite().devices_compatibility != null) {

                for(DeviceCompatibility compatibility : CurrentSession.getCurrentSite().devices_compatibility){
                    switch(compatibility.device.device_definition_id) {
                        case "mss_extender":
                            if (ApplicationConfig.isVideoManageable()) {
                                addDeviceType(list, "extender");
                            }
                    }
                }
            }

            addDeviceType(list, "siren");
            // Outdoor siren and PIR rows each need both their session flag and video support.
            if(CurrentSession.getSessionApiInfo().hasOutdoorSiren() && ApplicationConfig.isVideoManageable()) {
                addDeviceType(list, "outdoorsiren");
            }

            addDeviceType(list, "tag");
            if(CurrentSession.getSessionApiInfo().hasPIRInstall() && ApplicationConfig.isVideoManageable()) {
                addDeviceType(list, "pir");
            }

            // Converts the raw list to the typed array, then tells the RecyclerView to rebind
            // every row.
            this.items = (DevicesAdviceRecyclerView.Item[])list.toArray(new DevicesAdviceRecyclerView.Item[list.size()]);
            this.notifyDataSetChanged();
        }

        private static void addDeviceType(ArrayList<DevicesAdviceRecyclerView.Item> list, String deviceType) {
            list.add(DevicesAdviceRecyclerView.Item.DeviceType(deviceType));
        }
        
        @Override
        public void onClick(View v) {
            // Maps the clicked row view back to its adapter position; a position outside the
            // array, such as a negative one, is ignored.
            int position = this.recyclerView.getChildPosition(v);
            if(position >= 0 && position < this.items.length) {
                switch(this.items[position].type_view) {
                    case 0:
                    default:
                        break;
                    case VIEW_ITEM_DEVICE_TYPE:
                        // Only device rows reach the listener; the fragment's onDeviceClicked
                        // handles them.
                        this.listener.onClick(this.items[position]);
                }
            }

        }
    }
}
