/*
 * Declares the typed view holder for the fragment_adduser_step1 layout: three RelativeLayout
 * containers, three title texts and two plain texts. The inflate overloads all end in
 * inflateInternal with this one layout id, and the bind overloads attach to a view that already
 * exists. The concrete instance that is returned assigns every field once in the constructor, and
 * no variables are declared.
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
 * All eight views are non-null final references set once, so reading them before construction
 * finishes is the only way to see null.
 */
public abstract class FragmentAdduserStep1Binding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerGuest;
    @NonNull
    public final RelativeLayout containerKid;
    @NonNull
    public final RelativeLayout containerOwner;
    @NonNull
    public final TextView ownerDesc;
    @NonNull
    public final TextView textGuest;
    @NonNull
    public final AppCompatTextView titleGuest;
    @NonNull
    public final AppCompatTextView titleKid;
    @NonNull
    public final AppCompatTextView titleOwner;

    /**
     * The arguments come in alphabetical field order, not layout order; a subclass must pass each
     * view in the slot of the field with the same name, or the wrong view is cast into place.
     */
    public FragmentAdduserStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout containerGuest, RelativeLayout containerKid, RelativeLayout containerOwner, TextView ownerDesc, TextView textGuest, AppCompatTextView titleGuest, AppCompatTextView titleKid, AppCompatTextView titleOwner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerGuest = containerGuest;
        this.containerKid = containerKid;
        this.containerOwner = containerOwner;
        this.ownerDesc = ownerDesc;
        this.textGuest = textGuest;
        this.titleGuest = titleGuest;
        this.titleKid = titleKid;
        this.titleOwner = titleOwner;
    }

    @NonNull
    public static FragmentAdduserStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Fills in the default component and keeps the caller's choice of parent and attachment.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdduserStep1Binding inflate(@NonNull LayoutInflater inflater) {

        // Passes no parent and false for attachment, so the result is detached until the caller
        // adds it to a view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAdduserStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // All inflate paths use the same layout id, so a change to it here must also be made in
        // the other overload.
        return ViewDataBinding.<FragmentAdduserStep1Binding>inflateInternal(inflater, R.layout.fragment_adduser_step1, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAdduserStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return ViewDataBinding.<FragmentAdduserStep1Binding>inflateInternal(inflater, R.layout.fragment_adduser_step1, root, attachToRoot, component);
    }

    public static FragmentAdduserStep1Binding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAdduserStep1Binding bind(@NonNull View view, @Nullable Object component) {

        // Fails with a cast error if the view belongs to a layout whose binding type is not this
        // one.
        return (FragmentAdduserStep1Binding)bind(component, view, R.layout.fragment_adduser_step1);
    }
}
