/*
 * Holds direct references to the views of the calendar add layout and to the
 * AddCalendarEntrySettingsFragmentViewModel bound to it. The static inflate and bind factories all
 * end in ViewDataBinding calls keyed by R.layout.fragment_settings_calendar_add, which hand back
 * the binding object typed as this abstract class. The overloads without a component argument only
 * supply DataBindingUtil's default component. The constructor just stores the view references it
 * is handed, so the caller decides which view fills each field, and setViewModel is left to the
 * subclass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.settings.calendar.AddCalendarEntrySettingsFragmentViewModel;

public abstract class FragmentSettingsCalendarAddBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerDelay;
    @NonNull
    public final LinearLayout containerGroupDelay;
    @NonNull
    public final LinearLayout containerGroupSeclev;
    @NonNull
    public final LinearLayout containerGroupTime;
    @NonNull
    public final TextView containerTrash;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final ImageView img4;
    @NonNull
    public final ImageView img5;
    @NonNull
    public final ImageView img6;
    @NonNull
    public final ImageView img7;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Spinner spinnerDelay;
    @NonNull
    public final Spinner spinnerHkp;
    @NonNull
    public final Spinner spinnerHour;
    @NonNull
    public final Spinner spinnerSeclev;
    @NonNull
    public final TextView spinnerTitle;
    @NonNull
    public final AppCompatTextView titleScenario;
    @NonNull
    public final TextView txtHour;
    @Bindable
    public AddCalendarEntrySettingsFragmentViewModel mViewModel;

    /**
     * The int passes the count of observable local fields to ViewDataBinding. Each view argument
     * is stored once in a final field, so the references can't be swapped after construction.
     */
    public FragmentSettingsCalendarAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              LinearLayout containerDelay,
                                              LinearLayout containerGroupDelay,
                                              LinearLayout containerGroupSeclev,
                                              LinearLayout containerGroupTime,
                                              TextView containerTrash,
                                              ImageView img1,
                                              ImageView img2,
                                              ImageView img3,
                                              ImageView img4,
                                              ImageView img5,
                                              ImageView img6,
                                              ImageView img7,
                                              ProgressBar progress,
                                              Spinner spinnerDelay,
                                              Spinner spinnerHkp,
                                              Spinner spinnerHour,
                                              Spinner spinnerSeclev,
                                              TextView spinnerTitle,
                                              AppCompatTextView titleScenario,
                                              TextView txtHour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerDelay = containerDelay;
        this.containerGroupDelay = containerGroupDelay;
        this.containerGroupSeclev = containerGroupSeclev;
        this.containerGroupTime = containerGroupTime;
        this.containerTrash = containerTrash;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.img7 = img7;
        this.progress = progress;
        this.spinnerDelay = spinnerDelay;
        this.spinnerHkp = spinnerHkp;
        this.spinnerHour = spinnerHour;
        this.spinnerSeclev = spinnerSeclev;
        this.spinnerTitle = spinnerTitle;
        this.titleScenario = titleScenario;
        this.txtHour = txtHour;
    }

    /**
     * When attachToRoot is true, the new views are added to root; otherwise root only supplies
     * layout parameters for the inflated root.
     */
    @NonNull
    public static FragmentSettingsCalendarAddBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsCalendarAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource through data binding, so the returned
        // object is the binding the library maps to this layout, seen here through the abstract
        // type.
        return ViewDataBinding.<FragmentSettingsCalendarAddBinding>inflateInternal(inflater, R.layout.fragment_settings_calendar_add, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container until it is
     * added somewhere.
     */
    @NonNull
    public static FragmentSettingsCalendarAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsCalendarAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsCalendarAddBinding>inflateInternal(inflater, R.layout.fragment_settings_calendar_add, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from fragment_settings_calendar_add, using the
     * default component.
     */
    public static FragmentSettingsCalendarAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsCalendarAddBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up or creates the binding for the view using the layout id;
        // the cast assumes the view came from this layout.
        return (FragmentSettingsCalendarAddBinding) bind(component, view, R.layout.fragment_settings_calendar_add);
    }

    @Nullable
    public AddCalendarEntrySettingsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the model here, and getViewModel then returns it; null is accepted.
     */
    public abstract void setViewModel(@Nullable AddCalendarEntrySettingsFragmentViewModel viewModel);

}
