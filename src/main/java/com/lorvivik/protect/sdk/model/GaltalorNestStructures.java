package com.lorvivik.protect.sdk.model;

/**
 * The Nest structures of a site's Nest account (GET /nest/v1/site/{siteId}/structure); the same model as the SDK's older generation.
 */
public class GaltalorNestStructures extends com.galtalor.android.mss.sdk.model.GaltalorNestStructures {
}
