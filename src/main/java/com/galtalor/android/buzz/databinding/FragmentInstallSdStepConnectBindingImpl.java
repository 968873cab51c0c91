/*
 * Binds the connect step's view model to its views. The text of mboundView1 follows the view
 * model's secondSensorText observable, and the button mboundView2 sends clicks to onBtnNextClick.
 * setViewModel, invalidateAll and onFieldChange record changes as bits in mDirtyFlags and then ask
 * for a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * they cover. The observable is watched through slot 0, which executeBindings registers again each
 * time it re-reads the view model, so the listener moves to the current secondSensorText object.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentInstallSdStepConnectBindingImpl extends FragmentInstallSdStepConnectBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Maps the warningLayout id to bindings index 3 so mapBindings can find that view by id. Index
     * 0 is the root ScrollView, and 1 and 2 are the bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.warningLayout, 3);
    }
    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public FragmentInstallSdStepConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 4 views, filled from binding tags
        // and from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentInstallSdStepConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for secondSensorText with local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // These tags only marked the views for mapBindings, so they are cleared once the views are
        // held. setRootTag then stores this binding on the root view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.warningScrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Sets the dirty bits so the first executeBindings binds both the text and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 is set, but it passes both tests in executeBindings (0x4 & 0x7 and
                // 0x4 & 0x4), so the text and the listener are both refreshed.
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
        // Only the viewModel id is accepted here. Any other id returns false, so the caller can
        // tell the variable was not taken.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page065_ConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page065_ConnectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 covers everything read from the view model. For example, a new model gives
            // dirtyFlags 0x2, which passes the 0x7 test and re-reads the text but fails the 0x4
            // test, so the listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding's bindable viewModel property,
        // and then the rebind is queued.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondSensorText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondSensorText(androidx.databinding.ObservableField<java.lang.Object> ViewModelSecondSensorText, int fieldId) {
        // 0 is the id for a change of the whole observable
        if (fieldId == 0) {
            // A whole-value change only marks flag 0, and other field ids are ignored. Returning
            // true makes the base class queue a rebind.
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
            // The flags are taken and zeroed under the lock. A change that arrives while the views
            // are being updated therefore sets new bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelSecondSensorTextGet = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelSecondSensorText = null;
        com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page065_ConnectViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondSensorText
                    viewModelSecondSensorText = viewModel.getSecondSensorText();
                }
                // Registering slot 0 again moves the change listener to the current observable.
                // With a null view model, null is passed and the old observable is no longer
                // watched.
                updateRegistration(0, viewModelSecondSensorText);

                if (viewModelSecondSensorText != null) {
                    // read viewModel.secondSensorText.get()
                    viewModelSecondSensorTextGet = viewModelSecondSensorText.get();
                }

                // With no view model or no observable, the value stays null and is still passed to
                // setText.
                com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView1, viewModelSecondSensorTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only under flag 2, that is after invalidateAll. The click handler reads
            // mViewModel on each click, so a new model needs no rebinding here.
            this.mboundView2.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page065_ConnectViewModel viewModel = mViewModel;

        // mViewModel is read once into a local, so the null check and the call use the same
        // object. A click with no view model does nothing, and sourceId is unused because there is
        // only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBtnNextClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondSensorText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
