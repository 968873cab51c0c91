/*
 * Concrete binding for the sticker step. It connects the illustration template's primary button to
 * the view model through one stored click callback. The first binding pass hands that callback to
 * a template adapter, and each click then calls this binding's _internalCallbackInvoke, which
 * forwards to whichever view model is set at that moment. Two flags are kept: 0x1 for a changed
 * view model and 0x2 for a full rebind, and only the latter triggers the adapter.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.installation.camera.pages.Page010_StickerViewModel;

public class FragmentInstallCameraStep00BindingImpl extends FragmentInstallCameraStep00Binding implements com.galtalor.android.buzz.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed; the one bound view is the root template, found at slot 0.
        sViewsWithIds = null;
    }
    // click callback for the template's primary button
    @Nullable
    public final kotlin.jvm.functions.Function0 mCallback1;

    public FragmentInstallCameraStep00BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallCameraStep00BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v1.illustrationdescription.IllustrationDescription) bindings[0]
            );
        // Clears the tag that was used to locate the root template view during mapping.
        this.idPage010Template.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back when the callback fires. It is created before invalidateAll
        // so that the first pass has a callback to attach.
        mCallback1 = new com.galtalor.android.buzz.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the full-rebind flag, which is the flag executeBindings tests
                // before attaching the click callback.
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
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page010_StickerViewModel) variable);
        }
        else {
            // Any id other than viewModel is left alone and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page010_StickerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 records a new view model, but executeBindings ignores this flag. Clicks still
            // reach the new model because the callback reads mViewModel when it fires.
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the first pass attaches the callback.
        // A later setViewModel leaves 0x1, and 0x1 & 0x2 is 0, so the adapter is not called again.
        if ((dirtyFlags & 0x2L) != 0) {
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.onIllustrationDescriptionBtnPrimaryClick(this.idPage010Template, mCallback1);
        }
    }

    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.installation.camera.pages.Page010_StickerViewModel viewModel = mViewModel;


        // Ignores sourceId, since 1 is the only callback. A click with no view model set does
        // nothing and still returns null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBtnPrimaryClicked();
        }
        return null;
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
