/*
 * Declares the typed binding for fragment_test_pir_step2: four child views as final fields plus a
 * Page050_TestProgress1ViewModel variable. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. The short forms pass DataBindingUtil's default component when the caller
 * gives none. A subclass supplies setViewModel and so decides how the model reaches the views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.pir.pages.Page050_TestProgress1ViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentTestPirStep2Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final ImageView imgPir;

    @NonNull
    public final ProgressWheel progress;

    @NonNull
    public final TextView text;

    /**
     * Read by getViewModel. It stays null until a subclass's setViewModel stores a value.
     */
    @Bindable
    public Page050_TestProgress1ViewModel mViewModel;

    /**
     * The local field count sizes the observer slots in ViewDataBinding. The view arguments arrive
     * already resolved from the inflated tree.
     */
    public FragmentTestPirStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnNext, ImageView imgPir, ProgressWheel progress, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.imgPir = imgPir;
        this.progress = progress;
        this.text = text;
    }

    public abstract void setViewModel(@Nullable Page050_TestProgress1ViewModel viewModel);

    @Nullable
    public Page050_TestProgress1ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTestPirStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller chooses the parent and whether the new view is attached to it, while the
        // default component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTestPirStep2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is returned unattached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTestPirStep2Binding bind(@NonNull View view) {
        // Expects a view inflated from this layout, and the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTestPirStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_test_pir_step2 and builds its binding in a single step.
        return ViewDataBinding.<FragmentTestPirStep2Binding>inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_test_pir_step2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTestPirStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentTestPirStep2Binding>inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_test_pir_step2, null, false, component);
    }

    @Deprecated
    public static FragmentTestPirStep2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view's layout resolves to a binding of this class.
        return (FragmentTestPirStep2Binding)bind(component, view, com.galtalor.android.buzz.R.layout.fragment_test_pir_step2);
    }
}
