/*
 * Lists a site's devices, one row each, showing the device name, its picture and a switch for its
 * night mode. The adapter renders rows from its public devices list, which callers fill, typically
 * through addDevicesOfType. A row is created by inflating the row layout into an ItemViewHolder,
 * whose constructor binds the views. Binding a row sets the label and sets the switch to the
 * device's current night mode. It then attaches a SwitchCheckedListener, and sets the picture when
 * one is known. The OnSwitchListener handed to the adapter is kept for that switch listener to
 * reach through the adapter.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nightmode;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MyInstallationRecyclerView;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import app.listeners.SwitchCheckedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NightModeRecyclerView {

    /*********************************************************
     *
     * LIST ADAPTER
     *
     ********************************************************/

    public static class NightModeAdapter extends RecyclerView.Adapter {

        /**
         * Public and filled from outside; getItemCount and onBindViewHolder read it directly.
         */
        public List<LorvivikProtectDevice> devices = new ArrayList<>();
        public RecyclerView recyclerView;
        /**
         * Not called by the adapter itself; SwitchCheckedListener receives the adapter and can
         * reach this field through it.
         */
        public OnSwitchListener switchListener;

        public NightModeAdapter(RecyclerView recyclerView, OnSwitchListener switchListener) {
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
            // Every holder comes from here, which is why onBindViewHolder can cast to
            // ItemViewHolder without a check.
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            final ItemViewHolder itemHolder = (ItemViewHolder) holder;

            final LorvivikProtectDevice currentDevice = devices.get(position);

            // set name for device
            itemHolder.label.setText(currentDevice.getLabel());

            // Settings and global settings are read without null checks; lists built by
            // addDevicesOfType contain only devices where both are present.
            itemHolder.switchEnabled.setChecked(currentDevice.getSettings().getGlobal().isNightModeEnabled());
            // SwitchCheckedListener saves the new night mode when it differs from the device's.
            itemHolder.switchEnabled.setOnCheckedChangeListener(new SwitchCheckedListener(this, itemHolder));

            // When there is no picture for the device, the image view is left as it was.
            Integer pictureResId = MyInstallationRecyclerView.INSTANCE.getDevicePicture(currentDevice);
            if (pictureResId != null)
                itemHolder.pic.setImageResource(pictureResId);
        }

        /** Adds the site's devices of that type that have global settings, by name. */
        public static void addDevicesOfType(List<LorvivikProtectDevice> list, LorvivikProtectSite site, Class<? extends LorvivikProtectDevice> type) {
            List<LorvivikProtectDevice> devices = new ArrayList<>();
            // isInstance also matches subclasses of the given type, so a broad type pulls in every
            // more specific device kind.
            for (LorvivikProtectDevice d : site.getDevices())
                if (type.isInstance(d))
                    devices.add(d);
            // String.valueOf turns a null label into "null", so sorting never throws; labels
            // "kitchen", "Attic" and null sort as "Attic", "kitchen", "null".
            Collections.sort(devices, (a, b) -> String.valueOf(a.getLabel()).compareToIgnoreCase(String.valueOf(b.getLabel())));
            // Matches are appended to the end of list, so calling this once per type groups the
            // rows by type and sorts each group by name.
            for (LorvivikProtectDevice d : devices)
                if (d.getSettings() != null && d.getSettings().getGlobal() != null)
                    list.add(d);
        }
    }

    /**
     * Callback for a device and the switch state; the adapter only stores it.
     */
    public interface OnSwitchListener {
        void onSwitchChanged(LorvivikProtectDevice device, boolean enabled);
    }

    /*********************************************************
     *
     * VIEW HOLDER
     *
     ********************************************************/

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
         TextView label;
        @BindView(R.id.pic)
        ImageView pic;
        @BindView(R.id.switch_enabled)
        SwitchCompat switchEnabled;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding here fills label, pic and switchEnabled as soon as onCreateViewHolder builds
            // the holder, before any row is bound.
            ButterKnife.bind(this, itemView);
        }
    }
}
