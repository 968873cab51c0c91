/*
 * Gives typed access to the upsell header layout, whose only field is a simple text title cell,
 * and provides the ways to create that binding. Every inflate overload reaches the four-argument
 * one, which inflates the layout through ViewDataBinding.inflateInternal. bind wraps a view
 * already inflated from that layout, and overloads without a component use DataBindingUtil's
 * default.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class RecyclerviewServiceUpsellHeaderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.lorvivik.protect.components.cell.simpletext.SimpleTextCell title;
    /**
     * Only stores the title it receives; _localFieldCount is passed on to ViewDataBinding as the
     * number of observable slots.
     */
    public RecyclerviewServiceUpsellHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvivik.protect.components.cell.simpletext.SimpleTextCell title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    @NonNull
    public static RecyclerviewServiceUpsellHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerviewServiceUpsellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerviewServiceUpsellHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching.
        return inflate(inflater, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static RecyclerviewServiceUpsellHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater: when it is true, the header is added to root at
        // once.
        return ViewDataBinding.<RecyclerviewServiceUpsellHeaderBinding>inflateInternal(inflater, R.layout.recyclerview_service_upsell_header, root, attachToRoot, bindingComponent);
    }
    public static RecyclerviewServiceUpsellHeaderBinding bind(@NonNull View view) {
        // Use this for a view already inflated from the upsell header layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerviewServiceUpsellHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for this layout being of this type.
        return (RecyclerviewServiceUpsellHeaderBinding)bind(bindingComponent, view, R.layout.recyclerview_service_upsell_header);
    }
}
