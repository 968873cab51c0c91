/*
 * Binds the geofence home layout to a GeofencingHomeFragmentViewModel by feeding its enter and
 * exit detection switch models into two TitleWeldeVia cells, and drives an included fob upsell
 * cell binding alongside. Setting the view model, invalidating, or a change reported by the
 * included binding sets bits in mDirtyFlags under the object lock. executeBindings later takes and
 * clears those bits and rebinds only what they cover. The included binding is invalidated, queried
 * for pending work, given the lifecycle owner and executed together with this one, so the two stay
 * in step.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGeofenceHomeBindingImpl extends FragmentGeofenceHomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen binding slots in all; the LinearLayout at slot 1 includes the upsell cell
        // layout, and that layout's binding lands at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"cell_presence_fob_upsell"},
            new int[] {4},
            new int[] { com.galtalor.android.buzz.R.layout.cell_presence_fob_upsell});
        // Views found by id, each mapped to a fixed slot from 5 to 16; slots 0 to 3 are not listed
        // here, and the constructor clears their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.progress, 5);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.geofencing_title, 6);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.geofencing_more_info, 7);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.geofencing_explain_1, 8);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.geofencing_explain_2, 9);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.geofencing_keyfob_setup_container, 10);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.geofencing_keyfob_setup_pic, 11);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.fob_profile_pic, 12);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.auto_disable_fob, 13);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.geofencing_keyfob_setup_name, 14);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.geofencing_keyfob_setup_explain, 15);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.geofencing_keyfob_setup_more_info, 16);
    }

    public FragmentGeofenceHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 17-entry array using the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentGeofenceHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the included upsell binding. Each
        // cast index must match the parameter order of the parent constructor, or inflation fails
        // with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (com.galtalor.android.buzz.databinding.CellPresenceFobUpsellBinding) bindings[4]
            , (com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia) bindings[3]
            , (com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Marks this binding as the container of the upsell binding, which is then invalidated,
        // queried and executed through the calls below.
        setContainedBinding(this.cellPresenceFobUpsell);
        // Clears the binding tags left on the mapped views.
        this.enterDetectionWeldeVia.setTag(null);
        this.exitDetectionWeldeVia.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view so a later lookup of the root returns this
        // instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that value
        // with the full-rebind bit, scheduling the first pass.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it in, since that bit alone passes the 0x6 test in
     * executeBindings and so covers every binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        cellPresenceFobUpsell.invalidateAll();
        requestRebind();
    }

    /**
     * True while either this binding's own flags or the included binding still hold unbound
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cellPresenceFobUpsell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel id and returns false for any other id; a value of the wrong type
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, announces the property change, then schedules a rebind; a null model is
     * allowed and binds both switch cells to null.
     */
    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingHomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCellPresenceFobUpsell((com.galtalor.android.buzz.databinding.CellPresenceFobUpsellBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; other ids are ignored. Bit 0x1 lies outside
     * the 0x6 mask, so it leaves the switch cells untouched.
     */
    private boolean onChangeCellPresenceFobUpsell(com.galtalor.android.buzz.databinding.CellPresenceFobUpsellBinding CellPresenceFobUpsell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so both bindings observe the same lifecycle.
        cellPresenceFobUpsell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then reset under the lock, so a change arriving during binding sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel viewModelExitDetectionSwitch = null;
        com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingHomeFragmentViewModel viewModel = mViewModel;
        com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel viewModelEnterDetectionSwitch = null;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is 0x2, so the switch
        // models are read. After only an upsell change, 0x1 & 0x6 is 0, so this is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model both locals stay null.
                if (viewModel != null) {
                    // read viewModel.getExitDetectionSwitch()
                    viewModelExitDetectionSwitch = viewModel.getExitDetectionSwitch();
                    // read viewModel.getEnterDetectionSwitch()
                    viewModelEnterDetectionSwitch = viewModel.getEnterDetectionSwitch();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.enterDetectionWeldeVia.setViewModel(viewModelEnterDetectionSwitch);
            this.exitDetectionWeldeVia.setViewModel(viewModelExitDetectionSwitch);
        }
        // Runs the upsell binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(cellPresenceFobUpsell);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellPresenceFobUpsell
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
