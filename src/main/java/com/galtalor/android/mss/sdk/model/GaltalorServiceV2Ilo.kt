package com.galtalor.android.mss.sdk.model

/**
 * Type of GaltalorPlan.ilo_france: the ilo bundle service; callers read only the members of
 * GaltalorServiceV2.
 */
class GaltalorServiceV2Ilo : GaltalorServiceV2()
