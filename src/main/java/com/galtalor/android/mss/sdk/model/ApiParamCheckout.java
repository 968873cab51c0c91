/*
 * Checkout request body with a pack name, a billing period that defaults to month, and a list of
 * options.
 */
package com.galtalor.android.mss.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class ApiParamCheckout {
    private static final String DEFAULT_PERIOD = "month";
    public String name = "";
    public String period = DEFAULT_PERIOD;
    public List<ApiParamCheckoutOption> options = new ArrayList<>();

    public ApiParamCheckout(String pack) {
        this.name = pack;
    }

    /**
     * Returns this so calls can be chained, as in new
     * ApiParamCheckout(pack).addOption(a).addOption(b).
     */
    public ApiParamCheckout addOption(ApiParamCheckoutOption option) {
        this.options.add(option);

        return this;
    }
}
