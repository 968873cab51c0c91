/*
 * Connects the security alarm layout to a SecurityAlarmOptionsFragmentViewModel. The constructor
 * looks up the views once; after that the views follow thirteen observable values on the view
 * model, and four click listeners call back into view model actions. All state lives in one bit
 * mask, mDirtyFlags, guarded by this object's lock. setViewModel, invalidateAll and the
 * per-property change handlers each set bits and ask for a rebind. executeBindings then takes and
 * clears the mask, re-reads only the values whose bits are set, re-registers listeners on those
 * observables and writes the values to the views. Clicks do nothing until a view model is set.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.securityalarm.SecurityAlarmOptionsFragmentViewModel;
import com.galtalor.android.buzz.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so it can be handed to each OnClickListener built in the
 * constructor together with a numeric source id; _internalCallbackOnClick switches on that id.
 */
public class FragmentAlarmCallBindingImpl extends FragmentAlarmCallBinding   implements OnClickListener.Listener {

    /**
     * Gives three view ids fixed slots 14, 15 and 16 in the bindings array, so mapBindings puts
     * those views at known indexes that the private constructor then casts and passes to the
     * superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCall, 14);
        sViewsWithIds.put(R.id.alertProgress, 15);
        sViewsWithIds.put(R.id.alertChevron, 16);
    }
    // views
    @NonNull
    public final android.widget.ImageView callEmergencyImage;
    @NonNull
    public final android.widget.TextView callEmergencyLabel;
    @NonNull
    public final com.pnikosis.materialishprogress.ProgressWheel callProgress;
    @NonNull
    public final android.widget.FrameLayout alertProgressContainer;
    @NonNull
    public final android.widget.TextView alertTime;
    @NonNull
    public final android.widget.TextView triggerSirenLabel;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * The four listeners are built once in the constructor and reused on every rebind; their
     * numeric suffixes differ from the source ids they carry (mCallback3 carries 4, mCallback1
     * carries 2, mCallback4 carries 3, mCallback2 carries 1).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Builds a 17-slot bindings array from root and hands it to the private constructor; root must
     * be the inflated layout this class belongs to, because each slot is cast to a fixed view type
     * and a mismatch throws ClassCastException.
     */
    public FragmentAlarmCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Passes 13 to the superclass as the number of observable slots; that count matches local
     * field ids 0 to 12 used by updateRegistration and onFieldChange. Ten views are passed along
     * with it, taken from the array by index.
     */
    private FragmentAlarmCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[12]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            );
        // Some views get a localized string from resources as their tag; the others have any
        // existing tag cleared to null.
        this.alertChevronContainer.setTag(alertChevronContainer.getResources().getString(R.string.security_alarm_banner_drag_down_image));
        this.alertText.setTag(null);
        this.alphaLayer.setTag(null);
        this.btnCancelImg.setTag(btnCancelImg.getResources().getString(R.string.security_alarm_banner_cancel_alarm_button));
        this.btnTrigger.setTag(null);
        this.cancelLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Each field declared in this class is assigned before its setTag call, since that call
        // goes through the field.
        this.callEmergencyImage = (android.widget.ImageView) bindings[2];
        this.callEmergencyImage.setTag(callEmergencyImage.getResources().getString(R.string.security_alarm_banner_call_emergency_button));
        this.callEmergencyLabel = (android.widget.TextView) bindings[3];
        this.callEmergencyLabel.setTag(callEmergencyLabel.getResources().getString(R.string.security_alarm_banner_call_emergency_label));
        this.callProgress = (com.pnikosis.materialishprogress.ProgressWheel) bindings[4];
        this.callProgress.setTag(null);
        this.alertProgressContainer = (android.widget.FrameLayout) bindings[5];
        this.alertProgressContainer.setTag(null);
        this.alertTime = (android.widget.TextView) bindings[6];
        this.alertTime.setTag(null);
        this.triggerSirenLabel = (android.widget.TextView) bindings[9];
        this.triggerSirenLabel.setTag(triggerSirenLabel.getResources().getString(R.string.security_alarm_banner_trigger_siren_label));
        this.triggerImage.setTag(triggerImage.getResources().getString(R.string.security_alarm_banner_trigger_siren_button));
        // Records this binding on root so the library can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        // Leaves only the full-rebind bit set. The first executeBindings therefore installs the
        // click listeners and, because every 0x6xxx mask includes bit 14, runs every read block.
        // Before a view model is set, those reads see null and keep their defaults.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than ORing into it, dropping any per-property bits; nothing is lost
     * because bit 14 alone makes executeBindings redo every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones starting value; the mask alone
     * decides.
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
     * Accepts only the viewModel variable id and returns false for any other id without changing
     * state. A value of the wrong type for that id fails the cast with ClassCastException, while
     * null is accepted and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.common.securityalarm.SecurityAlarmOptionsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.common.securityalarm.SecurityAlarmOptionsFragmentViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 13 is in every per-value mask (0x6001 through 0x7000). A new view model
            // therefore makes executeBindings re-read and re-register all thirteen observables,
            // moving listeners from the old view model's fields to the new one's.
            mDirtyFlags |= 0x2000L;
        }
        // Tells anything observing this binding that viewModel changed, then queues the rebind.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * index it was registered with, so case 4 is the alertTimeProgress observable registered with
     * index 4 in executeBindings. A true return asks for a rebind; ids outside 0 to 12 return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTriggerText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnTriggerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBtnCancelImg((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelBtnCallVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAlertTimeProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBtnCallText((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelBtnTriggerClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelAlertProgressContainerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelTriggerImageAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 9 :
                return onChangeViewModelBtnCallImg((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelTriggerImg((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelCallProgressVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelAlarmTitle((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.NativeStringFormatter>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id the observable wrappers report when their
     * whole value is set; other field ids return false and mark nothing. A new trigger text sets
     * bit 0 (0x1), so the next pass runs only the two 0x6001 blocks and rewrites
     * triggerSirenLabel.
     */
    private boolean onChangeViewModelTriggerText(androidx.databinding.ObservableField<java.lang.Object> ViewModelTriggerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) reruns only the btnTrigger visibility read and write.
     */
    private boolean onChangeViewModelBtnTriggerVisibility(androidx.databinding.ObservableInt ViewModelBtnTriggerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnCancelImg(androidx.databinding.ObservableInt ViewModelBtnCancelImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) recomputes the call label's VISIBLE or INVISIBLE state.
     */
    private boolean onChangeViewModelBtnCallVisibility(androidx.databinding.ObservableBoolean ViewModelBtnCallVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) refreshes only the alertTime text.
     */
    private boolean onChangeViewModelAlertTimeProgress(androidx.databinding.ObservableField<java.lang.String> ViewModelAlertTimeProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnCallText(androidx.databinding.ObservableInt ViewModelBtnCallText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) re-applies the trigger listener together with the clickable state.
     */
    private boolean onChangeViewModelBtnTriggerClickable(androidx.databinding.ObservableBoolean ViewModelBtnTriggerClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlertProgressContainerVisibility(androidx.databinding.ObservableInt ViewModelAlertProgressContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) reruns the triggerImage alpha read and write.
     */
    private boolean onChangeViewModelTriggerImageAlpha(androidx.databinding.ObservableFloat ViewModelTriggerImageAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnCallImg(androidx.databinding.ObservableInt ViewModelBtnCallImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTriggerImg(androidx.databinding.ObservableInt ViewModelTriggerImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallProgressVisibility(androidx.databinding.ObservableBoolean ViewModelCallProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) rewrites alertText; it is the highest per-value bit, so its mask 0x7000 has
     * the same form as the others.
     */
    private boolean onChangeViewModelAlarmTitle(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.NativeStringFormatter> ViewModelAlarmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads from the view model every value whose own bit, bit 13
     * (new view model) or bit 14 (full rebind) is set. Then it writes those values to the views
     * under the same masks, so a view is touched only when something feeding it changed.
     */
    @Override
    public void executeBindings() {
        // Copies and clears the mask under the lock. A change arriving while this pass runs then
        // sets a fresh bit and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults (null, 0, false, 0f), and these defaults reach the views when
        // the view model or one of its observables is null. For example, an int visibility left at
        // 0 equals View.VISIBLE, while a false boolean becomes View.INVISIBLE below.
        java.lang.Object viewModelTriggerTextGet = null;
        androidx.databinding.ObservableInt viewModelBtnTriggerVisibility = null;
        int viewModelBtnTriggerVisibilityGet = 0;
        androidx.databinding.ObservableBoolean viewModelBtnCallVisibility = null;
        boolean viewModelBtnCallVisibilityGet = false;
        int callEmergencyLabelVisibility = 0;
        androidx.databinding.ObservableInt viewModelBtnCallImg = null;
        int viewModelBtnCallImgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAlertTimeProgress = null;
        androidx.databinding.ObservableInt viewModelAlertProgressContainerVisibility = null;
        int viewModelAlertProgressContainerVisibilityGet = 0;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.NativeStringFormatter> viewModelAlarmTitle = null;
        java.lang.String viewModelAlertTimeProgressGet = null;
        androidx.databinding.ObservableBoolean viewModelBtnTriggerClickable = null;
        com.lorvivik.protect.components.helper.formatter.NativeStringFormatter viewModelAlarmTitleGet = null;
        boolean viewModelBtnTriggerClickableGet = false;
        androidx.databinding.ObservableFloat viewModelTriggerImageAlpha = null;
        float viewModelTriggerImageAlphaGet = 0f;
        int callProgressVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelCallProgressVisibility = null;
        androidx.databinding.ObservableInt viewModelBtnCallText = null;
        androidx.databinding.ObservableInt viewModelTriggerImg = null;
        int viewModelBtnCallTextGet = 0;
        int viewModelTriggerImgGet = 0;
        boolean viewModelCallProgressVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.Object> viewModelTriggerText = null;
        androidx.databinding.ObservableInt viewModelBtnCancelImg = null;
        int viewModelBtnCancelImgGet = 0;

        // Read once so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        SecurityAlarmOptionsFragmentViewModel viewModel = mViewModel;
        // 0x7fff covers bits 0 to 14; the read phase is skipped when none of them is set.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is bit 0 plus bits 13 and 14, so this block runs after a triggerText change,
            // a new view model or a full rebind.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.triggerText
                        viewModelTriggerText = viewModel.getTriggerText();
                    }
                    // Ties local field 0 to this observable, dropping the listener on whatever
                    // observable held that slot before; with no view model it passes null, which
                    // leaves the slot with no listener.
                    updateRegistration(0, viewModelTriggerText);


                    if (viewModelTriggerText != null) {
                        // read viewModel.triggerText.get()
                        viewModelTriggerTextGet = viewModelTriggerText.get();
                    }
            }
            // The same three-step pattern repeats for each value: fetch the observable, register
            // it under its own index, then read its current value if the observable is non-null.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnTriggerVisibility
                        viewModelBtnTriggerVisibility = viewModel.getBtnTriggerVisibility();
                    }
                    updateRegistration(1, viewModelBtnTriggerVisibility);


                    if (viewModelBtnTriggerVisibility != null) {
                        // read viewModel.btnTriggerVisibility.get()
                        viewModelBtnTriggerVisibilityGet = viewModelBtnTriggerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnCancelImg
                        viewModelBtnCancelImg = viewModel.getBtnCancelImg();
                    }
                    updateRegistration(2, viewModelBtnCancelImg);


                    if (viewModelBtnCancelImg != null) {
                        // read viewModel.btnCancelImg.get()
                        viewModelBtnCancelImgGet = viewModelBtnCancelImg.get();
                    }
            }
            // A false or missing btnCallVisibility makes the label INVISIBLE rather than GONE, so
            // it keeps its space in the layout.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnCallVisibility
                        viewModelBtnCallVisibility = viewModel.getBtnCallVisibility();
                    }
                    updateRegistration(3, viewModelBtnCallVisibility);


                    if (viewModelBtnCallVisibility != null) {
                        // read viewModel.btnCallVisibility.get()
                        viewModelBtnCallVisibilityGet = viewModelBtnCallVisibility.get();
                    }
                if((dirtyFlags & 0x6008L) != 0) {
                    if(viewModelBtnCallVisibilityGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.btnCallVisibility.get() ? View.VISIBLE : View.INVISIBLE
                    callEmergencyLabelVisibility = ((viewModelBtnCallVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alertTimeProgress
                        viewModelAlertTimeProgress = viewModel.getAlertTimeProgress();
                    }
                    updateRegistration(4, viewModelAlertTimeProgress);


                    if (viewModelAlertTimeProgress != null) {
                        // read viewModel.alertTimeProgress.get()
                        viewModelAlertTimeProgressGet = viewModelAlertTimeProgress.get();
                    }
            }
            // btnCallText is an int that the write phase passes to TextView.setText(int), so it is
            // used as a string resource id.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnCallText
                        viewModelBtnCallText = viewModel.getBtnCallText();
                    }
                    updateRegistration(5, viewModelBtnCallText);


                    if (viewModelBtnCallText != null) {
                        // read viewModel.btnCallText.get()
                        viewModelBtnCallTextGet = viewModelBtnCallText.get();
                    }
            }
            // The clickable flag is not applied on its own; the write phase passes it together
            // with the trigger listener to ViewBindingAdapter.setOnClick.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnTriggerClickable
                        viewModelBtnTriggerClickable = viewModel.getBtnTriggerClickable();
                    }
                    updateRegistration(6, viewModelBtnTriggerClickable);


                    if (viewModelBtnTriggerClickable != null) {
                        // read viewModel.btnTriggerClickable.get()
                        viewModelBtnTriggerClickableGet = viewModelBtnTriggerClickable.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alertProgressContainerVisibility
                        viewModelAlertProgressContainerVisibility = viewModel.getAlertProgressContainerVisibility();
                    }
                    updateRegistration(7, viewModelAlertProgressContainerVisibility);


                    if (viewModelAlertProgressContainerVisibility != null) {
                        // read viewModel.alertProgressContainerVisibility.get()
                        viewModelAlertProgressContainerVisibilityGet = viewModelAlertProgressContainerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.triggerImageAlpha
                        viewModelTriggerImageAlpha = viewModel.getTriggerImageAlpha();
                    }
                    updateRegistration(8, viewModelTriggerImageAlpha);


                    if (viewModelTriggerImageAlpha != null) {
                        // read viewModel.triggerImageAlpha.get()
                        viewModelTriggerImageAlphaGet = viewModelTriggerImageAlpha.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnCallImg
                        viewModelBtnCallImg = viewModel.getBtnCallImg();
                    }
                    updateRegistration(9, viewModelBtnCallImg);


                    if (viewModelBtnCallImg != null) {
                        // read viewModel.btnCallImg.get()
                        viewModelBtnCallImgGet = viewModelBtnCallImg.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.triggerImg
                        viewModelTriggerImg = viewModel.getTriggerImg();
                    }
                    updateRegistration(10, viewModelTriggerImg);


                    if (viewModelTriggerImg != null) {
                        // read viewModel.triggerImg.get()
                        viewModelTriggerImgGet = viewModelTriggerImg.get();
                    }
            }
            // Like the call label, callProgress becomes INVISIBLE, not GONE, when the boolean is
            // false or the view model is missing.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callProgressVisibility
                        viewModelCallProgressVisibility = viewModel.getCallProgressVisibility();
                    }
                    updateRegistration(11, viewModelCallProgressVisibility);


                    if (viewModelCallProgressVisibility != null) {
                        // read viewModel.callProgressVisibility.get()
                        viewModelCallProgressVisibilityGet = viewModelCallProgressVisibility.get();
                    }
                if((dirtyFlags & 0x6800L) != 0) {
                    if(viewModelCallProgressVisibilityGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.callProgressVisibility.get() ? View.VISIBLE : View.INVISIBLE
                    callProgressVisibility = ((viewModelCallProgressVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // alarmTitle holds a NativeStringFormatter rather than a String, and it is handed as
            // is to DataBindingAdapters.setText below.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alarmTitle
                        viewModelAlarmTitle = viewModel.getAlarmTitle();
                    }
                    updateRegistration(12, viewModelAlarmTitle);


                    if (viewModelAlarmTitle != null) {
                        // read viewModel.alarmTitle.get()
                        viewModelAlarmTitleGet = viewModelAlarmTitle.get();
                    }
            }
        }
        // Only a full rebind installs these three listeners; a new view model does not reinstall
        // them, because each click reads mViewModel at click time.
        if ((dirtyFlags & 0x4000L) != 0) {

            // binding.setOnClickListener
            this.alertChevronContainer.setOnClickListener(mCallback4);
            // binding.setOnClickListener
            this.alphaLayer.setOnClickListener(mCallback3);
            // binding.setOnClickListener
            this.cancelLayout.setOnClickListener(mCallback1);
        }
        // The write phase reuses the read-phase masks, so each value read above is applied here
        // and nothing else is rewritten.
        if ((dirtyFlags & 0x7000L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.alertText, viewModelAlarmTitleGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.btnCancelImg, viewModelBtnCancelImgGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // The raw int goes straight to setVisibility, so the view model supplies one of the
            // View visibility constants; with no view model it is 0, which is View.VISIBLE.
            this.btnTrigger.setVisibility(viewModelBtnTriggerVisibilityGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // Installs mCallback2 on btnTrigger and sets the view's clickable state from the
            // boolean, so a false or missing value leaves btnTrigger unclickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnTrigger, mCallback2, viewModelBtnTriggerClickableGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.callEmergencyImage, viewModelBtnCallImgGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // setText(int) treats the value as a string resource id.
            this.callEmergencyLabel.setText(viewModelBtnCallTextGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.callEmergencyLabel.setVisibility(callEmergencyLabelVisibility);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.callProgress.setVisibility(callProgressVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // The same raw int visibility handling as btnTrigger.
            this.alertProgressContainer.setVisibility(viewModelAlertProgressContainerVisibilityGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // The String goes in directly; a missing view model or observable passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertTime, viewModelAlertTimeProgressGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.triggerSirenLabel, viewModelTriggerTextGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // View.setAlpha exists only from API 11, so the call is skipped on older builds.
            if(getBuildSdkInt() >= 11) {
                    this.triggerImage.setAlpha(viewModelTriggerImageAlphaGet);
            }
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.triggerImage, viewModelTriggerImgGet);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // mViewModel is read once per click; with no view model every click is ignored.
        SecurityAlarmOptionsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel != null
        viewModelNotNull = (viewModel) != (null);



        // sourceId is the number given to each OnClickListener in the constructor: 4 is
        // alphaLayer, 3 is alertChevronContainer, 2 is cancelLayout and 1 is btnTrigger.
        switch(sourceId) {
            // Tapping alphaLayer and tapping the chevron container (case 3) both minimize the
            // alarm.
            case 4: {
                // viewModel != null
                if (viewModelNotNull) {
                    viewModel.minimizeAlarm();
                }
                break;
            }
            case 2: {
                // viewModel != null
                if (viewModelNotNull) {
                    viewModel.cancelAlarm();
                }
                break;
            }
            case 3: {
                // viewModel != null
                if (viewModelNotNull) {
                    viewModel.minimizeAlarm();
                }
                break;
            }
            // Comes from btnTrigger, whose listener is set by setOnClick; while
            // btnTriggerClickable is false the view is not clickable, so taps do not reach this
            // case.
            case 1: {
                // viewModel != null
                if (viewModelNotNull) {
                    viewModel.trigger();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.triggerText
        flag 1 (0x2L): viewModel.btnTriggerVisibility
        flag 2 (0x4L): viewModel.btnCancelImg
        flag 3 (0x8L): viewModel.btnCallVisibility
        flag 4 (0x10L): viewModel.alertTimeProgress
        flag 5 (0x20L): viewModel.btnCallText
        flag 6 (0x40L): viewModel.btnTriggerClickable
        flag 7 (0x80L): viewModel.alertProgressContainerVisibility
        flag 8 (0x100L): viewModel.triggerImageAlpha
        flag 9 (0x200L): viewModel.btnCallImg
        flag 10 (0x400L): viewModel.triggerImg
        flag 11 (0x800L): viewModel.callProgressVisibility
        flag 12 (0x1000L): viewModel.alarmTitle
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): full rebind
        flag 15 (0x8000L): viewModel.btnCallVisibility.get() is false
        flag 16 (0x10000L): viewModel.btnCallVisibility.get() is true
        flag 17 (0x20000L): viewModel.callProgressVisibility.get() is false
        flag 18 (0x40000L): viewModel.callProgressVisibility.get() is true
    flag mapping end*/
}
