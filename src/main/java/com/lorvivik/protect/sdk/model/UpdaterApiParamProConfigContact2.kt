package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

/**
 * Pro configuration update carrying the second contact of a Sotel service; null clears it.
 */
@JsonClass(generateAdapter = true)
class UpdaterApiParamProConfigContact2(var contact2: GaltalorServiceV2SotelContact?)
