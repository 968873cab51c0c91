/*
 * Holds a site's current service as the API describes it: its code and names, subscription status,
 * term end, price details, the cvr, emergency, pro monitoring, emergency network and GSM network
 * statuses, and the payment card. Fields carry the JSON names and have no setters, so they are
 * filled by writing fields by name and only read through the getters. Each starts as an empty
 * string, zero, false or a new status object.
 */
package com.lorvivik.protect.sdk.model;

import com.galtalor.android.mss.sdk.model.GaltalorCurrentServiceCvrStatus;
import com.galtalor.android.mss.sdk.model.GaltalorCurrentServiceEmergencyStatus;
import com.galtalor.android.mss.sdk.model.GaltalorCurrentServiceGsmNetworkStatus;

/**
 * Current services.
 *
 */
@SuppressWarnings("CanBeFinal")
public class GaltalorCurrentService {

    /**
     * These are the values getStatus() is compared with; status starts as "", which matches none
     * of them.
     */
    public static final String CURRENT_STATUS_CANCEL = "cancelling";
    public static final String CURRENT_STATUS_FREE = "free";
    public static final String CURRENT_STATUS_SUBSCRIBING = "subscribing";
    public static final String CURRENT_STATUS_ACTIVE = "active";


    private String code = "";
    private String name = "";
    private String subname = "";
    private String status = "";
    private String end_term = "";
    private String currency = "";
    private boolean tax_included = false;
    private String period = "";
    /**
     * A whole number, read together with currency, period and tax_included.
     */
    private int price = 0;

    private GaltalorCurrentServiceCvrStatus cvr_status = new GaltalorCurrentServiceCvrStatus();
    private GaltalorCurrentServiceEmergencyStatus emergency_status = new GaltalorCurrentServiceEmergencyStatus();
    /**
     * Pro monitoring and emergency network reuse the emergency status type, so all three statuses
     * share one shape.
     */
    private GaltalorCurrentServiceEmergencyStatus pro_monitoring_status = new GaltalorCurrentServiceEmergencyStatus();
    private GaltalorCurrentServiceEmergencyStatus emergency_network_status = new GaltalorCurrentServiceEmergencyStatus();
    private GaltalorCurrentServiceGsmNetworkStatus gsm_network_status = new GaltalorCurrentServiceGsmNetworkStatus();

    /**
     * Both card fields stay strings, so the expiry is returned exactly as received, with no date
     * parsing.
     */
    private String card_last_4 = "";
    private String card_expires_at = "";

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSubname() {
        return subname;
    }

    public String getEndTerm() {
        return end_term;
    }

    public String getPeriod() {
        return period;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isTaxIncluded() {
        return tax_included;
    }

    public int getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public GaltalorCurrentServiceCvrStatus getCvrStatus() {
        return cvr_status;
    }

    public GaltalorCurrentServiceEmergencyStatus getEmergencyStatus() {
        return emergency_status;
    }

    public GaltalorCurrentServiceEmergencyStatus getProMonitoringStatus() {
        return pro_monitoring_status;
    }

    public GaltalorCurrentServiceEmergencyStatus getEmergencyNetworkStatus() {
        return emergency_network_status;
    }

    public GaltalorCurrentServiceGsmNetworkStatus getGsmNetworkStatus() {
        return gsm_network_status;
    }

    public String getCardLast4() {
        return card_last_4;
    }

    public String getCardExpiresAt() {
        return card_expires_at;
    }
}
