package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class CheckoutResponse {
	/**
	 * Status strings. status is a plain String, so other values are kept as received.
	 */
	public static final String CHECKOUT_STATUS_IMM_NEW = "immediate_new"; //means a new order for this camera and checkout is done immediately
	public static final String CHECKOUT_STATUS_IMM_UPD = "immediate_update"; //means an update for this camera
	public static final String CHECKOUT_STATUS_PPD_DEL = "postponed_delete";
	public static final String CHECKOUT_STATUS_PPD_UPD = "postponed_update"; //means that an existing service is being updated: a) new checkout is postponed b) no immediate update on cam is needed

    @JsonField(fieldName = "location")
    public String location;
    @JsonField(fieldName = "status")
    public String status;
}
