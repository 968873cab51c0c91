/*
 * Keeps the AXA contact screen's three text views in step with the view model's observable fields,
 * and routes taps on the phone icon and phone number to the view model's call action. Each of the
 * three ObservableFields has its own dirty bit and registration slot. A change reported through
 * onFieldChange sets that bit, and executeBindings re-reads only the fields whose bit, or the
 * view-model or full-invalidation bit, is set, then writes the values into the views. mDirtyFlags
 * is shared under the object's lock by the setters, the change callbacks and the binding pass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class ActivityServicesAxaSettingsBindingImpl extends ActivityServicesAxaSettingsBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Seven slots; the toolbar include lives inside the LinearLayout at index 1 and takes slot
        // 6. No views are found by id, so mapBindings receives null for that table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {R.layout.toolbar});
    }
    // views
    @Nullable
    public final com.galtalor.android.buzz.databinding.ToolbarBinding includedToolbar;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener phoneNumberClickListener;
    @Nullable
    public final android.view.View.OnClickListener phoneIconClickListener;

    public ActivityServicesAxaSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private ActivityServicesAxaSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves registration slots 0 to 2 for the three observable fields
        // read in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to locate each bound view in the tree; after this the views are
        // reached through the fields.
        this.axaClientNumber.setTag(null);
        this.axaPhoneIcon.setTag(null);
        this.axaPhoneNumber.setTag(null);
        this.coordinatorLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.includedToolbar = (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[6];
        setContainedBinding(this.includedToolbar);
        this.txtAxaExplain.setTag(null);
        setRootTag(root);
        // listeners
        phoneNumberClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        phoneIconClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 (0x10) is set, yet every mask tested in executeBindings includes
                // 0x10, so a full pass re-reads all three fields and re-attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.axa.AxaContactActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.axa.AxaContactActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is part of masks 0x19, 0x1a and 0x1c, so swapping the model refreshes
            // all three texts and moves the field registrations to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the phone number, 1 for the
        // client number, 2 for the intervention text; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAxaPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelClientNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNbInterventionExplain((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.NativeStringFormatter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAxaPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelAxaPhoneNumber, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; returning true
        // asks for a rebind, while other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelClientNumber, int fieldId) {
        // Same rule as for the phone number, but it marks bit 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNbInterventionExplain(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.NativeStringFormatter> ViewModelNbInterventionExplain, int fieldId) {
        // Marks bit 2 (0x4); among the per-view masks only 0x1c contains it, so only the
        // explanation text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshot and clear under the lock, so a field change arriving mid-pass sets new bits
            // and causes another pass.
            mDirtyFlags = 0;
        }
        // These start as null, so when a field's bit is set but the model or field is null, the
        // matching view is written with null rather than keeping an old value.
        java.lang.String axaPhoneNumberGet = null;
        com.lorvivik.protect.components.helper.formatter.NativeStringFormatter viewModelNbInterventionExplainGet = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.NativeStringFormatter> viewModelNbInterventionExplain = null;
        java.lang.String clientNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAxaPhoneNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClientNumber = null;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.axa.AxaContactActivityViewModel viewModel = mViewModel;

        // 0x1f covers all five bits; each inner mask combines one field bit with the model bit 0x8
        // and the invalidate bit 0x10. For example, a phone-number change leaves flags at 0x1, so
        // only the 0x19 branch runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.axaPhoneNumber
                        viewModelAxaPhoneNumber = viewModel.getAxaPhoneNumber();
                    }
                    // Called even when the field is null: it stops listening to whatever field
                    // slot 0 held before and listens to the new field if there is one, so a
                    // replaced model stops driving updates.
                    updateRegistration(0, viewModelAxaPhoneNumber);


                    if (viewModelAxaPhoneNumber != null) {
                        // read viewModel.axaPhoneNumber.get()
                        axaPhoneNumberGet = viewModelAxaPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clientNumber
                        viewModelClientNumber = viewModel.getClientNumber();
                    }
                    updateRegistration(1, viewModelClientNumber);


                    if (viewModelClientNumber != null) {
                        // read viewModel.clientNumber.get()
                        clientNumberGet = viewModelClientNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nbInterventionExplain
                        viewModelNbInterventionExplain = viewModel.getNbInterventionExplain();
                    }
                    updateRegistration(2, viewModelNbInterventionExplain);


                    if (viewModelNbInterventionExplain != null) {
                        // read viewModel.nbInterventionExplain.get()
                        viewModelNbInterventionExplainGet = viewModelNbInterventionExplain.get();
                    }
            }
        }
        // Uses the same mask as the read above, so the view is only written when clientNumberGet
        // was computed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.axaClientNumber, clientNumberGet);
        }
        // Listeners are attached only on full invalidation, which happens once from the
        // constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            this.axaPhoneIcon.setOnClickListener(phoneIconClickListener);
            this.axaPhoneNumber.setOnClickListener(phoneNumberClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.axaPhoneNumber, axaPhoneNumberGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Formatter values go through the app's own adapter, which receives null when the
            // model or the field is null.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.txtAxaExplain, viewModelNbInterventionExplainGet);
        }
        // The included toolbar gets its own pass after this layout's views are updated.
        executeBindingsOn(includedToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both taps lead to the same action; the null check makes a tap that arrives before a view
        // model is set do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.servicesv2.axa.AxaContactActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.performCall();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.servicesv2.axa.AxaContactActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.performCall();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.axaPhoneNumber
        flag 1 (0x2L): viewModel.clientNumber
        flag 2 (0x4L): viewModel.nbInterventionExplain
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
