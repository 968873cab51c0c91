package com.galtalor.android.mss.sdk.model;

/**
 * A price of a video recording option for one billing period ("month", "year").
 */
public class GaltalorServiceCvrPrice {

    private String period = "";
    private double price = 0;
    /**
     * The price as the server words it for display.
     */
    private String text = "";

    public String getPeriod() {
        return period;
    }

    public double getPrice() {
        return price;
    }

    public String getText() {
        return text;
    }
}
