package com.lorvivik.protect.sdk.model

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection

class UpdaterApiParamProConfigContact2(contact: GaltalorServiceV2SotelContact?) : UpdaterWithJavaReflection<ApiParamProConfigContact2>(ApiParamProConfigContact2::class.java) {
    /**
     * Unlike contact1, the constructor here also accepts a null contact.
     */
    var contact2: GaltalorServiceV2SotelContact? = contact
}
