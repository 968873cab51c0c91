/*
 * Keeps the views of a cart dialog in step with a CartBottomSheetDialogFragmentViewModel: item
 * names, prices, row visibilities, a total, an edit button, a pay button and a progress bar.
 * Setting the view model, or a change in one of its eighteen observable fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the fields whose own bit or a shared bit is set, re-registers observers on them and writes
 * the values into the views. The constructor wires the views, builds two click listeners and marks
 * the binding dirty, so the first pass binds every field and attaches the listeners. Clicks come
 * back through _internalCallbackOnClick, which forwards them to the view model's edit or pay
 * handler.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What the data binding compiler generates for dialog_cart_service_v2. The root carries the tag
 * "layout/dialog_cart_service_v2_0"; it is the only mapped view.
 */
@SuppressWarnings("unchecked")
public class DialogCartServiceV2BindingImpl extends DialogCartServiceV2Binding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to build; the value
     * is shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view is looked up by id alone; all nineteen bound views come from the tagged slots that
     * mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows basicPrice through DataBindingAdapters.setText; the view above it, slot 1, shows
     * basicName from a string resource id.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Container whose visibility is the raw int read from cvrVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Text set from the cvrName string resource id.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows cvrPrice through DataBindingAdapters.setText.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Container whose visibility follows backupVisibility; the backup entry has a price binding
     * but no name binding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shows backupPrice through DataBindingAdapters.setText.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Container whose visibility follows securityVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Text set from the securityName string resource id.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Shows securityPrice through DataBindingAdapters.setText.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Container whose visibility follows security2Visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Text set from the security2Name string resource id.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows security2Price through DataBindingAdapters.setText.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Container whose visibility follows linkOverGSMVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Shows linkOverGSMPrice through DataBindingAdapters.setText.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows totalPrice, the only price held as a String, through the library
     * TextViewBindingAdapter.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Edit button: its clicks go to onEditBtnClick through mCallback1 and its visibility follows
     * editVisibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView17;
    /**
     * Pay button: its clicks go to onPayBtnClick through mCallback2; nothing binds its visibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView18;
    /**
     * Shown while btnPayLoaderVisibility is true and set to GONE otherwise.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView19;
    /**
     * Built once in the constructor and attached to slot 17 on a pass that carries the
     * invalidate-all bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Same as mCallback1 but for the pay button in slot 18.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root's view tree and returns 20 slots; the private constructor reads
     * slots 1 to 19 and never reads slot 0.
     */
    public DialogCartServiceV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its widget type, so a tagged view of another type makes construction
     * fail with ClassCastException.
     */
    private DialogCartServiceV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots the base class tracks, one per localFieldId 0 to 17
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 18
            );
        // setTag(null) drops the tag mapBindings used to find the view, leaving the view's tag
        // free for other code.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ProgressBar) bindings[19];
        this.mboundView19.setTag(null);
        // Stores this binding on the root so a later lookup from the root view returns this
        // instance instead of binding the layout again.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given to these listeners are the sourceId values
        // _internalCallbackOnClick switches on; changing one side without the other routes clicks
        // wrongly or drops them.
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        // Only bit 0x80000 is set here, yet every read mask in executeBindings contains that bit,
        // so the first pass reads all eighteen fields and also attaches both click listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80000 rather than OR-ing it in; since every read and write mask
     * includes 0x80000, the next pass rebinds everything no matter which bits were pending.
     */
    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags against setters, field callbacks and executeBindings
        // running on different threads.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Only schedules a pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    /**
     * True from the moment any setter or field change sets a bit until executeBindings takes and
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * the wrong type throws ClassCastException, while null passes the cast and clears the view
     * model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.CartBottomSheetDialogFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x40000, which every read mask contains, so all eighteen fields are re-read and
     * re-registered on the new model. With null, each value falls back to its default: visibility
     * 0 (View.VISIBLE), name id 0 (text left as it was), price null, loader false (GONE). The
     * listener bit is not set, so click listeners are not re-attached.
     */
    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.CartBottomSheetDialogFragmentViewModel ViewModel) {
        // Assigned before the flag is set and the rebind requested, so the pass that follows reads
        // this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding object itself that its viewModel property changed.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number executeBindings gave updateRegistration for that observable,
     * and each case sets bit 1 << slot; for example slot 9 is securityPrice and sets 0x200.
     * Returning true makes the base class schedule a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast matches the type registered in that slot; registering a different
                // observable type at a slot would fail here.
                return onChangeViewModelBasicName((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBasicPrice((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelCvrVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCvrName((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelCvrPrice((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 5 :
                return onChangeViewModelBackupVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelBackupPrice((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 7 :
                return onChangeViewModelSecurityVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelSecurityName((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelSecurityPrice((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 10 :
                return onChangeViewModelSecurity2Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelSecurity2Name((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelSecurity2Price((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 13 :
                return onChangeViewModelLinkOverGSMVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelLinkOverGSMPrice((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 15 :
                return onChangeViewModelTotalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelEditVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelBtnPayLoaderVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for field id 0, the id these observables report when their
     * value is set; any other id returns false, so nothing is rebound.
     */
    private boolean onChangeViewModelBasicName(androidx.databinding.ObservableInt ViewModelBasicName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: basicName.set(...) leaves mDirtyFlags at 0x1; in the next pass only
                    // mask 0xc0001 matches, so only basicName is re-read and only mboundView1 is
                    // written.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBasicPrice(androidx.databinding.ObservableField<java.lang.Object> ViewModelBasicPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCvrVisibility(androidx.databinding.ObservableInt ViewModelCvrVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCvrName(androidx.databinding.ObservableInt ViewModelCvrName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCvrPrice(androidx.databinding.ObservableField<java.lang.Object> ViewModelCvrPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackupVisibility(androidx.databinding.ObservableInt ViewModelBackupVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackupPrice(androidx.databinding.ObservableField<java.lang.Object> ViewModelBackupPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecurityVisibility(androidx.databinding.ObservableInt ViewModelSecurityVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecurityName(androidx.databinding.ObservableInt ViewModelSecurityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecurityPrice(androidx.databinding.ObservableField<java.lang.Object> ViewModelSecurityPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecurity2Visibility(androidx.databinding.ObservableInt ViewModelSecurity2Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecurity2Name(androidx.databinding.ObservableInt ViewModelSecurity2Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecurity2Price(androidx.databinding.ObservableField<java.lang.Object> ViewModelSecurity2Price, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkOverGSMVisibility(androidx.databinding.ObservableInt ViewModelLinkOverGSMVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkOverGSMPrice(androidx.databinding.ObservableField<java.lang.Object> ViewModelLinkOverGSMPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only handler whose field holds a String; its value ends up in the library
     * TextViewBindingAdapter instead of DataBindingAdapters.
     */
    private boolean onChangeViewModelTotalPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditVisibility(androidx.databinding.ObservableInt ViewModelEditVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableBoolean follows the same rule: field id 0 sets bit 17, 0x20000.
     */
    private boolean onChangeViewModelBtnPayLoaderVisibility(androidx.databinding.ObservableBoolean ViewModelBtnPayLoaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three steps: take and clear the pending bits, read the affected values from the
     * view model while re-registering observers, then write only those values into the views.
     * Every local starts at 0, null or false, which is what a view receives when the view model or
     * its observable is absent.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a fresh bit and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.CartBottomSheetDialogFragmentViewModel viewModel = mViewModel;
        int viewModelBasicNameGet = 0;
        java.lang.Object viewModelBasicPriceGet = null;
        int viewModelCvrVisibilityGet = 0;
        int viewModelCvrNameGet = 0;
        java.lang.Object viewModelCvrPriceGet = null;
        int viewModelBackupVisibilityGet = 0;
        java.lang.Object viewModelBackupPriceGet = null;
        int viewModelSecurityVisibilityGet = 0;
        int viewModelSecurityNameGet = 0;
        java.lang.Object viewModelSecurityPriceGet = null;
        int viewModelSecurity2VisibilityGet = 0;
        int viewModelSecurity2NameGet = 0;
        java.lang.Object viewModelSecurity2PriceGet = null;
        int viewModelLinkOverGSMVisibilityGet = 0;
        java.lang.Object viewModelLinkOverGSMPriceGet = null;
        java.lang.String viewModelTotalPriceGet = null;
        int viewModelEditVisibilityGet = 0;
        boolean viewModelBtnPayLoaderVisibilityGet = false;

        // 0xfffff covers bits 0 to 19, every flag in use; with no bit set, nothing is read.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // The mask 0xc0001 is 0x80000 (invalidate all), 0x40000 (new view model) and 0x1
            // (basicName changed); every read block below joins those two shared bits with its
            // own.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    // read viewModel.basicName
                    androidx.databinding.ObservableInt viewModelBasicName = null;
                    if (viewModel != null) {
                        viewModelBasicName = viewModel.getBasicName();
                    }
                    // Registering before reading ties slot 0 to the current basicName and detaches
                    // the observer from the previous object, so after a view model swap the old
                    // model's fields no longer trigger rebinds; null just detaches.
                    updateRegistration(0, viewModelBasicName);

                    // A missing observable leaves the value at 0, which the write step treats as
                    // no resource to show.
                    if (viewModelBasicName != null) {
                        // read viewModel.basicName.get()
                        viewModelBasicNameGet = viewModelBasicName.get();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    // read viewModel.basicPrice
                    androidx.databinding.ObservableField<java.lang.Object> viewModelBasicPrice = null;
                    if (viewModel != null) {
                        viewModelBasicPrice = viewModel.getBasicPrice();
                    }
                    updateRegistration(1, viewModelBasicPrice);

                    if (viewModelBasicPrice != null) {
                        // read viewModel.basicPrice.get()
                        viewModelBasicPriceGet = viewModelBasicPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    // read viewModel.cvrVisibility
                    androidx.databinding.ObservableInt viewModelCvrVisibility = null;
                    if (viewModel != null) {
                        viewModelCvrVisibility = viewModel.getCvrVisibility();
                    }
                    updateRegistration(2, viewModelCvrVisibility);

                    if (viewModelCvrVisibility != null) {
                        // read viewModel.cvrVisibility.get()
                        viewModelCvrVisibilityGet = viewModelCvrVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    // read viewModel.cvrName
                    androidx.databinding.ObservableInt viewModelCvrName = null;
                    if (viewModel != null) {
                        viewModelCvrName = viewModel.getCvrName();
                    }
                    updateRegistration(3, viewModelCvrName);

                    if (viewModelCvrName != null) {
                        // read viewModel.cvrName.get()
                        viewModelCvrNameGet = viewModelCvrName.get();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    // read viewModel.cvrPrice
                    androidx.databinding.ObservableField<java.lang.Object> viewModelCvrPrice = null;
                    if (viewModel != null) {
                        viewModelCvrPrice = viewModel.getCvrPrice();
                    }
                    updateRegistration(4, viewModelCvrPrice);

                    if (viewModelCvrPrice != null) {
                        // read viewModel.cvrPrice.get()
                        viewModelCvrPriceGet = viewModelCvrPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    // read viewModel.backupVisibility
                    androidx.databinding.ObservableInt viewModelBackupVisibility = null;
                    if (viewModel != null) {
                        viewModelBackupVisibility = viewModel.getBackupVisibility();
                    }
                    updateRegistration(5, viewModelBackupVisibility);

                    if (viewModelBackupVisibility != null) {
                        // read viewModel.backupVisibility.get()
                        viewModelBackupVisibilityGet = viewModelBackupVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    // read viewModel.backupPrice
                    androidx.databinding.ObservableField<java.lang.Object> viewModelBackupPrice = null;
                    if (viewModel != null) {
                        viewModelBackupPrice = viewModel.getBackupPrice();
                    }
                    updateRegistration(6, viewModelBackupPrice);

                    if (viewModelBackupPrice != null) {
                        // read viewModel.backupPrice.get()
                        viewModelBackupPriceGet = viewModelBackupPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    // read viewModel.securityVisibility
                    androidx.databinding.ObservableInt viewModelSecurityVisibility = null;
                    if (viewModel != null) {
                        viewModelSecurityVisibility = viewModel.getSecurityVisibility();
                    }
                    updateRegistration(7, viewModelSecurityVisibility);

                    if (viewModelSecurityVisibility != null) {
                        // read viewModel.securityVisibility.get()
                        viewModelSecurityVisibilityGet = viewModelSecurityVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    // read viewModel.securityName
                    androidx.databinding.ObservableInt viewModelSecurityName = null;
                    if (viewModel != null) {
                        viewModelSecurityName = viewModel.getSecurityName();
                    }
                    updateRegistration(8, viewModelSecurityName);

                    if (viewModelSecurityName != null) {
                        // read viewModel.securityName.get()
                        viewModelSecurityNameGet = viewModelSecurityName.get();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    // read viewModel.securityPrice
                    androidx.databinding.ObservableField<java.lang.Object> viewModelSecurityPrice = null;
                    if (viewModel != null) {
                        viewModelSecurityPrice = viewModel.getSecurityPrice();
                    }
                    updateRegistration(9, viewModelSecurityPrice);

                    if (viewModelSecurityPrice != null) {
                        // read viewModel.securityPrice.get()
                        viewModelSecurityPriceGet = viewModelSecurityPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    // read viewModel.security2Visibility
                    androidx.databinding.ObservableInt viewModelSecurity2Visibility = null;
                    if (viewModel != null) {
                        viewModelSecurity2Visibility = viewModel.getSecurity2Visibility();
                    }
                    updateRegistration(10, viewModelSecurity2Visibility);

                    if (viewModelSecurity2Visibility != null) {
                        // read viewModel.security2Visibility.get()
                        viewModelSecurity2VisibilityGet = viewModelSecurity2Visibility.get();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    // read viewModel.security2Name
                    androidx.databinding.ObservableInt viewModelSecurity2Name = null;
                    if (viewModel != null) {
                        viewModelSecurity2Name = viewModel.getSecurity2Name();
                    }
                    updateRegistration(11, viewModelSecurity2Name);

                    if (viewModelSecurity2Name != null) {
                        // read viewModel.security2Name.get()
                        viewModelSecurity2NameGet = viewModelSecurity2Name.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    // read viewModel.security2Price
                    androidx.databinding.ObservableField<java.lang.Object> viewModelSecurity2Price = null;
                    if (viewModel != null) {
                        viewModelSecurity2Price = viewModel.getSecurity2Price();
                    }
                    updateRegistration(12, viewModelSecurity2Price);

                    if (viewModelSecurity2Price != null) {
                        // read viewModel.security2Price.get()
                        viewModelSecurity2PriceGet = viewModelSecurity2Price.get();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    // read viewModel.linkOverGSMVisibility
                    androidx.databinding.ObservableInt viewModelLinkOverGSMVisibility = null;
                    if (viewModel != null) {
                        viewModelLinkOverGSMVisibility = viewModel.getLinkOverGSMVisibility();
                    }
                    updateRegistration(13, viewModelLinkOverGSMVisibility);

                    if (viewModelLinkOverGSMVisibility != null) {
                        // read viewModel.linkOverGSMVisibility.get()
                        viewModelLinkOverGSMVisibilityGet = viewModelLinkOverGSMVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    // read viewModel.linkOverGSMPrice
                    androidx.databinding.ObservableField<java.lang.Object> viewModelLinkOverGSMPrice = null;
                    if (viewModel != null) {
                        viewModelLinkOverGSMPrice = viewModel.getLinkOverGSMPrice();
                    }
                    updateRegistration(14, viewModelLinkOverGSMPrice);

                    if (viewModelLinkOverGSMPrice != null) {
                        // read viewModel.linkOverGSMPrice.get()
                        viewModelLinkOverGSMPriceGet = viewModelLinkOverGSMPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    // read viewModel.totalPrice
                    androidx.databinding.ObservableField<java.lang.String> viewModelTotalPrice = null;
                    if (viewModel != null) {
                        viewModelTotalPrice = viewModel.getTotalPrice();
                    }
                    // totalPrice stays null when the view model or its field is missing.
                    updateRegistration(15, viewModelTotalPrice);

                    if (viewModelTotalPrice != null) {
                        // read viewModel.totalPrice.get()
                        viewModelTotalPriceGet = viewModelTotalPrice.get();
                    }
            }
            // 0xd0000 is 0x80000 | 0x40000 | 0x10000, the shared bits plus editVisibility's own
            // bit 16.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    // read viewModel.editVisibility
                    androidx.databinding.ObservableInt viewModelEditVisibility = null;
                    if (viewModel != null) {
                        viewModelEditVisibility = viewModel.getEditVisibility();
                    }
                    updateRegistration(16, viewModelEditVisibility);

                    if (viewModelEditVisibility != null) {
                        // read viewModel.editVisibility.get()
                        viewModelEditVisibilityGet = viewModelEditVisibility.get();
                    }
            }
            // 0xe0000 is 0x80000 | 0x40000 | 0x20000, the shared bits plus
            // btnPayLoaderVisibility's bit 17.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    // read viewModel.btnPayLoaderVisibility
                    androidx.databinding.ObservableBoolean viewModelBtnPayLoaderVisibility = null;
                    if (viewModel != null) {
                        viewModelBtnPayLoaderVisibility = viewModel.getBtnPayLoaderVisibility();
                    }
                    updateRegistration(17, viewModelBtnPayLoaderVisibility);

                    if (viewModelBtnPayLoaderVisibility != null) {
                        // read viewModel.btnPayLoaderVisibility.get()
                        viewModelBtnPayLoaderVisibilityGet = viewModelBtnPayLoaderVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80000L) != 0) {
            // api target 1

            this.mboundView17.setOnClickListener(mCallback1);
            // Only invalidateAll sets 0x80000, so listeners are attached on the first pass and
            // after any later invalidateAll. A view model swap leaves them alone, which is enough
            // because each click reads mViewModel at click time.
            this.mboundView18.setOnClickListener(mCallback2);
        }
        // Each write uses the same mask as its read, so a view is written only when its value was
        // just read; writing without that check would overwrite it with the local's default.
        if ((dirtyFlags & 0xc0001L) != 0) {

            // a string resource id: 0 (no view model) names none
            if (viewModelBasicNameGet != 0) {
                // setText(int) loads a string resource; an id that names no resource throws
                // Resources.NotFoundException.
                this.mboundView1.setText(viewModelBasicNameGet);
            }
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            // The price is passed as the raw Object; how it is formatted, and what happens on
            // null, is decided inside DataBindingAdapters.setText.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView2, viewModelBasicPriceGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            // The int goes straight to setVisibility, so the view model must hold View.VISIBLE,
            // INVISIBLE or GONE; the default 0 equals View.VISIBLE, so without a view model the
            // row shows.
            this.mboundView3.setVisibility(viewModelCvrVisibilityGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            // a string resource id: 0 (no view model) names none
            if (viewModelCvrNameGet != 0) {
                this.mboundView4.setText(viewModelCvrNameGet);
            }
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView5, viewModelCvrPriceGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            // Same raw-int rule as the cvr row, driven by backupVisibility.
            this.mboundView6.setVisibility(viewModelBackupVisibilityGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView7, viewModelBackupPriceGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // Same raw-int rule, driven by securityVisibility.
            this.mboundView8.setVisibility(viewModelSecurityVisibilityGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            // a string resource id: 0 (no view model) names none
            if (viewModelSecurityNameGet != 0) {
                this.mboundView9.setText(viewModelSecurityNameGet);
            }
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView10, viewModelSecurityPriceGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // Same raw-int rule, driven by security2Visibility.
            this.mboundView11.setVisibility(viewModelSecurity2VisibilityGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            // a string resource id: 0 (no view model) names none
            if (viewModelSecurity2NameGet != 0) {
                this.mboundView12.setText(viewModelSecurity2NameGet);
            }
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView13, viewModelSecurity2PriceGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            // Same raw-int rule, driven by linkOverGSMVisibility.
            this.mboundView14.setVisibility(viewModelLinkOverGSMVisibilityGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView15, viewModelLinkOverGSMPriceGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            // The library adapter skips the write when the new text equals what the view already
            // shows, which avoids needless text resets.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelTotalPriceGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            // The edit button carries both a click listener and this visibility, so hiding it
            // through editVisibility also removes the way to reach onEditBtnClick.
            this.mboundView17.setVisibility(viewModelEditVisibilityGet);
        }
        // The boolean is mapped to VISIBLE or GONE, not INVISIBLE, so a hidden bar takes no layout
        // space; the default false hides it when there is no view model.
        if ((dirtyFlags & 0xe0000L) != 0) {

            // read viewModel.btnPayLoaderVisibility.get() ? View.VISIBLE : View.GONE
            this.mboundView19.setVisibility(viewModelBtnPayLoaderVisibilityGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is 1 or 2, the ids given to mCallback1 and mCallback2; any other id matches no
        // case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.CartBottomSheetDialogFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read when the click happens, so a click before setViewModel or
                // after it was set to null is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Forwards the edit button's click; the clicked view is not passed on.
                    viewModel.onEditBtnClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.CartBottomSheetDialogFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Forwards the pay button's click; what follows, such as showing the loader,
                    // is up to the view model through btnPayLoaderVisibility.
                    viewModel.onPayBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.basicName
        flag 1 (0x2L): viewModel.basicPrice
        flag 2 (0x4L): viewModel.cvrVisibility
        flag 3 (0x8L): viewModel.cvrName
        flag 4 (0x10L): viewModel.cvrPrice
        flag 5 (0x20L): viewModel.backupVisibility
        flag 6 (0x40L): viewModel.backupPrice
        flag 7 (0x80L): viewModel.securityVisibility
        flag 8 (0x100L): viewModel.securityName
        flag 9 (0x200L): viewModel.securityPrice
        flag 10 (0x400L): viewModel.security2Visibility
        flag 11 (0x800L): viewModel.security2Name
        flag 12 (0x1000L): viewModel.security2Price
        flag 13 (0x2000L): viewModel.linkOverGSMVisibility
        flag 14 (0x4000L): viewModel.linkOverGSMPrice
        flag 15 (0x8000L): viewModel.totalPrice
        flag 16 (0x10000L): viewModel.editVisibility
        flag 17 (0x20000L): viewModel.btnPayLoaderVisibility
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
