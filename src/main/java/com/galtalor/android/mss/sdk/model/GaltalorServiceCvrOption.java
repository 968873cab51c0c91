package com.galtalor.android.mss.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A video recording option of an available service: how many days it keeps, and its prices for
 * the first camera and for each other camera.
 */
public class GaltalorServiceCvrOption {

    private int cvr_span = 0;
    private List<GaltalorServiceCvrPrice> first_camera_prices = new ArrayList<>();
    private List<GaltalorServiceCvrPrice> other_camera_prices = new ArrayList<>();

    public int getCvrSpan() {
        return cvr_span;
    }

    public List<GaltalorServiceCvrPrice> getFirstCameraPrices() {
        return first_camera_prices;
    }

    public List<GaltalorServiceCvrPrice> getOtherCameraPrices() {
        return other_camera_prices;
    }
}
