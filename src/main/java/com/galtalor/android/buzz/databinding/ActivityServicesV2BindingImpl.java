/*
 * Binds the services screen to its view model. Six observable fields of the model set the
 * visibility of the update and migration panels, the progress bar and the list, switch the
 * discover and migrate buttons against the axa texts, and supply the migration description text.
 * Each change sets a bit in mDirtyFlags, through setViewModel, invalidateAll or the observable
 * callbacks routed by onFieldChange, and requestRebind later runs executeBindings. That pass
 * snapshots the bits, re-reads only the affected observables, moves their listeners and writes the
 * values to the views. The two included toolbar bindings are invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class ActivityServicesV2BindingImpl extends ActivityServicesV2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen binding slots: indices 0-10 are views tagged in the layout, 11-12 are the
        // included layouts and 13-17 are the id-only views from sViewsWithIds. The private
        // constructor casts each slot by this numbering.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The LinearLayout at index 1 holds the widget_alarm_toolbars and toolbar includes, and
        // their bindings land in slots 11 and 12.
        sIncludes.setIncludes(1, 
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {11, 12},
            new int[] {com.galtalor.android.buzz.R.layout.widget_alarm_toolbars,
                com.galtalor.android.buzz.R.layout.toolbar});
        // These views are found by id only: executeBindings never writes to title, img, btnUpdate,
        // invoiceCell or invoiceName, so they are just exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.img, 14);
        sViewsWithIds.put(R.id.btn_update, 15);
        sViewsWithIds.put(R.id.invoice_cell, 16);
        sViewsWithIds.put(R.id.invoice_name, 17);
    }
    @Nullable
    public final com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding widgetAlarmToolbarsBinding;
    @Nullable
    public final com.galtalor.android.buzz.databinding.ToolbarBinding toolbarBinding;
    @NonNull
    public final android.widget.RelativeLayout updateLayout;
    @NonNull
    public final android.widget.RelativeLayout migrationLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView migrationDescriptionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView axaPrimaryText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView axaSecondaryText;

    public ActivityServicesV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 18-entry array using sIncludes and
        // sViewsWithIds before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityServicesV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldId 0-5 in onFieldChange.
        // Slot 0, the SwipeRefreshLayout, is the root view.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // The tags used to find these views during mapping are cleared, so they do not stay on the
        // live views.
        this.btnDiscover.setTag(null);
        this.btnMigrate.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.widgetAlarmToolbarsBinding = (com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding) bindings[11];
        // Links the included binding to this one as its container, before invalidateAll below
        // calls into it.
        setContainedBinding(this.widgetAlarmToolbarsBinding);
        this.toolbarBinding = (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[12];
        setContainedBinding(this.toolbarBinding);
        this.updateLayout = (android.widget.RelativeLayout) bindings[2];
        this.updateLayout.setTag(null);
        this.migrationLayout = (android.widget.RelativeLayout) bindings[3];
        this.migrationLayout.setTag(null);
        this.migrationDescriptionText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.migrationDescriptionText.setTag(null);
        this.axaPrimaryText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.axaPrimaryText.setTag(null);
        this.axaSecondaryText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.axaSecondaryText.setTag(null);
        this.progress.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads every observable. This
        // replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit, and every mask tested in executeBindings
                // includes it. Assigning it instead of OR-ing drops pending field bits without
                // loss, because all six observables are re-read anyway.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so their views are also rewritten on the next
        // pass.
        widgetAlarmToolbarsBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (widgetAlarmToolbarsBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask in executeBindings, so a new model re-reads all six
            // observables and moves each listener to the new model's fields. A null model resets
            // every view value to its default.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        widgetAlarmToolbarsBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // updateVisibility, 1 migrationVisibility, 2 progressBarIsLoading, 3 migrationDescription,
        // 4 axaVisibility, 5 servicesVisibility. Returning true lets the base class schedule a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMigrationVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelProgressBarIsLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMigrationDescription((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelAxaVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelServicesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateVisibility(androidx.databinding.ObservableBoolean ViewModelUpdateVisibility, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableBoolean and ObservableInt send
        // from set. Only that notification marks this slot dirty; each handler below sets its own
        // bit in the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMigrationVisibility(androidx.databinding.ObservableBoolean ViewModelMigrationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarIsLoading(androidx.databinding.ObservableInt ViewModelProgressBarIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMigrationDescription(androidx.databinding.ObservableInt ViewModelMigrationDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAxaVisibility(androidx.databinding.ObservableBoolean ViewModelAxaVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServicesVisibility(androidx.databinding.ObservableBoolean ViewModelServicesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMigrationDescriptionGet = 0;
        androidx.databinding.ObservableBoolean viewModelUpdateVisibility = null;
        int viewModelMigrationVisibilityViewGONEViewVISIBLE = 0;
        int viewModelUpdateVisibilityViewGONEViewVISIBLE = 0;
        int viewModelProgressBarIsLoadingGet = 0;
        androidx.databinding.ObservableBoolean viewModelMigrationVisibility = null;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivityViewModel viewModel = mViewModel;
        int viewModelAxaVisibilityViewModelAxaVisibilityGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelProgressBarIsLoading = null;
        boolean viewModelUpdateVisibilityGet = false;
        int viewModelAxaVisibilityGetViewGONEViewVISIBLE = 0;
        boolean viewModelAxaVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewModelAxaVisibility = null;
        int viewModelServicesVisibilityViewGONEViewVISIBLE = 0;
        boolean viewModelMigrationVisibilityGet = false;
        androidx.databinding.ObservableInt viewModelMigrationDescription = null;
        boolean viewModelServicesVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewModelServicesVisibility = null;

        // Each block below runs when its own bit, 0x40 or 0x80 is set. For example 0xc1 is
        // 0x80|0x40|0x1, so updateVisibility is re-read after invalidateAll, after a model swap or
        // after its own change.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.updateVisibility
                    viewModelUpdateVisibility = viewModel != null ? viewModel.getUpdateVisibility() : null;
                    // updateRegistration moves slot 0's listener to the current observable. When
                    // there is no model it receives null, which drops any old listener.
                    updateRegistration(0, viewModelUpdateVisibility);


                    // With no model or no observable the boolean stays false, so the update panel
                    // becomes GONE.
                    if (viewModelUpdateVisibility != null) {
                        // read viewModel.updateVisibility.get()
                        viewModelUpdateVisibilityGet = viewModelUpdateVisibility.get();
                    }
                // The bits set here and in the blocks below (0x100 to 0x20000) mark the chosen
                // branch in the local copy only and are never written back to mDirtyFlags.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelUpdateVisibilityGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.updateVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelUpdateVisibilityViewGONEViewVISIBLE = ((viewModelUpdateVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.migrationVisibility
                    viewModelMigrationVisibility = viewModel != null ? viewModel.getMigrationVisibility() : null;
                    updateRegistration(1, viewModelMigrationVisibility);


                    if (viewModelMigrationVisibility != null) {
                        // read viewModel.migrationVisibility.get()
                        viewModelMigrationVisibilityGet = viewModelMigrationVisibility.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelMigrationVisibilityGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.migrationVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelMigrationVisibilityViewGONEViewVISIBLE = ((viewModelMigrationVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // progressBarIsLoading is an int, not a boolean, and is later passed unchanged to
            // setVisibility.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.progressBarIsLoading
                    viewModelProgressBarIsLoading = viewModel != null ? viewModel.getProgressBarIsLoading() : null;
                    updateRegistration(2, viewModelProgressBarIsLoading);


                    if (viewModelProgressBarIsLoading != null) {
                        // read viewModel.progressBarIsLoading.get()
                        viewModelProgressBarIsLoadingGet = viewModelProgressBarIsLoading.get();
                    }
            }
            // migrationDescription yields an int that is later handed to setText(int).
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.migrationDescription
                    viewModelMigrationDescription = viewModel != null ? viewModel.getMigrationDescription() : null;
                    updateRegistration(3, viewModelMigrationDescription);


                    if (viewModelMigrationDescription != null) {
                        // read viewModel.migrationDescription.get()
                        viewModelMigrationDescriptionGet = viewModelMigrationDescription.get();
                    }
            }
            // axaVisibility produces two opposite visibility values from one boolean, which are
            // applied to two groups of views.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.axaVisibility
                    viewModelAxaVisibility = viewModel != null ? viewModel.getAxaVisibility() : null;
                    updateRegistration(4, viewModelAxaVisibility);


                    if (viewModelAxaVisibility != null) {
                        // read viewModel.axaVisibility.get()
                        viewModelAxaVisibilityGet = viewModelAxaVisibility.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelAxaVisibilityGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.axaVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelAxaVisibilityViewModelAxaVisibilityGetViewVISIBLEViewGONE = ((viewModelAxaVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.axaVisibility.get() ? View.GONE : View.VISIBLE
                    viewModelAxaVisibilityGetViewGONEViewVISIBLE = ((viewModelAxaVisibilityGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.servicesVisibility
                    viewModelServicesVisibility = viewModel != null ? viewModel.getServicesVisibility() : null;
                    updateRegistration(5, viewModelServicesVisibility);


                    if (viewModelServicesVisibility != null) {
                        // read viewModel.servicesVisibility.get()
                        viewModelServicesVisibilityGet = viewModelServicesVisibility.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelServicesVisibilityGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.servicesVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelServicesVisibilityViewGONEViewVISIBLE = ((viewModelServicesVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: axaVisibility true gives GONE for btnDiscover and btnMigrate and VISIBLE for
        // axaPrimaryText and axaSecondaryText. False, or no model, swaps them.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.btnDiscover.setVisibility(viewModelAxaVisibilityGetViewGONEViewVISIBLE);
            this.btnMigrate.setVisibility(viewModelAxaVisibilityGetViewGONEViewVISIBLE);
            this.axaPrimaryText.setVisibility(viewModelAxaVisibilityViewModelAxaVisibilityGetViewVISIBLEViewGONE);
            this.axaSecondaryText.setVisibility(viewModelAxaVisibilityViewModelAxaVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.updateLayout.setVisibility(viewModelUpdateVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.migrationLayout.setVisibility(viewModelMigrationVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // setText(int) treats the value as a string resource id, so the model must hold a
            // resource id, not a number to display.
            this.migrationDescriptionText.setText(viewModelMigrationDescriptionGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The int is used directly as a visibility constant, so the model must hold
            // View.VISIBLE (0), INVISIBLE (4) or GONE (8). With no model the default 0 leaves the
            // bar VISIBLE.
            this.progress.setVisibility(viewModelProgressBarIsLoadingGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.recyclerView.setVisibility(viewModelServicesVisibilityViewGONEViewVISIBLE);
        }
        // The included bindings are executed after this binding's own views have been written.
        executeBindingsOn(widgetAlarmToolbarsBinding);
        executeBindingsOn(toolbarBinding);
    }
    /**
     * Bits: 0x1 updateVisibility, 0x2 migrationVisibility, 0x4 progressBarIsLoading, 0x8
     * migrationDescription, 0x10 axaVisibility, 0x20 servicesVisibility, 0x40 model replaced, 0x80
     * invalidate all. The field starts as all ones, but the constructor's invalidateAll sets it to
     * 0x80 before any pass, and every access runs under synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
