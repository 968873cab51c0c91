/*
 * Request body for a camera snapshot, holding an integer refresh value.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamCameraSnapshot {
    public int refresh;

    public ApiParamCameraSnapshot(int refresh) {
        this.refresh = refresh;
    }
}
