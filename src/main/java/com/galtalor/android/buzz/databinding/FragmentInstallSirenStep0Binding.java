/*
 * Binds the fragment_install_siren_step0 layout. It exposes the next button, its container and
 * progress bar, the siren illustration, and the congratulation title and text as final fields. No
 * variables are declared, so the binding only gives typed access to these views. Each static
 * factory without a component uses DataBindingUtil.getDefaultComponent() and ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_install_siren_step0.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallSirenStep0Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnNext;
    @NonNull
    public final FrameLayout btnNextContainer;
    @NonNull
    public final ProgressBar btnNextProgress;
    @NonNull
    public final RelativeLayout sirenIllustration;
    @NonNull
    public final AppCompatTextView sirenInstallCongrats;
    @NonNull
    public final TextView sirenInstallCongratsTxt;

    /**
     * Six views in a fixed order; the subclass passes slots 4, 3, 5, 6, 1, 2 in this order, so
     * reordering these parameters needs the same change there.
     */
    public FragmentInstallSirenStep0Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnNext, FrameLayout btnNextContainer,
            ProgressBar btnNextProgress, RelativeLayout sirenIllustration, AppCompatTextView sirenInstallCongrats, TextView sirenInstallCongratsTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnNextContainer = btnNextContainer;
        this.btnNextProgress = btnNextProgress;
        this.sirenIllustration = sirenIllustration;
        this.sirenInstallCongrats = sirenInstallCongrats;
        this.sirenInstallCongratsTxt = sirenInstallCongratsTxt;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the tree is not added to it.
     */
    @NonNull
    public static FragmentInstallSirenStep0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallSirenStep0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of a tree inflated from this layout, because the overload below
     * casts to this type.
     */
    public static FragmentInstallSirenStep0Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInstallSirenStep0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentInstallSirenStep0Binding>inflateInternal(inflater, R.layout.fragment_install_siren_step0, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentInstallSirenStep0Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the tree detached, with no parent layout params.
        return ViewDataBinding.<FragmentInstallSirenStep0Binding>inflateInternal(inflater, R.layout.fragment_install_siren_step0, null, false, component);
    }

    @Deprecated
    public static FragmentInstallSirenStep0Binding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id to this type.
        return (FragmentInstallSirenStep0Binding)bind(component, view, R.layout.fragment_install_siren_step0);
    }
}
