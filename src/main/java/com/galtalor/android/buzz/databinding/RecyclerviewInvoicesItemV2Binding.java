/*
 * Abstract binding for the invoice row layout, exposing one bindable row model. Callers get an
 * instance through inflate or bind, which name the layout resource and cast the binding the data
 * binding library returns to this type. The concrete subclass implements setViewModel and performs
 * the view updates. The overloads without a component pass the default component set on
 * DataBindingUtil, and the deprecated overloads take the component explicitly.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerviewInvoicesItemV2Binding extends ViewDataBinding {
    // variables
    @Bindable
    public com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoiceItemRowModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the implementation
     * passes 2.
     */
    public RecyclerviewInvoicesItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoiceItemRowModel ViewModel);

    @Nullable
    public com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoiceItemRowModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RecyclerviewInvoicesItemV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerviewInvoicesItemV2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerviewInvoicesItemV2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerviewInvoicesItemV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and adds it to root only when attachToRoot is true. The cast holds
        // only if this layout maps to this binding class.
        return (RecyclerviewInvoicesItemV2Binding) ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.recyclerview_invoices_item_v2, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RecyclerviewInvoicesItemV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated root comes back unattached for the caller to
        // add.
        return (RecyclerviewInvoicesItemV2Binding) ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.recyclerview_invoices_item_v2, null, false, component);
    }
    @Deprecated
    public static RecyclerviewInvoicesItemV2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return (RecyclerviewInvoicesItemV2Binding)bind(component, view, com.galtalor.android.buzz.R.layout.recyclerview_invoices_item_v2);
    }
}
