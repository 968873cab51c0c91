/*
 * Binds the mounting advice page. The next button's visibility follows the view model's
 * btnNextVisibility ObservableInt, and its clicks go through mCallback1 to the view model's
 * onBtnNextClick. The constructor maps three views: the root, plus btnNext and container_btn found
 * by id. It hands the last two to the base class and calls invalidateAll. After that, setViewModel
 * and changes of btnNextVisibility each set a bit in mDirtyFlags, and executeBindings reads and
 * clears those bits to decide what to re-read and which views to update.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for fragment_install_sd_step_mounting_advice. The root carries the tag
 * "layout/fragment_install_sd_step_mounting_advice_0"; the other views are found by id;
 * the next button shows as the view model's btnNextVisibility says and its click goes to onBtnNextClick.
 */
public class FragmentInstallSdStepMountingAdviceBindingImpl extends FragmentInstallSdStepMountingAdviceBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * A single listener, created once in the constructor with source id 1, that calls back into
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: btnNext to 1 and container_btn to
        // 2, with slot 0 being the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnNext, 1);
        sViewsWithIds.put(R.id.container_btn, 2);
    }

    public FragmentInstallSdStepMountingAdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInstallSdStepMountingAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: only btnNextVisibility is observed, under local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings, which sees flag 0x4, has a
        // listener to attach.
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) alone triggers both the visibility update (mask 0x7) and the click
                // listener attachment (mask 0x4).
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
            setViewModel((com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page030_MountingAdviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page030_MountingAdviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) re-reads btnNextVisibility from the new view model but does not
            // reattach the click listener, which reads mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is btnNextVisibility; 0 is the id for a change of the whole observable
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when there is no view model or no observable, and 0 is View.VISIBLE, so the
        // button then shows.
        int viewModelBtnNextVisibilityGet = 0;
        com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page030_MountingAdviceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelBtnNextVisibility = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.btnNextVisibility
                    viewModelBtnNextVisibility = viewModel.getBtnNextVisibility();
                }
                // This also runs with null, removing the listener from a previous view model's
                // observable.
                updateRegistration(0, viewModelBtnNextVisibility);
                if (viewModelBtnNextVisibility != null) {
                    // read viewModel.btnNextVisibility.get()
                    viewModelBtnNextVisibilityGet = viewModelBtnNextVisibility.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setVisibility takes View.VISIBLE, INVISIBLE or GONE, so btnNextVisibility is
            // expected to hold one of those.
            this.btnNext.setVisibility(viewModelBtnNextVisibilityGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation; the same listener stays on the button across
            // view model changes.
            this.btnNext.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so clicks reach the current one; with none set,
        // the click does nothing.
        com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page030_MountingAdviceViewModel viewModel = mViewModel;
        if ((viewModel) != (null)) {
            viewModel.onBtnNextClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnNextVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
