package com.galtalor.android.mss.sdk.model

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Cart type
 */
class GaltalorCartType {

   /**
    * RUNTIME retention keeps the annotation visible through reflection; StringDef restricts values
    * to CHECKOUT or UPSELL.
    */
   @Retention(AnnotationRetention.RUNTIME)
   @StringDef(
               CHECKOUT,
               UPSELL)
   annotation class Type

   companion object {
      /** If we checkout the product */
      const val CHECKOUT = "checkout"
      /** Else just add the product to cart */
      const val UPSELL = "upsell"
   }
}
