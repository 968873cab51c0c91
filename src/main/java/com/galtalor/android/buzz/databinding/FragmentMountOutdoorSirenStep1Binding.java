/*
 * Declares the binding type for the fragment_mount_outdoor_siren_step1 layout. It holds the next
 * and no-flash buttons plus a bindable PageOutdoorSiren_Mount2ViewModel. Its static methods
 * inflate the layout or bind an existing view, then cast the result to this type. The concrete
 * subclass supplies setViewModel, so callers set the view model through this type after inflating.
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

public abstract class FragmentMountOutdoorSirenStep1Binding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNoFlash;
    /**
     * Read by getViewModel and written only through the subclass's setViewModel, which also marks
     * the views for rebinding.
     */
    @Bindable
    public com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount2ViewModel mViewModel;

    public FragmentMountOutdoorSirenStep1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnNext, androidx.appcompat.widget.AppCompatButton btnNoFlash
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnNoFlash = btnNoFlash;
    }
    public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount2ViewModel viewModel);
    @Nullable
    public com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount2ViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentMountOutdoorSirenStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMountOutdoorSirenStep1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMountOutdoorSirenStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMountOutdoorSirenStep1Binding)inflateInternal(inflater, R.layout.fragment_mount_outdoor_siren_step1, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentMountOutdoorSirenStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMountOutdoorSirenStep1Binding)inflateInternal(inflater, R.layout.fragment_mount_outdoor_siren_step1, root, attachToRoot, component);
    }
    public static FragmentMountOutdoorSirenStep1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMountOutdoorSirenStep1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from this same layout, which the base
        // bind looks up by id.
        return (FragmentMountOutdoorSirenStep1Binding)bind(component, view, R.layout.fragment_mount_outdoor_siren_step1);
    }
}
