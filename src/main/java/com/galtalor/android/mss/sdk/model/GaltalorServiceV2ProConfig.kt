/*
 * Serializable holder of errors plus an optional configuration.
 */
package com.galtalor.android.mss.sdk.model

import java.io.Serializable

open class GaltalorServiceV2ProConfig : Serializable {
	var error: List<String> = emptyList()
	var configuration: GaltalorServiceV2ProConfiguration? = null

	/**
	 * Yields data only when emergency_phone and client_number are both non-empty; a null
	 * configuration gives null.
	 */
	fun extractAxaEmergencyData(): GaltalorEmergencyData? = if (configuration?.emergency_phone.isNullOrEmpty() == false && configuration?.client_number.isNullOrEmpty() == false) GaltalorEmergencyData(configuration?.emergency_phone, configuration?.client_number) else null
}
