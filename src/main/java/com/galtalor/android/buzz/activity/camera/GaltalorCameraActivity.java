/*
 * Shows a camera player for one video device chosen by intent extras. onGaltalorCreate finds the
 * device either in the current site or in a given site. It finishes early when there is no user or
 * the device is not a GaltalorDeviceVideo. Otherwise it builds the CameraPlayerConfiguration and
 * creates or attaches the CameraManagerFragment, and the GaltalorCameraPlayerHost getters expose
 * both. When the intent carries notification event extras that match the last cached global event
 * id, it asks the manager for that event. The toolbar shows only in portrait, and a
 * FINISH_PLAYER_ACTION broadcast or an upsell request closes the activity.
 */
package com.galtalor.android.buzz.activity.camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.mss.R;
import com.galtalor.android.mss.sdk.CameraManagerFragment;
import com.galtalor.android.mss.sdk.CameraManagerFragmentBase;
import com.galtalor.android.mss.sdk.CameraPlayerConfiguration;
import com.galtalor.android.mss.sdk.CameraPlayerView;
import com.galtalor.android.mss.sdk.FileCacheNotification;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.GaltalorCameraPlayerHost;
import com.galtalor.android.mss.sdk.model.GaltalorDevice;
import com.galtalor.android.mss.sdk.model.GaltalorDeviceVideo;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.GaltalorUserBase;

public class GaltalorCameraActivity extends GaltalorActivity implements GaltalorCameraPlayerHost {
    /**
     * Broadcast action that closes an open player. The receiver registered at the end of
     * onGaltalorCreate listens for it.
     */
    public static final String FINISH_PLAYER_ACTION = "FINISH_PLAYER";
    /**
     * Result code set by presentUpsell just before finishing, so the calling activity can tell an
     * upsell exit from a normal close.
     */
    public static final int RESULT_GO_SERVICES = 78;

    /**
     * Intent key for the device id; when no site id is given and this is missing, the device stays
     * null and the activity finishes.
     */
    public static final String EXTRA_DEVICE_ID = "camera_id";
    /**
     * Optional intent key; a null or empty value makes the lookup use the current site instead of
     * a named one.
     */
    public static final String EXTRA_SITE_ID = "EXTRA_SITE_ID";

    /**
     * Null until createOrAttach runs on the valid-device path, and null again after onDestroy, so
     * callers of getManager must handle null.
     */
    @Nullable
    private CameraManagerFragment cameraManager = null;

    /**
     * Built only when a user exists and the device is a video device; otherwise it stays null for
     * the activity's whole life.
     */
    @Nullable
    private CameraPlayerConfiguration playerConfiguration = null;
    /**
     * Resolved in onGaltalorCreate and may be null or a non-video device; onResume reads it behind
     * a null check.
     */
    private GaltalorDevice device = null;

    /**
     * Filled by ButterKnife.bind through the binding class, and passed to the player configuration
     * when that is built.
     */
    @BindView(R.id.camera_player_view)
    CameraPlayerView playerView;
    private BroadcastReceiver finishReceiver;

    @Override
    protected
    @LayoutRes
    int getLayout() {
        return com.galtalor.android.buzz.R.layout.activity_galtalor_camera;
    }

    @Override
    @Nullable
    public CameraPlayerConfiguration getConfiguration() {
        return playerConfiguration;
    }

