package com.galtalor.android.mss.sdk.model;

import java.util.List;

/**
 * A video recording service of the cart: whether it is selected and the cameras it records.
 */
public class ApiParamCvrCartService {
    public boolean selected;
    public List<String> camera_ids;

    public ApiParamCvrCartService() {
        this(false);
    }

    public ApiParamCvrCartService(boolean selected) {
        this.selected = selected;
    }

    public List<String> getCameraIds() {
        return camera_ids;
    }

    public void setCameraIds(List<String> cameraIds) {
        this.camera_ids = cameraIds;
    }
}
