/*
 * Abstract binding for the dialog_unsubscribe_service_v2 layout that exposes its popup container
 * and two TextViews as final fields. Static inflate and bind overloads fill in DataBindingUtil's
 * default component and give the layout id to ViewDataBinding, which produces the concrete
 * subclass; that subclass finds the views and passes them to this constructor, which stores them
 * once. Because the fields are final, each binding keeps pointing at the views it was built with.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class DialogUnsubscribeServiceV2Binding extends ViewDataBinding {
    @NonNull
    public static DialogUnsubscribeServiceV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the result is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUnsubscribeServiceV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogUnsubscribeServiceV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUnsubscribeServiceV2Binding>inflateInternal(inflater, R.layout.dialog_unsubscribe_service_v2, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogUnsubscribeServiceV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false, so the inflated view is not attached anywhere.
        return ViewDataBinding.<DialogUnsubscribeServiceV2Binding>inflateInternal(inflater, R.layout.dialog_unsubscribe_service_v2, null, false, component);
    }
    public static DialogUnsubscribeServiceV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogUnsubscribeServiceV2Binding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id lets ViewDataBinding build the binding that matches this layout.
        return (DialogUnsubscribeServiceV2Binding)bind(component, view, R.layout.dialog_unsubscribe_service_v2);
    }
    @NonNull
    public final TextView containerEndPeriod;
    @NonNull
    public final TextView containerImmediate;
    /**
     * The popup is the layout's root LinearLayout, mapped to slot 0 by the subclass.
     */
    @NonNull
    public final LinearLayout popup;
    public DialogUnsubscribeServiceV2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView containerEndPeriod, TextView containerImmediate,
        LinearLayout popup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerEndPeriod = containerEndPeriod;
        this.containerImmediate = containerImmediate;
        this.popup = popup;
    }
}
