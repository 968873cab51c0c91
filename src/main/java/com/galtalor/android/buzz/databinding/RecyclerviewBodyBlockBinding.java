/*
 * Base type for the body-block row binding: holds the BodyBlockModel shown by the
 * recyclerview_body_block layout and offers static ways to inflate that layout or attach to a view
 * that is already inflated. Storing the model and refreshing the views is left to the concrete
 * subclass through setViewModel, and getViewModel only returns what that subclass stored.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.BodyBlockModel;

public abstract class RecyclerviewBodyBlockBinding extends ViewDataBinding {

    @Bindable
    public BodyBlockModel mViewModel;

    public RecyclerviewBodyBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable BodyBlockModel ViewModel);

    @Nullable
    public BodyBlockModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RecyclerviewBodyBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the new view is
        // added to root or root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerviewBodyBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecyclerviewBodyBlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_body_block, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerviewBodyBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerviewBodyBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RecyclerviewBodyBlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_body_block, null, false, bindingComponent);
    }
    public static RecyclerviewBodyBlockBinding bind(@NonNull View view) {
        // Binds an existing view; the layout id passed below lets the library check that the view
        // came from recyclerview_body_block.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerviewBodyBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerviewBodyBlockBinding)bind(bindingComponent, view, R.layout.recyclerview_body_block);
    }
}
