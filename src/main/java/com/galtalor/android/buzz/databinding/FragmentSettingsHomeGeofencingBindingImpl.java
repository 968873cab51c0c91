/*
 * Builds the concrete binding for the geofencing settings layout. The public constructor walks the
 * view tree once with mapBindings, collecting numbered views into an array that the private
 * constructor casts into the superclass fields. The layout includes cell_presence_fob_upsell,
 * whose binding is kept in mboundView21; invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to it. The shared state is mDirtyFlags: it starts as all ones,
 * invalidateAll sets it to 1, and executeBindings clears it to 0.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsHomeGeofencingBindingImpl extends FragmentSettingsHomeGeofencingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the binding array: slot 0 is the root, 1 is the container holding the
        // include, 2 is the included layout, and 3 to 17 are the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Declares that the view in slot 1 contains the include cell_presence_fob_upsell, whose
        // binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"cell_presence_fob_upsell"},
            new int[] {2},
            new int[] {com.galtalor.android.buzz.R.layout.cell_presence_fob_upsell});
        // Maps each view id to its slot, so mapBindings knows where to put the view it finds with
        // that id. For example, R.id.progress lands in bindings[3] and becomes the progress field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.progress, 3);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.geofencing_title, 4);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.geofencing_more_info, 5);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.switch_auto_enable_on_exit, 6);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.geofencing_explain_1, 7);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.geofencing_switch_deactivate_container, 8);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.switch_auto_disable_on_enter, 9);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.geofencing_explain_2, 10);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.geofencing_keyfob_setup_container, 11);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.geofencing_keyfob_setup_pic, 12);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.fob_profile_pic, 13);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.auto_disable_fob, 14);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.geofencing_keyfob_setup_name, 15);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.geofencing_keyfob_setup_explain, 16);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.geofencing_keyfob_setup_more_info, 17);
    }
    @Nullable
    public final com.galtalor.android.buzz.databinding.CellPresenceFobUpsellBinding mboundView21;

    public FragmentSettingsHomeGeofencingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsHomeGeofencingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (com.lorvivik.protect.components.common.QuietSwitchCompat) bindings[9]
            , (com.lorvivik.protect.components.common.QuietSwitchCompat) bindings[6]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Slot 2 holds a binding rather than a view because sIncludes marks that index as an
        // include; setContainedBinding ties it to this binding.
        this.mboundView21 = (com.galtalor.android.buzz.databinding.CellPresenceFobUpsellBinding) bindings[2];
        setContainedBinding(this.mboundView21);
        // Stores this binding as the root's tag, so later lookups for this root return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated as well, so it rebinds whenever this one does.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending here, so anyone waiting on
        // this binding also waits on the included one.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so nothing is stored; true is returned for any id.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both follow one lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first. This layout has no expressions of its own, so the only
        // remaining work is running the included binding's pending bindings.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
