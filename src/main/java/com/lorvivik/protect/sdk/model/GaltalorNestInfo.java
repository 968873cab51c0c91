package com.lorvivik.protect.sdk.model;

/**
 * The Nest connection of a site (GET/PUT /nest/v1/site/{siteId}); the same model as the SDK's older generation.
 */
public class GaltalorNestInfo extends com.galtalor.android.mss.sdk.model.GaltalorNestInfo {
}
