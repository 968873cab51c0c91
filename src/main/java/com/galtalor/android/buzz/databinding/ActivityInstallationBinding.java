/*
 * Gives typed access to the views of the installation-choice screen and to the view model bound to
 * it. Each public final field holds one view from R.layout.activity_installation, and mViewModel
 * holds the bound model. Callers get an instance from the static inflate or bind methods. Each of
 * these passes that layout id and a binding component to ViewDataBinding, which builds the
 * concrete subclass. The subclass fills every view field once through the constructor and
 * implements setViewModel. The view references therefore stay fixed for the life of the binding,
 * while the model can be replaced and read back through getViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.ProductInstallChoiceActivityViewModel;

public abstract class ActivityInstallationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView aioName;

    @NonNull
    public final TextView aioSelect;

    @NonNull
    public final AppCompatButton btnDone;

    @NonNull
    public final ConstraintLayout btnInstallAio;

    @NonNull
    public final ConstraintLayout btnInstallHomeAlarm;

    @NonNull
    public final ConstraintLayout btnInstallLinkAdvanced;

    @NonNull
    public final ConstraintLayout btnInstallSecurityCamera;

    @NonNull
    public final ConstraintLayout btnInstallSoc;

    @NonNull
    public final AppCompatButton btnStore;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final AppCompatTextView homeAlarmName;

    @NonNull
    public final TextView homeAlarmSelect;

    @NonNull
    public final ScrollView installationChoice;

    @NonNull
    public final AppCompatTextView linkAdvancedName;

    @NonNull
    public final TextView linkAdvancedSelect;

    @NonNull
    public final RecyclerView listDevice;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final AppCompatTextView securityCameraName;

    @NonNull
    public final TextView securityCameraSelect;

    @NonNull
    public final AppCompatTextView socName;

    @NonNull
    public final TextView socSelect;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    @Bindable
    public ProductInstallChoiceActivityViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sizes the table of observable fields the
     * binding can listen to. The installation subclass passes 1. Each view argument is stored
     * exactly as received, so the caller must supply them in this order and with these types.
     */
    public ActivityInstallationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView aioName, TextView aioSelect, AppCompatButton btnDone,
        ConstraintLayout btnInstallAio, ConstraintLayout btnInstallHomeAlarm,
        ConstraintLayout btnInstallLinkAdvanced, ConstraintLayout btnInstallSecurityCamera,
        ConstraintLayout btnInstallSoc, AppCompatButton btnStore, LinearLayout contentContainer,
        CoordinatorLayout coordinatorLayout, AppCompatTextView homeAlarmName,
        TextView homeAlarmSelect, ScrollView installationChoice, AppCompatTextView linkAdvancedName,
        TextView linkAdvancedSelect, RecyclerView listDevice, ProgressBar progress,
        AppCompatTextView securityCameraName, TextView securityCameraSelect,
        AppCompatTextView socName, TextView socSelect, SwipeRefreshLayout swipeToRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aioName = aioName;
        this.aioSelect = aioSelect;
        this.btnDone = btnDone;
        this.btnInstallAio = btnInstallAio;
        this.btnInstallHomeAlarm = btnInstallHomeAlarm;
        this.btnInstallLinkAdvanced = btnInstallLinkAdvanced;
        this.btnInstallSecurityCamera = btnInstallSecurityCamera;
        this.btnInstallSoc = btnInstallSoc;
        this.btnStore = btnStore;
        this.contentContainer = contentContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.homeAlarmName = homeAlarmName;
        this.homeAlarmSelect = homeAlarmSelect;
        this.installationChoice = installationChoice;
        this.linkAdvancedName = linkAdvancedName;
        this.linkAdvancedSelect = linkAdvancedSelect;
        this.listDevice = listDevice;
        this.progress = progress;
        this.securityCameraName = securityCameraName;
        this.securityCameraSelect = securityCameraSelect;
        this.socName = socName;
        this.socSelect = socSelect;
        this.swipeToRefresh = swipeToRefresh;
    }

    /**
     * Implementations store the model, mark it changed and schedule a rebind. A null argument is
     * accepted, and the bound views then show their no-model state.
     */
    public abstract void setViewModel(@Nullable ProductInstallChoiceActivityViewModel viewModel);

    @Nullable
    public ProductInstallChoiceActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Takes the app-wide default component from DataBindingUtil and hands off to the four-argument
     * overload. With attachToRoot true, the inflated layout is added to root.
     */
    @NonNull
    public static ActivityInstallationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view is not attached anywhere and gets no parent layout
     * params.
     */
    @NonNull
    public static ActivityInstallationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityInstallationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take a component let a caller supply their own binding component.
     * inflateInternal inflates R.layout.activity_installation and returns the binding created for
     * it.
     */
    @Deprecated
    @NonNull
    public static ActivityInstallationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInstallationBinding>inflateInternal(inflater, R.layout.activity_installation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityInstallationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityInstallationBinding>inflateInternal(inflater, R.layout.activity_installation, null, false, component);
    }

    @Deprecated
    public static ActivityInstallationBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind looks up the binding class for the given layout id. The cast
        // holds only if the view was inflated from activity_installation.
        return (ActivityInstallationBinding)bind(component, view, R.layout.activity_installation);
    }
}
