/*
 * Holds the views of one row in the wifi network list: a text view for the network name and a
 * progress bar for signal strength.
 */
package com.galtalor.android.buzz.activity.installation.wifi;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;

public class WifiListHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text)
    TextView text_ssid;
    @BindView(R.id.wifi_signal)
    ProgressBar signal;

    public WifiListHolder(View itemView) {
        super(itemView);
        // Fills both annotated fields from the row view as soon as the holder is built.
        ButterKnife.bind(this, itemView);
    }
}
