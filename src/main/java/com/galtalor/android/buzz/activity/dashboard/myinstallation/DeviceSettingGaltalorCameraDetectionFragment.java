/*
 * Camera motion-detection settings screen for one site device, with an on/off switch, a three-step
 * sensitivity slider and a 4 by 6 grid of detection zones over the camera thumbnail. The device is
 * looked up from the arguments in onCreateView, and onViewCreatedSafe derives the shutterClosed,
 * offline and motionEnabled flags. refreshViews uses those flags to choose between the thumbnail,
 * privacy and offline panels. User changes reach the API through package-level listener and
 * callback classes that read and write these same fields. A five-second loop of refreshThumbnail
 * and scheduleRefresh keeps the thumbnail current, and websocket shutter events delivered by
 * EventBus update the shutter flag live.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.galtalor.android.buzz.common.widget.RangeSliderView;
import com.galtalor.android.buzz.core.dao.DeviceSettings;
import com.galtalor.android.buzz.core.dao.DeviceSettingsBooleanArray;
import com.galtalor.android.buzz.core.dao.DeviceSite;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;
import com.galtalor.android.mss.sdk.Galtalor;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceSettingGaltalorCameraDetectionFragment extends GaltalorFragment {

    /**
     * Set from the isOne argument. When true, the white overlay is shown and the flag is passed to
     * the info dialog.
     */
    private boolean oneDevice = false;

    /**
     * Stays null when arguments are missing, the id is empty or the site has no such device. The
     * grid, slider and thumbnail setup run only when it is set.
     */
    @Nullable
    DeviceSite device;

    @BindView(R.id.container)
    ScrollView mContainer;

    @BindView(R.id.grip_pic)
    ImageView mThumbnailImage;
    @BindView(R.id.sensitivity2)
    RangeSliderView mSlider;
    @BindView(R.id.detection_know_more)
    TextView mKnowmore;
    @BindView(R.id.container_privacy)
    LinearLayout mPrivacyContainer;
    @BindView(R.id.container_offline)
    LinearLayout mOfflineContainer;
    @BindView(R.id.detection_zones_container)
    FrameLayout mZonesContainer;
    @BindView(R.id.switch_Motion)
    SwitchCompat camDetectionSwitch;
    @BindView(R.id.motion_optional_settings)
    LinearLayout mOptionalSettings;
    @BindView(R.id.detection_white_overlay)
    View mWhiteOverlay;
    @BindView(R.id.grid_container)
    RelativeLayout mGridContainer;
    /**
     * Zone cells named by row, then column. initGrid copies them into gridViews[row][col].
     */
    @BindView( R.id.grid_0_0 ) View mGrid0_0;
    @BindView( R.id.grid_0_1 ) View mGrid0_1;
    @BindView( R.id.grid_0_2 ) View mGrid0_2;
    @BindView( R.id.grid_0_3 ) View mGrid0_3;
    @BindView( R.id.grid_0_4 ) View mGrid0_4;
    @BindView( R.id.grid_0_5 ) View mGrid0_5;
    @BindView( R.id.grid_1_0 ) View mGrid1_0;
    @BindView( R.id.grid_1_1 ) View mGrid1_1;
    @BindView( R.id.grid_1_2 ) View mGrid1_2;
    @BindView( R.id.grid_1_3 ) View mGrid1_3;
    @BindView( R.id.grid_1_4 ) View mGrid1_4;
    @BindView( R.id.grid_1_5 ) View mGrid1_5;
    @BindView( R.id.grid_2_0 ) View mGrid2_0;
    @BindView( R.id.grid_2_1 ) View mGrid2_1;
    @BindView( R.id.grid_2_2 ) View mGrid2_2;
    @BindView( R.id.grid_2_3 ) View mGrid2_3;
    @BindView( R.id.grid_2_4 ) View mGrid2_4;
    @BindView( R.id.grid_2_5 ) View mGrid2_5;
    @BindView( R.id.grid_3_0 ) View mGrid3_0;
    @BindView( R.id.grid_3_1 ) View mGrid3_1;
    @BindView( R.id.grid_3_2 ) View mGrid3_2;
    @BindView( R.id.grid_3_3 ) View mGrid3_3;
    @BindView( R.id.grid_3_4 ) View mGrid3_4;
    @BindView( R.id.grid_3_5 ) View mGrid3_5;

    /**
     * Mirrors settings.global.detection_enabled as last confirmed. The switch listener compares
     * against it, and CameraDetectionSwitchCallback flips it on success.
     */
    boolean motionEnabled = false;
    /**
     * Set from device status, cleared by the shutter-open callback and overwritten by websocket
     * shutter events. In refreshViews it takes priority over offline.
     */
    boolean shutterClosed = false;
    /**
     * Set from device status in onViewCreatedSafe. When true, a grid tap only redraws.
     */
    boolean offline = false;
    private RangeSliderView.OnSlideListener slideListener;
    /**
     * Kept after the first creation, so a recreated view gets the same listener instance.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener;
    /**
     * Maps each grid cell to whether its zone is enabled. Rebuilt on every updateRegions call.
     */
    private HashMap<View, Boolean> regionViews = new HashMap<>();
    /**
     * 4 rows by 6 columns, matching the bound grid cells. Filled by initGrid.
     */
    private View[][] gridViews = new View[4][6];

    public DeviceSettingGaltalorCameraDetectionFragment() {
        super();
    }

    /**
     * Built at construction, so it holds this fragment before any view exists. initGrid attaches
     * it to the grid container.
     */
    private View.OnClickListener gridClickListener = new CameraDetectionGridClickListener(this);

    /**
     * onCreateView reads the arguments back under the same deviceid and isOne keys.
     */
    public static DeviceSettingGaltalorCameraDetectionFragment getFragment(String device_id, boolean oneDevice) {
        Bundle args = new Bundle();
        args.putString("deviceid", device_id);
        args.putBoolean("isOne", oneDevice);
        DeviceSettingGaltalorCameraDetectionFragment deviceSettingGaltalorCameraDetectionFragment = new DeviceSettingGaltalorCameraDetectionFragment();
        deviceSettingGaltalorCameraDetectionFragment.setArguments(args);
        return deviceSettingGaltalorCameraDetectionFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments, or with an empty id, the device stays null and only the switch and
        // refreshViews run later.
        if (getArguments() != null) {
            String deviceID = getArguments().getString("deviceid", "");
            oneDevice = getArguments().getBoolean("isOne", false);
            if (!deviceID.isEmpty()) {
                device = CurrentSession.getCurrentSite().getDevice(deviceID);
            }
        }

        View view = inflater.inflate(R.layout.fragment_device_galtalor_camera_detection_layout, container, false);
        // The toolbar is built between startNewToolbar and endNewToolbar, with the title component
        // added and set inside that span.
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.Setting_BzCamera_detection_enabled));
        ToolbarHelper.endNewToolbar(getActivity());
        // Binding must happen before any bound field is touched: mKnowmore on the next line and
        // every view used in onViewCreatedSafe.
        ButterKnife.bind(this, view);
        mKnowmore.setText(getString(R.string.learn_more));
        return view;
    }

    @Override
    protected void onViewCreatedSafe(View view, @Nullable Bundle savedInstanceState, @NonNull User session) {
        super.onViewCreatedSafe(view, savedInstanceState, session);

        // Device-dependent setup needs both a device and its settings. Otherwise only the switch
        // listener and refreshViews below run.
        if (device != null) {
            DeviceSettings s = device.settings;
            if (s != null) {
                // The shutter and online flags come from live status, while motionEnabled comes
                // from the stored settings.
                shutterClosed = !device.status.isShutterOpen();
                offline = !device.status.isOnline();
                motionEnabled = s.global.detection_enabled;
                s = device.settings;
                Log.e("CamGaltalorMotion", "camera shutter closed: " + shutterClosed + " / motion enabled: " + motionEnabled + " / offline: : " + offline);

                mSlider.setContainer(mContainer);
                mThumbnailImage.setVisibility(View.VISIBLE);

                // The thumbnail is drawn here only if it is already on disk. refreshThumbnail
                // below fetches it otherwise.
                if (CameraHelper.isThumbnailReady(device.device_id)) {
                    final File thumb = CameraHelper.getThumbnailPath(device.device_id);
                    mThumbnailImage.setImageDrawable(Drawable.createFromPath(thumb.getPath()));
                } else {
                    Log.e("CamGaltalorMotion", "Thumbnail not ready");
                }

                // Three slots give indices 0 to 2, which the slide listener maps to 60, 70 and 80
                // and sensitivityToIndex maps back.
                mSlider.setRangeCount(3);
                if( device != null ) mSlider.setInitialIndex( sensitivityToIndex(Integer.parseInt(device.settings.global.sensitivity) ) );
                mSlider.setBarHeightPercent(0.01f);
                mSlider.setSlotRadiusPercent(0.1f);
                mSlider.setSliderRadiusPercent(0.2f);
                mSlider.setEmptyColor(getResources().getColor(R.color.grey));
                mSlider.setFilledColor(getResources().getColor(R.color.orange));
                mSlider.setOnSlideListener(getSlideListener());
                // initGrid must run before updateRegions, which reads gridViews. refreshThumbnail
                // then starts the polling loop.
                initGrid();
                updateRegions();
                refreshThumbnail();
            }
        }

        // The listener is created once and reused from checkedListener on later view creations.
        camDetectionSwitch.setOnCheckedChangeListener(checkedListener == null ? checkedListener = new CameraDetectionSwitchListener(this) : checkedListener);
        if (oneDevice) {
            mWhiteOverlay.setVisibility(View.VISIBLE);
        }

        // Runs even without a device, so the switch still shows motionEnabled.
        refreshViews();
    }

    @Override
    public void onResumeSafe() {
        // Repaints the zones from device.settings on every resume, so the grid matches the
        // settings object as it is now.
        if (device != null) {
            initGrid();
            updateRegions();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Paired with the unregister in onDetach, so ShutterChangedEvent reaches this fragment
        // only while it is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @OnClick( R.id.btn_level_down_clickable_container )
    public void lowerDetectionLevel() {
        // Worked example: at index 0 the new index -1 is clamped to 0. onSlide(0) maps to 60, and
        // if 60 is already stored, no request is sent.
        int idx = mSlider.currentIndex - 1;
        mSlider.setInitialIndex(Math.max(0, idx) );
        // The slide listener is called directly, so button presses take the same request path as
        // the listener set on the slider.
        getSlideListener().onSlide(Math.max(0, idx));
    }

    @OnClick( R.id.btn_level_up_clickable_container )
    public void increaseDetectionLevel() {
        int idx = mSlider.currentIndex + 1;
        // Clamped at 2, the last of the three slider slots.
        mSlider.setInitialIndex(Math.min(2, idx) );
        getSlideListener().onSlide(Math.min(2, idx));
    }

    @OnClick( R.id.detection_know_more_clickable_container )
    public void openMoreInfo() {
        new DeviceSettingsCameraDetectionInfoDialog(getActivity(), oneDevice).show();
    }

    @OnClick( R.id.cam_detection_white_overlay )
    public void selectionDisabled() {
        SnackbarHelper.displayInformation(R.string.ComingSoonToast, getGaltalorActivity());
    }

    final void refreshViews() {
        // setChecked triggers CameraDetectionSwitchListener, whose guard skips the request because
        // the value equals motionEnabled.
        camDetectionSwitch.setChecked(motionEnabled);
        // Without motion-region support, only the optional settings are hidden, and no panel or
        // size changes are made.
        if( CurrentSession.getSessionApiInfo().hasMotionRegions() ) {
            mOptionalSettings.setVisibility(motionEnabled ? View.VISIBLE : View.INVISIBLE);
            mSlider.invalidate();
            // A closed shutter wins over offline, so the privacy panel shows when both are true.
            if (shutterClosed) {
                mGridContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
                mThumbnailImage.setVisibility(View.INVISIBLE);
                mOfflineContainer.setVisibility(View.INVISIBLE);
                mPrivacyContainer.setVisibility(View.VISIBLE);
            } else if (offline) {
                mGridContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
                mThumbnailImage.setVisibility(View.INVISIBLE);
                mPrivacyContainer.setVisibility(View.INVISIBLE);
                mOfflineContainer.setVisibility(View.VISIBLE);
            } else {
                mThumbnailImage.setVisibility(View.VISIBLE);
                mPrivacyContainer.setVisibility(View.INVISIBLE);
                mOfflineContainer.setVisibility(View.INVISIBLE);
            }
            //we set a fixed ratio of 16/9 for the thumbnail and drawing zone
            android.view.ViewGroup.LayoutParams params = mZonesContainer.getLayoutParams();
            android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
            params.width = (int) (metrics.widthPixels);
            // Worked example: widthPixels 1080 gives 9*1080/16 = 607 in integer division, so the
            // zone area is 1080 by 607 pixels.
            params.height = (int) (9 * metrics.widthPixels / 16);
            mZonesContainer.setLayoutParams(params);
        } else {
            mOptionalSettings.setVisibility(View.INVISIBLE);
        }
    }

    private void refreshThumbnail() {
        // The thumbnail is fetched only while the shutter is open, the camera is online and
        // detection is on. Otherwise the method just checks again after the next delay.
        if( !shutterClosed && !offline && motionEnabled) {
            // With no device, no refresh is scheduled, so the loop stops here.
            if (device != null) {
                if (CameraHelper.isThumbnailReady(device.device_id)) {
                    final File thumb = CameraHelper.getThumbnailPath(device.device_id);
                    mThumbnailImage.setImageDrawable(Drawable.createFromPath(thumb.getPath()));
                    mThumbnailImage.setVisibility(View.VISIBLE);
                    // The zones are repainted over the new image on each round.
                    updateRegions();
                    scheduleRefresh();
                } else {
                    // The site fetch result refreshes this camera's thumbnail and then calls
                    // scheduleRefresh through CameraDetectionThumbnailRefreshedRunnable. Meanwhile
                    // the image is filled with black.
                    Galtalor.getSite(CurrentSession.getCurrentSite().site_id, new CameraDetectionThumbnailSiteResult(this));
                    mThumbnailImage.setImageDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.black)));
                    mThumbnailImage.setVisibility(View.VISIBLE);
                    refreshViews();
                    scheduleRefresh();
                }
            }
        } else {
            scheduleRefresh();
        }
    }

    final void scheduleRefresh() {
        // Delay of 5000 ms. Each run calls refreshThumbnail, which schedules the next run, so a
        // single call keeps the loop going.
        postDelayedSafe(new Runnable() {
            @Override
            public void run() {
                refreshThumbnail();
            }
        }, 5000);
    }

    private RangeSliderView.OnSlideListener getSlideListener() {
        // Built once and cached, so the slider and both level buttons share one instance.
        if( slideListener == null ) {
            slideListener = new RangeSliderView.OnSlideListener() {
                @Override
                public void onSlide(int selectionIndex) {
                    // An index outside 0 to 2 keeps the default of 70.
                    int sensitivity = 70;
                    switch (selectionIndex) {
                        case 0:
                            sensitivity = 60;
                            break;
                        case 1:
                            sensitivity = 70;
                            break;
                        case 2:
                            sensitivity = 80;
                            break;
                    }
                    if(device != null) {
                        Log.e("CamGaltalorMotion", "change sensitivuty " + sensitivity + " / " + device.settings.global.sensitivity);
                        // Integer.parseInt throws NumberFormatException on a non-numeric stored
                        // value. An equal value sends nothing, so choosing the current slot again
                        // does nothing.
                        if( sensitivity != Integer.parseInt(device.settings.global.sensitivity) ) {
                            DialogHelper.displayProgressDialog(getActivity());
                            // The settings are updated before the request so the settings object
                            // sent carries the new value. CameraDetectionSensitivityCallback
                            // dismisses the progress dialog when the request ends.
                            device.settings.global.sensitivity = ""+sensitivity;
                            ApplicationBuzz.getApiClient().changeDeviceSettings(CurrentSession.getCurrentSite().site_id, device.device_id, device.settings, null,
                                    new CameraDetectionSensitivityCallback(DeviceSettingGaltalorCameraDetectionFragment.this, DeviceSettingGaltalorCameraDetectionFragment.this));
                        }
                    }
                }
            };
        }
        return slideListener;
    }

    /**
     * Inverse of the slide listener's mapping: 60 becomes 0, 70 becomes 1 and 80 becomes 2. Any
     * other value, such as 65, falls back to 1.
     */
    static int sensitivityToIndex(int value ) {
        int ret = 1;
        switch (value) {
            case 60:
                ret = 0;
                break;
            case 70:
                ret = 1;
                break;
            case 80:
                ret = 2;
                break;
        }
        return ret;
    }

    private void initGrid() {
        // Copies the bound cells into the array so updateRegions can address them by row and
        // column.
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
            // One listener on the whole container handles taps anywhere on the grid, and the cells
            // get no listeners of their own.
            mGridContainer.setOnClickListener( gridClickListener );
            mGridContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

    private void updateRegions() {
        if( device != null ) {
            // Each call starts a fresh map, and cells that the settings do not cover keep their
            // last background.
            regionViews = new HashMap<>();
            int row = 0;
            // Settings rows map to grid rows in order. More than 4 rows, or more than 6 entries in
            // a row, would index past gridViews and throw ArrayIndexOutOfBoundsException.
            for( DeviceSettingsBooleanArray regionRow : device.settings.global.detection_regions ) {
                int col = 0;
                for( Boolean v : regionRow ) {
                    View cell = gridViews[row][col];
                    regionViews.put(cell, v);
                    col++;
                }
                row++;
            }
            for( Map.Entry<View, Boolean> entry : regionViews.entrySet() ) {
                // Enabled zones get only a white border, and disabled ones get a grey fill with a
                // white border.
                if( entry.getValue() ) {
                    entry.getKey().setBackground(getResources().getDrawable(R.drawable.draw_border_white));
                } else {
                    entry.getKey().setBackground(getResources().getDrawable(R.drawable.draw_fill_grey_border_white));
                }
            }
            refreshViews();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WsEvent.ShutterChangedEvent event) {
        if( device != null ) {
            Log.e("CamGaltalorMotion", "[" + event.site_id + "] shutter changed " + event.cameraID + "=>" + event.shutterClosed);
            // Events for other sites or other cameras are ignored.
            if( CurrentSession.getCurrentSite().site_id.equals(event.site_id) && device.device_id.equals(event.cameraID)) {
                shutterClosed = event.shutterClosed;
                refreshViews();
                // Zones are repainted only when the shutter opens. On close, refreshViews has
                // already swapped in the privacy panel.
                if( !shutterClosed ) {
                    updateRegions();
                }
            }
        }
    }
}
