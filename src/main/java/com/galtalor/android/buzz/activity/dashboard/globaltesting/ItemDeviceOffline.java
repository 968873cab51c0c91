/*
 * Shows an offline device. The row is first drawn as a plain device row, then given a flat beige
 * background, no status area and a visible grey overlay.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;

public class ItemDeviceOffline extends ItemDevice {
    public ItemDeviceOffline(LorvivikProtectDevice device, ItemSection section, DiagnosisDisplay display) {
        super(device, section, display);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder) {
        super.onBindViewHolder(holder);
        ViewHolder h = (ViewHolder) holder;
        // Resource 0 removes the pressed-state drawable set by the base class before the solid
        // color is applied.
        h.itemView.setBackgroundResource(0);
        h.itemView.setBackgroundColor(h.color_beige);
        h.container_status.setVisibility(View.GONE);
        h.grey_overlay.setVisibility(View.VISIBLE);
    }
}
