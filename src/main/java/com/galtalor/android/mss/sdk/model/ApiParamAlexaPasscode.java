/*
 * Request body carrying a single passcode string.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamAlexaPasscode {

    public String passcode;

    public ApiParamAlexaPasscode(String passcode) {
        this.passcode = passcode;
    }
}
