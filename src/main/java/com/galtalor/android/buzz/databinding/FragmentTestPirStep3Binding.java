/*
 * Declares the typed binding for fragment_test_pir_step3, exposing six child views as final fields
 * and no variables. The short inflate and bind forms fill in DataBindingUtil's default component.
 * They then reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and
 * the result is cast to this type. The subclass resolves the views and passes them to the
 * constructor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentTestPirStep3Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final AppCompatButton btnNoSound;

    @NonNull
    public final ImageView imgInstallFob;

    /**
     * A LinearLayout child, separate from the root layout.
     */
    @NonNull
    public final LinearLayout pirEventBanner;

    @NonNull
    public final ProgressWheel progress;

    @NonNull
    public final TextView textTestPir;

    /**
     * Takes the views already located in the inflated tree. The local field count sizes the
     * observer slots kept by ViewDataBinding.
     */
    public FragmentTestPirStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnNext, AppCompatButton btnNoSound, ImageView imgInstallFob,
            LinearLayout pirEventBanner, ProgressWheel progress, TextView textTestPir) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnNoSound = btnNoSound;
        this.imgInstallFob = imgInstallFob;
        this.pirEventBanner = pirEventBanner;
        this.progress = progress;
        this.textTestPir = textTestPir;
    }

    @NonNull
    public static FragmentTestPirStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller picks the parent and whether to attach to it, and the default component is
        // supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTestPirStep3Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the view comes back unattached and without a parent's layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTestPirStep3Binding bind(@NonNull View view) {
        // Binds an existing view that was inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTestPirStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_test_pir_step3 and creates the binding together.
        return ViewDataBinding.<FragmentTestPirStep3Binding>inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_test_pir_step3, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTestPirStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The two-argument form: null parent and attachToRoot false.
        return ViewDataBinding.<FragmentTestPirStep3Binding>inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_test_pir_step3, null, false, component);
    }

    @Deprecated
    public static FragmentTestPirStep3Binding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view whose layout maps to a binding of this class; otherwise the cast
        // fails.
        return (FragmentTestPirStep3Binding)bind(component, view, com.galtalor.android.buzz.R.layout.fragment_test_pir_step3);
    }
}
