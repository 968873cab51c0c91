/*
 * Abstract binding for the invoices section layout, which holds one text view and no bindable
 * variables. The concrete subclass passes the mapped text view to the constructor. inflate and
 * bind name the section layout and cast the data binding library's result to this type. Overloads
 * without a component use the default component from DataBindingUtil, and the deprecated ones take
 * it explicitly.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerviewInvoicesSectionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text;

    public RecyclerviewInvoicesSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once from the view the subclass found during mapping.
        this.text = text;
    }

    @NonNull
    public static RecyclerviewInvoicesSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerviewInvoicesSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerviewInvoicesSectionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerviewInvoicesSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return (RecyclerviewInvoicesSectionBinding) ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.recyclerview_invoices_section, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RecyclerviewInvoicesSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return (RecyclerviewInvoicesSectionBinding) ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.recyclerview_invoices_section, null, false, component);
    }
    @Deprecated
    public static RecyclerviewInvoicesSectionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (RecyclerviewInvoicesSectionBinding)bind(component, view, com.galtalor.android.buzz.R.layout.recyclerview_invoices_section);
    }
}
