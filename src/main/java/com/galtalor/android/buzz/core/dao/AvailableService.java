/*
 * Data holder for one offered service as described by JSON: code, names, texts, URLs, a button
 * type, currency, lists of prices, features and CVR options, and a nested popup. It is read and
 * written through AvailableService__JsonHelper. Keys absent from the JSON leave the object fields
 * null and the two booleans false.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.List;

@JsonType
public class AvailableService {


    /**
     * Button-type strings. The parser stores button_type as any text it finds, so these values are
     * not enforced when reading.
     */
    public static final String BUTTON_TYPE_SELECT = "select";
    public static final String BUTTON_TYPE_SUBSCRIBE = "subscribe";
    public static final String BUTTON_TYPE_CURRENT = "current";
    public static final String BUTTON_TYPE_SHOP = "shop";
    public static final String BUTTON_TYPE_CANCELLING = "cancelling";
    public static final String BUTTON_TYPE_ABORT_CANCELLING = "abort_cancelling";


    @JsonField(fieldName = "code")
    public String code;

    @JsonField(fieldName = "cvr_options")
    public List<ServiceCVROption> cvr_options;

    @JsonField(fieldName = "button_url")
    public String button_url;

    @JsonField(fieldName = "button_type")
    public String button_type;

    @JsonField(fieldName = "subname")
    public String subname;

    @JsonField(fieldName = "description")
    public String description;

    @JsonField(fieldName = "tax_included")
    public boolean tax_included;

    @JsonField(fieldName = "display_cvr")
    public boolean display_cvr;

    @JsonField(fieldName = "features")
    public List<ServiceFeature> features;

    @JsonField(fieldName = "popup")
    public ServicePopUp popup;

    @JsonField(fieldName = "name")
    public String name;

    @JsonField(fieldName = "currency")
    public String currency;

    @JsonField(fieldName = "comment")
    public String comment;

    @JsonField(fieldName = "prices")
    public List<ServicePrice> prices;

    @JsonField(fieldName = "more_url")
    public String more_url;

}
