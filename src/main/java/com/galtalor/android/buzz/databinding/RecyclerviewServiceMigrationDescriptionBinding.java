/*
 * Declares the binding for the migration description row. It holds three text views named
 * afterPrice, beforePrice and price, a container LinearLayout, and the bindable
 * DescriptionMigrationBlockModel, whose setter a subclass must supply. The static bind and inflate
 * overloads forward to ViewDataBinding with the recyclerview_service_migration_description layout.
 * They use DataBindingUtil's default component where none is passed.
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
import com.galtalor.android.buzz.activity.dashboard.servicesv2.migration.DescriptionMigrationBlockModel;

public abstract class RecyclerviewServiceMigrationDescriptionBinding extends ViewDataBinding {

    // variables
    @Bindable
    public DescriptionMigrationBlockModel mViewModel;

    // variable getters and setters
    public abstract void setViewModel(@Nullable DescriptionMigrationBlockModel viewModel);

    @Nullable
    public DescriptionMigrationBlockModel getViewModel() {
        return mViewModel;
    }

    // binding fields
    @NonNull
    public final AppCompatTextView afterPrice;
    @NonNull
    public final AppCompatTextView beforePrice;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView price;

    // constructors
    public RecyclerviewServiceMigrationDescriptionBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView afterPrice, AppCompatTextView beforePrice, LinearLayout container, AppCompatTextView price) {
        // localFieldCount sets how many observable-field slots the subclass may register.
        super(bindingComponent, root, localFieldCount);
        // A subclass must pass the views in this parameter order; the three text views share a
        // type, so swapping two of them would still compile but bind the wrong view to each field.
        this.afterPrice = afterPrice;
        this.beforePrice = beforePrice;
        this.container = container;
        this.price = price;
    }

    public static RecyclerviewServiceMigrationDescriptionBinding bind(@NonNull View root){
        // Uses the default component, and the base bind checks that the root belongs to this
        // layout.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    // inflate and init
    @NonNull
    public static RecyclerviewServiceMigrationDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerviewServiceMigrationDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout parameters that depend on a
        // parent are not applied to the root.
        return ViewDataBinding
            .<RecyclerviewServiceMigrationDescriptionBinding>inflateInternal(inflater, R.layout.recyclerview_service_migration_description, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerviewServiceMigrationDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false the parent only supplies layout parameters; true also adds the
        // inflated root to it.
        return ViewDataBinding
            .<RecyclerviewServiceMigrationDescriptionBinding>inflateInternal(inflater, R.layout.recyclerview_service_migration_description, parent, attachToParent, component);
    }

    @NonNull
    public static RecyclerviewServiceMigrationDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    // binds
    @Deprecated
    public static RecyclerviewServiceMigrationDescriptionBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id lets the base bind build the implementation for this layout, which makes
        // the cast to this type valid.
        return (RecyclerviewServiceMigrationDescriptionBinding)bind(component, root, R.layout.recyclerview_service_migration_description);
    }
}
