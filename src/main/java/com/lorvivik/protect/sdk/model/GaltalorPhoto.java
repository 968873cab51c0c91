package com.lorvivik.protect.sdk.model;

/**
 * An uploaded photo, referenced afterwards by its id.
 */
public class GaltalorPhoto {

    /**
     * No photo: its id is empty, which callers send as "no photo".
     */
    public static final GaltalorPhoto EMPTY = new GaltalorPhoto();

    private String photo_id = "";

    public String getPhotoId() {
        return photo_id;
    }
}
