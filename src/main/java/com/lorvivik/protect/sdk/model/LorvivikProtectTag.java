/*
 * Models a tag device whose global settings carry a support type string, expected to be one of the
 * TAG_ constants, and decides from that string whether the tag can be recalibrated.
 */
package com.lorvivik.protect.sdk.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LorvivikProtectTag extends LorvivikProtectDevice {
    public static final String DEFINITION_ID = "mss_tag";

    public static final String TAG_DOOR_LIST = "doorList";
    public static final String TAG_EXTERNDOOR = "externdoor";
    public static final String TAG_GARAGE = "garage";
    public static final String TAG_INTERNDOOR = "interndoor";
    public static final String TAG_OTHER = "other";
    public static final String TAG_SLIDEDOOR = "slidedoor";
    public static final String TAG_SLIDEWINDOW = "slidewindow";
    public static final String TAG_WINDOW = "window";

    /**
     * Only externdoor, interndoor and window return true. Garage, slidedoor, slidewindow, other
     * and unknown strings return false, and a null support type throws NullPointerException from
     * the string switch.
     */
    public boolean canBeRecalibrated() {
        switch (this.getSettings().getGlobal().getSupportType()) {
            case TAG_EXTERNDOOR:
            case TAG_INTERNDOOR:
            case TAG_WINDOW:
                return true;
            default:
                return false;
        }
    }

    @Retention(RetentionPolicy.SOURCE) public @interface SupportType {}
}
