/*
 * Declares the view fields of the fob-install step 1 layout: next button, tag image and text. It
 * also provides the static factories that inflate or bind R.layout.fragment_install_fob_step1.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent(), and every path
 * ends in the base class's bind or inflateInternal.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallFobStep1Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final ImageView imgStickTag;

    @NonNull
    public final TextView text;

    /**
     * Subclasses pass views they have already found in the layout. _localFieldCount tells
     * ViewDataBinding how many observables may be watched; FragmentInstallFobStep1BindingImpl
     * passes 0.
     */
    public FragmentInstallFobStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnNext, ImageView imgStickTag, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.imgStickTag = imgStickTag;
        this.text = text;
    }

    public static FragmentInstallFobStep1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallFobStep1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstallFobStep1Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that is already inflated. The cast relies on the layout id selecting this
        // binding class.
        return (FragmentInstallFobStep1Binding)bind(component, view, R.layout.fragment_install_fob_step1);
    }

    @NonNull
    public static FragmentInstallFobStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallFobStep1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller gets a detached root view
        // to place itself.
        return (FragmentInstallFobStep1Binding)inflateInternal(inflater, R.layout.fragment_install_fob_step1, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallFobStep1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated layout is added to root.
        // With a null root, LayoutInflater attaches nothing.
        return (FragmentInstallFobStep1Binding)inflateInternal(inflater, R.layout.fragment_install_fob_step1, root, attachToRoot, component);
    }
}
