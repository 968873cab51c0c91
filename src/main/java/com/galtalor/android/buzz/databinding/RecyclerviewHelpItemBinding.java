/*
 * Declares the typed binding for the recyclerview_help_item layout, whose root view is an
 * IconTitleCell kept in the final cell field. Inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to overloads that pass the layout id to
 * ViewDataBinding.inflateInternal, while bind wraps a view already inflated from the layout. A
 * HelpRowModel is stored in mViewModel. setViewModel is left to the subclass, which must mark the
 * model dirty and request a rebind so the cell is refreshed.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RecyclerviewHelpItemBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public com.galtalor.android.buzz.activity.dashboard.help.HelpRowModel mViewModel;

    @NonNull
    public static RecyclerviewHelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerviewHelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.recyclerview_help_item, root, attachToRoot, component);
    }
    @NonNull
    public static RecyclerviewHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerviewHelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.recyclerview_help_item, null, false, component);
    }
    public static RecyclerviewHelpItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerviewHelpItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets ViewDataBinding.bind match the view to this layout's binding.
        return (RecyclerviewHelpItemBinding)bind(component, view, com.galtalor.android.buzz.R.layout.recyclerview_help_item);
    }

    /**
     * The subclass supplies the cell it found in the view hierarchy and the number of observable
     * slots it listens on.
     */
    public RecyclerviewHelpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.lorvivik.protect.components.cell.icontitle.IconTitleCell cell) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cell = cell;
    }
    public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.help.HelpRowModel viewModel);
    @Nullable
    public com.galtalor.android.buzz.activity.dashboard.help.HelpRowModel getViewModel() {
        return mViewModel;
    }

    public final @NonNull com.lorvivik.protect.components.cell.icontitle.IconTitleCell cell;
}
