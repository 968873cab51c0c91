/*
 * Declares the view fields of the fob-install step 4 layout: a title, the fob name, a user picture
 * inside its container, an assign label and a done button. It also provides static factories that
 * inflate or bind R.layout.fragment_install_fob_step4. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads call the base class's bind or
 * inflateInternal and cast the result.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallFobStep4Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnDone;

    @NonNull
    public final TextView fobAssign;

    @NonNull
    public final AppCompatTextView fobName;

    @NonNull
    public final ImageView picUser;

    @NonNull
    public final AppCompatTextView txtTitle;

    @NonNull
    public final LinearLayout userPicContainer;

    /**
     * The six views are given in this parameter order by the subclass and stay fixed afterwards.
     * _localFieldCount is the number of watchable observables; the Impl class passes 0.
     */
    public FragmentInstallFobStep4Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnDone, TextView fobAssign, AppCompatTextView fobName, ImageView picUser, AppCompatTextView txtTitle, LinearLayout userPicContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.fobAssign = fobAssign;
        this.fobName = fobName;
        this.picUser = picUser;
        this.txtTitle = txtTitle;
        this.userPicContainer = userPicContainer;
    }

    public static FragmentInstallFobStep4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallFobStep4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstallFobStep4Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that was inflated elsewhere. The cast holds because the layout id selects
        // this binding class.
        return (FragmentInstallFobStep4Binding)bind(component, view, R.layout.fragment_install_fob_step4);
    }

    @NonNull
    public static FragmentInstallFobStep4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallFobStep4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent or attaching, so the root view is returned detached.
        return (FragmentInstallFobStep4Binding)inflateInternal(inflater, R.layout.fragment_install_fob_step4, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallFobStep4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root. A null
        // root leaves it unattached.
        return (FragmentInstallFobStep4Binding)inflateInternal(inflater, R.layout.fragment_install_fob_step4, root, attachToRoot, component);
    }
}
