/*
 * Declares the binding type for the socv2 adjustments-info layout: one final handle to its
 * ContentButtons root and a bindable view-model property. The abstract setViewModel is left to the
 * subclass, which stores the model, marks the binding dirty and schedules a rebind. getViewModel
 * just returns the stored field. The static bind and inflate overloads supply DataBindingUtil's
 * default component when none is given, then pass the fixed layout resource to ViewDataBinding's
 * bind or inflateInternal and cast the result.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page060_AdjustmentsInfoViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallSocv2AdjustmentsInfoBinding extends ViewDataBinding {

    @NonNull
    public final ContentButtons contentButtonsTemplate;

    @Bindable
    public Page060_AdjustmentsInfoViewModel mViewModel;

    /**
     * The single view is the layout's root, and the subclass passes 0 for _localFieldCount because
     * it observes no fields.
     */
    public FragmentInstallSocv2AdjustmentsInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ContentButtons contentButtonsTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentButtonsTemplate = contentButtonsTemplate;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind. The model's
     * content-buttons data reaches the template only on the next executeBindings.
     */
    public abstract void setViewModel(@Nullable Page060_AdjustmentsInfoViewModel viewModel);

    @Nullable
    public Page060_AdjustmentsInfoViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before the first call.
        return mViewModel;
    }

    public static FragmentInstallSocv2AdjustmentsInfoBinding bind(@NonNull View view) {
        // Adds the default component and delegates, keeping the layout id and cast in the
        // deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallSocv2AdjustmentsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentInstallSocv2AdjustmentsInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout resource here decides which concrete binding is built, which is what makes
        // the cast valid.
        return (FragmentInstallSocv2AdjustmentsInfoBinding)bind(component, view, R.layout.fragment_install_socv2_adjustments_info);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallSocv2AdjustmentsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With a non-null parent and attachToParent false, the root takes its layout parameters
        // from parent but is not added to it.
        return (FragmentInstallSocv2AdjustmentsInfoBinding)inflateInternal(inflater, R.layout.fragment_install_socv2_adjustments_info, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentInstallSocv2AdjustmentsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallSocv2AdjustmentsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached with a null parent, so the caller must attach the root itself.
        return (FragmentInstallSocv2AdjustmentsInfoBinding)inflateInternal(inflater, R.layout.fragment_install_socv2_adjustments_info, null, false, component);
    }
}
