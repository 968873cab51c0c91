/*
 * Lists nearby Wi-Fi networks from platform ScanResult objects and reports the one the user taps.
 * fill reduces a raw scan to one entry per non-empty SSID, sorts the entries with
 * ItemComparator.scanResultComparator and gives them to the single WifiAdapter. The adapter
 * inflates each row with the outer view's click handler, which maps the tapped row back to its
 * position and passes the matching ScanResult to OnWifiClickListener.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;

import app.format.ItemComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class WifiRecyclerView extends RecyclerView {
    /**
     * The defStyle value the shorter constructors pass to the three-argument one; 0 means no
     * default style attribute is looked up.
     */
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final WifiAdapter adapter = new WifiAdapter(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = getChildAdapterPosition(v);
            // A negative position means the view has no current item, so the tap is dropped rather
            // than indexing the list.
            if (clickListener != null && position >= 0 && position < Objects.requireNonNull(getAdapter()).getItemCount()) {
                clickListener.onClick((ScanResult) adapter.items.get(position));
            }
        }
    });

    public WifiRecyclerView(Context context) {
        this(context, null, DEFAULT_VALUE);
    }

    @Nullable
    public OnWifiClickListener clickListener;

    public void fill(@NonNull List<ScanResult> items) {
        // keep only the strongest result per SSID, skipping hidden networks
        Map<String, ScanResult> ssidToScanResult = new HashMap<>();
        // The map keeps at most one ScanResult per SSID and loses the scan order, which the sort
        // below replaces with the comparator's order.
        for (ScanResult scanResult : items) {
            if (scanResult.SSID.length() > 0) {
                if (ssidToScanResult.containsKey(scanResult.SSID)) {
                    ScanResult existingScanResult = ssidToScanResult.get(scanResult.SSID);
                    // level is RSSI in dBm, so the larger value is stronger and -50 replaces -70,
                    // while an equal level keeps the result seen first. For example, A at -70, A
                    // at -50, B at -60 and an empty SSID at -30 leave A at -50 and B at -60.
                    if (existingScanResult != null && scanResult.level > existingScanResult.level) {
                        ssidToScanResult.put(scanResult.SSID, scanResult);
                    }
                } else {
                    ssidToScanResult.put(scanResult.SSID, scanResult);
                }
            }
        }
        // A new list is built from the map values, so the adapter never holds the caller's list.
        List<ScanResult> scanResults = new ArrayList<>(ssidToScanResult.values());
        Collections.sort(scanResults, ItemComparator.scanResultComparator);
        this.adapter.items = scanResults;
        adapter.notifyDataSetChanged();
    }

    public void setOnWifiClickListener(@Nullable OnWifiClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public WifiRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, DEFAULT_VALUE);
    }

    public WifiRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        setHasFixedSize(true);
        setAdapter(adapter);
    }

    public interface OnWifiClickListener {
        void onClick(ScanResult scanResult);
    }

    public static class WifiViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        public TextView ssid;
        @BindView(R.id.wifi_signal)
        public ProgressBar signal;

        public WifiViewHolder(View rootview) {
            super(rootview);
            ButterKnife.bind(this, rootview);
        }
    }

    public static class WifiAdapter extends RecyclerView.Adapter {
        @NonNull
        public List items = new ArrayList<>();
        @NonNull
        public View.OnClickListener clickListener;

        public WifiAdapter(@NonNull View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            WifiViewHolder p = (WifiViewHolder) holder;

            ScanResult entry = (ScanResult) this.items.get(position);
            p.ssid.setText(entry.SSID);

            // Six levels give 0 to 5, so progress takes the values 0, 106 and so on up to 530; for
            // example, level 2 sets 212.
            int level = WifiManager.calculateSignalLevel(entry.level, 6);
            p.signal.setProgress(level * 106);
        }

        @NotNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);

            View rootview = inflater.inflate(R.layout.recyclerview_wifi_item, parent, false);
            // All rows share the one handler from the constructor; it finds the row's item through
            // its adapter position.
            rootview.setOnClickListener(clickListener);

            return new WifiViewHolder(rootview);
        }
    }
}
