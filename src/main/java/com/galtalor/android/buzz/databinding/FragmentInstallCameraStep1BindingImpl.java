/*
 * Connects an IllustrationDescription template view to a Page020_PlugViewModel so that the
 * template's button click reaches the model. The constructor maps the one view, creates a single
 * callback and marks the binding dirty. executeBindings attaches that callback to the template
 * when bit 0x2 is set. A click runs _internalCallbackInvoke, which reads whichever view model is
 * current at click time. mDirtyFlags is shared between the setters and executeBindings and is
 * guarded by synchronizing on this.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.templates.v1.illustrationdescription.IllustrationDescription;

public class FragmentInstallCameraStep1BindingImpl extends FragmentInstallCameraStep1Binding implements com.galtalor.android.buzz.generated.callback.Function0.Listener {

    @Nullable
    public final kotlin.jvm.functions.Function0 mCallback1;

    public FragmentInstallCameraStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (IllustrationDescription) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.idPage020Template.setTag(null);
        setRootTag(root);
        // The listener is this, with source id 1; the same object is passed to the template each
        // time bit 0x2 is processed.
        mCallback1 = new com.galtalor.android.buzz.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which drives the click wiring; bit 0x1 comes from
                // setViewModel.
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
            setViewModel((com.galtalor.android.buzz.activity.installation.camera.pages.Page020_PlugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.camera.pages.Page020_PlugViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // A setViewModel call alone sets only 0x1 and re-attaches nothing. That is enough, because
        // the callback reads mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.onIllustrationDescriptionBtnClick(this.idPage020Template, mCallback1);
        }
    }

    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // Reads mViewModel once. sourceId is not checked, so every source runs the same handler.
        com.galtalor.android.buzz.activity.installation.camera.pages.Page020_PlugViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Despite its name, this is true when viewModel is not null, so a click before any model
        // is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBtnKoClicked();
        }
        return null;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
