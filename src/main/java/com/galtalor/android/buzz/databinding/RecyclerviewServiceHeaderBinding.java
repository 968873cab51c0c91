/*
 * Declares the binding for the service header row, which exposes one view, offersContainer, and
 * has no bindable variables. Its static bind and inflate overloads all end in ViewDataBinding's
 * bind or inflateInternal with the recyclerview_service_header layout. DataBindingUtil's default
 * component is used wherever none is passed.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class RecyclerviewServiceHeaderBinding extends ViewDataBinding {

    // binding fields
    @NonNull
    public final LinearLayout offersContainer;

    // constructors
    public RecyclerviewServiceHeaderBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout offersContainer) {
        super(bindingComponent, root, localFieldCount);
        // Holds the LinearLayout that the subclass already found in the inflated layout.
        this.offersContainer = offersContainer;
    }

    public static RecyclerviewServiceHeaderBinding bind(@NonNull View root){
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    // inflate and init
    @NonNull
    public static RecyclerviewServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the deprecated component overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerviewServiceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding
            .<RecyclerviewServiceHeaderBinding>inflateInternal(inflater, R.layout.recyclerview_service_header, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerviewServiceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the new root to parent; false uses the parent only for layout
        // parameters.
        return ViewDataBinding
            .<RecyclerviewServiceHeaderBinding>inflateInternal(inflater, R.layout.recyclerview_service_header, parent, attachToParent, component);
    }

    @NonNull
    public static RecyclerviewServiceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    // binds
    @Deprecated
    public static RecyclerviewServiceHeaderBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id makes the base bind check the root and build the implementation for this
        // layout, hence the cast.
        return (RecyclerviewServiceHeaderBinding)bind(component, root, R.layout.recyclerview_service_header);
    }
}
