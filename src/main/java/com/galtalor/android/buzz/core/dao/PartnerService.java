/*
 * Holds three optional partner service entries parsed from JSON and answers, for each, whether it
 * is running, needs setup or was disabled, judged from its status string.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class PartnerService {

    @JsonField(fieldName = "cops")
    public CopsService cops;

    @JsonField(fieldName = "sotel")
    public SotelService sotel;

    @JsonField(fieldName = "axa")
    public AxaService axa;

    /**
     * "enabled", "waiting" and "error" all count as running; a null service does not, and a
     * present one must have a non-null status.
     */
    public boolean isSotelSetUpAndRunning() {
        return sotel != null && (sotel.status.equals("enabled") || sotel.status.equals("waiting") || sotel.status.equals("error"));
    }

    /**
     * True when the entry is absent or "incomplete"; e.g. "waiting" is running but needs no setup,
     * and a status outside the listed ones makes all three checks false.
     */
    public boolean shouldSetUpSotel() {
        return sotel == null || sotel.status.equals("incomplete");
    }

    public boolean didUserDisabledSotel() {
        return sotel != null && sotel.status.equals("disabled");
    }

    public boolean isCopsSetUpAndRunning() {
        return cops != null && (cops.status.equals("enabled") || cops.status.equals("waiting") || cops.status.equals("error"));
    }

    public boolean shouldSetUpCops() {
        return cops == null || cops.status.equals("incomplete");
    }

    public boolean didUserDisabledCops() {
        return cops != null && cops.status.equals("disabled");
    }


    public boolean isAxaSetUpAndRunning() {
        return axa != null && (axa.status.equals("enabled") || axa.status.equals("waiting") || axa.status.equals("error"));
    }

    public boolean shouldSetUpAxa() {
        return axa == null || axa.status.equals("incomplete");
    }

    public boolean didUserDisabledAxa() {
        return axa != null && axa.status.equals("disabled");
    }

}
