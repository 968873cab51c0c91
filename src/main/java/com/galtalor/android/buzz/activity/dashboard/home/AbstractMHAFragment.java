/*
 * Adds dashboard refresh, camera navigation and security-level text to the home fragment base. A
 * refresh shows a progress dialog, fetches the current user and then the device and SDK camera
 * list, and on success hard-reloads the dashboard. Pull-to-refresh stops the swipe spinner and
 * runs the same chain. Camera navigation opens the player directly when the current site has
 * exactly one camera or all-in-one device; otherwise it swaps in the given list fragment.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.camera.CameraHelper;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.DeviceSite;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

import java.util.List;

public abstract class AbstractMHAFragment extends AbstractHomeFragment {

    /**
     * The dialog is dismissed in the user call's failure branch or in the camera call's finish
     * callback, so after a successful user fetch it stays up until the nested call ends. A camera
     * list failure passes handleServerFailure a retry listener that reruns the whole chain from
     * the user fetch.
     */
    protected void refreshDashboardData() {
        DialogHelper.displayProgressDialog(getActivity());
        ApplicationBuzz.getApiClient().getCurrentUser(new ApiCallback(AbstractMHAFragment.this) {
            @Override
            public void onSuccessSafe(Object result) {
                CameraHelper.getDevicesAndSdkCameraList(new ApiCallback(AbstractMHAFragment.this) {
                    @Override
                    public void onSuccessSafe(Object result) {
                        getDashboard().hardReloadDashboard();
                    }

                    @Override
                    public void onFailureSafe(int retrofitErrorKind, String errorMsg, JSONObject error) {
                        handleServerFailure(retrofitErrorKind, errorMsg, error, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                refreshDashboardData();
                            }
                        });
                    }

                    @Override
                    public void onFinishSafe() {
                        DialogHelper.dismissProgressDialog();
                    }
                });
            }

            @Override
            public void onFailureSafe(int retrofitErrorKind, String errorMsg, JSONObject error) {
                DialogHelper.dismissProgressDialog();
            }
        });
    }

    @Override
    public void onRefresh() {
        stopSwipeRefreshLayout(mPullToRefresh);
        refreshDashboardData();
    }

    protected void switchToCameraListOrPlayer(@NonNull Fragment listFragment) {
        // Camera and all-in-one devices are counted together. For example, one camera and no
        // all-in-ones plays that camera, while two cameras, or one of each, open the list
        // fragment.
        List<DeviceSite> deviceSites = CurrentSession.getCurrentSite().getDevices("camera");
        deviceSites.addAll(CurrentSession.getCurrentSite().getDevices("allinone"));
        if (deviceSites.size() == 1) {
            startCameraPlayer(deviceSites.get(0).device_id);
        } else {
            ((DashboardActivity)getActivity()).changeFragment(listFragment);
        }
    }

    @Override
    protected void refreshTextProtect() {
        // A null security level, or any value other than armed, disarmed or partial, leaves the
        // current text unchanged.
        if (CurrentSession.getCurrentSite().security_level != null) {
            if (CurrentSession.getCurrentSite().security_level.equals("armed")) {
                mTextProtect.setText(R.string.TB_001_txt_seclevel_armed);
            } else if (CurrentSession.getCurrentSite().security_level.equals("disarmed")) {
                mTextProtect.setText(R.string.TB_001_txt_seclevel_disarmed);
            } else if (CurrentSession.getCurrentSite().security_level.equals("partial")) {
                mTextProtect.setText(R.string.TB_001_txt_seclevel_partial);
            }
        }
    }
}
