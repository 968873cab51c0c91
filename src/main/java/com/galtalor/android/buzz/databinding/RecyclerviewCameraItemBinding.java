/*
 * Base type for the camera row binding of recyclerview_camera_item: it only holds twelve view
 * references (camera container, preview picture, play icon, two progress wheels, privacy and
 * offline panels, motion indicator, light toggle views and title) and offers static ways to
 * inflate the layout or attach to an existing view. It declares no model variable, so the views
 * are reached only through the final fields.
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

public abstract class RecyclerviewCameraItemBinding extends ViewDataBinding {

    @NonNull

    public final com.galtalor.android.buzz.common.widget.SquareFrameLayout containerCamera;
    @NonNull

    public final android.widget.LinearLayout containerOffline;
    @NonNull

    public final android.widget.FrameLayout containerToggleLight;
    @NonNull

    public final android.widget.LinearLayout layoutPrivacy;
    @NonNull

    public final android.widget.ImageView motionDetectionIndicator;
    @NonNull

    public final de.hdodenhof.circleimageview.CircleImageView picCamera;
    @NonNull

    public final com.lorvivik.protect.components.common.TintableImageView picPlay;
    @NonNull

    public final com.pnikosis.materialishprogress.ProgressWheel progress;
    @NonNull

    public final com.pnikosis.materialishprogress.ProgressWheel progressToggleLight;
    @NonNull

    public final android.widget.TextView textTitle;
    @NonNull

    public final android.widget.ImageView toggleLightOff;
    @NonNull

    public final android.widget.ImageView toggleLightOn;

    /**
     * The views arrive already found and cast by the subclass; this constructor only stores them,
     * in the order of the parameters.
     */
    public RecyclerviewCameraItemBinding(Object _bindingComponent, View _root, int _localFieldCount

        , com.galtalor.android.buzz.common.widget.SquareFrameLayout containerCamera
        , android.widget.LinearLayout containerOffline
        , android.widget.FrameLayout containerToggleLight
        , android.widget.LinearLayout layoutPrivacy
        , android.widget.ImageView motionDetectionIndicator
        , de.hdodenhof.circleimageview.CircleImageView picCamera
        , com.lorvivik.protect.components.common.TintableImageView picPlay
        , com.pnikosis.materialishprogress.ProgressWheel progress
        , com.pnikosis.materialishprogress.ProgressWheel progressToggleLight
        , android.widget.TextView textTitle
        , android.widget.ImageView toggleLightOff
        , android.widget.ImageView toggleLightOn) {
        // _localFieldCount is the number of observable slots, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);

        this.containerCamera = containerCamera;
        this.containerOffline = containerOffline;
        this.containerToggleLight = containerToggleLight;
        this.layoutPrivacy = layoutPrivacy;
        this.motionDetectionIndicator = motionDetectionIndicator;
        this.picCamera = picCamera;
        this.picPlay = picPlay;
        this.progress = progress;
        this.progressToggleLight = progressToggleLight;
        this.textTitle = textTitle;
        this.toggleLightOff = toggleLightOff;
        this.toggleLightOn = toggleLightOn;
    }

    @NonNull
    public static RecyclerviewCameraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the row is added
        // to root or root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit binding component in place of the default one.
     */
    @Deprecated
    @NonNull
    public static RecyclerviewCameraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecyclerviewCameraItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_camera_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerviewCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root gets no layout params from a container
        // until it is added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerviewCameraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RecyclerviewCameraItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_camera_item, null, false, bindingComponent);
    }
    public static RecyclerviewCameraItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view; the layout id lets the library check which layout the
        // view came from.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerviewCameraItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerviewCameraItemBinding)bind(bindingComponent, view, R.layout.recyclerview_camera_item);
    }
}
