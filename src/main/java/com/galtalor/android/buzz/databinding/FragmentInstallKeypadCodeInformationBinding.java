/*
 * Declares the abstract binding for the keypad code-information layout, exposing its
 * IllustrationContent view as errorTemplate and the bindable Page047_CodeInformationViewModel.
 * Static factories inflate or bind fragment_install_keypad_code_information. The short overloads
 * supply the default DataBindingComponent and delegate to the deprecated component-taking ones,
 * which call ViewDataBinding.inflateInternal or bind with this layout id. The concrete class
 * passes the view through the constructor and implements setViewModel to schedule rebinding.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page047_CodeInformationViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

abstract public class FragmentInstallKeypadCodeInformationBinding extends ViewDataBinding {
    /**
     * The IllustrationContent view that receives the code-information model's illustration content
     * on each bind.
     */
    @NonNull
    public final IllustrationContent errorTemplate;

    /**
     * Use setViewModel to change it; assigning the field directly sets no dirty bit and starts no
     * rebind.
     */
    @Bindable
    public Page047_CodeInformationViewModel mViewModel;

    /**
     * errorTemplate is fixed here once, so it is non-null before any bind pass runs.
     */
    public FragmentInstallKeypadCodeInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IllustrationContent errorTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTemplate = errorTemplate;
    }

    /**
     * Implementations record the model, raise a dirty bit and request a rebind; null is permitted.
     */
    public abstract void setViewModel(@Nullable Page047_CodeInformationViewModel viewModel);

    @Nullable
    public Page047_CodeInformationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInstallKeypadCodeInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallKeypadCodeInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInstallKeypadCodeInformationBinding bind(@NonNull View view) {
        // Binds an existing view from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInstallKeypadCodeInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflating overloads reach this call with the code-information layout id.
        return inflateInternal(inflater, R.layout.fragment_install_keypad_code_information, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentInstallKeypadCodeInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_install_keypad_code_information, null, false, component);
    }

    @Deprecated
    public static FragmentInstallKeypadCodeInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from the code-information layout.
        return (FragmentInstallKeypadCodeInformationBinding)bind(component, view, R.layout.fragment_install_keypad_code_information);
    }
}
