/*
 * Implements the community dashboard binding: a bitmask records which inputs changed, and each
 * rebind copies values from the view model's observables into the views. Bits 0 to 7 stand for the
 * eight observable fields, 0x100 for a new view model and 0x200 for a full refresh. setViewModel
 * and observable callbacks through onFieldChange set bits and request a rebind. executeBindings
 * then takes and clears the mask, re-registers listeners on the observables it reads and updates
 * only the views whose bits are set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.home.SecurityCommunityFragmentViewModel;

public class FragmentDashboardMhaCommunityBindingImpl extends FragmentDashboardMhaCommunityBinding {

    /**
     * Gives the views with no binding expression their slots, after slots 0 to 7 that tagged views
     * fill; progress, swipe_to_refresh and text_status are exposed as fields but never updated
     * here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.swipe_to_refresh, 9);
        sViewsWithIds.put(R.id.text_status, 10);
    }

    public FragmentDashboardMhaCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentDashboardMhaCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange;
        // slot 0 of the array is the root FrameLayout, which gets no field.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings used to find these views.
        this.lytCommunity.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.picOk.setTag(null);
        this.textAsA.setTag(null);
        this.textOk.setTag(null);
        this.textProtect.setTag(null);
        this.textRole1.setTag(null);
        this.textRole2.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and narrows it to
        // 0x200, so the first executeBindings reads every input and fills every bound view.
        invalidateAll();
    }

    /**
     * One bit suffices because every mask tested in executeBindings contains 0x200, e.g. 0x200 &
     * 0x304 = 0x200, which is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
            setViewModel((SecurityCommunityFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SecurityCommunityFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every update mask, so a new model causes all eight observables to be
            // re-read and re-registered, and the listeners on the old model's fields are replaced.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextAsA((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelTextOkVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelImageOk((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLytCommunityVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTextRole1((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 5 :
                return onChangeViewModelTextProtectVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTextRole2((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 7 :
                return onChangeViewModelImageOkTint((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextAsA(androidx.databinding.ObservableField<java.lang.Object> ViewModelTextAsA, int fieldId) {
        // Acts only on fieldId 0, which ObservableField and ObservableInt report when their value
        // is set; any other id leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextOkVisibility(androidx.databinding.ObservableInt ViewModelTextOkVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageOk(androidx.databinding.ObservableInt ViewModelImageOk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLytCommunityVisibility(androidx.databinding.ObservableInt ViewModelLytCommunityVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextRole1(androidx.databinding.ObservableField<java.lang.Object> ViewModelTextRole1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextProtectVisibility(androidx.databinding.ObservableInt ViewModelTextProtectVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextRole2(androidx.databinding.ObservableField<java.lang.Object> ViewModelTextRole2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageOkTint(androidx.databinding.ObservableInt ViewModelImageOkTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the same lock the setters use, so a change arriving
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of 0 or null reach the views when the model or an observable is null; 0 is
        // View.VISIBLE, so a null model makes lytCommunity, textOk and textProtect visible.
        int viewModelLytCommunityVisibilityGet = 0;
        int viewModelTextProtectVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelTextProtectVisibility = null;
        int viewModelTextOkVisibilityGet = 0;
        java.lang.Object viewModelTextRole2Get = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelTextRole2 = null;
        androidx.databinding.ObservableInt viewModelTextOkVisibility = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelTextAsA = null;
        int viewModelImageOkGet = 0;
        androidx.databinding.ObservableField<java.lang.Object> viewModelTextRole1 = null;
        java.lang.Object viewModelTextRole1Get = null;
        androidx.databinding.ObservableInt viewModelImageOkTint = null;
        java.lang.Object viewModelTextAsAGet = null;
        androidx.databinding.ObservableInt viewModelImageOk = null;
        int viewModelImageOkTintGet = 0;
        androidx.databinding.ObservableInt viewModelLytCommunityVisibility = null;
        // Read once so that every block in this pass works from the same model.
        SecurityCommunityFragmentViewModel viewModel = mViewModel;

        // 0x3ff covers all ten bits; with none set, nothing is read, and every view update below
        // is skipped as well, since each of its masks lies inside 0x3ff.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the field's own bit plus 0x100 and 0x200, so the block runs on that
            // field's change, a new model or a full refresh.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textAsA
                        viewModelTextAsA = viewModel.getTextAsA();
                    }
                    // Listens on the current observable in slot 0, replacing any earlier one; with
                    // null it only unregisters, so a dropped observable no longer reaches
                    // onFieldChange.
                    updateRegistration(0, viewModelTextAsA);


                    if (viewModelTextAsA != null) {
                        // read viewModel.textAsA.get()
                        viewModelTextAsAGet = viewModelTextAsA.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textOkVisibility
                        viewModelTextOkVisibility = viewModel.getTextOkVisibility();
                    }
                    updateRegistration(1, viewModelTextOkVisibility);


                    if (viewModelTextOkVisibility != null) {
                        // read viewModel.textOkVisibility.get()
                        viewModelTextOkVisibilityGet = viewModelTextOkVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageOk
                        viewModelImageOk = viewModel.getImageOk();
                    }
                    updateRegistration(2, viewModelImageOk);


                    if (viewModelImageOk != null) {
                        // read viewModel.imageOk.get()
                        viewModelImageOkGet = viewModelImageOk.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lytCommunityVisibility
                        viewModelLytCommunityVisibility = viewModel.getLytCommunityVisibility();
                    }
                    updateRegistration(3, viewModelLytCommunityVisibility);


                    if (viewModelLytCommunityVisibility != null) {
                        // read viewModel.lytCommunityVisibility.get()
                        viewModelLytCommunityVisibilityGet = viewModelLytCommunityVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textRole1
                        viewModelTextRole1 = viewModel.getTextRole1();
                    }
                    updateRegistration(4, viewModelTextRole1);


                    if (viewModelTextRole1 != null) {
                        // read viewModel.textRole1.get()
                        viewModelTextRole1Get = viewModelTextRole1.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textProtectVisibility
                        viewModelTextProtectVisibility = viewModel.getTextProtectVisibility();
                    }
                    updateRegistration(5, viewModelTextProtectVisibility);


                    if (viewModelTextProtectVisibility != null) {
                        // read viewModel.textProtectVisibility.get()
                        viewModelTextProtectVisibilityGet = viewModelTextProtectVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textRole2
                        viewModelTextRole2 = viewModel.getTextRole2();
                    }
                    updateRegistration(6, viewModelTextRole2);


                    if (viewModelTextRole2 != null) {
                        // read viewModel.textRole2.get()
                        viewModelTextRole2Get = viewModelTextRole2.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageOkTint
                        viewModelImageOkTint = viewModel.getImageOkTint();
                    }
                    updateRegistration(7, viewModelImageOkTint);


                    if (viewModelImageOkTint != null) {
                        // read viewModel.imageOkTint.get()
                        viewModelImageOkTintGet = viewModelImageOkTint.get();
                    }
            }
        }
        // Uses the same masks as the reads, so only views whose values were read in this pass are
        // touched, and the rest keep what they show.
        if ((dirtyFlags & 0x308L) != 0) {

            this.lytCommunity.setVisibility(viewModelLytCommunityVisibilityGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // picOk has two independent inputs, the resource under bit 0x4 and the tint under
            // 0x80, so a tint-only change leaves the image as it was.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.picOk, viewModelImageOkGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageTint(this.picOk, viewModelImageOkTintGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.textAsA, viewModelTextAsAGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The observable's int goes straight to setVisibility, so it is expected to be
            // VISIBLE, INVISIBLE or GONE.
            this.textOk.setVisibility(viewModelTextOkVisibilityGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.textProtect.setVisibility(viewModelTextProtectVisibilityGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.textRole1, viewModelTextRole1Get);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.textRole2, viewModelTextRole2Get);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
