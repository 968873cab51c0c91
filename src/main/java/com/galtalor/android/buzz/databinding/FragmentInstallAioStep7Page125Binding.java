/*
 * Holds the six views of the fragment_install_aio_step7_page125 layout together with the
 * Page125_LiveViewModel that drives them, and provides static factories that inflate the layout or
 * attach to an existing view from it. The model lives in the bindable mViewModel field and is set
 * through the abstract setViewModel, so the concrete subclass can mark it dirty and schedule a
 * rebind. Plain factories call their deprecated twins with DataBindingUtil's default component.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.camera.pages.Page125_LiveViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.lorvivik.protect.sdk.CameraPlayerView;

abstract public class FragmentInstallAioStep7Page125Binding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView aioInstallCongrats;
    @NonNull
    public final TextView aioInstallCongratsTxt;
    @NonNull
    public final TextView aioInstallTxt;
    @NonNull
    public final AppCompatButton btnNext;
    @NonNull
    public final CameraPlayerView cameraPlayerView;
    @NonNull
    public final ProgressWheel progress;

    /**
     * Set through setViewModel, which also marks the binding dirty; assigning the field directly
     * schedules no rebind.
     */
    @Bindable
    public Page125_LiveViewModel mViewModel;

    /**
     * The subclass stores the model and triggers a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable Page125_LiveViewModel viewModel);

    /**
     * Returns the stored model, or null before any set.
     */
    @Nullable
    public Page125_LiveViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Receives views already located in the tree; the subclass passes 4 observable slots.
     */
    public FragmentInstallAioStep7Page125Binding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView aioInstallCongrats,
        TextView aioInstallCongratsTxt, TextView aioInstallTxt, AppCompatButton btnNext,
        CameraPlayerView cameraPlayerView, ProgressWheel progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aioInstallCongrats = aioInstallCongrats;
        this.aioInstallCongratsTxt = aioInstallCongratsTxt;
        this.aioInstallTxt = aioInstallTxt;
        this.btnNext = btnNext;
        this.cameraPlayerView = cameraPlayerView;
        this.progress = progress;
    }

    /**
     * Inflates into root and attaches only when attachToRoot is true, using the default component.
     */
    @NonNull
    public static FragmentInstallAioStep7Page125Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallAioStep7Page125Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentInstallAioStep7Page125Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_aio_step7_page125, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root view's XML layout params are not applied.
     */
    @NonNull
    public static FragmentInstallAioStep7Page125Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallAioStep7Page125Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentInstallAioStep7Page125Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_aio_step7_page125, null, false, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from fragment_install_aio_step7_page125.
     */
    public static FragmentInstallAioStep7Page125Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInstallAioStep7Page125Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentInstallAioStep7Page125Binding)bind(bindingComponent, view, R.layout.fragment_install_aio_step7_page125);
    }
}
