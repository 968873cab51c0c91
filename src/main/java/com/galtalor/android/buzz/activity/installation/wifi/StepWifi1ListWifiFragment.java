/*
 * Lists nearby Wi-Fi networks and refreshes the list every 15 seconds with a repeating countdown
 * timer. A loading dialog shows near the end of each cycle. Scan results come from the host
 * activity's Wi-Fi manager. They are pulled on resume and whenever a WifiScanResultReceivedEvent
 * arrives on the event bus, then fed into the adapter and shown. Tapping a network, or the add
 * button, cancels the timer and hands the choice (or null) to the host. Event-bus registration is
 * paired between onAttach and onDetach, and onDetach also cancels the timer.
 */
package com.galtalor.android.buzz.activity.installation.wifi;

import android.app.Activity;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.common.Flurry;
import com.galtalor.android.buzz.common.helper.DialogHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StepWifi1ListWifiFragment extends AbstractInstallationFragment {

    /**
     * Length of one refresh cycle. When it elapses, the shown list is swapped for the latest
     * results and the timer starts again.
     */
    private static final long SCAN_WIFI_DELAY = 15 * 1000; // 15s
    private static final long COUNT_DOWN_INTERVAL = 500L;
    /**
     * onTick shows the loading dialog once the remaining time drops below this. With 500 ms ticks,
     * that is the first tick under 1500 ms.
     */
    private static final long PROGRESS_DIALOG_SHOW_DELAY = 1500L;

    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.list_wifi)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_add)
    Button mBtnAdd;

    private WifiListAdapter adapter;
    private CountDownTimer countDownTimer;
    /**
     * Keeps the dialog from being shown twice in one cycle. onFinish resets it.
     */
    private boolean progressDialogShown = false;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_wifi_step1, container, false);
        ButterKnife.bind(this, view);

        setUpCloseToolbar();

        Flurry.logEvent("install_link_list_wifi");

        ((InstallWifiInterface) getActivity()).refreshState(getClass());

        final StepWifi1ListWifiFragment fragment = this;
        // Setup the adapter
        this.adapter = new WifiListAdapter(mRecyclerView, new WifiListAdapter.OnWifiClickListener() {
            @Override
            public void onClick(ScanResult wifi) {
                // Stops the periodic refresh so no loading dialog appears after a network has been
                // picked.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                new StringBuilder("ChooseHomeWifiEvent : ").append(wifi.SSID);
                // The click can arrive after the fragment is detached, when getActivity() returns
                // null.
                if (fragment.getActivity() != null) {
                    ((InstallWifiInterface) getActivity()).chooseHomeWifiEvent(wifi);
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        // Setup our timer
        countDownTimer = new CountDownTimer(SCAN_WIFI_DELAY, COUNT_DOWN_INTERVAL) {
            // Runs every 500 ms during the 15 s countdown. It only acts once per cycle, near its
            // end.
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished < PROGRESS_DIALOG_SHOW_DELAY && !progressDialogShown) {
                    progressDialogShown = true;
                    DialogHelper.displayProgressDialog(getActivity(), R.string.Loading);
                }
            }

            @Override
            public void onFinish() {
                // Closes any loading dialog and clears the flag so the next cycle can show it
                // again. It then publishes the latest list and restarts the countdown, so the
                // timer repeats until it is cancelled.
                DialogHelper.dismissProgressDialog();
                progressDialogShown = false;
                startWifiScanTimer();
            }
        };

        // The adapter was just created and holds no data, so getItemCount() is 0 here. The loading
        // dialog therefore shows until a non-empty scan list arrives.
        startWifiScanTimer();
        if (this.adapter.getItemCount() == 0) {
            DialogHelper.displayProgressDialog(getActivity(), R.string.Loading);
        }

        return view;
    }

    /**
     * Shows whatever refresh last stored in the adapter, then starts a new countdown cycle.
     */
    private void startWifiScanTimer() {
        adapter.updateDataset();
        // Restart the refresh timer
        countDownTimer.start();
    }

    @Override
    public void onDetach() {
        // Pairs with the register call in onAttach, so scan events stop reaching a fragment that
        // has left its activity.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDetach();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResumeSafe() {
        // Reads the current results at once instead of waiting for a scan event. The dialog closes
        // only if at least one network is known, so a null or empty list keeps it up.
        List<ScanResult> scanList = getScanResults();

        if (scanList != null && !scanList.isEmpty()) {
            DialogHelper.dismissProgressDialog();
        }

        // With true, refresh publishes the list immediately. A null list leaves the adapter
        // unchanged.
        adapter.refresh(scanList, true);
        startWifiScanTimer();
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @OnClick(R.id.btn_add)
    public void add() {
        // Stopped so the list doesn't keep refreshing after the user has chosen manual entry.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (getActivity() != null) {
            ((InstallWifiInterface) getActivity()).chooseHomeWifiEvent(null);
        }
    }

    @Subscribe
    public void onEvent(InstallWifiInterface.WifiScanResultReceivedEvent event) {
        // Same handling as onResumeSafe, except the timer is not restarted. refresh(..., true)
        // still shows the new list at once.
        List<ScanResult> scanList = getScanResults();

        if (scanList != null && !scanList.isEmpty()) {
            DialogHelper.dismissProgressDialog();
        }

        adapter.refresh(scanList, true);
    }

    private List<ScanResult> getScanResults() {
        // Returns null when the fragment is detached or the host is not an InstallWifiInterface.
        // Callers treat null as no data.
        if (getActivity() == null || !(getActivity() instanceof InstallWifiInterface)) {
            return null;
        }
        return ((InstallWifiInterface) getActivity()).getWifiManager().getWifiList();
    }

}
