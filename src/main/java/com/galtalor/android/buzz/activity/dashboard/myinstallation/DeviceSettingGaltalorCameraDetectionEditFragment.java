/*
 * Shows a camera thumbnail under a 4 by 6 grid of cells, lets the user toggle which cells take
 * part in motion detection, and sends the grid to the server. onCreateView resolves the device
 * from the arguments and sizes the preview. onViewCreatedSafe then fills gridViews and calls
 * loadRegionStates, which seeds regionStates and initialRegionStates from the device settings. The
 * touch listener flips cells and compares the two maps to enable the validate button. validate
 * turns regionStates back into rows of booleans for changeMotionRegionsSettings. A true cell is
 * drawn with only a white border, a false cell with a grey fill.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.camera.CameraHelper;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.SnackbarHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.DeviceSettingsBooleanArray;
import com.galtalor.android.buzz.core.dao.DeviceSite;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Displays a photo of a GaltalorCamera device and lets the user draw zones for motion detection.
 */
public class DeviceSettingGaltalorCameraDetectionEditFragment extends GaltalorFragment {

    /**
     * Builds the fragment with the device id in its arguments under "deviceid", which onCreateView
     * reads back to find the device in the current site.
     */
    public static DeviceSettingGaltalorCameraDetectionEditFragment getFragment(String deviceid) {
        Bundle args = new Bundle();
        args.putString("deviceid", deviceid);

        DeviceSettingGaltalorCameraDetectionEditFragment fragment = new DeviceSettingGaltalorCameraDetectionEditFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @BindView(R.id.video_container)
    FrameLayout mVideoContainer;

    @BindView(R.id.btn_validate)
    Button mButton;

    @BindView(R.id.grip_pic)
    ImageView mThumbnailImage;

    @BindView(R.id.grid_container)
    RelativeLayout mGridContainer;

    @BindView(R.id.grid_container2)
    LinearLayout mGridContainer2;

    @BindView(R.id.error_msg)
    TextView mErrorMsg;

    @BindView(R.id.grid_0_0)
    View mGrid0_0;
    @BindView(R.id.grid_0_1)
    View mGrid0_1;
    @BindView(R.id.grid_0_2)
    View mGrid0_2;
    @BindView(R.id.grid_0_3)
    View mGrid0_3;
    @BindView(R.id.grid_0_4)
    View mGrid0_4;
    @BindView(R.id.grid_0_5)
    View mGrid0_5;

    @BindView(R.id.grid_1_0)
    View mGrid1_0;
    @BindView(R.id.grid_1_1)
    View mGrid1_1;
    @BindView(R.id.grid_1_2)
    View mGrid1_2;
    @BindView(R.id.grid_1_3)
    View mGrid1_3;
    @BindView(R.id.grid_1_4)
    View mGrid1_4;
    @BindView(R.id.grid_1_5)
    View mGrid1_5;

    @BindView(R.id.grid_2_0)
    View mGrid2_0;
    @BindView(R.id.grid_2_1)
    View mGrid2_1;
    @BindView(R.id.grid_2_2)
    View mGrid2_2;
    @BindView(R.id.grid_2_3)
    View mGrid2_3;
    @BindView(R.id.grid_2_4)
    View mGrid2_4;
    @BindView(R.id.grid_2_5)
    View mGrid2_5;

    @BindView(R.id.grid_3_0)
    View mGrid3_0;
    @BindView(R.id.grid_3_1)
    View mGrid3_1;
    @BindView(R.id.grid_3_2)
    View mGrid3_2;
    @BindView(R.id.grid_3_3)
    View mGrid3_3;
    @BindView(R.id.grid_3_4)
    View mGrid3_4;
    @BindView(R.id.grid_3_5)
    View mGrid3_5;

    /**
     * Current on or off state of each grid cell, keyed by the cell view; the touch listener edits
     * it and validate reads it.
     */
    private HashMap<View, Boolean> regionStates = new HashMap<>();
    /**
     * Snapshot of the states loaded from the device, never edited by touches, so comparing it with
     * regionStates tells whether the user changed anything.
     */
    private HashMap<View, Boolean> initialRegionStates = new HashMap<>();

    /**
     * Cell views by [row][column], so gridViews[r][c] is the view bound from grid_r_c; it lets a
     * touch point and a settings matrix index be turned into a cell.
     */
    private View[][] gridViews = new View[4][6];

    /**
     * Target the current drag paints toward, fixed on ACTION_DOWN so every cell crossed in one
     * gesture ends in the same state.
     */
    private boolean paintState = false;

    private View.OnTouchListener touchListener;

    {
        // Created in an instance initializer because it reads the fragment's fields and resources
        // when touched.
        touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The container is split into 6 columns and 4 rows; for a 1080 pixel wide
                // container each column is 180 pixels, so a touch at x = 400 gives 2.22 and column
                // 2.
                float x = event.getX() / (v.getWidth() / 6);
                float y = event.getY() / (v.getHeight() / 4);

                // Clamping keeps a drag that leaves the container on the edge cells, so the index
                // stays inside gridViews.
                x = Math.min(Math.max(0, x), 5);
                y = Math.min(Math.max(0, y), 3);

                final View view = gridViews[(int) y][(int) x];

                // The first cell touched sets paintState to its own current value, and the lines
                // below store the opposite: pressing an on cell makes this drag turn cells off,
                // and the reverse.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    paintState = regionStates.get(view);
                }

                // paintState true means cells become false, which is drawn as the grey fill,
                // matching the drawing in loadRegionStates.
                view.setBackground(getResources().getDrawable(paintState ? R.drawable.draw_fill_grey_border_white : R.drawable.draw_border_white));
                regionStates.put(view, !paintState);
                view.invalidate();

                // HashMap equality compares every cell, so toggling a cell and then toggling it
                // back counts as unchanged.
                boolean changed = !regionStates.equals(initialRegionStates);
                boolean atLeastOneZone = regionStates.values().contains(true);

                // The error message shows only while no cell is on, and the button stays disabled
                // then even if the grid changed.
                mErrorMsg.setVisibility(atLeastOneZone ? View.INVISIBLE : View.VISIBLE);

                updateValidateButton(changed && atLeastOneZone);

                return true;
            }
        };


    }

    @Nullable
    private DeviceSite device;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // With no arguments or an empty id, device stays null and onViewCreatedSafe skips all grid
        // setup.
        if (getArguments() != null) {
            String deviceId = getArguments().getString("deviceid", "");
            if (!deviceId.isEmpty()) {
                device = CurrentSession.getCurrentSite().getDevice(deviceId);
            }
        }

        View view = inflater.inflate(R.layout.fragment_device_galtalor_camera_detection_edit_layout, container, false);
        ButterKnife.bind(this, view);

        // Toolbar
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.Setting_BzCamera_detection_enabled));
        ToolbarHelper.endNewToolbar(getActivity());

        // The progress dialog opened here is dismissed in onResumeSafe.
        DialogHelper.displayProgressDialog(getActivity());

        // The preview takes the full screen width at a 16:9 ratio; a 1080 pixel wide screen gives
        // a height of 1080 * 9 / 16 = 607.5, truncated to 607.
        float width = getResources().getDisplayMetrics().widthPixels;

        RelativeLayout.LayoutParams videoContainerParams = (RelativeLayout.LayoutParams) mVideoContainer.getLayoutParams();
        videoContainerParams.width = (int) width;
        videoContainerParams.height = (int) (width * 9 / 16);
        mVideoContainer.setLayoutParams(videoContainerParams);

        mThumbnailImage.setVisibility(View.VISIBLE);

        return view;
    }

    @Override
    protected void onViewCreatedSafe(View view, @Nullable final Bundle savedInstanceState, @NonNull final User currentUser) {
        super.onViewCreatedSafe(view, savedInstanceState, currentUser);

        if (device != null) {

            mThumbnailImage.setVisibility(View.VISIBLE);

            if (CameraHelper.isThumbnailReady(device.device_id)) {
                File thumbnailPath = CameraHelper.getThumbnailPath(device.device_id);
                mThumbnailImage.setImageDrawable(Drawable.createFromPath(thumbnailPath.getPath()));
            } else {
                mThumbnailImage.setImageDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.black)));
                mThumbnailImage.setVisibility(View.VISIBLE);
            }

            // Filling gridViews must come before loadRegionStates and before any touch, since both
            // read cells only through this array.
            gridViews[0][0] = mGrid0_0;
            gridViews[0][1] = mGrid0_1;
            gridViews[0][2] = mGrid0_2;
            gridViews[0][3] = mGrid0_3;
            gridViews[0][4] = mGrid0_4;
            gridViews[0][5] = mGrid0_5;

            gridViews[1][0] = mGrid1_0;
            gridViews[1][1] = mGrid1_1;
            gridViews[1][2] = mGrid1_2;
            gridViews[1][3] = mGrid1_3;
            gridViews[1][4] = mGrid1_4;
            gridViews[1][5] = mGrid1_5;

            gridViews[2][0] = mGrid2_0;
            gridViews[2][1] = mGrid2_1;
            gridViews[2][2] = mGrid2_2;
            gridViews[2][3] = mGrid2_3;
            gridViews[2][4] = mGrid2_4;
            gridViews[2][5] = mGrid2_5;

            gridViews[3][0] = mGrid3_0;
            gridViews[3][1] = mGrid3_1;
            gridViews[3][2] = mGrid3_2;
            gridViews[3][3] = mGrid3_3;
            gridViews[3][4] = mGrid3_4;
            gridViews[3][5] = mGrid3_5;

            if (mGridContainer != null) {
                // The listener sits on the whole container, not on each cell, so one drag can
                // paint across many cells.
                mGridContainer.setOnTouchListener(touchListener);
                mGridContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
            }

            loadRegionStates();

            // The button starts disabled because nothing has changed yet.
            updateValidateButton(false);
        }
    }

    @Override
    public void onResumeSafe() {
        super.onResumeSafe();

        DialogHelper.dismissProgressDialog();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_validate)
    public void validate() {

        DialogHelper.displayProgressDialog(getActivity());

        // This is the same map as regionStates, not a copy.
        final HashMap<View, Boolean> resultBeanArray = regionStates;

        List<DeviceSettingsBooleanArray> mySettingList = new ArrayList<>();

        // Rows are read in order 0 to 3 and columns 0 to 5, the same layout loadRegionStates
        // reads, so the sent matrix matches the stored one; a cell missing from the map adds a
        // null value.
        for (int n = 0; n < 4; n++) {
            final DeviceSettingsBooleanArray motionSettingX = new DeviceSettingsBooleanArray();
            for (int m = 0; m < 6; m++) {
                final Boolean value = resultBeanArray.get(gridViews[n][m]);
                motionSettingX.add(value);
            }
            mySettingList.add(motionSettingX);
        }

        changeMotionRegionsSettings(mySettingList);
    }


    /**
     * Needs device to be non-null; the button can only be enabled through the touch listener,
     * which is attached only when device was found.
     */
    public void changeMotionRegionsSettings(List<DeviceSettingsBooleanArray> myDetectionSettings) {
        final DeviceSettingGaltalorCameraDetectionEditFragment fragment = this;
        ApplicationBuzz.getApiClient().changeDetectionRegion(CurrentSession.getCurrentSite().site_id, device.device_id, myDetectionSettings, new ApiCallback(this) {
            @Override
            public void onSuccessSafe(Object object) {
                // On success the fragment closes through the activity's back handling.
                fragment.getGaltalorActivity().onBackPressedSafe();
            }

            @Override
            public void onFinishSafe() {
                DialogHelper.dismissProgressDialog();
            }

            @Override
            public void onFailureSafe(int errorCode, String json_error, JSONObject content) {
                // The failure is handled after 850 ms, and the fragment is checked to still be
                // attached to an activity before the dialog, error message and back navigation
                // run.
                fragment.postDelayedSafe(new Runnable() {
                    @Override
                    public void run() {
                        if (fragment.getActivity() != null && fragment.isAdded()) {
                            DialogHelper.dismissProgressDialog();
                            SnackbarHelper.displayError(R.string.settings_msc_failtoload, null, fragment.getActivity());
                            fragment.getGaltalorActivity().onBackPressedSafe();
                        }
                    }
                }, 850);
            }

        });

    }


    /**
     * Enables the validate button when the flag is true and dims it to half opacity when it is
     * false.
     */
    private void updateValidateButton(boolean changed) {
        mButton.setEnabled(changed);
        mButton.setAlpha(changed ? 1f : 0.5f);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Populates the values of the detection regions matrix from the device settings.
     */
    private void loadRegionStates() {
        if (device != null) {
            Log.e("CamGaltalorMotionEdit", "" + device.settings.global.detection_regions);

            int indexX = 0;
            int indexY;
            // Each inner list of detection_regions is one row, indexed by indexX as the first
            // gridViews index, and each value is a column; the stored matrix is read as at most 4
            // rows of at most 6 values, since every value is placed through gridViews.
            for (DeviceSettingsBooleanArray lineBeans : device.settings.global.detection_regions) {
                indexY = 0;
                for (Boolean value : lineBeans) {
                    View v = gridViews[indexX][indexY];

                    // Both maps get the same loaded values, so right after loading they are equal
                    // and the button stays disabled.
                    regionStates.put(v, value);
                    initialRegionStates.put(v, value);
                    indexY++;
                }
                indexX++;
            }

            for (Map.Entry<View, Boolean> entries : regionStates.entrySet()) {
                if (entries.getValue()) {
                    entries.getKey().setBackground(getResources().getDrawable(R.drawable.draw_border_white));
                } else {
                    entries.getKey().setBackground(getResources().getDrawable(R.drawable.draw_fill_grey_border_white));
                }
            }

            Log.e("CamGaltalorMotionEdit", "number of views " + regionStates.size());
        }
    }
}
