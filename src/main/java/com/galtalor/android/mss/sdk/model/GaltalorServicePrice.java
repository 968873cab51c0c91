package com.galtalor.android.mss.sdk.model;

/**
 * A price of an available service for one billing period ("month", "year").
 */
public class GaltalorServicePrice {

    private String period = "";
    private double price = 0;

    public String getPeriod() {
        return period;
    }

    public double getPrice() {
        return price;
    }
}
