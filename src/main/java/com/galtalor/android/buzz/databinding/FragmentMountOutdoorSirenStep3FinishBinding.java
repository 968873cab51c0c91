/*
 * Declares the binding type for the fragment_mount_outdoor_siren_step3_finish layout. It exposes
 * the next and test-siren buttons and the sirenInstallCongrats text view, with no data variables.
 * Static inflate and bind methods load the layout or attach to an existing view and cast the
 * result to this type. The shorter forms pass DataBindingUtil's default component on to the
 * deprecated ones.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentMountOutdoorSirenStep3FinishBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnTestSiren;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sirenInstallCongrats;

    /**
     * The fields are final and set only here, so the subclass must pass the views in this
     * parameter order.
     */
    public FragmentMountOutdoorSirenStep3FinishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnNext, androidx.appcompat.widget.AppCompatButton btnTestSiren
        , androidx.appcompat.widget.AppCompatTextView sirenInstallCongrats
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnTestSiren = btnTestSiren;
        this.sirenInstallCongrats = sirenInstallCongrats;
    }
    @NonNull
    public static FragmentMountOutdoorSirenStep3FinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMountOutdoorSirenStep3FinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMountOutdoorSirenStep3FinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMountOutdoorSirenStep3FinishBinding)inflateInternal(inflater, R.layout.fragment_mount_outdoor_siren_step3_finish, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentMountOutdoorSirenStep3FinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the concrete binding by layout id, so the cast relies on that id
        // being this layout.
        return (FragmentMountOutdoorSirenStep3FinishBinding)inflateInternal(inflater, R.layout.fragment_mount_outdoor_siren_step3_finish, root, attachToRoot, component);
    }
    public static FragmentMountOutdoorSirenStep3FinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMountOutdoorSirenStep3FinishBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMountOutdoorSirenStep3FinishBinding)bind(component, view, R.layout.fragment_mount_outdoor_siren_step3_finish);
    }
}
