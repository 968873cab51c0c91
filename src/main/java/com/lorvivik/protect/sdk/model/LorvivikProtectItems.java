package com.lorvivik.protect.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A list answer of the API: {"items": [...]}.
 */
public class LorvivikProtectItems<T> {

    private List<T> items = new ArrayList<>();

    public List<T> getItems() {
        return items;
    }
}
