/*
 * Pushes the alternate way Wi-Fi page's view model into its layout. setViewModel or setVariable
 * marks a bit in mDirtyFlags and requests a rebind; executeBindings later reads and clears the
 * bits, fetches the page's JalsaDex view model and applies it to jalsaDexTemplate through a static
 * binding adapter rather than a setter on the view. mDirtyFlags is only used while synchronized on
 * this binding, with bit 0x1 for a new view model and bit 0x2 for a full invalidation. The
 * constructor calls invalidateAll, so a first pass runs and passes null if no view model was set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.socv2.pages.Page110_AlternateWayWifiViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel;

public class FragmentInstallSocv2AlternateWayWifiBindingImpl extends FragmentInstallSocv2AlternateWayWifiBinding  {

    public FragmentInstallSocv2AlternateWayWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds one tagged view using no include or view-id tables; slot 0 is the
        // JalsaDex view cast by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallSocv2AlternateWayWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (JalsaDex) bindings[0]
            );
        // Clears the tag used to find the view, as the field now keeps the reference.
        this.jalsaDexTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value outright; the 0x3 mask in
                // executeBindings still matches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is handled and yields true; any other id yields false with no
        // change, and a mismatched type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page110_AlternateWayWifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page110_AlternateWayWifiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next pass; right after construction
            // this turns 0x2 into 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step lets a setViewModel made during this
        // pass raise a new bit and schedule another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        Page110_AlternateWayWifiViewModel viewModel = mViewModel;
        // viewModel.getJalsaDexViewModel()
        JalsaDexViewModel viewModelGetJalsaDexViewModel = null;

        // Either a new view model (0x1) or a full invalidation (0x2) passes the 0x3 mask; a null
        // page view model keeps the nested value null.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetJalsaDexViewModel = viewModel.getJalsaDexViewModel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter receives the template view and the nested view model, which is null
            // whenever the page view model is null.
            LorvivikProtectTemplatesDataBindingAdapters.setJalsaDexViewModelList(this.jalsaDexTemplate, viewModelGetJalsaDexViewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
