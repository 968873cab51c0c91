/*
 * Binds the update-contact screen to a ConfigUpdateContactSotelActivityViewModel: eleven
 * observable view-model values are written into views, and edited text is written back.
 * onFieldChange and setViewModel set bits in mDirtyFlags. The base class then calls
 * executeBindings, which snapshots and clears those bits. It re-reads and re-registers only the
 * observables whose own bit, the view-model bit 0x800 or the full-rebind bit 0x1000 is set, and
 * then updates the matching views. Text edits return through the InverseBindingListener fields,
 * and clicks reach the view model through _internalCallbackOnClick by source id. The two included
 * toolbar bindings are invalidated, executed and given the lifecycle owner together with this one.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel;
import com.galtalor.android.buzz.common.helper.DataBindingAdapters;

/**
 * Implements the callback Listener so that each click wrapper built in the constructor can pass
 * its integer source id back to _internalCallbackOnClick, which picks the view-model method to
 * call.
 */
public class ActivityUpdateSotelContactBindingImpl extends ActivityUpdateSotelContactBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts. Binding slot 1, the LinearLayout cleared in the constructor,
     * hosts two includes whose bindings land in slots 17 and 18. The 20 is the same slot count
     * that mapBindings receives.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to array slots. contactSelectOwner goes
     * to slot 19, which the constructor passes up cast to a Spinner.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {17, 18},
            new int[] {R.layout.widget_alarm_toolbars, R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contactSelectOwner, 19);
    }
    // views
    @Nullable
    public final WidgetAlarmToolbarsBinding mboundView17;
    /**
     * Bindings of the included layouts, taken from slots 17 and 18. Both are registered as
     * contained bindings, so invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all forward to them.
     */
    @Nullable
    public final ToolbarBinding mboundView18;
    /**
     * Views reached only through binding expressions, each taken from the mapBindings slot named
     * by its suffix. mboundView7, mboundView8 and mboundView12 all display the same phoneDisplay
     * value.
     */
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final LinearLayout mboundView14;
    @NonNull
    public final EditText mboundView15;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final EditText mboundView8;
    @NonNull
    public final LinearLayout mboundView9;
    /**
     * Click wrappers. The digit in each name is not the source id it is built with: mCallback3
     * carries 1, mCallback4 carries 2, mCallback2 carries 3 and mCallback1 carries 4. Match them
     * to _internalCallbackOnClick through that id, not the name.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // listeners
    public androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView7's text changes. It reads the current text and stores it in
        // viewModel.phoneDisplay, and does nothing if the view model or that field is null. The
        // set fires onChangeViewModelPhoneDisplay, which marks 0x2, so the next pass copies the
        // text into mboundView8 and mboundView12 as well.
        @Override
        public void onChange() {
            // Inverse of mViewModel.phoneDisplay
            //         is viewModel.getPhoneDisplay()
            java.lang.String mboundView7androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel viewModel = mViewModel;
            // viewModel.getPhoneDisplay()
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneDisplay = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhoneDisplay = viewModel.getPhoneDisplay();

                boolean viewModelPhoneDisplayJavaLangObjectNull = false;
                viewModelPhoneDisplayJavaLangObjectNull = (viewModelPhoneDisplay) != (null);
                if (viewModelPhoneDisplayJavaLangObjectNull) {




                    viewModelPhoneDisplay.set(mboundView7androidTextAttrChanged);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener mboundView15androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same inverse path for mboundView15. The edited text goes into viewModel.passcode, which
        // marks 0x400 so the next executeBindings writes the value back into mboundView15. The
        // text is dropped if either the view model or passcode is null.
        @Override
        public void onChange() {
            // Inverse of mViewModel.passcode
            //         is viewModel.getPasscode()
            java.lang.String mboundView15androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel viewModel = mViewModel;
            // viewModel.getPasscode()
            androidx.databinding.ObservableField<java.lang.String> viewModelPasscode = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPasscode = viewModel.getPasscode();

                boolean viewModelPasscodeJavaLangObjectNull = false;
                viewModelPasscodeJavaLangObjectNull = (viewModelPasscode) != (null);
                if (viewModelPasscodeJavaLangObjectNull) {
                    viewModelPasscode.set(mboundView15androidTextAttrChanged);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener contactSelectFirstnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes edits in contactSelectFirstname into viewModel.otherFirstName. The resulting
        // change marks 0x4, and the view is refreshed by the 0x1804 block in executeBindings.
        @Override
        public void onChange() {
            // Inverse of mViewModel.otherFirstName
            //         is viewModel.getOtherFirstName()
            java.lang.String contactSelectFirstnameandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactSelectFirstname);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel viewModel = mViewModel;
            // viewModel.getOtherFirstName()
            androidx.databinding.ObservableField<java.lang.String> viewModelOtherFirstName = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOtherFirstName = viewModel.getOtherFirstName();

                boolean viewModelOtherFirstNameJavaLangObjectNull = false;
                viewModelOtherFirstNameJavaLangObjectNull = (viewModelOtherFirstName) != (null);
                if (viewModelOtherFirstNameJavaLangObjectNull) {




                    viewModelOtherFirstName.set(contactSelectFirstnameandroidTextAttrChanged);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener contactSelectLastnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes edits in contactSelectLastname into viewModel.otherLastName. This marks 0x20 and
        // is refreshed by the 0x1820 block.
        @Override
        public void onChange() {
            // Inverse of mViewModel.otherLastName
            //         is viewModel.getOtherLastName()
            java.lang.String contactSelectLastnameandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactSelectLastname);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel viewModel = mViewModel;
            // viewModel.getOtherLastName()
            androidx.databinding.ObservableField<java.lang.String> viewModelOtherLastName = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOtherLastName = viewModel.getOtherLastName();

                boolean viewModelOtherLastNameJavaLangObjectNull = false;
                viewModelOtherLastNameJavaLangObjectNull = (viewModelOtherLastName) != (null);
                if (viewModelOtherLastNameJavaLangObjectNull) {




                    viewModelOtherLastName.set(contactSelectLastnameandroidTextAttrChanged);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Second of the three writers to phoneDisplay, fed by mboundView12. Whichever of
        // mboundView7, mboundView8 or mboundView12 changed last decides the shared value.
        @Override
        public void onChange() {
            // Inverse of mViewModel.phoneDisplay
            //         is viewModel.getPhoneDisplay()
            java.lang.String mboundView12androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel viewModel = mViewModel;
            // viewModel.getPhoneDisplay()
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneDisplay = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhoneDisplay = viewModel.getPhoneDisplay();

                boolean viewModelPhoneDisplayJavaLangObjectNull = false;
                viewModelPhoneDisplayJavaLangObjectNull = (viewModelPhoneDisplay) != (null);
                if (viewModelPhoneDisplayJavaLangObjectNull) {




                    viewModelPhoneDisplay.set(mboundView12androidTextAttrChanged);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Third writer to phoneDisplay, fed by the EditText mboundView8.
        @Override
        public void onChange() {
            // Inverse of mViewModel.phoneDisplay
            //         is viewModel.getPhoneDisplay()
            String mboundView8androidTextAttrChanged = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            ConfigUpdateContactSotelActivityViewModel viewModel = mViewModel;
            // If either null check fails, the typed text never reaches the view model and nothing
            // is recorded elsewhere.
            if (viewModel != null) {
                ObservableField<String> viewModelPhoneDisplay = viewModel.getPhoneDisplay();
                if (viewModelPhoneDisplay != null) {
                    viewModelPhoneDisplay.set(mboundView8androidTextAttrChanged);
                }
            }
        }
    };

    /**
     * Inflation entry point. mapBindings walks the tree under root and fills a 20-slot array,
     * using view tags, sIncludes and sViewsWithIds to place each view. The private constructor
     * then unpacks that array.
     */
    public ActivityUpdateSotelContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateSotelContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable registration slots, matching ids 0 to 10 used by
        // updateRegistration and onFieldChange. The views from slots 16, 10, 11, 19 and 2 are
        // handed to the base class constructor.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.Spinner) bindings[19]
            , (ProgressBar) bindings[2]
            );
        // Tags are cleared once mapBindings has used them to locate views, so each bound view
        // starts with a null tag.
        this.btnFinish.setTag(null);
        this.contactSelectFirstname.setTag(null);
        this.contactSelectLastname.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView17 = (com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding) bindings[17];
        // Marks the include as contained in this binding, so its rebind requests are routed
        // through this binding rather than scheduled on their own.
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.progress.setTag(null);
        // Associates this binding with the root view so it can be looked up later from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // These ids must stay in step with the cases in _internalCallbackOnClick. btnFinish later
        // gets mCallback1 (id 4, saveConfig); the phone views get ids 1, 2 and 3
        // (changePhoneClicked).
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 3);
        // Leaves only the full-rebind bit 0x1000 set. The first executeBindings therefore reads
        // every observable and attaches the click listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x1000 rather than OR-ing it, which discards other pending bits. That flag alone
        // makes every block in executeBindings run, so no work is lost. The includes are
        // invalidated before the single rebind request.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or either include does. The lock
        // only covers the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller this
        // layout has no such variable. An object of the wrong type fails the cast with
        // ClassCastException.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel viewModel) {
        // Sets bit 0x800, which every field mask in executeBindings contains. The next pass
        // therefore re-reads all eleven observables from the new view model and moves the
        // registrations to them. A null view model leaves each value at its default of 0 or null.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding itself that viewModel changed, then asks for a rebind
        // so the views catch up.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Propagates the owner to both includes so their observable data follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under by updateRegistration in
        // executeBindings, so these cases must match those calls one to one. An unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarIsLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneDisplay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOtherFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextForm((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelUserImg((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelOtherLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPassVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelOwnerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelTextTopInfo((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelOtherFieldsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelPasscode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelProgressBarIsLoading(androidx.databinding.ObservableInt ViewModelProgressBarIsLoading, int fieldId) {
        // Each handler sets only its own bit, from 0x1 for slot 0 up to 0x400 for slot 10, and
        // returns true so the base class schedules executeBindings. Reports with a nonzero fieldId
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneDisplay(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A phoneDisplay change sets 0x2, which the 0x1802 block uses to refresh all
                    // three phone views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelOtherFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextForm(androidx.databinding.ObservableInt ViewModelTextForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserImg(androidx.databinding.ObservableInt ViewModelUserImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelOtherLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassVisibility(androidx.databinding.ObservableInt ViewModelPassVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnerVisibility(androidx.databinding.ObservableInt ViewModelOwnerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextTopInfo(androidx.databinding.ObservableInt ViewModelTextTopInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherFieldsVisibility(androidx.databinding.ObservableInt ViewModelOtherFieldsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasscode(androidx.databinding.ObservableField<java.lang.String> ViewModelPasscode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Passcode uses bit 0x400, the highest field bit; 0x800 and 0x1000 are
                    // reserved for the view model and the full rebind.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears mDirtyFlags under the lock. A change arriving while views are being
        // written sets fresh bits and schedules another pass instead of being cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasscodeJavaLangStringGetViewModelPasscode = null;
        int viewModelTextFormGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneDisplay = null;
        androidx.databinding.ObservableInt viewModelOtherFieldsVisibility = null;
        androidx.databinding.ObservableInt viewModelOwnerVisibility = null;
        int viewModelProgressBarIsLoadingGet = 0;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelOtherFirstName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOtherLastName = null;
        int viewModelOwnerVisibilityGet = 0;
        java.lang.String viewModelPhoneDisplayJavaLangStringGetViewModelPhoneDisplay = null;
        java.lang.String viewModelOtherLastNameGet = null;
        java.lang.String viewModelOtherFirstNameGet = null;
        androidx.databinding.ObservableInt viewModelTextForm = null;
        androidx.databinding.ObservableInt viewModelUserImg = null;
        androidx.databinding.ObservableInt viewModelPassVisibility = null;
        int viewModelUserImgGet = 0;
        int viewModelTextTopInfoGet = 0;
        int viewModelPassVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasscode = null;
        androidx.databinding.ObservableInt viewModelProgressBarIsLoading = null;
        androidx.databinding.ObservableInt viewModelTextTopInfo = null;
        int viewModelOtherFieldsVisibilityGet = 0;

        // 0x1fff covers all thirteen bits, from 0x1 up to 0x1000, so this outer test passes
        // whenever any pending bit is set.
        if ((dirtyFlags & 0x1fffL) != 0) {


                // Each mask is 0x1800 plus one field bit. For example, progressBarIsLoading is
                // re-read when 0x1 (it changed), 0x800 (new view model) or 0x1000 (full rebind) is
                // set. With dirtyFlags 0x800 every block runs; with dirtyFlags 0x40 only the
                // passVisibility block does.
                if ((dirtyFlags & 0x1801L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.progressBarIsLoading
                            viewModelProgressBarIsLoading = viewModel.getProgressBarIsLoading();
                        }
                        // Listens on whatever observable is now in slot 0 and drops the previous
                        // one; a null observable simply unregisters. This runs even when viewModel
                        // is null, so an observable from an old view model stops triggering
                        // rebinds.
                        updateRegistration(0, viewModelProgressBarIsLoading);


                        if (viewModelProgressBarIsLoading != null) {
                            // read viewModel.progressBarIsLoading.get()
                            viewModelProgressBarIsLoadingGet = viewModelProgressBarIsLoading.get();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phoneDisplay
                            viewModelPhoneDisplay = viewModel.getPhoneDisplay();
                        }
                        // phoneDisplay goes in slot 1, the slot onFieldChange maps back to
                        // onChangeViewModelPhoneDisplay; its string feeds three views below.
                        updateRegistration(1, viewModelPhoneDisplay);


                        if (viewModelPhoneDisplay != null) {
                            // read viewModel.phoneDisplay.get()
                            viewModelPhoneDisplayJavaLangStringGetViewModelPhoneDisplay = viewModelPhoneDisplay.get();
                        }
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.otherFirstName
                            viewModelOtherFirstName = viewModel.getOtherFirstName();
                        }
                        updateRegistration(2, viewModelOtherFirstName);


                        if (viewModelOtherFirstName != null) {
                            // read viewModel.otherFirstName.get()
                            viewModelOtherFirstNameGet = viewModelOtherFirstName.get();
                        }
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.textForm
                            viewModelTextForm = viewModel.getTextForm();
                        }
                        // textForm is read as an int and later passed to TextView.setText(int), so
                        // it acts as a string resource id.
                        updateRegistration(3, viewModelTextForm);


                        if (viewModelTextForm != null) {
                            // read viewModel.textForm.get()
                            viewModelTextFormGet = viewModelTextForm.get();
                        }
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userImg
                            viewModelUserImg = viewModel.getUserImg();
                        }
                        // userImg is an int that is handed to DataBindingAdapters.setImageResource
                        // for mboundView3.
                        updateRegistration(4, viewModelUserImg);


                        if (viewModelUserImg != null) {
                            // read viewModel.userImg.get()
                            viewModelUserImgGet = viewModelUserImg.get();
                        }
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.otherLastName
                            viewModelOtherLastName = viewModel.getOtherLastName();
                        }
                        updateRegistration(5, viewModelOtherLastName);


                        if (viewModelOtherLastName != null) {
                            // read viewModel.otherLastName.get()
                            viewModelOtherLastNameGet = viewModelOtherLastName.get();
                        }
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.passVisibility
                            viewModelPassVisibility = viewModel.getPassVisibility();
                        }
                        // passVisibility's int is passed straight to setVisibility for both
                        // passcode views further down.
                        updateRegistration(6, viewModelPassVisibility);


                        if (viewModelPassVisibility != null) {
                            // read viewModel.passVisibility.get()
                            viewModelPassVisibilityGet = viewModelPassVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.ownerVisibility
                            viewModelOwnerVisibility = viewModel.getOwnerVisibility();
                        }
                        updateRegistration(7, viewModelOwnerVisibility);


                        if (viewModelOwnerVisibility != null) {
                            // read viewModel.ownerVisibility.get()
                            viewModelOwnerVisibilityGet = viewModelOwnerVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.textTopInfo
                            viewModelTextTopInfo = viewModel.getTextTopInfo();
                        }
                        updateRegistration(8, viewModelTextTopInfo);


                        if (viewModelTextTopInfo != null) {
                            // read viewModel.textTopInfo.get()
                            viewModelTextTopInfoGet = viewModelTextTopInfo.get();
                        }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.otherFieldsVisibility
                            viewModelOtherFieldsVisibility = viewModel.getOtherFieldsVisibility();
                        }
                        updateRegistration(9, viewModelOtherFieldsVisibility);


                        if (viewModelOtherFieldsVisibility != null) {
                            // read viewModel.otherFieldsVisibility.get()
                            viewModelOtherFieldsVisibilityGet = viewModelOtherFieldsVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x1c00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.passcode
                            viewModelPasscode = viewModel.getPasscode();
                        }
                        // Passcode is the last slot, 10. Its mask 0x1c00 combines 0x400 with the
                        // view-model and full-rebind bits, like every other block.
                        updateRegistration(10, viewModelPasscode);


                        if (viewModelPasscode != null) {
                            // read viewModel.passcode.get()
                            viewModelPasscodeJavaLangStringGetViewModelPasscode = viewModelPasscode.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
            // listeners and text watchers are set only once
            this.btnFinish.setOnClickListener(mCallback1);
            // Runs only when 0x1000 is set, so these are attached again each time invalidateAll is
            // called. setTextWatcher installs the inverse listener that carries user edits to the
            // view model. Clicks: btnFinish takes id 4, mboundView12 takes id 3, mboundView7 takes
            // id 1 and mboundView8 takes id 2.
            TextViewBindingAdapter.setTextWatcher(this.contactSelectFirstname, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contactSelectFirstnameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contactSelectLastname, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contactSelectLastnameandroidTextAttrChanged);
            this.mboundView12.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView12androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView15androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView7androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // With no view model or a null otherFirstName, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactSelectFirstname, viewModelOtherFirstNameGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactSelectLastname, viewModelOtherLastNameGet);
        }
        // One phoneDisplay value feeds three views. An edit in any of them flows back through its
        // inverse listener and then out to the other two on the next pass.
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelPhoneDisplayJavaLangStringGetViewModelPhoneDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPhoneDisplayJavaLangStringGetViewModelPhoneDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPhoneDisplayJavaLangStringGetViewModelPhoneDisplay);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // passVisibility drives mboundView13 and the mboundView14 container together. With a
            // null view model the value stays 0, which is View.VISIBLE.
            this.mboundView13.setVisibility(viewModelPassVisibilityGet);
            this.mboundView14.setVisibility(viewModelPassVisibilityGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // The passcode text comes from the 0x1c00 block; a null passcode field leaves the
            // string null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelPasscodeJavaLangStringGetViewModelPasscode);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The resource int is 0 when the view model or userImg is null.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.mboundView3, viewModelUserImgGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // textTopInfo is passed to TextView.setText(int), so it is treated as a string
            // resource id, not displayed as a number.
            this.mboundView4.setText(viewModelTextTopInfoGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // mboundView5 takes its text from textForm here, and its visibility from
            // ownerVisibility just below.
            this.mboundView5.setText(viewModelTextFormGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // ownerVisibility shows or hides mboundView5 and mboundView6 as a pair.
            this.mboundView5.setVisibility(viewModelOwnerVisibilityGet);
            this.mboundView6.setVisibility(viewModelOwnerVisibilityGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // otherFieldsVisibility controls only the mboundView9 container.
            this.mboundView9.setVisibility(viewModelOtherFieldsVisibilityGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The progress bar's visibility comes from the int progressBarIsLoading; it falls back
            // to 0, View.VISIBLE, when the view model or field is missing.
            this.progress.setVisibility(viewModelProgressBarIsLoadingGet);
        }
        // The included bindings apply their own pending changes after this binding's views are
        // written.
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id stored in each click wrapper. Ids 1, 2 and 3 (mboundView7,
        // mboundView8, mboundView12) call changePhoneClicked, and id 4 (btnFinish) calls
        // saveConfig. Any other id, or a click while mViewModel is null, does nothing, and the
        // clicked view is never used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel viewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changePhoneClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel viewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The only click path that calls saveConfig; it is wired to btnFinish through
                    // mCallback1.
                    viewModel.saveConfig();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel viewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changePhoneClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel viewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changePhoneClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressBarIsLoading
        flag 1 (0x2L): viewModel.phoneDisplay
        flag 2 (0x4L): viewModel.otherFirstName
        flag 3 (0x8L): viewModel.textForm
        flag 4 (0x10L): viewModel.userImg
        flag 5 (0x20L): viewModel.otherLastName
        flag 6 (0x40L): viewModel.passVisibility
        flag 7 (0x80L): viewModel.ownerVisibility
        flag 8 (0x100L): viewModel.textTopInfo
        flag 9 (0x200L): viewModel.otherFieldsVisibility
        flag 10 (0x400L): viewModel.passcode
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
