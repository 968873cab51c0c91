/*
 * Holds typed references to the views of the fragment_device_soc_lighting layout, including three
 * option rows each made of a container, a title and a check icon, two seek bars, two buttons and
 * three title cells. Inflate overloads and bind overloads funnel into
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_device_soc_lighting, using the
 * default binding component unless one is supplied. It declares no bindable variable, so callers
 * fill and wire the views themselves through the public final fields, which the constructor sets
 * once.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.CurrentValueSeekbar;
import com.galtalor.android.buzz.common.widget.DiscreteSeekBar;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public abstract class FragmentDeviceSocLightingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView alarmCheck;

    @NonNull
    public final RelativeLayout alarmContainer;

    @NonNull
    public final TextView alarmTitle;

    @NonNull
    public final ImageView alwaysCheck;

    @NonNull
    public final RelativeLayout alwaysContainer;

    @NonNull
    public final TextView alwaysTitle;

    @NonNull
    public final Button btnNoLight;

    @NonNull
    public final Button btnOk;

    /**
     * Typed as the ScrollView of the layout rather than a plain ViewGroup, so callers can scroll
     * it directly.
     */
    @NonNull
    public final ScrollView container;

    /**
     * Project widget types such as this one and lightThreshold are kept as their concrete classes,
     * so their own methods are reachable without casts.
     */
    @NonNull
    public final CurrentValueSeekbar currentValueSeekbar;

    @NonNull
    public final TextView installCameraFirstText;

    @NonNull
    public final DiscreteSeekBar lightThreshold;

    @NonNull
    public final SimpleTextCell lightingDurationTitleSection;

    @NonNull
    public final ImageView lightingIllustration;

    @NonNull
    public final LinearLayout lightingOptionalSettings;

    @NonNull
    public final SimpleTextCell lightingThresholdTitleSection;

    @NonNull
    public final SimpleTextCell lightingTriggerTitleSection;

    @NonNull
    public final ImageView manualCheck;

    @NonNull
    public final RelativeLayout manualContainer;

    @NonNull
    public final TextView manualTitle;

    /**
     * Declared as AppCompatTextView, not TextView, so AppCompat-specific methods are available on
     * it.
     */
    @NonNull
    public final AppCompatTextView moreInfo;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final SwitchCompat switchLighting;

    /**
     * Receives the located child views in a fixed parameter order, each assigned to the field of
     * the same name; the subclass decides that order.
     */
    public FragmentDeviceSocLightingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView alarmCheck, RelativeLayout alarmContainer,
            TextView alarmTitle, ImageView alwaysCheck, RelativeLayout alwaysContainer,
            TextView alwaysTitle, Button btnNoLight, Button btnOk, ScrollView container,
            CurrentValueSeekbar currentValueSeekbar, TextView installCameraFirstText,
            DiscreteSeekBar lightThreshold, SimpleTextCell lightingDurationTitleSection,
            ImageView lightingIllustration, LinearLayout lightingOptionalSettings,
            SimpleTextCell lightingThresholdTitleSection,
            SimpleTextCell lightingTriggerTitleSection, ImageView manualCheck,
            RelativeLayout manualContainer, TextView manualTitle, AppCompatTextView moreInfo,
            ProgressBar progress, SwitchCompat switchLighting) {
        // Must run before the field assignments, which is required by Java, and gives the base
        // class the root view and the observable slot count.
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmCheck = alarmCheck;
        this.alarmContainer = alarmContainer;
        this.alarmTitle = alarmTitle;
        this.alwaysCheck = alwaysCheck;
        this.alwaysContainer = alwaysContainer;
        this.alwaysTitle = alwaysTitle;
        this.btnNoLight = btnNoLight;
        this.btnOk = btnOk;
        this.container = container;
        this.currentValueSeekbar = currentValueSeekbar;
        this.installCameraFirstText = installCameraFirstText;
        this.lightThreshold = lightThreshold;
        this.lightingDurationTitleSection = lightingDurationTitleSection;
        this.lightingIllustration = lightingIllustration;
        this.lightingOptionalSettings = lightingOptionalSettings;
        this.lightingThresholdTitleSection = lightingThresholdTitleSection;
        this.lightingTriggerTitleSection = lightingTriggerTitleSection;
        this.manualCheck = manualCheck;
        this.manualContainer = manualContainer;
        this.manualTitle = manualTitle;
        this.moreInfo = moreInfo;
        this.progress = progress;
        this.switchLighting = switchLighting;
    }

    /**
     * Inflates with no parent, so the root has no container layout params; delegates with the
     * default component.
     */
    @NonNull
    public static FragmentDeviceSocLightingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * params for the inflated view.
     */
    @NonNull
    public static FragmentDeviceSocLightingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceSocLightingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false for attachToRoot match the parent-less overload that delegates
        // here.
        return ViewDataBinding.<FragmentDeviceSocLightingBinding>inflateInternal(inflater, R.layout.fragment_device_soc_lighting, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceSocLightingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflateInternal calls repeat the layout id, so a layout rename must change both.
        return ViewDataBinding.<FragmentDeviceSocLightingBinding>inflateInternal(inflater, R.layout.fragment_device_soc_lighting, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from fragment_device_soc_lighting; it reuses that view instead
     * of inflating again.
     */
    public static FragmentDeviceSocLightingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceSocLightingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the base bind helper pick the binding class for the view; its result
        // is cast to this type.
        return (FragmentDeviceSocLightingBinding)bind(component, view, R.layout.fragment_device_soc_lighting);
    }
}
