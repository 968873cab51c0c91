package com.galtalor.android.mss.sdk.model;

/**
 * A service of the cart: whether it is selected.
 */
public class ApiParamCartService {
    public boolean selected;

    public ApiParamCartService() {
        this(false);
    }

    public ApiParamCartService(boolean selected) {
        this.selected = selected;
    }
}
