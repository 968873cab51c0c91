/*
 * Exposes the six views of the fragment_install_aio_step7_page110 layout as final fields and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each plain factory calls its deprecated twin with DataBindingUtil's default component,
 * and the twin casts what ViewDataBinding returns to this type. The concrete subclass finds the
 * views and passes them to the constructor, and the fields do not change after that.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.lorvivik.protect.sdk.CameraPlayerView;

abstract public class FragmentInstallAioStep7Page110Binding extends ViewDataBinding {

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
     * Takes views already located in the tree; _localFieldCount is the number of observable slots
     * the subclass needs.
     */
    public FragmentInstallAioStep7Page110Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
     * Inflates into root and attaches only when attachToRoot is true; without attaching, root
     * still supplies the layout params.
     */
    @NonNull
    public static FragmentInstallAioStep7Page110Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallAioStep7Page110Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentInstallAioStep7Page110Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_aio_step7_page110, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view's XML layout params are not applied until it is
     * added somewhere.
     */
    @NonNull
    public static FragmentInstallAioStep7Page110Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallAioStep7Page110Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentInstallAioStep7Page110Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_aio_step7_page110, null, false, bindingComponent);
    }
    /**
     * The view must come from fragment_install_aio_step7_page110 for the cast in the twin to hold.
     */
    public static FragmentInstallAioStep7Page110Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInstallAioStep7Page110Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentInstallAioStep7Page110Binding)bind(bindingComponent, view, R.layout.fragment_install_aio_step7_page110);
    }
}
