/*
 * Abstract binding for the fragment_install_keypad_step_stay_close layout, whose concrete subclass
 * decides how the model reaches the ContentButtons view. The non-deprecated inflate and bind
 * factories each pass DataBindingUtil.getDefaultComponent() to a deprecated overload. That
 * overload inflates or binds the layout resource and returns the resulting binding as this type.
 * Subclasses must implement setViewModel.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page006_StayCloseViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

/**
 * Base binding for the fragment_install_keypad_step_stay_close layout.
 */
abstract public class FragmentInstallKeypadStepStayCloseBinding extends ViewDataBinding {
    /**
     * The ContentButtons view from the layout, handed in by the subclass constructor and fixed for
     * the binding's lifetime.
     */
    @NonNull
    public final ContentButtons flexibleHeaderTemplate;

    /**
     * The current model, null until setViewModel stores one; getViewModel returns it as is.
     */
    @Bindable
    public Page006_StayCloseViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass listens to; the Impl passes 0.
     */
    public FragmentInstallKeypadStepStayCloseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentButtons flexibleHeaderTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexibleHeaderTemplate = flexibleHeaderTemplate;
    }

    /**
     * Implementations store the model and schedule a rebind, so views update on the next binding
     * pass, not during this call.
     */
    public abstract void setViewModel(@Nullable Page006_StayCloseViewModel viewModel);

    @Nullable
    public Page006_StayCloseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInstallKeypadStepStayCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned binding is already bound to the views of the new hierarchy; with
        // attachToRoot false the root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallKeypadStepStayCloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from the fragment_install_keypad_step_stay_close layout, because the result is
     * cast to this binding type.
     */
    public static FragmentInstallKeypadStepStayCloseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInstallKeypadStepStayCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_install_keypad_step_stay_close, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentInstallKeypadStepStayCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_install_keypad_step_stay_close, null, false, component);
    }

    @Deprecated
    public static FragmentInstallKeypadStepStayCloseBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for this layout id, and the cast fails with ClassCastException
        // if another type comes back.
        return (FragmentInstallKeypadStepStayCloseBinding)bind(component, view, R.layout.fragment_install_keypad_step_stay_close);
    }
}