    @Override
    @Nullable
    public CameraManagerFragment getManager() {
        return cameraManager;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Same portrait-only rule as the check near the end of onGaltalorCreate: that check covers
        // the first layout, this one covers later rotations.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ToolbarHelper.setToolbarVisibility(this, View.VISIBLE);
        } else {
            ToolbarHelper.setToolbarVisibility(this, View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is registered on both paths of onGaltalorCreate, including when the activity
        // finished early, so it is unregistered here without a check.
        CameraManagerFragmentBase.destroy(this);
        // Cleared after the fragment is destroyed so getManager no longer returns it.
        cameraManager = null;
        unregisterReceiver(finishReceiver);
    }

    @Override
    protected void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        // Must run before playerView is read for the configuration below, or the configuration
        // would receive a null view.
        ButterKnife.bind(this);
        String cameraId = getIntent().getStringExtra(EXTRA_DEVICE_ID);
        String siteId = getIntent().getStringExtra(EXTRA_SITE_ID);

        ToolbarHelper.setToolbar(this);
        ToolbarHelper.startNewToolbar(this);
        ToolbarHelper.addComponent(this, com.galtalor.android.buzz.R.layout.toolbar_simple_title);
        ToolbarHelper.endNewToolbar(this);
        ToolbarHelper.setNavigationOnClick(this, v -> onBackPressedSafe());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // -- load camera (null data checks are done just after)
        GaltalorUserBase userInfo = Galtalor.getData().getUser();
        GaltalorSite site = Galtalor.getCurrentSite();
        // For example, siteId null and cameraId "c1" looks up c1 in the current site, while siteId
        // "s2" asks the cached data for c1 within site s2.
        if (siteId == null || siteId.isEmpty()) {
            // A missing current site or camera id gives a null device, which the check below turns
            // into finish().
            device = site == null || cameraId == null ? null : site.getDevice(cameraId);
        }
        else {
            device = Galtalor.getData().getSiteDevice(siteId, cameraId);
        }

        // -- cancel activity if needed
        if (userInfo == null || !(device instanceof GaltalorDeviceVideo)) {
            // finish() does not return from this method; the orientation and receiver steps below
            // still run.
            finish();
        } else {
            // -- init data
            ToolbarHelper.setToolbarTitle(this, device.getLabel());
            // The cast holds because of the instanceof check above.
            playerConfiguration = new CameraPlayerConfiguration((GaltalorDeviceVideo)device, playerView);
            playerConfiguration.setLocale(userInfo.getLocaleObject());
            playerConfiguration.setCameraFAQAvailable(true);
            // -- add the camera manager fragment
            cameraManager = CameraManagerFragmentBase.createOrAttach(this);

            // An event is requested only when both notification extras are present.
            if(getIntent().hasExtra("com.galtalor.android.mss.extra.EVENTID") && getIntent().hasExtra("com.galtalor.android.mss.extra.GLOBALEVENTID")) {
                String lastNotifyEventId = FileCacheNotification.getLastGlobalEventId();
                String globalId = getIntent().getExtras() != null ? getIntent().getExtras().getString("com.galtalor.android.mss.extra.GLOBALEVENTID") : null;
                String eventId = getIntent().getExtras() != null ? getIntent().getExtras().getString("com.galtalor.android.mss.extra.EVENTID") : null;
                // For example, eventId "e1" with a global id equal to the last cached global event
                // id requests e1; a different global id, or a null or empty eventId, skips the
                // request.
                if(eventId != null && TextUtils.equals(lastNotifyEventId, globalId) && !TextUtils.isEmpty(eventId)) {
                    cameraManager.requestEvent((GaltalorDeviceVideo)device, eventId);
                }
            }
        }

        // Sets the first toolbar visibility, since onConfigurationChanged fires only on later
        // changes.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ToolbarHelper.setToolbarVisibility(this, View.VISIBLE);
        } else {
            ToolbarHelper.setToolbarVisibility(this, View.GONE);
        }

        finishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        // Any broadcast with this action closes the activity, whatever device it is showing.
        registerReceiver(finishReceiver, new IntentFilter(FINISH_PLAYER_ACTION));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the camera player screen with the device definition id, or null when no device was
        // resolved.
        AnalyticsHub.Companion.getInstance().event(com.galtalor.android.buzz.R.string.Screen_CameraPlayer, device != null ? device.getDeviceDefinition().getDeviceDefinitionId() : null);
    }

    @Override
    public void presentUnavailableCameraFAQ() {
        // Opens the FAQ address held in a string resource with whichever app handles ACTION_VIEW
        // for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(com.galtalor.android.buzz.R.string.camera_unavailable_faq))));
    }

    @Override
    public void presentUpsell() {
        // The result is set before finish() so it reaches the caller when the activity closes.
        setResult(RESULT_GO_SERVICES);
        finish();
    }
}
