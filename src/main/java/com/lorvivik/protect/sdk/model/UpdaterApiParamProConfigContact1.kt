package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

/**
 * Pro configuration update carrying the first contact of a Sotel service.
 */
@JsonClass(generateAdapter = true)
class UpdaterApiParamProConfigContact1(var contact1: GaltalorServiceV2SotelContact)
