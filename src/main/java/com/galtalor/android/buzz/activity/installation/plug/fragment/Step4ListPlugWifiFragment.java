/*
 * Lists the plug wifi networks currently known to the InstallPlugActivity's wifi manager and lets
 * the user pick one. A WifiListAdapter fills the RecyclerView, and tapping an entry passes its
 * ScanResult to choosePlugWifiEvent. The list is read again on each resume and on each
 * WifiScanResultReceivedEvent. The fragment stays registered with EventBus from attach until
 * detach.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.app.Activity;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.plug.InstallPlugActivity;
import com.galtalor.android.buzz.activity.installation.wifi.InstallWifiInterface;
import com.galtalor.android.buzz.activity.installation.wifi.WifiListAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Step4ListPlugWifiFragment extends AbstractInstallationFragment
{
    @BindView(R.id.list_plug)
    RecyclerView mRecyclerView;

    @BindView(R.id.text)
    TextView mText;

    @BindView(R.id.text_info)
    TextView mTextInfo;

    /**
     * Built in onCreateView; onResumeSafe and onEvent both refresh it with the latest plug list.
     */
    private WifiListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_install_plug_step4, container, false);
        ButterKnife.bind(this, view);
        setUpCloseToolbar();

        final Step4ListPlugWifiFragment fragment = this;
        adapter = new WifiListAdapter(mRecyclerView,
                new WifiListAdapter.OnWifiClickListener() {
                    @Override
                    public void onClick(final ScanResult wifi) {
                        // A tap is dropped when the fragment has no activity, because
                        // getPlugActivity would return null.
                        if (fragment.getActivity() != null) {
                            fragment.getPlugActivity().choosePlugWifiEvent(wifi);
                        }
                    }
                });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Lets RecyclerView skip measuring its own size again when the adapter contents change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        return view;
    }


    @Override
    public void onDetach()
    {
        // Balances the register in onAttach so that scan events stop reaching this fragment after
        // detach.
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResumeSafe()
    {
        // Reads the manager's list again on each resume, so the screen matches it after the user
        // comes back.
        adapter.refresh(getWifiPlugs(), true);
    }

    @Subscribe
    public void onEvent(InstallWifiInterface.WifiScanResultReceivedEvent event)
    {
        // Each scan result replaces the shown list with the manager's current plug list.
        adapter.refresh(getWifiPlugs(), true);
    }


    private List<ScanResult> getWifiPlugs(){
        // Returns null rather than an empty list when the host is missing or of another type, and
        // that null is what reaches adapter.refresh.
        if(getActivity()!=null && getActivity() instanceof InstallPlugActivity) {
            return getPlugActivity().getWifiManager().getWifiPlugList();
        } else {
            return null;
        }
    }

    @Override
    public boolean shouldGoBackOnUserRequest()
    {
        return false;
    }

    @Override
    protected void button_close()
    {
        // Adds nothing to the base close behaviour.
        super.button_close();
    }

    public InstallPlugActivity getPlugActivity() {
        return (InstallPlugActivity)getActivity();
    }
}
