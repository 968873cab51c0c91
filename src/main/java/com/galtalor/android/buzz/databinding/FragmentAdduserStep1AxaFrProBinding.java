/*
 * Declares the typed view holder for the fragment_adduser_step1_axa_fr_pro layout: two
 * RelativeLayout containers, two title texts and a description text. Every inflate overload ends
 * in the four-argument form, which inflates that one layout through inflateInternal. The bind
 * overloads attach to a view that is already inflated. The concrete subclass supplies the views to
 * the constructor, and no variables or bound data are declared here.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * Each field is final and is assigned once in the constructor, so callers can read the views
 * directly without looking them up by id.
 */
public abstract class FragmentAdduserStep1AxaFrProBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerGuest;
    @NonNull
    public final RelativeLayout containerOwner;
    @NonNull
    public final TextView ownerDesc;
    @NonNull
    public final AppCompatTextView titleGuest;
    @NonNull
    public final AppCompatTextView titleOwner;

    /**
     * The localFieldCount passed on is the number of observed fields. The view arguments must come
     * in exactly this order, because each one is assigned to the field of the same name.
     */
    public FragmentAdduserStep1AxaFrProBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout containerGuest, RelativeLayout containerOwner, TextView ownerDesc, AppCompatTextView titleGuest, AppCompatTextView titleOwner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerGuest = containerGuest;
        this.containerOwner = containerOwner;
        this.ownerDesc = ownerDesc;
        this.titleGuest = titleGuest;
        this.titleOwner = titleOwner;
    }

    @NonNull
    public static FragmentAdduserStep1AxaFrProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Uses the default DataBindingComponent, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdduserStep1AxaFrProBinding inflate(@NonNull LayoutInflater inflater) {

        // Chains to the overload that passes a null parent and false, so the new view tree starts
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAdduserStep1AxaFrProBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // With no parent, layout params from the root element are not resolved against a
        // container.
        return ViewDataBinding.<FragmentAdduserStep1AxaFrProBinding>inflateInternal(inflater, R.layout.fragment_adduser_step1_axa_fr_pro, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAdduserStep1AxaFrProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return ViewDataBinding.<FragmentAdduserStep1AxaFrProBinding>inflateInternal(inflater, R.layout.fragment_adduser_step1_axa_fr_pro, root, attachToRoot, component);
    }

    /**
     * Resolves the view against the same layout id; the inflate path uses that same id.
     */
    public static FragmentAdduserStep1AxaFrProBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAdduserStep1AxaFrProBinding bind(@NonNull View view, @Nullable Object component) {

        // The cast assumes that the view was inflated from this layout, because the layout id is
        // what picks the binding type.
        return (FragmentAdduserStep1AxaFrProBinding)bind(component, view, R.layout.fragment_adduser_step1_axa_fr_pro);
    }
}
