package com.lorvivik.protect.sdk.model

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection

class UpdaterApiParamProConfigContact1(contact: GaltalorServiceV2SotelContact) : UpdaterWithJavaReflection<ApiParamProConfigContact1>(ApiParamProConfigContact1::class.java) {
    /**
     * The constructor requires a contact, yet the property may later be set null.
     */
    var contact1: GaltalorServiceV2SotelContact? = contact
}
