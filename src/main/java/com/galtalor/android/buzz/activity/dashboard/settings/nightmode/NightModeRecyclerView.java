package com.galtalor.android.buzz.activity.dashboard.settings.nightmode;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.ApplicationConfig;
import com.galtalor.android.buzz.core.dao.DeviceSite;
import com.galtalor.android.buzz.core.session.CurrentSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NightModeRecyclerView {

    /*********************************************************
     *
     * LIST ADAPTER
     *
     ********************************************************/

    static class NightModeAdapter extends RecyclerView.Adapter {

        List<DeviceSite> devices = new ArrayList<>();
        RecyclerView recyclerView;
        OnSwitchListener switchListener;

        NightModeAdapter(RecyclerView recyclerView, OnSwitchListener switchListener) {
            this.recyclerView = recyclerView;
            this.switchListener = switchListener;
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_night_mode_device, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            final ItemViewHolder itemHolder = (ItemViewHolder) holder;

            final DeviceSite currentDevice = devices.get(position);

            // set name for device
            itemHolder.label.setText(currentDevice.label);

            itemHolder.switchEnabled.setChecked(currentDevice.settings.global.night_mode_enabled);
            itemHolder.switchEnabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int itemHolderPos = recyclerView.getChildAdapterPosition(itemHolder.itemView);
                    if (0 <= itemHolderPos && itemHolderPos < devices.size()) {
                        if (isChecked != devices.get(itemHolderPos).settings.global.night_mode_enabled)
                            switchListener.onSwitchChanged(devices.get(itemHolderPos), buttonView.isChecked());
                    }
                }
            });

            switch (currentDevice.device_definition.device_definition_id) {
                case "mss_camera": {
                    itemHolder.pic.setImageDrawable(itemHolder.pic.getResources().getDrawable(R.drawable.camera_illustration));
                    break;
                }
                case "mss_camera_galtalor_1": {
                    itemHolder.pic.setImageDrawable(itemHolder.pic.getResources().getDrawable(R.drawable.camera_illustration));
                    break;
                }
                case "mss_tag": {
                    itemHolder.pic.setImageDrawable(itemHolder.pic.getResources().getDrawable(R.drawable.tag_illustration));
                    break;
                }
                case "mss_pir": {
                    itemHolder.pic.setImageDrawable(itemHolder.pic.getResources().getDrawable(R.drawable.pir_illustration));
                    break;
                }
                case "mss_aio_1": {
                    itemHolder.pic.setImageDrawable(itemHolder.pic.getResources().getDrawable(R.drawable.one_illustration));
                    break;
                }
            }
        }

        public final void reloadDevices() {
            devices.clear();
            if (ApplicationConfig.isVideoManageable())
                addDevicesOfType(devices, "camera");
            if (ApplicationConfig.isAllInOneManageable())
                addDevicesOfType(devices, "allinone");
            addDevicesOfType(devices, "tag");
            addDevicesOfType(devices, "pir");
            notifyDataSetChanged();
        }

        private static void addDevicesOfType(List<DeviceSite> list, String type) {
            List<DeviceSite> devices = CurrentSession.getCurrentSite().getDevices(type);
            Collections.sort(devices, DeviceSite.ALPHABETICAL_COMPARATOR);
            for (DeviceSite d : devices)
                if (d.settings != null && d.settings.global != null)
                    list.add(d);
        }
    }

    public interface OnSwitchListener {
        void onSwitchChanged(DeviceSite settingsGlobal, boolean enabled);
    }

    /*********************************************************
     *
     * VIEW HOLDER
     *
     ********************************************************/

    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
         TextView label;
        @BindView(R.id.pic)
        ImageView pic;
        @BindView(R.id.switch_enabled)
        SwitchCompat switchEnabled;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
