/*
 * Holds a product name, a period string and a list of CheckoutOption entries, with static builders
 * that fill them for a "month" period.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.ArrayList;

@JsonType
public class Checkout {
    /**
     * Defaults to "month", so a parsed object keeps that value unless the JSON supplies period.
     */
    @JsonField(fieldName = "period")
    public String period = "month";
    @JsonField(fieldName = "name")
    public String name;
    @JsonField(fieldName = "options")
    public ArrayList<CheckoutOption> options;

    public static Checkout buildCheckout(String productName) {
        Checkout cout = new Checkout();
        cout.name = productName;
        cout.period = "month";
        return cout;
    }

    /**
     * Produces exactly one option. For example, 30 and two camera ids yield option "cvr30" holding
     * two devices.
     */
    public static Checkout buildCheckout(String productName, int retentionPeriod, ArrayList<String> myCams) {
        Checkout cout = Checkout.buildCheckout(productName);
        cout.name = productName;
        cout.period = "month";
        cout.options = new ArrayList<CheckoutOption>();
        cout.options.add(CheckoutOption.buildCheckoutOption(retentionPeriod, myCams));
        return cout;
    }
}
