/*
 * Binds a layout with two buttons and a text view to a Page050_SuccessViewModel. The text view
 * shows the string resource id held in the view model's ObservableInt txtSuccessInstall. Clicks on
 * btnLater and btnNow go to mountSirenLater and mountSirenNow. Setters and observable changes only
 * OR bits into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the object lock and updates just the views they cover. The constructor ends with
 * invalidateAll because the click listeners are attached only on a pass where the invalidate-all
 * bit is set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallOutdoorSirenStep4BindingImpl extends FragmentInstallOutdoorSirenStep4Binding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Click wrappers are built once in the constructor. mCallback1 carries id 1 and goes on
     * btnLater; mCallback2 carries id 2 and goes on btnNow.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root's tree and collects 4 views into an array, with index 0 the root
     * layout, then hands the array to the private constructor.
     */
    public FragmentInstallOutdoorSirenStep4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentInstallOutdoorSirenStep4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings fills with
        // txtSuccessInstall. The casts take btnLater from index 2, btnNow from 3 and sirenCloseTxt
        // from 1.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings found these views through their layout tags. Those tags are cleared once the
        // references are held, and setRootTag then stores this binding on the root view.
        this.btnLater.setTag(null);
        this.btnNow.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.sirenCloseTxt.setTag(null);
        setRootTag(root);
        // These are created before invalidateAll, so the first executeBindings has non-null
        // listeners to attach.
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * This replaces the flags with 0x4 rather than ORing it in. executeBindings still rebinds the
     * text, because its mask 0x7 includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // It reads under the same lock the writers use; any set bit means a binding pass still has
        // work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and the cast throws ClassCastException if another type
     * arrives under that id. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page050_SuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * It stores the reference first, then marks 0x2 so the next pass reads txtSuccessInstall from
     * the new model. A null model is allowed; the pass then unregisters slot 0 and passes 0 to
     * setText.
     */
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page050_SuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot filled by updateRegistration(0, ...) in executeBindings;
        // other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtSuccessInstall((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtSuccessInstall(androidx.databinding.ObservableInt ViewModelTxtSuccessInstall, int fieldId) {
        // This sets 0x1 and returns true only for fieldId 0. A true return tells the base class to
        // schedule a rebind.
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
        // Example: after setViewModel the flags are 0x2. Then 0x2 & 0x7 is non-zero, so the text
        // is re-read and set, while 0x2 & 0x4 is zero, so the listeners are left alone.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving during the pass sets
            // fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTxtSuccessInstallGet = 0;
        androidx.databinding.ObservableInt viewModelTxtSuccessInstall = null;
        com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page050_SuccessViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.txtSuccessInstall
                    viewModelTxtSuccessInstall = viewModel.getTxtSuccessInstall();
                }
                // This runs even when the value is null, so switching to a model without an
                // observable, or to no model, drops the listener on the old ObservableInt.
                updateRegistration(0, viewModelTxtSuccessInstall);


                if (viewModelTxtSuccessInstall != null) {
                    // read viewModel.txtSuccessInstall.get()
                    viewModelTxtSuccessInstallGet = viewModelTxtSuccessInstall.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnLater.setOnClickListener(mCallback1);
            this.btnNow.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText(int) treats the value as a string resource id, not as a number to print.
            this.sirenCloseTxt.setText(viewModelTxtSuccessInstallGet);
        }
    }
    /**
     * mViewModel is copied into a local, so the null check and the call see the same reference
     * even if setViewModel replaces it in between. With no model the click does nothing.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page050_SuccessViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.mountSirenNow();
        }
    }
    /**
     * This uses the same local-copy pattern as the "now" handler, ending in mountSirenLater.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page050_SuccessViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.mountSirenLater();
        }
    }
    // dispatches clicks by callback id: 1 = later, 2 = now
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
        }
    }
    /**
     * Field initializers run after the superclass constructor but before this constructor's body,
     * so this all-ones value lasts only until invalidateAll sets 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtSuccessInstall
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
