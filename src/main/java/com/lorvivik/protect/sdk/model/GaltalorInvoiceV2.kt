package com.lorvivik.protect.sdk.model

/**
 * Fields start as empty strings or zero, never null.
 */
open class GaltalorInvoiceV2 {
	var invoiced_id : String = ""
	var paid_on : String = ""
	var amount : Int = 0
	var currency : String = ""
	var download_url : String = ""
}
