/*
 * Keeps the test-step IllustrationDescription in sync with a Page070_TestViewModel. The integer
 * from the ObservableInt returned by getWarning() is passed to setIdTextBoldSrc, and a Function0
 * callback wires the primary button back to the model. setViewModel sets flag 0x2, a change in the
 * observed integer sets 0x1 via onFieldChange, and invalidateAll sets 0x4. executeBindings swaps
 * the flags out under the lock and re-registers the observable in slot 0. It then installs the
 * click callback only on 0x4 and pushes the text on any flag, in both cases through static adapter
 * methods.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallSdStepTestBindingImpl extends FragmentInstallSdStepTestBinding implements com.galtalor.android.buzz.generated.callback.Function0.Listener {

    @Nullable
    public final kotlin.jvm.functions.Function0 mCallback34;

    public FragmentInstallSdStepTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    /**
     * The single Function0 callback is created with source id 1, which _internalCallbackInvoke
     * does not need to check because no other callback exists.
     */
    private FragmentInstallSdStepTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lorvivik.protect.templates.v1.illustrationdescription.IllustrationDescription) bindings[0]
            );
        this.illustrationDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.galtalor.android.buzz.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices: it selects the callback install and also lies within mask
                // 0x7, so the text is refreshed.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page070_TestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page070_TestViewModel ViewModel) {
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
                return onChangeViewModelWarning((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled; any other id leaves the flags untouched and returns false, so no
     * rebind is requested.
     */
    private boolean onChangeViewModelWarning(androidx.databinding.ObservableInt ViewModelWarning, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelWarning = null;
        int viewModelWarningGet = 0;
        com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page070_TestViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.warning
                    viewModelWarning = viewModel.getWarning();
                }
                // Passing null here, when there is no model, drops the listener on any previously
                // observed integer.
                updateRegistration(0, viewModelWarning);


                if (viewModelWarning != null) {
                    // read viewModel.warning.get()
                    viewModelWarningGet = viewModelWarning.get();
                }
        }
        // For example, dirty 0x1 from a warning change gives 0x1 & 0x4 = 0, so the callback is not
        // reinstalled, while 0x1 & 0x7 = 1 refreshes the text.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.onIllustrationDescriptionBtnPrimaryClick(this.illustrationDescription, this.mCallback34);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The integer stays 0 when the model or its observable is missing and is boxed before
            // reaching the adapter.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIdTextBoldSrc(this.illustrationDescription, Integer.valueOf(viewModelWarningGet));
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page070_TestViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was read once into a local, so the null check and the call see the same
        // object; with no model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBtnPrimaryClicked();
        }
        // The callback always returns null.
        kotlin.Unit resultKotlinUnit = null;
        return resultKotlinUnit;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.warning
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
