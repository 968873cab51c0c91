/*
 * Gives typed access to the five LinearLayout containers of fragment_settings_calendar_hkp_add,
 * with no bound model variable. The inflate and bind overloads all resolve the binding through
 * ViewDataBinding with this layout id, and the ones without a component use DataBindingUtil's
 * default. The constructor only stores the views handed to it, in the fixed order alarm, gate,
 * gate door, lighting, rolling shutter.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentSettingsCalendarHkpAddBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerAlarm;
    @NonNull
    public final LinearLayout containerGate;
    @NonNull
    public final LinearLayout containerGateDoor;
    @NonNull
    public final LinearLayout containerLighting;
    @NonNull
    public final LinearLayout containerRollingShutter;

    /**
     * Every parameter has the same type, so a swapped argument in the subclass call still compiles
     * but puts the wrong container in a field.
     */
    public FragmentSettingsCalendarHkpAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 LinearLayout containerAlarm,
                                                 LinearLayout containerGate,
                                                 LinearLayout containerGateDoor,
                                                 LinearLayout containerLighting,
                                                 LinearLayout containerRollingShutter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerAlarm = containerAlarm;
        this.containerGate = containerGate;
        this.containerGateDoor = containerGateDoor;
        this.containerLighting = containerLighting;
        this.containerRollingShutter = containerRollingShutter;
    }

    /**
     * attachToRoot true adds the tree to root; false uses root only for layout parameters.
     */
    @NonNull
    public static FragmentSettingsCalendarHkpAddBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsCalendarHkpAddBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding is the one the library maps to this layout id, seen here through
        // the abstract type.
        return ViewDataBinding.<FragmentSettingsCalendarHkpAddBinding>inflateInternal(inflater, R.layout.fragment_settings_calendar_hkp_add, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static FragmentSettingsCalendarHkpAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsCalendarHkpAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsCalendarHkpAddBinding>inflateInternal(inflater, R.layout.fragment_settings_calendar_hkp_add, null, false, component);
    }

    /**
     * Wraps an existing tree from this layout; the cast in the component overload assumes it came
     * from there.
     */
    public static FragmentSettingsCalendarHkpAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsCalendarHkpAddBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingsCalendarHkpAddBinding) bind(component, view, R.layout.fragment_settings_calendar_hkp_add);
    }

}
