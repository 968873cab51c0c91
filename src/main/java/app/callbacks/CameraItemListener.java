/*
 * Bridges taps in the camera list to an AbstractCameraFragment. When a camera row is clicked, the
 * held fragment is asked to start its player for that device on the site that LorvivikProtect
 * reports as current.
 */
package app.callbacks;

import com.galtalor.android.buzz.activity.dashboard.home.AbstractCameraFragment;
import com.galtalor.android.buzz.activity.dashboard.home.CameraListRecyclerView;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

public final class CameraItemListener implements CameraListRecyclerView.onItemClickListener, CameraListRecyclerView.OnToggleLightListener {
    public final AbstractCameraFragment fragment;

    public CameraItemListener(AbstractCameraFragment fragment, int kind) {
        this.fragment = fragment;
    }

    /**
     * A tapped camera opens its player on the current site; with no current site nothing opens.
     */
    @Override
    public void onItemClick(LorvivikProtectDeviceVideo device) {
        // The site is read when the tap happens rather than stored, so the player opens on
        // whichever site is current at that moment.
        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            fragment.startCameraPlayer(site, device.getDeviceId(), site.getSiteId());
        }
    }
}
