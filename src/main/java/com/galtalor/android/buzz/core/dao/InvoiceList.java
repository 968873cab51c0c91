/*
 * Wraps the invoices that JSON carries under the "items" key.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.ArrayList;
import java.util.List;

@JsonType
public class InvoiceList {

	/**
	 * Starts empty. Parsing sets it to null when "items" is not an array.
	 */
	@JsonField(fieldName = "items")
	public List<Invoice> invoices = new ArrayList<>();
}
