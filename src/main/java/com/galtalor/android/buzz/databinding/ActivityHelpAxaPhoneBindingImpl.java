/*
 * Keeps the help phone screen's views in step with an AxaPhoneActivityViewModel. setViewModel and
 * the three observable callbacks record what changed as bits in mDirtyFlags under this object's
 * lock and request a rebind. executeBindings later swaps the flags to zero and re-reads only the
 * view model properties whose bits are set. It then re-subscribes to their observables and writes
 * text and visibility to the views. The two included toolbars are child bindings that are
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galtalor.android.buzz.R;

public class ActivityHelpAxaPhoneBindingImpl extends ActivityHelpAxaPhoneBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. The root LinearLayout in slot 0 includes widget_alarm_toolbars and
        // toolbar, whose bindings land in slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {5, 6},
            new int[] {R.layout.widget_alarm_toolbars,
                R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 7 and 8. Slots 1 to 4 are the tagged views that receive
        // bound values.
        sViewsWithIds.put(R.id.txt_axa_explain, 7);
        sViewsWithIds.put(R.id.btn_call, 8);
    }
    /**
     * Bits: 0x1 emergency phone, 0x2 progress flag, 0x4 client number, 0x8 view model replaced,
     * 0x10 full invalidation. The initial -1 marks everything dirty.
     */
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding mboundView01;
    @Nullable
    public final com.galtalor.android.buzz.databinding.ToolbarBinding mboundView1;
    @NonNull
    public final android.widget.ProgressBar mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView21;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ActivityHelpAxaPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHelpAxaPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.axaClientNumber.setTag(null);
        this.mboundView01 = (com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding) bindings[5];
        // Makes the included binding a child of this one.
        setContainedBinding(this.mboundView01);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.ProgressBar) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[2];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, which every mask in executeBindings
                // includes, so the next pass refreshes all views. Both child bindings are
                // invalidated as well.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included toolbar binding also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id leaves the binding unchanged and
        // returns false.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.help.AxaPhoneActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.help.AxaPhoneActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings, so all three property groups are
            // re-read. A null model is accepted: it sets null text on both text views and hides
            // the progress bar while showing the other layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded to both included bindings after the base class stores it.
        mboundView01.setLifecycleOwner(owner);
        mboundView1.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the
        // emergency phone, 1 the progress flag and 2 the client number. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmergencyPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelClientNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmergencyPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelEmergencyPhone, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Nonzero field ids are ignored and report no change.
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        // Same rule as the emergency phone callback, but it marks bit 0x2, so only the visibility
        // pair is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelClientNumber, int fieldId) {
        // Marks bit 0x4, so the next pass refreshes only the client number text.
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
        int viewModelIsProgressVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.String stringValueOfViewModelEmergencyPhoneGet = null;
        java.lang.String viewModelClientNumberGet = null;
        int viewModelIsProgressVisibleViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelIsProgressVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmergencyPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClientNumber = null;

        // The flags are taken and zeroed under the lock. A change that arrives during this pass
        // therefore sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.help.AxaPhoneActivityViewModel viewModel = mViewModel;
        // 0x1f covers every input bit; with none set, nothing is read and no view is written.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 combines the emergency phone, view model and invalidation bits.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emergencyPhone
                            viewModelEmergencyPhone = viewModel.getEmergencyPhone();
                        }
                        // Re-points observer slot 0 at the current observable, so its changes
                        // reach onFieldChange with localFieldId 0 even after the view model is
                        // swapped.
                        updateRegistration(0, viewModelEmergencyPhone);


                        if (viewModelEmergencyPhone != null) {
                            // read viewModel.emergencyPhone.get()
                            stringValueOfViewModelEmergencyPhoneGet = viewModelEmergencyPhone.get();
                        }
                }
                // 0x1a combines the progress flag with the view model and invalidation bits.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isProgressVisible
                            viewModelIsProgressVisible = viewModel.isProgressVisible();
                        }
                        updateRegistration(1, viewModelIsProgressVisible);


                        if (viewModelIsProgressVisible != null) {
                            // read viewModel.isProgressVisible.get()
                            viewModelIsProgressVisibleGet = viewModelIsProgressVisible.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelIsProgressVisibleGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.isProgressVisible.get() ? View.VISIBLE : View.INVISIBLE
                        viewModelIsProgressVisibleViewVISIBLEViewINVISIBLE = ((viewModelIsProgressVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read viewModel.isProgressVisible.get() ? View.INVISIBLE : View.VISIBLE
                        viewModelIsProgressVisibleViewINVISIBLEViewVISIBLE = ((viewModelIsProgressVisibleGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // 0x1c combines the client number with the view model and invalidation bits.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clientNumber
                            viewModelClientNumber = viewModel.getClientNumber();
                        }
                        updateRegistration(2, viewModelClientNumber);


                        if (viewModelClientNumber != null) {
                            // read viewModel.clientNumber.get()
                            viewModelClientNumberGet = viewModelClientNumber.get();
                        }
                }
        }
        // Each view is written only when its group's bits were set. For example, a lone 0x4 from
        // onChangeViewModelClientNumber passes this test but fails 0x1a and 0x19, so only
        // axaClientNumber is touched.
        if ((dirtyFlags & 0x1c) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.axaClientNumber, viewModelClientNumberGet);
        }
        if ((dirtyFlags & 0x1a) != 0) {

            // Example: with isProgressVisible true, the ProgressBar becomes VISIBLE and the
            // LinearLayout INVISIBLE. False, or a null model or observable, gives the reverse, so
            // exactly one of the two is shown.
            this.mboundView2.setVisibility(viewModelIsProgressVisibleViewVISIBLEViewINVISIBLE);
            this.mboundView21.setVisibility(viewModelIsProgressVisibleViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19) != 0) {

            // Shows the emergency phone value as read from its observable; a null model or
            // observable sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfViewModelEmergencyPhoneGet);
        }
        // The included toolbars are brought up to date after this binding's own views.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView1);
    }
}
