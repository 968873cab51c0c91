/*
 * Derives an API callback's tag from its bound fragment: the fragment's fully qualified class
 * name, or "defaultTag" when getFragment returns null.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorvivik.protect.sdk.model.Nullable;

public abstract class FragmentBoundApiCallback<T> extends ApiCallback<T> {
    @NonNull
    @Override
    public String getTag() {
        return getTag(getFragment());
    }

    public static String getTag(Fragment fragment) {
        return fragment != null ? fragment.getClass().getName() : "defaultTag";
    }

    @Nullable
    public abstract Fragment getFragment();
}
