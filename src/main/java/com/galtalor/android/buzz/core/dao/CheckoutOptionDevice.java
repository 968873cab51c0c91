/*
 * Wraps one device id written under the JSON key device_id; buildCheckoutOptionDevice copies a
 * camera id string into it.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class CheckoutOptionDevice {
    @JsonField(fieldName = "device_id")
    public String device_id;

    public static CheckoutOptionDevice buildCheckoutOptionDevice(String camId) {
        CheckoutOptionDevice cop = new CheckoutOptionDevice();
        cop.device_id = camId;
        return cop;
    }
}
