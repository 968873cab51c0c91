/*
 * Abstract binding for the chevron row layout, exposing a chevron image, an inner linear layout, a
 * text view and a margin view, with no bindable variables. The subclass finds these views and
 * passes them to the constructor by position. The static inflate and bind methods name the chevron
 * row layout and cast the library's result to this type. The short overloads fall back to the
 * default component from DataBindingUtil, and the deprecated ones take a component explicitly.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerviewItemChevronBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.lorvivik.protect.components.common.TintableImageView imageViewChevron;
    @NonNull
    public final LinearLayout linearRoot;
    @NonNull
    public final TextView text;
    /**
     * Held as a plain View; the binding only exposes it and sets nothing on it.
     */
    @NonNull
    public final View viewMargin;

    /**
     * Views are assigned by parameter position, so callers must pass chevron, layout, text and
     * margin in exactly this order.
     */
    public RecyclerviewItemChevronBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvivik.protect.components.common.TintableImageView imageViewChevron
        , LinearLayout linearRoot
        , TextView text
        , View viewMargin
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewChevron = imageViewChevron;
        this.linearRoot = linearRoot;
        this.text = text;
        this.viewMargin = viewMargin;
    }

    @NonNull
    public static RecyclerviewItemChevronBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerviewItemChevronBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerviewItemChevronBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerviewItemChevronBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return (RecyclerviewItemChevronBinding) ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.recyclerview_item_chevron, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RecyclerviewItemChevronBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached to anything.
        return (RecyclerviewItemChevronBinding) ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.recyclerview_item_chevron, null, false, component);
    }
    @Deprecated
    public static RecyclerviewItemChevronBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view of this layout.
        return (RecyclerviewItemChevronBinding)bind(component, view, com.galtalor.android.buzz.R.layout.recyclerview_item_chevron);
    }
}
