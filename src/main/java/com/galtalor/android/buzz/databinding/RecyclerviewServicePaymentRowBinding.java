/*
 * Gives typed access to a service payment row, made of a LinearLayout container, a simple text
 * title and two title cells named for invoice and payment, and provides the ways to create that
 * binding. Each inflate overload ends in the four-argument one, which inflates the payment row
 * layout through ViewDataBinding.inflateInternal. The bind overloads instead attach to a view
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

public abstract class RecyclerviewServicePaymentRowBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.lorvivik.protect.components.cell.title.TitleCell invoiceCell;
    @NonNull
    public final android.widget.LinearLayout invoiceContainer;
    @NonNull
    public final com.lorvivik.protect.components.cell.title.TitleCell paymentCell;
    @NonNull
    public final com.lorvivik.protect.components.cell.simpletext.SimpleTextCell title;
    /**
     * Fields are only assigned here; the subclass constructor decides which view goes into each
     * one. _localFieldCount passes the observable slot count on to ViewDataBinding.
     */
    public RecyclerviewServicePaymentRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvivik.protect.components.cell.title.TitleCell invoiceCell, android.widget.LinearLayout invoiceContainer
        , com.lorvivik.protect.components.cell.title.TitleCell paymentCell
        , com.lorvivik.protect.components.cell.simpletext.SimpleTextCell title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invoiceCell = invoiceCell;
        this.invoiceContainer = invoiceContainer;
        this.paymentCell = paymentCell;
        this.title = title;
    }
    @NonNull
    public static RecyclerviewServicePaymentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerviewServicePaymentRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerviewServicePaymentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the layout_ attributes of the row's root are not turned into layout
        // params at inflation time.
        return inflate(inflater, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static RecyclerviewServicePaymentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater: when it is true, the row is added to root
        // immediately.
        return ViewDataBinding.<RecyclerviewServicePaymentRowBinding>inflateInternal(inflater, R.layout.recyclerview_service_payment_row, root, attachToRoot, bindingComponent);
    }
    public static RecyclerviewServicePaymentRowBinding bind(@NonNull View view) {
        // Use this for a view already inflated from the same layout; it supplies the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerviewServicePaymentRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for this layout being of this type.
        return (RecyclerviewServicePaymentRowBinding)bind(bindingComponent, view, R.layout.recyclerview_service_payment_row);
    }
}
