/*
 * Lists the device types the user can get installation help for, and opens the matching help when
 * a row is tapped. The adapter's refresh rebuilds the list from session and config data at three
 * points: when the view is created, after the compatible-devices request succeeds, and after a
 * site device load succeeds. A tap goes from the adapter through DeviceClickListener to
 * onDeviceClicked. For some types that starts an install or advice activity; for others it opens a
 * FAQ link in a browser. Pull-to-refresh reloads the site's devices and shows a retry prompt on
 * failure.
 */
package com.galtalor.android.buzz.activity.installation.advice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.installation.allinone.InstallAllInOneActivity;
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderActivity;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity;
import com.galtalor.android.buzz.activity.installation.plug.InstallPlugActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

public class DevicesAdviceFragment extends GaltalorFragment implements GaltalorFragment.OnBackPressedListener {
    @BindView(R.id.list_devices)
    RecyclerView mDeviceList;
    @BindView(R.id.swipe_to_refresh)
    SwipeRefreshLayout mSwipeToRefresh;
    DevicesAdviceRecyclerView.AdviceDeviceAdapter mAdapter;
    // Set once an advice screen has been opened, cleared again on resume
    private boolean mAdviceStarted = false;
    
    /**
     * Taps are ignored while mAdviceStarted is set, so a second quick tap cannot open a second
     * screen before this fragment resumes. Only rows of the device view type are handled.
     */
    void onDeviceClicked(DevicesAdviceRecyclerView.Item item) {
        if(!this.mAdviceStarted) {
            switch(item.type_view) {
                case DevicesAdviceRecyclerView.VIEW_ITEM_DEVICE_TYPE:

                    // Set before anything is started; onResumeSafe clears it when the user comes
                    // back to this list.
                    this.mAdviceStarted = true;
                    if("pir".equals(item.deviceType)) {
                        // PIR advice opens with its back button shown and its next button hidden.
                        InstallationAdviceActivity.startAdviceActivity(this.getActivity(), true, false);
                    } else if("outdoorsiren".equals(item.deviceType)) {
                        InstallOutdoorSirenActivity.startInstallOutdoorSirenActivity(this.getActivity(), true);
                    } else if("extender".equals(item.deviceType)) {
                        InstallExtenderActivity.startInstallExtenderActivity(this.getActivity(), true, true);
                    } else if("allinone".equals(item.deviceType)) {
                        this.getActivity().startActivity(InstallAllInOneActivity.getAdviceIntent(this.getContext()));
                    } else if("box".equals(item.deviceType)) {
                        this.getActivity().startActivity(InstallPlugActivity.getAdviceIntent(this.getContext()));
                    } else {
                        // The remaining types map to a FAQ link in two steps: type to index, then
                        // index to string resource. For example, "tag" gives index 3 and the
                        // faq_tag string, while an unlisted type gives -1, leaves faqUrl empty and
                        // opens nothing.
                        String faqUrl = "";
                        String deviceType = item.deviceType;
                        int faqIndex;
                        switch(deviceType) {
                            case "camera":
                                faqIndex = 1;
                                break;
                            case "box":
                                faqIndex = 0;
                                break;
                            case "tag":
                                faqIndex = 3;
                                break;
                            case "siren":
                                faqIndex = 2;
                                break;
                            default:
                                faqIndex = -1;
                                break;
                        }
                        
                        switch(faqIndex) {
                            case 0:
                                faqUrl = this.getResources().getString(R.string.faq_link);
                                break;
                            case 1:
                                faqUrl = this.getResources().getString(R.string.faq_camera);
                                break;
                            case 2:
                                faqUrl = this.getResources().getString(R.string.faq_siren);
                                break;
                            case 3:
                                faqUrl = this.getResources().getString(R.string.faq_tag);
                                break;
                        }
                        
                        // A browser is opened only when a link was found; the VIEW action lets the
                        // system pick an app for the URL.
                        if(!TextUtils.isEmpty(faqUrl)) {
                            this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(faqUrl)));
                        }
                    }
                default:
            }
        }
    }
    
    /**
     * Shows the spinner, then requests the current site's devices only when the site has an id.
     * DevicesLoadCallback rebuilds the list on success and hides the spinner in onFinishSafe.
     */
    void loadDevices(boolean retry) {
        this.mSwipeToRefresh.setRefreshing(true);
        if(CurrentSession.getCurrentSite().site_id != null) {
            ApplicationBuzz.getApiClient().getDevicesSite(CurrentSession.getCurrentSite().site_id, new DevicesLoadCallback(this), 0);
        }
        
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_advice_list_devices, container, false);
        ButterKnife.bind(this, view);
        // The toolbar is built in a fixed order: start it, add the title layout, set the title,
        // then end it.
        ToolbarHelper.startNewToolbar(this.getActivity());
        ToolbarHelper.addComponent(this.getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(this.getActivity(), this.getString(R.string.pir_advice_title_top));
        ToolbarHelper.endNewToolbar(this.getActivity());
        // The adapter gets the RecyclerView so it can turn a clicked row view back into an item
        // position.
        this.mAdapter = new DevicesAdviceRecyclerView.AdviceDeviceAdapter(this.mDeviceList, new DeviceClickListener());
        this.mDeviceList.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        this.mDeviceList.setHasFixedSize(true);
        this.mDeviceList.setAdapter(this.mAdapter);
        this.mSwipeToRefresh.setColorSchemeResources(R.color.orange);
        this.mSwipeToRefresh.setOnRefreshListener(new RefreshListener());
        // Asks for the site's compatible devices and rebuilds the list on success, because refresh
        // decides whether to show extender rows from the session's compatibility entries.
        ApplicationBuzz.getApiClient().getCompatibleDevices(CurrentSession.getCurrentSite().site_id, new CompatibleDevicesCallback());
        return view;
    }
    
    @Override
    protected void onViewCreatedSafe(View view, @Nullable Bundle savedInstanceState, @NonNull User currentSession) {
        super.onViewCreatedSafe(view, savedInstanceState, currentSession);
        // Builds the list at once from what the session already holds, so rows show before any
        // network reply arrives.
        this.mAdapter.refresh();
    }
    
    @Override
    public boolean onBackPressedDelegate() {
        // The spinner is stopped only if the field is bound. The method returns false in every
        // case.
        if(this.mSwipeToRefresh != null) {
            this.stopSwipeRefreshLayout(this.mSwipeToRefresh);
        }
        
        return false;
    }
    
    @Override
    public void onResumeSafe() {
        // Lets the next tap open a screen again once the user is back on this list.
        this.mAdviceStarted = false;
    }

    /**
     * Callback for loadDevices, tied to this fragment. It rebuilds the list on success, offers a
     * retry that calls loadDevices again on failure, and hides the spinner in onFinishSafe.
     */
    class DevicesLoadCallback extends ApiCallback {
        DevicesLoadCallback(Fragment fragment) {
            super(fragment);
        }

        @Override
        public void onSuccessSafe(Object result) {
            DevicesAdviceFragment.this.mAdapter.refresh();
        }

        @Override
        public void onFailureSafe(int cause, String jsonError, JSONObject content) {
            DevicesAdviceFragment.this.handleServerFailure(cause, jsonError, content, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadDevices(true);
                }
            });
        }

        @Override
        public void onFinishSafe() {
            DevicesAdviceFragment.this.mSwipeToRefresh.setRefreshing(false);
        }
    }

    /**
     * Built without a fragment, and overrides the plain onSuccess, onFailure and onFinish rather
     * than the Safe variants. Failures are ignored, so the list keeps whatever the last refresh
     * built.
     */
    class CompatibleDevicesCallback extends ApiCallback {
        CompatibleDevicesCallback() {
            super();
        }

        @Override
        public void onSuccess(Object result) {
            DevicesAdviceFragment.this.mAdapter.refresh();
        }

        @Override
        public void onFailure(int cause, String jsonError, JSONObject content) {
        }

        @Override
        public void onFinish() {
        }
    }

    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        RefreshListener() {
        }

        @Override
        public void onRefresh() {
            // Unlike DevicesLoadCallback, success here only rebinds the current rows with
            // notifyDataSetChanged and does not call refresh, so the set of device types stays as
            // it was. The spinner is hidden in both outcomes.
            ApplicationBuzz.getApiClient().getDevicesSite(CurrentSession.getCurrentSite().site_id, new ApiCallback(DevicesAdviceFragment.this) {
                @Override
                public void onSuccessSafe(Object result) {
                    DevicesAdviceFragment.this.mSwipeToRefresh.setRefreshing(false);
                    DevicesAdviceFragment.this.mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailureSafe(int cause, String jsonError, JSONObject content) {
                    DevicesAdviceFragment.this.mSwipeToRefresh.setRefreshing(false);
                    DevicesAdviceFragment.this.handleServerFailure(cause, jsonError, content, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The retry goes through loadDevices, which shows the spinner again
                            // before reloading.
                            loadDevices(true);
                        }
                    });
                }
            }, 0);
        }
    }

    class DeviceClickListener implements DevicesAdviceRecyclerView.OnClickListener {
        DeviceClickListener() {
        }

        @Override
        public void onClick(DevicesAdviceRecyclerView.Item item) {
            // Hands every adapter row tap to onDeviceClicked.
            onDeviceClicked(item);
        }
    }
}
