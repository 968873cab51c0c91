/*
 * Gives typed access to the Bluetooth Wi-Fi first step layout. Its button, WifiBLERecyclerView
 * list, ProgressWheel, SwipeRefreshLayout and TextView are exposed as final fields set once in the
 * constructor. The type holds no view model, so callers work with the views directly. All inflate
 * and bind entry points use R.layout.fragment_install_wifi_step1_ble. The short overloads forward
 * DataBindingUtil's default binding component to the deprecated variants that do the work.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.wifi.pages.WifiBLERecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInstallWifiStep1BleBinding extends ViewDataBinding {

    /**
     * Every view field is non-null and final, assigned only in the constructor. Each one refers to
     * the same view for the binding's whole life.
     */
    @NonNull
    public final AppCompatButton btnAdd;

    @NonNull
    public final WifiBLERecyclerView listWifiBle;

    @NonNull
    public final ProgressWheel progress;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView text;

    /**
     * Views arrive already found by the subclass. The parameter order must match how the subclass
     * unpacks its bindings array, or the wrong views land in these fields.
     */
    public FragmentInstallWifiStep1BleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnAdd
        , WifiBLERecyclerView listWifiBle
        , ProgressWheel progress
        , SwipeRefreshLayout swipeRefresh
        , TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.listWifiBle = listWifiBle;
        this.progress = progress;
        this.swipeRefresh = swipeRefresh;
        this.text = text;
    }

    @NonNull
    public static FragmentInstallWifiStep1BleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInstallWifiStep1BleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout without inflating it again.
     */
    public static FragmentInstallWifiStep1BleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallWifiStep1BleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates through data binding and casts the result to this binding type.
        return (FragmentInstallWifiStep1BleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_wifi_step1_ble, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentInstallWifiStep1BleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Like the four-argument form with no parent and no attaching, so the view receives no
        // parent layout params.
        return (FragmentInstallWifiStep1BleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_wifi_step1_ble, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentInstallWifiStep1BleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for the given view against this layout and casts it to
        // this type.
        return (FragmentInstallWifiStep1BleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_install_wifi_step1_ble);
    }
}
