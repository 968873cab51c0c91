/*
 * Declares the binding for the warning block row: a container LinearLayout, a message text view
 * and the bindable ServiceDetailWarningBlockModel, whose setter a subclass must supply. The static
 * bind and inflate overloads all end in ViewDataBinding helpers with the
 * recyclerview_service_detail_warning_block layout. The overloads without a component argument
 * fill in DataBindingUtil's default component.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailWarningBlockModel;

public abstract class RecyclerviewServiceDetailWarningBlockBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ServiceDetailWarningBlockModel mViewModel;

    // variable getters and setters
    public abstract void setViewModel(@Nullable ServiceDetailWarningBlockModel viewModel);

    @Nullable
    public ServiceDetailWarningBlockModel getViewModel() {
        return mViewModel;
    }

    // binding fields
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView message;

    // constructors
    public RecyclerviewServiceDetailWarningBlockBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, AppCompatTextView message) {
        // localFieldCount tells the base class how many observable-field slots the subclass may
        // register listeners on.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.message = message;
    }

    public static RecyclerviewServiceDetailWarningBlockBinding bind(@NonNull View root){
        // Delegates to the deprecated two-argument bind with the default component, which checks
        // the root against this layout id.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    // inflate and init
    @NonNull
    public static RecyclerviewServiceDetailWarningBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerviewServiceDetailWarningBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout parameters that depend on a
        // parent are not applied to the root.
        return ViewDataBinding
            .<RecyclerviewServiceDetailWarningBlockBinding>inflateInternal(inflater, R.layout.recyclerview_service_detail_warning_block, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerviewServiceDetailWarningBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false the parent only supplies layout parameters; with true the
        // inflated root is also added to it.
        return ViewDataBinding
            .<RecyclerviewServiceDetailWarningBlockBinding>inflateInternal(inflater, R.layout.recyclerview_service_detail_warning_block, parent, attachToParent, component);
    }

    @NonNull
    public static RecyclerviewServiceDetailWarningBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    // binds
    @Deprecated
    public static RecyclerviewServiceDetailWarningBlockBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id lets the base bind build the implementation for this layout, which is why
        // the result can be cast to this type.
        return (RecyclerviewServiceDetailWarningBlockBinding)bind(component, root, R.layout.recyclerview_service_detail_warning_block);
    }
}
