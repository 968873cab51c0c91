/*
 * Describes one service offer: its names and description, prices with currency and tax flag,
 * features, CVR options, a comment, a link for more details, and the button to show with its URL,
 * type and popup. Field names follow the JSON keys, and each getter returns its field as it is,
 * with no conversion or null check.
 */
package com.lorvivik.protect.sdk.model;

import com.galtalor.android.mss.sdk.model.GaltalorServiceCvrOption;
import com.galtalor.android.mss.sdk.model.GaltalorServiceFeature;
import com.galtalor.android.mss.sdk.model.GaltalorServicePopUp;
import com.galtalor.android.mss.sdk.model.GaltalorServicePrice;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class GaltalorAvailableService
{
    /**
     * The values callers can compare with getButtonType; nothing in this class checks that
     * button_type is one of them.
     */
    public static final String BUTTON_TYPE_SHOP = "shop";
    public static final String BUTTON_TYPE_CANCELLING = "cancelling";
    public static final String BUTTON_TYPE_ABORT_CANCELLING = "abort_cancelling";
    public static final String BUTTON_TYPE_CURRENT = "current";
    public static final String BUTTON_TYPE_SELECT = "select";
    public static final String BUTTON_TYPE_SUBSCRIBE = "subscribe";

    /**
     * Fields start as empty strings, false, empty lists and an empty popup.
     */
    private String code = "";
    private String name = "";
    private String subname = "";
    private String description = "";
    private String currency = "";
    private String more_url = "";
    private boolean tax_included = false;
    private List<GaltalorServicePrice> prices = new ArrayList<>();
    private boolean display_cvr = false;
    private boolean display_emergency_network = false;
    private String comment = "";
    private List<GaltalorServiceFeature> features = new ArrayList<>();
    private List<GaltalorServiceCvrOption> cvr_options = new ArrayList<>();
    private String button_url = "";
    /**
     * Expected to hold one of the BUTTON_TYPE_ constants.
     */
    private String button_type = "";
    /**
     * Starts as a new popup object rather than null, so getPopup can be called on a fresh instance
     * without a null check.
     */
    private GaltalorServicePopUp popup = new GaltalorServicePopUp();

    /**
     * Returns the raw string: empty when never set, and any value outside the BUTTON_TYPE_
     * constants is passed through unchanged.
     */
    public String getButtonType()
    {
        return button_type;
    }

    public String getButtonUrl()
    {
        return button_url;
    }

    public String getCode()
    {
        return code;
    }

    public String getComment()
    {
        return comment;
    }

    public String getCurrency()
    {
        return currency;
    }

    /**
     * The list getters return the held lists themselves, so changes made by callers show up in
     * this object.
     */
    public List<GaltalorServiceCvrOption> getCvrOptions()
    {
        return cvr_options;
    }

    public String getDescription()
    {
        return description;
    }

    public List<GaltalorServiceFeature> getFeatures()
    {
        return features;
    }

    public String getMoreUrl()
    {
        return more_url;
    }

    public String getName()
    {
        return name;
    }

    public GaltalorServicePopUp getPopup()
    {
        return popup;
    }

    public List<GaltalorServicePrice> getPrices()
    {
        return prices;
    }

    public String getSubname()
    {
        return subname;
    }

    public boolean isDisplayCvr()
    {
        return display_cvr;
    }

    public boolean isDisplayEmergencyNetwork()
    {
        return display_emergency_network;
    }

    /**
     * False by default; read getPrices together with this flag and getCurrency.
     */
    public boolean isTaxIncluded()
    {
        return tax_included;
    }

}
