/*
 * Keeps the JalsaDex view of the wifi list layout in step with a Page030_WifiListBleViewModel by
 * tracking pending work in a bitmask. setViewModel and invalidateAll set bits while holding this
 * object's lock, then ask for a rebind. executeBindings later takes and clears the mask under the
 * same lock. It reads the nested JalsaDexViewModel and passes it to the adapter that fills the
 * JalsaDex view. Bit 0x1 marks a new view model and bit 0x2 a full invalidation, and either bit
 * leads to the same single update.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallSocv2WifiListBleBindingImpl extends FragmentInstallSocv2WifiListBleBinding {

    public FragmentInstallSocv2WifiListBleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects a one-entry array from root, and the JalsaDex at index 0 becomes
        // the superclass's jalsaDexTemplate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallSocv2WifiListBleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, matching
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.jalsadex.JalsaDex) bindings[0]
            );
        // Clears the view's lookup tag, then tags root with this binding so later lookups on root
        // return this instance.
        this.jalsaDexTemplate.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which runs the adapter even while the view model is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 replaces pending bits; 0x2 alone still passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work, and there are no child
            // bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; for it a value of the wrong type fails on the cast,
        // and any other id returns false.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.socv2.pages.Page030_WifiListBleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.socv2.pages.Page030_WifiListBleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidation; for example flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before the rebind is scheduled.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setViewModel during this pass sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Reads the field once so both steps below use the same view model.
        com.galtalor.android.buzz.activity.installation.socv2.pages.Page030_WifiListBleViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel jalsaDexTemplateViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the adapter is still called and receives null.
                if (viewModel != null) {
                    // read viewModel.jalsaDexViewModel
                    jalsaDexTemplateViewModel = viewModel.getJalsaDexViewModel();
                }
        }
        // For example dirtyFlags 0x1 gives 0x1 & 0x3 = 0x1, which is nonzero, so the list is
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setJalsaDexViewModelList(this.jalsaDexTemplate, jalsaDexTemplateViewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
