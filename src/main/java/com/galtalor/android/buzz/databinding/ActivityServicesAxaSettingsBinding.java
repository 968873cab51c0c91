/*
 * Declares the typed view handles and the view-model slot for the AXA contact settings layout,
 * plus the static entry points that create a binding for it. The inflate overloads inflate
 * R.layout.activity_services_axa_settings and return a binding of this type; bind attaches to a
 * view already inflated from that layout. The implementing subclass supplies the five views
 * through the constructor and implements setViewModel, which writes mViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.axa.AxaContactActivityViewModel;

public abstract class ActivityServicesAxaSettingsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView axaClientNumber;
    @NonNull
    public final ImageView axaPhoneIcon;
    @NonNull
    public final AppCompatTextView axaPhoneNumber;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView txtAxaExplain;
    /**
     * Returned by getViewModel; it stays null until a subclass's setViewModel assigns it.
     */
    @Bindable
    public AxaContactActivityViewModel mViewModel;
    public ActivityServicesAxaSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView axaClientNumber, ImageView axaPhoneIcon, AppCompatTextView axaPhoneNumber, CoordinatorLayout coordinatorLayout, TextView txtAxaExplain) {
        // _localFieldCount is the number of observable slots the subclass registers; the AXA
        // implementation passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.axaClientNumber = axaClientNumber;
        this.axaPhoneIcon = axaPhoneIcon;
        this.axaPhoneNumber = axaPhoneNumber;
        this.coordinatorLayout = coordinatorLayout;
        this.txtAxaExplain = txtAxaExplain;
    }
    public abstract void setViewModel(@Nullable AxaContactActivityViewModel viewModel);
    @Nullable
    public AxaContactActivityViewModel getViewModel() {
        return mViewModel;
    }    @NonNull
    public static ActivityServicesAxaSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which is null unless the app
        // configured one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that does the actual inflation; the component argument is handed
     * straight to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ActivityServicesAxaSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityServicesAxaSettingsBinding>inflateInternal(inflater, R.layout.activity_services_axa_settings, root, attachToRoot, component);
    }    @NonNull
    public static ActivityServicesAxaSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component; the overload it calls inflates with no parent and
        // attachToRoot false, so the caller must add the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityServicesAxaSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityServicesAxaSettingsBinding>inflateInternal(inflater, R.layout.activity_services_axa_settings, null, false, component);
    }    public static ActivityServicesAxaSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityServicesAxaSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from activity_services_axa_settings; this layout id
        // is what ViewDataBinding.bind receives.
        return (ActivityServicesAxaSettingsBinding) ViewDataBinding.bind(component, view, R.layout.activity_services_axa_settings);
    }
}
