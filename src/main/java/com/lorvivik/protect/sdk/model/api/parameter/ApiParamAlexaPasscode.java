/*
 * Parameter object wrapping a single passcode string, assigned at construction.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamAlexaPasscode {

    public String passcode;

    public ApiParamAlexaPasscode(String passcode) {
        this.passcode = passcode;
    }
}
