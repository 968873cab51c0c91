package com.galtalor.android.mss.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * List answer of the API: {"items": [...]}.
 */
public class GaltalorItems<T> {

    private List<T> items = new ArrayList<>();

    public List<T> getItems() {
        return items;
    }
}
