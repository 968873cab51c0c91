/*
 * Binds the fragment_install_sd_step_warning layout. It holds typed references to the title, the
 * warning LinearLayout and the root ScrollView, plus the bindable view model that the subclass
 * reads whenever it rebinds. The short inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id, so every factory path resolves the
 * same layout. setViewModel is abstract: the subclass must store the model and schedule a rebind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page020_WarningViewModel;

public abstract class FragmentInstallSdStepWarningBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout warningLayout;
    @NonNull
    public final ScrollView warningScrollView;
    /**
     * Set through the subclass's setViewModel and may be null; in that case the subclass leaves
     * both visibilities at 0 and makes clicks do nothing.
     */
    @Bindable
    public Page020_WarningViewModel mViewModel;

    /**
     * The views arrive already looked up by the subclass. _localFieldCount is the number of
     * observable slots the subclass watches (2 there).
     */
    public FragmentInstallSdStepWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, LinearLayout warningLayout, ScrollView warningScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.warningLayout = warningLayout;
        this.warningScrollView = warningScrollView;
    }

    public abstract void setViewModel(@Nullable Page020_WarningViewModel viewModel);

    @Nullable
    public Page020_WarningViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInstallSdStepWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallSdStepWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of a tree inflated from this layout, because the overload below
     * casts the result to this type.
     */
    public static FragmentInstallSdStepWarningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInstallSdStepWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Follows LayoutInflater: with attachToRoot false, root only supplies layout params, and
        // the returned binding's root is not added to it.
        return ViewDataBinding.<FragmentInstallSdStepWarningBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_warning, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentInstallSdStepWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false means the tree is neither attached nor given parent layout params.
        return ViewDataBinding.<FragmentInstallSdStepWarningBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_warning, null, false, component);
    }

    @Deprecated
    public static FragmentInstallSdStepWarningBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInstallSdStepWarningBinding)bind(component, view, R.layout.fragment_install_sd_step_warning);
    }
}
