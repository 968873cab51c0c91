/*
 * Ties the recyclerview_primary_button layout to a PrimaryButtonCellViewModel. The bound
 * PrimaryButtonCell is exposed as btnNext, and the model is stored in mViewModel for the subclass
 * to push into the cell. The static inflate and bind overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads. Those deprecated
 * overloads pass the recyclerview_primary_button layout id to the ViewDataBinding helpers.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell;
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel;

/**
 * Keeps one bound view, a PrimaryButtonCell named btnNext, together with the model meant for it.
 */
public abstract class RecyclerviewPrimaryButtonBinding extends ViewDataBinding {
    @NonNull
    public final PrimaryButtonCell btnNext;
    /**
     * Written by the subclass's setViewModel. getViewModel returns it unchanged, and it is null
     * before the first set.
     */
    @Bindable
    public PrimaryButtonCellViewModel mViewModel;

    /**
     * btnNext is assigned once from the argument. It cannot be replaced later because the field is
     * final.
     */
    public RecyclerviewPrimaryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               PrimaryButtonCell btnNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
    }

    public abstract void setViewModel(@Nullable PrimaryButtonCellViewModel viewModel);

    @Nullable
    public PrimaryButtonCellViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RecyclerviewPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerviewPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerviewPrimaryButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerviewPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is also added to root. With false, root is used only
        // for layout params.
        return ViewDataBinding.<RecyclerviewPrimaryButtonBinding>inflateInternal(inflater, R.layout.recyclerview_primary_button, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerviewPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach. Adding getRoot() to a container is left to
        // the caller.
        return ViewDataBinding.<RecyclerviewPrimaryButtonBinding>inflateInternal(inflater, R.layout.recyclerview_primary_button, null, false, component);
    }

    @Deprecated
    public static RecyclerviewPrimaryButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerviewPrimaryButtonBinding)bind(component, view, R.layout.recyclerview_primary_button);
    }
}
