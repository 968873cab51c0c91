package com.galtalor.android.mss.sdk.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * CVR (Continuous Video Recording) status.
 *
 */
@SuppressWarnings("CanBeFinal")
public class GaltalorCurrentServiceCvrStatus {
    private boolean displayed = false;
    private boolean available = false;
    private boolean warning = false;
    /**
     * Starts at 1 here, while the device-level cvr_span starts at 0.
     */
    private int cvr_span = 1;
    private String linked_code = "";

    private List<GaltalorCurrentServiceCameraStatus> cameras = new ArrayList<>();

    public boolean isDisplayed() {
        return displayed;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isWarning() {
        return warning;
    }

    public int getCvrSpan() {
        return cvr_span;
    }

    public String getLinkedCode() {
        return linked_code;
    }

    public List<GaltalorCurrentServiceCameraStatus> getCameras() {
        return cameras;
    }

    /**
     * Get the list of the camera with CVR available
     *
     * @return the list of the camera with CVR active if this list is empty the list will contain the first camera of the list
     */
    public Set<String> getDeviceIdWithCvrActive() {
        HashSet<String> cvrActive = new HashSet<>();
        // null means no camera id seen yet. If a camera's id is null, the next camera becomes the
        // fallback.
        String firstCameraId = null;
        for (GaltalorCurrentServiceCameraStatus camera : cameras) {
            if(firstCameraId == null) {
                firstCameraId = camera.getDeviceId();
            }

            if (camera.isCvrActive()) {
                cvrActive.add(camera.getDeviceId());
            }
        }

        // The fallback camera is added even though its CVR is off. An empty camera list gives an
        // empty set, and duplicate ids collapse into one entry.
        if(cvrActive.size() == 0 && firstCameraId != null) {
            cvrActive.add(firstCameraId);
        }

        return cvrActive;
    }
}
