package com.galtalor.android.mss.sdk.model;

/**
 * An uploaded photo, referenced afterwards by its id.
 */
public class GaltalorPhoto {

    private String photo_id = "";

    public String getPhotoId() {
        return photo_id;
    }
}
