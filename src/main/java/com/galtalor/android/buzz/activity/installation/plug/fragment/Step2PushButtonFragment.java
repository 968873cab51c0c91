/*
 * Waits for the plug's wifi network to appear after the user presses the plug button. Pressing
 * next sets nextPressed and checks the plug list held by the InstallPlugActivity's wifi manager.
 * Each WifiScanResultReceivedEvent from EventBus repeats that check until a plug is found or the
 * search times out. One plug is chosen at once, several lead to Step4ListPlugWifiFragment, and
 * none starts a single timed wait that shows the no-plug diagnosis when it expires.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.app.Activity;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.plug.InstallPlugActivity;
import com.galtalor.android.buzz.activity.installation.wifi.InstallWifiInterface;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.Config;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Step2PushButtonFragment extends AbstractInstallationFragment
{

    /**
     * Set once a non-empty plug list is handled; it makes later scan events return early and stops
     * the timer from reporting no plug.
     */
    private boolean wifiFound;
    /**
     * Set when the wait expires with no plug found; scan events are ignored from then on.
     */
    private boolean timedOut;
    /**
     * Guards the empty-list branch so that only one progress dialog and one timer are started,
     * however many empty scans arrive.
     */
    private boolean searchStarted = false;

    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.progress)
    ProgressWheel mProgress;

    /**
     * Created with the view and then reused, so the isAdded check in the timer can see whether
     * this same instance is already shown.
     */
    private Fragment noPlugFragment;

    /**
     * Scan events before the next press still read the list, but act on it only once this is true.
     */
    private boolean nextPressed = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_install_plug_step2, container, false);
        ButterKnife.bind(this, view);
        setUpToolbar(true, false, true);
        noPlugFragment = new StepDiagNoPlugFragment();
        return view;
    }

    @Override
    @OnClick(R.id.btn_next)
    public void button_next()
    {
        super.button_next();
        nextPressed = true;
        checkWifiPlugs();
    }

    @Override
    public void onDetach()
    {
        // Paired with the register in onAttach; without it EventBus keeps delivering scan events
        // to this fragment after detach.
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(InstallWifiInterface.WifiScanResultReceivedEvent event)
    {
        // Once a plug is found or the wait has timed out, further scans change nothing.
        if (timedOut || wifiFound) {
            return;
        }
        checkWifiPlugs();
    }

    private void checkWifiPlugs()
    {
        List<ScanResult> tmpList;
        // Without an InstallPlugActivity host the list counts as empty, which leads into the
        // no-plug branch.
        if (getActivity() == null || !(getActivity() instanceof InstallPlugActivity)) {
            tmpList = new ArrayList<>();
        } else {
            tmpList = getPlugActivity().getWifiManager().getWifiPlugList();
        }
        if (nextPressed) {
            // With exactly one entry the user is not asked to choose; its ScanResult goes straight
            // to choosePlugWifiEvent.
            if (tmpList.size() == 1) {
                //Choose directly the only plug in list
                wifiFound = true;
                DialogHelper.dismissProgressDialog();
                //Post a Wifi choose event
                ScanResult scanResult = tmpList.get(0);
                if (getPlugActivity() != null) {
                    getPlugActivity().choosePlugWifiEvent(scanResult);
                }
            } else if (tmpList.size() > 0) {
                wifiFound = true;
                DialogHelper.dismissProgressDialog();
                getInstallationActivity().changeFragment(new Step4ListPlugWifiFragment());
            } else {
                // With an empty list, the first call shows the dialog and starts the timer, and
                // later empty results during the wait do nothing. A non-empty result arriving in
                // time sets wifiFound, and the timer then skips its report.
                if (!searchStarted) {
                    searchStarted = true;
                    DialogHelper.displayProgressDialog(getActivity(), R.string.IP_003_txt);
                    final Step2PushButtonFragment fragment = this;
                    // The timeout is scaled by 1000, so a Config.TIMEOUT_SCAN_WIFI_PLUG of 30
                    // would give a 30000 ms wait after the first empty check.
                    postDelayedSafe(new Runnable() {
                        @Override
                        public void run() {
                            if (!wifiFound) {
                                // Report no plug
                                timedOut = true;
                                DialogHelper.dismissProgressDialog();
                                // isAdded stops the same diagnosis instance from being added a
                                // second time.
                                if (!noPlugFragment.isAdded()) {
                                    fragment.getInstallationActivity().displayDiagnosisFragment(noPlugFragment);
                                }
                                EventBus.getDefault().unregister(this);
                            }
                        }
                    }, Config.TIMEOUT_SCAN_WIFI_PLUG * 1000);
                }
            }
        }
    }

    @Override
    public boolean shouldGoBackOnUserRequest()
    {
        return false;
    }

    public InstallPlugActivity getPlugActivity()
    {
        // The cast throws ClassCastException for any other host type; checkWifiPlugs tests the
        // type before it reads the list.
        return (InstallPlugActivity) getActivity();
    }
}
