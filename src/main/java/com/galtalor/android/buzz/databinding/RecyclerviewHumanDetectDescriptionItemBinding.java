/*
 * Lets callers obtain a binding for the recyclerview_human_detect_description_item layout, either
 * by inflating the layout or by wrapping a view already inflated from it. The overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * ones. Those pass the layout id to ViewDataBinding.inflateInternal or to bind. The subclass
 * constructor hands in the TextView it located, and that reference stays fixed for the binding's
 * lifetime.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for recyclerview_human_detect_description_item. It declares no variables and exposes
 * only belraLixText, which callers fill in themselves.
 */
public abstract class RecyclerviewHumanDetectDescriptionItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static RecyclerviewHumanDetectDescriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerviewHumanDetectDescriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.recyclerview_human_detect_description_item, root, attachToRoot, component);
    }
    @NonNull
    public static RecyclerviewHumanDetectDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerviewHumanDetectDescriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.recyclerview_human_detect_description_item, null, false, component);
    }
    public static RecyclerviewHumanDetectDescriptionItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerviewHumanDetectDescriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding.bind match the view to this layout's binding.
        return (RecyclerviewHumanDetectDescriptionItemBinding)bind(component, view, com.galtalor.android.buzz.R.layout.recyclerview_human_detect_description_item);
    }

    /**
     * The subclass passes zero for _localFieldCount, since no observables are watched.
     */
    public RecyclerviewHumanDetectDescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView belraLixText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.belraLixText = belraLixText;
    }
    public final @NonNull android.widget.TextView belraLixText;
}
