/*
 * Connects the fail screen's view model to the error template, which is both the root and the only
 * bound view. setViewModel stores the model, sets bit 0x1 and schedules a rebind, and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under a lock. When
 * either bit is set, it fetches getIllustrationContentViewModel, or null without a model, and
 * passes it through LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel.
 * setVariable leads into setViewModel for the BR.viewModel id.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page100_FailViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel;

public class FragmentInstallWindowcoveringFailBindingImpl extends FragmentInstallWindowcoveringFailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed, since the single bound view is the root in slot 0.
        sViewsWithIds = null;
    }

    public FragmentInstallWindowcoveringFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of one slot is enough for the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallWindowcoveringFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IllustrationContent) bindings[0]
            );
        // Clears the root's own tag first, so that setRootTag can then store this binding on it.
        this.errorTemplate.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies the current model, or null if none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; setViewModel uses 0x1, and executeBindings
                // checks both with the mask 0x3.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches only the BR.viewModel id, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page100_FailViewModel) variable);
        }
        else {
            // False signals an id that this binding does not own.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page100_FailViewModel ViewModel) {
        // Stored before the flag is set, so the scheduled pass sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2: invalidateAll followed by setViewModel gives 0x3, and a
            // single pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the BR.viewModel property changed.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        // Defers the view update to executeBindings instead of applying it here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot-and-clear happens under one lock, so a change made mid-pass raises new bits
        // and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page100_FailViewModel viewModel = mViewModel;
        IllustrationContentViewModel viewModelIllustrationContentViewModel = null;

        // Example: invalidateAll alone leaves 0x2, and 0x2 & 0x3 = 0x2, so the model is read; a
        // zero snapshot skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                // Without a model, null is kept and passed on, which clears the template's
                // content.
                if (viewModel != null) {
                    // read viewModel.illustrationContentViewModel
                    viewModelIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whether the value is null or not, so a removed model also reaches the template.
            LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.errorTemplate, viewModelIllustrationContentViewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
