/*
 * Feeds Wi-Fi scan results to a RecyclerView. refresh collapses the raw results to one entry per
 * non-empty SSID, keeping the strongest signal, then sorts them strongest first and by name within
 * the same strength. Two lists are kept: scanResults takes each refresh, while displayedResults
 * drives the rows. displayedResults changes only when updateDataset copies the reference across,
 * so callers can refresh now and publish later. A row click is resolved to a position and passed
 * to the listener.
 */
package com.galtalor.android.buzz.activity.installation.wifi;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtalor.android.buzz.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WifiListAdapter extends RecyclerView.Adapter<WifiListHolder>
    implements View.OnClickListener {

  private RecyclerView recyclerView;
  private List<ScanResult> scanResults;
  private List<ScanResult> displayedResults;

  private OnWifiClickListener listener;

  public WifiListAdapter(RecyclerView recyclerView, OnWifiClickListener listener) {
    this.recyclerView = recyclerView;
    this.listener = listener;
  }

  @Override
  public WifiListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.recyclerview_wifi_item, parent, false);
    view.setOnClickListener(this);

    return new WifiListHolder(view);
  }

  @Override
  public void onBindViewHolder(WifiListHolder holder, int position) {
    ScanResult scanResult = displayedResults.get(position);
    holder.text_ssid.setText(scanResult.SSID);

    // calculateSignalLevel with 6 buckets returns 0 to 5, so progress ranges from 0 to 530. For
    // example, bucket 3 gives 318.
    holder.signal.setProgress((WifiManager.calculateSignalLevel(scanResult.level, 6) * 106));
  }

  @Override
  public int getItemCount() {
    // Returns 0 until updateDataset first publishes a non-null list.
    return displayedResults != null ? displayedResults.size() : 0;
  }

  @Override
  public void onClick(View v) {
    int itemPosition = recyclerView.getChildPosition(v);
    // A negative or out-of-range position, such as that of a row being removed, is ignored.
    if (itemPosition >= 0 && itemPosition < displayedResults.size()) {
      ScanResult scanResult = displayedResults.get(itemPosition);
      listener.onClick(scanResult);
    }
  }

  public final void updateDataset() {
    // Shares the reference instead of copying it. Each refresh builds a new ArrayList, so later
    // refreshes don't alter the list already shown.
    displayedResults = scanResults;
    notifyDataSetChanged();
  }

  public void refresh(List<ScanResult> scanResults, boolean updateDataset) {
    // A null input is ignored and both lists keep their current contents.
    if (scanResults != null) {
      this.scanResults = scanResults;

      Map<String, ScanResult> nameToBestSignal = new HashMap<>();
      for (ScanResult scanResult : this.scanResults) {
        // Entries with an empty SSID are dropped. Duplicates keep the higher level: "Home" at -70
        // and at -55 dBm keeps the -55 one.
        if (scanResult.SSID.length() > 0) {
          if (nameToBestSignal.containsKey(scanResult.SSID)) {
            ScanResult previousScan = nameToBestSignal.get(scanResult.SSID);
            if (scanResult.level > previousScan.level) {
              nameToBestSignal.put(scanResult.SSID, scanResult);
            }
          } else {
            nameToBestSignal.put(scanResult.SSID, scanResult);
          }
        }
      }
      // HashMap iteration order is arbitrary, hence the sort that follows.
      this.scanResults = new ArrayList<>(nameToBestSignal.values());
      Collections.sort(this.scanResults, new Comparator() {
        @Override
        public int compare(Object o, Object t1) {
          ScanResult s1 = (ScanResult) o;
          ScanResult s2 = (ScanResult) t1;

          WifiManager.compareSignalLevel(s1.level, s2.level);
          int level1 = WifiManager.calculateSignalLevel(s1.level, 6);
          int level2 = WifiManager.calculateSignalLevel(s2.level, 6);

          // Equal buckets are ordered by SSID, ignoring case. Otherwise the higher bucket comes
          // first: buckets 4 and 2 return -2, so the bucket-4 entry sorts ahead.
          if (level2 == level1) {
            return s1.SSID.compareToIgnoreCase(s2.SSID);
          }
          return level2 - level1;
        }
      });

      if (updateDataset) {
        updateDataset();
      }
    }

  }

  public interface OnWifiClickListener {
    void onClick(ScanResult scanResult);
  }
}
