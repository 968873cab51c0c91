package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galtalor.android.mss.sdk.model.Nullable;

import io.reactivex.SingleObserver;

/**
 * Overrides {@link com.galtalor.android.mss.sdk.ApiCallback#getTag()} to use the
 * attached Fragment's class name as a tag.
 * <p>
 * If no fragment is attached, a default tag is returned.
 */
public abstract class FragmentBoundApiCallback<T> extends ApiCallback<T> implements SingleObserver<T> {
    @NonNull
    @Override
    public String getTag() {
        return getTag(getFragment());
    }

    /**
     * The tag is the fully qualified class name, unlike the simple names used by DownloadFragment.
     * All callbacks without a fragment share "defaultTag".
     */
    public static String getTag(Fragment fragment) {
        if (fragment != null) {
            return fragment.getClass().getName();
        }
        return "defaultTag";
    }

    // Implemented by the inheriting class.
    // Returns the Fragment instance the callback is bound to.
    @Nullable
    public abstract Fragment getFragment();
}
