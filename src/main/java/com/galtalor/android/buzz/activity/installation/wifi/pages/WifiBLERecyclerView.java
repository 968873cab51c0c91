/*
 * Shows a vertical list of WifiScanResultBLE entries, each row giving the network name and a
 * signal bar, and reports taps through OnWifiClickListener. fill swaps a list into the single
 * WifiAdapter and refreshes every row, keeping the order the caller gave. The adapter gives each
 * row the outer view's click handler, which maps the tapped view back to a position and looks up
 * its entry.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages;

import android.content.Context;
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
import com.galtalor.android.buzz.activity.installation.common.WifiScanResultBLE;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class WifiBLERecyclerView extends RecyclerView {

    @NonNull
    public final WifiAdapter adapter = new WifiAdapter(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = getChildAdapterPosition(v);
            // getChildAdapterPosition returns -1 for a view no longer tied to an item, so such
            // taps and positions past the end are ignored instead of indexing the list.
            if (clickListener != null && position >= 0 && position < Objects.requireNonNull(getAdapter()).getItemCount()) {
                clickListener.onClick((WifiScanResultBLE) adapter.items.get(position));
            }
        }
    });

    public WifiBLERecyclerView(Context context) {
        this(context, null, 0);
    }

    @Nullable
    public OnWifiClickListener clickListener;

    public void fill(@NonNull List<WifiScanResultBLE> items) {
        // The caller's list is stored itself, without a copy, so later changes to that list reach
        // the adapter without a refresh.
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    public void setOnWifiClickListener(@Nullable OnWifiClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public WifiBLERecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WifiBLERecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        setHasFixedSize(true);
        setAdapter(adapter);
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

            WifiScanResultBLE entry = (WifiScanResultBLE) this.items.get(position);
            p.ssid.setText(entry.getSsidAsString());

            // With 6 levels the RSSI maps to 0 through 5, so the bar gets 0, 16 and so on up to
            // 80; for example, level 3 gives 48.
            int level = WifiManager.calculateSignalLevel(entry.getRssi(), 6);
            p.signal.setProgress(level * 16);
        }

        @NotNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);

            View rootview = inflater.inflate(R.layout.recyclerview_wifi_item, parent, false);
            // Every row shares the one handler given to the constructor, which resolves the row by
            // position.
            rootview.setOnClickListener(clickListener);

            return new WifiViewHolder(rootview);
        }
    }

    public interface OnWifiClickListener {
        void onClick(WifiScanResultBLE scanResult);
    }
}
