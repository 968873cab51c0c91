/*
 * Holds the JSON-mapped state of the current service: its code, names, status, period, price and
 * currency, card details, and nested CVR, emergency and pro monitoring statuses; the constants
 * name the status values.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class CurrentService {
    public static final String CURRENT_STATUS_ACTIVE = "active";
    public static final String CURRENT_STATUS_CANCEL = "cancelling";
    public static final String CURRENT_STATUS_FREE = "free";
    public static final String CURRENT_STATUS_SUBSCRIBING = "subscribing";
    @JsonField(fieldName = "card_expires_at")
    public String card_expires_at;
    @JsonField(fieldName = "card_last_4")
    public String card_last_4;
    @JsonField(fieldName = "code")
    public String code;
    @JsonField(fieldName = "currency")
    public String currency;
    @JsonField(fieldName = "cvr_status")
    public CurrentServiceCVRStatus cvr_status;
    @JsonField(fieldName = "emergency_status")
    public CurrentServiceEmergencyStatus emergency_status;
    @JsonField(fieldName = "end_term")
    public String end_term;
    @JsonField(fieldName = "name")
    public String name;
    @JsonField(fieldName = "period")
    public String period;
    /**
     * Defaults to 0 when never assigned, which cannot be told apart from an assigned price of 0.
     */
    @JsonField(fieldName = "price")
    public int price;
    /**
     * Shares the CurrentServiceEmergencyStatus type with emergency_status.
     */
    @JsonField(fieldName = "pro_monitoring_status")
    public CurrentServiceEmergencyStatus pro_monitoring_status;
    @JsonField(fieldName = "status")
    public String status;
    @JsonField(fieldName = "subname")
    public String subname;
    /**
     * Defaults to false when never assigned.
     */
    @JsonField(fieldName = "tax_included")
    public boolean tax_included;
}
