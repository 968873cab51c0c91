package com.galtalor.android.mss.sdk.model;

/**
 * A line of an available service's feature table; features are grouped by group number.
 */
public class GaltalorServiceFeature {

    private int group = 0;
    private String style = "";
    private String text = "";

    public int getGroup() {
        return group;
    }

    public String getStyle() {
        return style;
    }

    public String getText() {
        return text;
    }
}
