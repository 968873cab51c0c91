/*
 * Keeps the installation-choice views in step with the view model's loading flag and drives the
 * included toolbar binding. The constructor fills a 25-slot array from the view tree, links the
 * toolbar binding as a child and schedules a first pass. setViewModel and changes to the observed
 * loading flag set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, then sets visibility on contentContainer and progress
 * and the refreshing state on swipeToRefresh. Lifecycle owner, invalidation and pending-binding
 * checks are also passed to the toolbar binding, so both bindings refresh together.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtalor.android.buzz.R;

public class ActivityInstallationBindingImpl extends ActivityInstallationBinding {

    /**
     * Tells mapBindings that the view in slot 1 includes the toolbar layout and that its binding
     * goes into slot 5. The total slot count is 25.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {com.galtalor.android.buzz.R.layout.toolbar});
        // Views found by their id and the slot each is placed in, slots 6 to 24. Their fields take
        // them from these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.installation_choice, 6);
        sViewsWithIds.put(R.id.btn_install_link_advanced, 7);
        sViewsWithIds.put(R.id.link_advanced_name, 8);
        sViewsWithIds.put(R.id.link_advanced_select, 9);
        sViewsWithIds.put(R.id.btn_install_home_alarm, 10);
        sViewsWithIds.put(R.id.home_alarm_name, 11);
        sViewsWithIds.put(R.id.home_alarm_select, 12);
        sViewsWithIds.put(R.id.btn_install_aio, 13);
        sViewsWithIds.put(R.id.aio_name, 14);
        sViewsWithIds.put(R.id.aio_select, 15);
        sViewsWithIds.put(R.id.btn_install_security_camera, 16);
        sViewsWithIds.put(R.id.security_camera_name, 17);
        sViewsWithIds.put(R.id.security_camera_select, 18);
        sViewsWithIds.put(R.id.btn_install_soc, 19);
        sViewsWithIds.put(R.id.soc_name, 20);
        sViewsWithIds.put(R.id.soc_select, 21);
        sViewsWithIds.put(R.id.list_device, 22);
        sViewsWithIds.put(R.id.btn_done, 23);
        sViewsWithIds.put(R.id.btn_store, 24);
    }
    /**
     * Binding of the included toolbar layout, taken from slot 5.
     */
    @Nullable
    public final com.galtalor.android.buzz.databinding.ToolbarBinding mboundView11;

    /**
     * mapBindings walks the root view and fills a 25-entry array using sIncludes and
     * sViewsWithIds. The slot index decides which view each field receives.
     */
    public ActivityInstallationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 matches the one observable this binding tracks, the loading flag at
     * local id 0. Each cast picks a fixed slot, for example slot 0 for the coordinator root and
     * slot 3 for the swipe layout.
     */
    private ActivityInstallationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // These views were located through their tags during mapBindings. Setting the tags to null
        // stops those markers from remaining on the views.
        this.contentContainer.setTag(null);
        this.coordinatorLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Registering the toolbar binding as contained ties it to this binding.
        this.mboundView11 = (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.progress.setTag(null);
        this.swipeToRefresh.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Schedules the first pass, so the views get their no-model state (content shown, progress
        // hidden) even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Assigning it instead of OR-ing is enough, because
                // every update in executeBindings tests the mask 0x7 and therefore already covers
                // bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full rebind also refreshes its views.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the toolbar binding counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false to tell the caller the
        // variable was not applied. A value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.ProductInstallChoiceActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.ProductInstallChoiceActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the model change. notifyPropertyChanged then alerts observers of the
            // @Bindable property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar binding, so both observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot registered by updateRegistration(0, ...) in executeBindings.
        // Changes from any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // ObservableBoolean reports a value change with field id 0. That case sets bit 0x1 and
        // returns true, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.galtalor.android.buzz.activity.installation.ProductInstallChoiceActivityViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        // 0x7 covers all three change bits, so any of them causes the visibility values to be
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Points local field 0 at the current model's observable, or clears it when that
                // is null. A replaced model's flag then no longer triggers rebinds here.
                updateRegistration(0, viewModelIsLoading);

                // With no model or no observable the flag stays false, which gives the same result
                // as not loading.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: loading true makes contentContainer GONE, progress VISIBLE and
                // refreshing true. Loading false gives VISIBLE, GONE and false.
                viewModelIsLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (View.GONE) : (View.VISIBLE));
                viewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.contentContainer.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progress.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.swipeToRefresh.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
        }
        // Runs the toolbar's pending bindings after this binding's own updates.
        executeBindingsOn(mboundView11);
    }
    // dirty flags: 0x1 viewModel.isLoading changed, 0x2 viewModel changed, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
