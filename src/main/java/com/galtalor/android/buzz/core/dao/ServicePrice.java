/*
 * Holds a price with an integer amount and a period string, both bound to JSON keys, plus the
 * string constant "month".
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class ServicePrice {
    public static final String SERVICE_MONTHLY_PERIOD = "month";

    @JsonField(fieldName = "price")
    public int price;
    @JsonField(fieldName = "period")
    public String period;
}
