/*
 * Declares the binding for the equipment block row: a container LinearLayout, a DescriptionCell
 * and the bindable ServiceDetailIloEquipmentBlockModel, whose setter a subclass must supply. The
 * bind and inflate overloads forward to ViewDataBinding with the
 * recyclerview_service_ilo_equipment layout. They fill in DataBindingUtil's default component when
 * the caller passes none.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailIloEquipmentBlockModel;
import com.lorvivik.protect.components.cell.description.DescriptionCell;

public abstract class RecyclerviewServiceIloEquipmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ServiceDetailIloEquipmentBlockModel mViewModel;

    // variable getters and setters
    public abstract void setViewModel(@Nullable ServiceDetailIloEquipmentBlockModel viewModel);

    @Nullable
    public ServiceDetailIloEquipmentBlockModel getViewModel() {
        return mViewModel;
    }

    // binding fields
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final DescriptionCell descriptionCell;

    // constructors
    public RecyclerviewServiceIloEquipmentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, DescriptionCell descriptionCell) {
        // localFieldCount sets how many observable-field slots the subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.descriptionCell = descriptionCell;
    }

    public static RecyclerviewServiceIloEquipmentBinding bind(@NonNull View root){
        // Uses the default component, and the base bind checks that the root belongs to this
        // layout.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    // inflate and init
    @NonNull
    public static RecyclerviewServiceIloEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerviewServiceIloEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so layout parameters that depend on a parent are not applied to
        // the root.
        return ViewDataBinding
            .<RecyclerviewServiceIloEquipmentBinding>inflateInternal(inflater, R.layout.recyclerview_service_ilo_equipment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerviewServiceIloEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // A non-null parent supplies layout parameters; attachToParent true also adds the root to
        // it.
        return ViewDataBinding
            .<RecyclerviewServiceIloEquipmentBinding>inflateInternal(inflater, R.layout.recyclerview_service_ilo_equipment, parent, attachToParent, component);
    }

    @NonNull
    public static RecyclerviewServiceIloEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    // binds
    @Deprecated
    public static RecyclerviewServiceIloEquipmentBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id lets the base class build and return the implementation for this layout,
        // hence the cast.
        return (RecyclerviewServiceIloEquipmentBinding)bind(component, root, R.layout.recyclerview_service_ilo_equipment);
    }
}
