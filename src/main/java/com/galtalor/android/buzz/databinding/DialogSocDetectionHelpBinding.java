/*
 * Abstract binding for the dialog_soc_detection_help layout, offering static factories that
 * inflate the layout or wrap a view already inflated from it. The short inflate and bind overloads
 * supply DataBindingUtil's default component and delegate to the deprecated overloads, which hand
 * the layout id to ViewDataBinding to build the binding. No view fields are declared here.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class DialogSocDetectionHelpBinding extends ViewDataBinding {
    @NonNull
    public static DialogSocDetectionHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSocDetectionHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSocDetectionHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSocDetectionHelpBinding>inflateInternal(inflater, R.layout.dialog_soc_detection_help, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogSocDetectionHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the view detached.
        return ViewDataBinding.<DialogSocDetectionHelpBinding>inflateInternal(inflater, R.layout.dialog_soc_detection_help, null, false, component);
    }
    public static DialogSocDetectionHelpBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSocDetectionHelpBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSocDetectionHelpBinding)bind(component, view, R.layout.dialog_soc_detection_help);
    }
    /**
     * The concrete subclass passes zero observed fields.
     */
    public DialogSocDetectionHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
