/*
 * Binds the invitation screen to an InvitationCommunityActivityViewModel: four ObservableInt
 * values drive the visibility of the accept and refuse buttons and their loaders, three
 * ObservableField values feed the subtitle and two role texts, and the two buttons report clicks
 * back to the model. Each observable owns a local field id 0 to 6 and dirty bit 1<<id; bit 0x80
 * marks a new model and 0x100 a full rebind. onFieldChange and setViewModel only record bits, and
 * executeBindings later re-reads the observables whose bits are set, re-registers them and pushes
 * their values into the views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for activity_invitation_community. The root carries the tag
 * "layout/activity_invitation_community_0"; the other views are found by id, included layouts by their root tag.
 */
@SuppressWarnings("unchecked")
public class ActivityInvitationCommunityBindingImpl extends ActivityInvitationCommunityBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 is the root, so the 13
        // entries fill slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invitation_accept, 1);
        sViewsWithIds.put(R.id.invitation_accept_button, 2);
        sViewsWithIds.put(R.id.invitation_accept_button_loader, 3);
        sViewsWithIds.put(R.id.invitation_alarm, 4);
        sViewsWithIds.put(R.id.invitation_badge, 5);
        sViewsWithIds.put(R.id.invitation_refuse, 6);
        sViewsWithIds.put(R.id.invitation_refuse_button, 7);
        sViewsWithIds.put(R.id.invitation_refuse_button_loader, 8);
        sViewsWithIds.put(R.id.invitation_subtitle1, 9);
        sViewsWithIds.put(R.id.invitation_subtitle2, 10);
        sViewsWithIds.put(R.id.invitation_text_role1, 11);
        sViewsWithIds.put(R.id.invitation_text_role2, 12);
        sViewsWithIds.put(R.id.invitation_title, 13);
    }

    public ActivityInvitationCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityInvitationCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, one per local field id used by onFieldChange; the
        // casts must follow the slot numbers given in sViewsWithIds.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // setRootTag stores this binding on the root view, where DataBindingUtil can later
        // retrieve it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Each wrapper carries the source id that _internalCallbackOnClick switches on: 1 for
        // accept, 2 for refuse. They are made once and reused by every rebind.
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        // Marks bit 0x100 so the first executeBindings attaches both click listeners and reads
        // every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100 is set, yet it enters every branch of executeBindings because each
                // mask includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whichever observable or the model set it.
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
            // The cast throws for a non-null object of another type; null clears the model, and
            // the next pass then shows default values.
            setViewModel((com.galtalor.android.buzz.startup.InvitationCommunityActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.startup.InvitationCommunityActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every observable's mask, so replacing the model re-reads all
            // seven observables and moves their registrations to the new ones.
            mDirtyFlags |= 0x80L;
        }
        // Property listeners hear about the new model before the rebind is requested; the rebind
        // itself is scheduled by the base class rather than run here.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each case
        // narrows the object to the type stored in that slot. An id outside 0 to 6 returns false.
        switch (localFieldId) {
            case 0 :
                // ObservableInt slots 0 to 3 hold visibilities; slots 4 to 6 hold ObservableField
                // text values.
                return onChangeViewModelAcceptLoaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAcceptBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelRefuseLoaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelRefuseBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitleText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 5 :
                return onChangeViewModelRole1Text((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 6 :
                return onChangeViewModelRole2Text((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAcceptLoaderVisibility(androidx.databinding.ObservableInt ViewModelAcceptLoaderVisibility, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableInt and ObservableField report from
        // set; returning true makes the base class request a rebind, while any other field id
        // returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 enables only the 0x181 branches, so just the accept loader is
                    // re-read and updated.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcceptBtnVisibility(androidx.databinding.ObservableInt ViewModelAcceptBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefuseLoaderVisibility(androidx.databinding.ObservableInt ViewModelRefuseLoaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefuseBtnVisibility(androidx.databinding.ObservableInt ViewModelRefuseBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the text observables: a change to subtitleText sets bit 0x10 and reaches only
     * the 0x190 branches.
     */
    private boolean onChangeViewModelSubtitleText(androidx.databinding.ObservableField<java.lang.Object> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRole1Text(androidx.databinding.ObservableField<java.lang.Object> ViewModelRole1Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRole2Text(androidx.databinding.ObservableField<java.lang.Object> ViewModelRole2Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock; a change reported while views
            // are being written sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass uses one reference even if
        // setViewModel runs meanwhile.
        com.galtalor.android.buzz.startup.InvitationCommunityActivityViewModel viewModel = mViewModel;
        // Defaults hold when the model or an observable is null: visibility 0, which is
        // View.VISIBLE, and a null text.
        int viewModelAcceptLoaderVisibilityGet = 0;
        int viewModelAcceptBtnVisibilityGet = 0;
        int viewModelRefuseLoaderVisibilityGet = 0;
        int viewModelRefuseBtnVisibilityGet = 0;
        java.lang.Object viewModelSubtitleTextGet = null;
        java.lang.Object viewModelRole1TextGet = null;
        java.lang.Object viewModelRole2TextGet = null;

        // 0x1ff is the union of all nine bits; a zero flag set skips every read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Mask 0x181 = full rebind 0x100 + new model 0x80 + own change 0x1. Example: if only
            // role2Text changed, dirtyFlags is 0x40, this test gives 0x40 & 0x181 = 0 and is
            // skipped, while the 0x1c0 test below matches.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.acceptLoaderVisibility
                    androidx.databinding.ObservableInt viewModelAcceptLoaderVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.getAcceptLoaderVisibility()
                        viewModelAcceptLoaderVisibility = viewModel.getAcceptLoaderVisibility();
                    }
                    // Slot 0 now listens to the current observable, replacing any earlier one;
                    // with a null model null is passed, which drops the old registration so an old
                    // model no longer triggers rebinds.
                    updateRegistration(0, viewModelAcceptLoaderVisibility);

                    // Registration happens before the null check so the slot is updated even when
                    // there is no value to read.
                    if (viewModelAcceptLoaderVisibility != null) {
                        // read viewModel.acceptLoaderVisibility.get()
                        viewModelAcceptLoaderVisibilityGet = viewModelAcceptLoaderVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.acceptBtnVisibility
                    androidx.databinding.ObservableInt viewModelAcceptBtnVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.getAcceptBtnVisibility()
                        viewModelAcceptBtnVisibility = viewModel.getAcceptBtnVisibility();
                    }
                    updateRegistration(1, viewModelAcceptBtnVisibility);

                    if (viewModelAcceptBtnVisibility != null) {
                        // read viewModel.acceptBtnVisibility.get()
                        viewModelAcceptBtnVisibilityGet = viewModelAcceptBtnVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.refuseLoaderVisibility
                    androidx.databinding.ObservableInt viewModelRefuseLoaderVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.getRefuseLoaderVisibility()
                        viewModelRefuseLoaderVisibility = viewModel.getRefuseLoaderVisibility();
                    }
                    updateRegistration(2, viewModelRefuseLoaderVisibility);

                    if (viewModelRefuseLoaderVisibility != null) {
                        // read viewModel.refuseLoaderVisibility.get()
                        viewModelRefuseLoaderVisibilityGet = viewModelRefuseLoaderVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.refuseBtnVisibility
                    androidx.databinding.ObservableInt viewModelRefuseBtnVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.getRefuseBtnVisibility()
                        viewModelRefuseBtnVisibility = viewModel.getRefuseBtnVisibility();
                    }
                    updateRegistration(3, viewModelRefuseBtnVisibility);

                    if (viewModelRefuseBtnVisibility != null) {
                        // read viewModel.refuseBtnVisibility.get()
                        viewModelRefuseBtnVisibilityGet = viewModelRefuseBtnVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.subtitleText
                    androidx.databinding.ObservableField<java.lang.Object> viewModelSubtitleText = null;
                    if (viewModel != null) {
                        // read viewModel.getSubtitleText()
                        viewModelSubtitleText = viewModel.getSubtitleText();
                    }
                    // Slot numbers must equal the localFieldId cases in onFieldChange: slot 4 here
                    // pairs with onChangeViewModelSubtitleText.
                    updateRegistration(4, viewModelSubtitleText);

                    if (viewModelSubtitleText != null) {
                        // read viewModel.subtitleText.get()
                        viewModelSubtitleTextGet = viewModelSubtitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.role1Text
                    androidx.databinding.ObservableField<java.lang.Object> viewModelRole1Text = null;
                    if (viewModel != null) {
                        // read viewModel.getRole1Text()
                        viewModelRole1Text = viewModel.getRole1Text();
                    }
                    updateRegistration(5, viewModelRole1Text);

                    if (viewModelRole1Text != null) {
                        // read viewModel.role1Text.get()
                        viewModelRole1TextGet = viewModelRole1Text.get();
                    }
            }
            // Mask 0x1c0 = 0x100 | 0x80 | 0x40: reached by a full rebind, a new model or a
            // role2Text change.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel.role2Text
                    androidx.databinding.ObservableField<java.lang.Object> viewModelRole2Text = null;
                    if (viewModel != null) {
                        // read viewModel.getRole2Text()
                        viewModelRole2Text = viewModel.getRole2Text();
                    }
                    updateRegistration(6, viewModelRole2Text);

                    if (viewModelRole2Text != null) {
                        // read viewModel.role2Text.get()
                        viewModelRole2TextGet = viewModelRole2Text.get();
                    }
            }
        }
        // (the click listeners are set on a full rebind)
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners depend on no data, so they are set only on a full rebind; the callbacks
            // read mViewModel at click time, which is why a new model needs no new listener.
            this.invitationAcceptButton.setOnClickListener(mCallback1);
            this.invitationRefuseButton.setOnClickListener(mCallback2);
        }
        // Each view is written under the same mask that decided whether its value was read, so a
        // value is never applied without having been read in this pass.
        if ((dirtyFlags & 0x181L) != 0) {

            this.invitationAcceptButtonLoader.setVisibility(viewModelAcceptLoaderVisibilityGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.invitationAcceptButton.setVisibility(viewModelAcceptBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.invitationRefuseButtonLoader.setVisibility(viewModelRefuseLoaderVisibilityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.invitationRefuseButton.setVisibility(viewModelRefuseBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // DataBindingAdapters.setText receives an Object, which is null when the model or the
            // field is null.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.invitationSubtitle1, viewModelSubtitleTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.invitationTextRole1, viewModelRole1TextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.invitationTextRole2, viewModelRole2TextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener wrapper in the constructor; any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.galtalor.android.buzz.startup.InvitationCommunityActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The model is read at click time; clicks while it is null are dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Accept passes true, refuse (case 2) passes false.
                    viewModel.sendInvitationResponse(true);
                }
                break;
            }
            case 2: {
                // viewModel
                com.galtalor.android.buzz.startup.InvitationCommunityActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.sendInvitationResponse(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.acceptLoaderVisibility
        flag 1 (0x2L): viewModel.acceptBtnVisibility
        flag 2 (0x4L): viewModel.refuseLoaderVisibility
        flag 3 (0x8L): viewModel.refuseBtnVisibility
        flag 4 (0x10L): viewModel.subtitleText
        flag 5 (0x20L): viewModel.role1Text
        flag 6 (0x40L): viewModel.role2Text
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
