package app.callbacks;

import com.galtalor.android.buzz.activity.dashboard.home.AbstractCameraFragment;
import com.galtalor.android.buzz.activity.dashboard.home.CameraListRecyclerView$OnToggleLightListener;
import com.galtalor.android.buzz.activity.dashboard.home.CameraListRecyclerView$onItemClickListener;

/**
 * One object serves as both the camera list's item-click listener and its toggle-light listener
 * for the given fragment.
 */
public final class CameraItemListener implements CameraListRecyclerView$onItemClickListener, CameraListRecyclerView$OnToggleLightListener {
    public final AbstractCameraFragment fragment;

    public CameraItemListener(AbstractCameraFragment fragment, int kind) {
        this.fragment = fragment;
    }
}
