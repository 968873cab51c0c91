/*
 * Shows the current site's cameras in a grid and a monitoring-state label on the home dashboard.
 * On resume it refreshes the UI, starts a repeating thumbnail refresh and loads the camera list
 * into the adapter; pause cancels the repeat. The adapter is created in setupCameraRecyclerView.
 * refreshUi dereferences it without a check, so setup must have run before resume.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.content.Intent;
import android.graphics.Point;
import android.support.annotation.CallSuper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.camera.CameraHelper;
import com.galtalor.android.buzz.common.helper.ScaleAnimationHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.mss.sdk.GaltalorVideoDevice;

import java.util.List;

public abstract class AbstractMSCFragment extends AbstractHomeFragment {

    @BindColor(R.color.grey_medium)
    int mColorGreyMedium;

    @BindString(R.string.DashboardMSC_state_title1)
    String mMonitoringActivated;

    @BindString(R.string.DashboardMSC_state_title2)
    String mMonitoringDeactivated;

    protected CameraListRecyclerView.CameraAdapter mAdapter;

    @BindView(R.id.list_camera)
    RecyclerView mRecyclerView;

    /**
     * The runnable first runs immediately here. It then posts itself again every 30 seconds until
     * onPause removes it.
     */
    @Override
    public void onResumeSafe() {
        refreshUi();

        refreshRunnable.run();

        loadCameras();
    }

    @Override
    public void onPause() {
        super.onPause();
        removeCallbacksSafe(refreshRunnable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1338 reloads the camera list when that activity returns, whatever the
        // resultCode.
        if (1338 == requestCode) {
            loadCameras();
        }
    }

    @CallSuper
    @Override
    protected void refreshUi() {
        super.refreshUi();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A null result or a missing adapter leaves the list already shown in place.
     */
    private void loadCameras() {
        CameraHelper.getDevicesAndSdkCameraList(new ApiCallback(this) {
            @Override
            public void onSuccessSafe(Object object) {
                final List<GaltalorVideoDevice> cameras = (List<GaltalorVideoDevice>) object;
                if (mAdapter != null && cameras != null) {
                    mAdapter.setDevices(cameras);
                }
            }
        });
    }

    protected void setupCameraRecyclerView() {

        final AbstractMSCFragment fragment = this;
        mAdapter = new CameraListRecyclerView.CameraAdapter(mRecyclerView, new CameraListRecyclerView.onItemClickListener() {
            @Override
            public void onItemClick(GaltalorVideoDevice videoDevice) {
                fragment.startCameraPlayer(videoDevice.getDeviceId());
            }
        });


        // With exactly one camera or all-in-one device, the grid has one column and a side margin
        // of a sixth of the display width on each side. For example, a 1080-pixel-wide display
        // gives 180-pixel margins and leaves 720 pixels for the item. Any other count uses two
        // columns.
        if (CurrentSession.getCurrentSite().getDevices("camera").size() + CurrentSession.getCurrentSite().getDevices("allinone").size() == 1) {
            RecyclerView recyclerView = mRecyclerView;
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = (int) (size.x * (1f / 6f));
            if (recyclerView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
                mlp.setMargins(width, 0, width, 0);
                recyclerView.setLayoutParams(mlp);
            }
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        } else {
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        }
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void refreshTextProtect() {
        // Only armed counts as activated; disarmed, partial or any other value shows the
        // deactivated text.
        final String text = CurrentSession.getCurrentSite().security_level.equals("armed") ? mMonitoringActivated : mMonitoringDeactivated;

        // The text changes only when it differs, so repeated refreshes with the same state do not
        // replay the animation. The new text is set when the shrink ends, and setFillAfter(false)
        // lets the view return to full size afterwards.
        if (!mTextProtect.getText().equals(text)) {
            final AbstractMSCFragment fragment = this;
            Animation anim = ScaleAnimationHelper.createScaleAnimation(1, 0.5f, 400, new ScaleAnimationHelper.ScaleAnimationListerner() {
                @Override
                public void onStart() {

                }

                @Override
                public void onEnd() {
                    fragment.mTextProtect.setText(text);
                }
            });

            anim.setFillAfter(false);
            mTextProtect.startAnimation(anim);
        }
    }

    // Refreshes the camera thumbnails, then reschedules itself every 30 seconds
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Thumbnails refresh only while the list is visible and holds devices. The 30-second
            // repost below happens in every case, so polling continues while the list is hidden.
            if (AbstractMSCFragment.this.mRecyclerView.getVisibility() == View.VISIBLE) {
                if (mAdapter != null && mAdapter.getDevices().size() > 0) {
                    CameraHelper.refreshCamerasThumbnails(mAdapter.getDevices(), new Runnable() {
                        @Override
                        public void run() {
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }

            AbstractMSCFragment.this.postDelayedSafe(refreshRunnable, 30000);
        }
    };

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads only the camera list, not the user or dashboard data.
        stopSwipeRefreshLayout(mPullToRefresh);
        loadCameras();
    }
}
