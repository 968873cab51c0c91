/*
 * Declares the binding for the fragment_install_tagv2_calibration_close layout, which holds a
 * ContentButtons view and a bindable Page070_CalibrationCloseViewModel. The static factories
 * either inflate that layout through inflateInternal or wrap a view already inflated from it. The
 * forms without a component use DataBindingUtil.getDefaultComponent(). The view model is set
 * through the abstract setViewModel, which a concrete subclass implements, and is read back
 * through getViewModel.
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
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page070_CalibrationCloseViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallTagv2CalibrationCloseBinding extends ViewDataBinding {
    @NonNull
    public final ContentButtons contentButtonsTemplate;
    /**
     * Holds whatever view model was last passed to setViewModel. It is null until one is set, and
     * setting null is allowed.
     */
    @Bindable
    public Page070_CalibrationCloseViewModel mViewModel;

    /**
     * Only the ContentButtons view is taken here; the view model is not a constructor argument and
     * must be set afterwards.
     */
    public FragmentInstallTagv2CalibrationCloseBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentButtons contentButtonsTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentButtonsTemplate = contentButtonsTemplate;
    }

    @NonNull
    public static FragmentInstallTagv2CalibrationCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallTagv2CalibrationCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so each binding produced here is for
        // fragment_install_tagv2_calibration_close.
        return ViewDataBinding.<FragmentInstallTagv2CalibrationCloseBinding>inflateInternal(inflater, R.layout.fragment_install_tagv2_calibration_close, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInstallTagv2CalibrationCloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallTagv2CalibrationCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root is detached and the caller must add it.
        return ViewDataBinding.<FragmentInstallTagv2CalibrationCloseBinding>inflateInternal(inflater, R.layout.fragment_install_tagv2_calibration_close, null, false, component);
    }

    public static FragmentInstallTagv2CalibrationCloseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstallTagv2CalibrationCloseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_install_tagv2_calibration_close.
        return (FragmentInstallTagv2CalibrationCloseBinding)bind(component, view, R.layout.fragment_install_tagv2_calibration_close);
    }

    /**
     * Implemented by the concrete subclass, which decides how the new model is stored and how the
     * views are refreshed.
     */
    public abstract void setViewModel(@Nullable Page070_CalibrationCloseViewModel viewModel);

    /**
     * Returns the stored field as is, which is null before setViewModel has been called.
     */
    @Nullable
    public Page070_CalibrationCloseViewModel getViewModel() {
        return mViewModel;
    }
}
