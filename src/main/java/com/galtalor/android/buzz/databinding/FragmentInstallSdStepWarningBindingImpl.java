/*
 * Drives the smoke detector warning page. It maps the inflated views into fields, routes the next
 * button's click to the view model, and keeps the visibility of the next button and its loader in
 * step with two ObservableInt values on Page020_WarningViewModel. The shared state is the bit mask
 * mDirtyFlags. setViewModel, the observable callbacks and invalidateAll set bits and request a
 * rebind. executeBindings then takes and clears the mask under the lock and updates only the views
 * whose bits are set. Its updateRegistration calls are what make later observable changes come
 * back through onFieldChange.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.generated.callback.OnClickListener;

public class FragmentInstallSdStepWarningBindingImpl extends FragmentInstallSdStepWarningBinding implements OnClickListener.Listener {
    /**
     * Fills slots 3 and 4 by id. Slots 0 to 2 (scroll view, next button, loader) are found through
     * view tags, which the constructor clears with setTag(null).
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.warningLayout, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNext;
    @NonNull
    public final com.pnikosis.materialishprogress.ProgressWheel btnNextLoader;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentInstallSdStepWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slots 0 to 4, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentInstallSdStepWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for the loader visibility and slot 1 for the button
        // visibility, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            );
        this.btnNext = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.btnNext.setTag(null);
        this.btnNextLoader = (com.pnikosis.materialishprogress.ProgressWheel) bindings[2];
        this.btnNextLoader.setTag(null);
        this.warningScrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced, not ORed. 0x8 alone is enough because it falls inside
                // masks 0xd, 0xe and 0x8, so one full pass reads both visibilities and attaches
                // the click listener.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable was not applied.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page020_WarningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page020_WarningViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies in both 0xd and 0xe, so a new model re-reads and re-registers both
            // observables but does not reattach the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnNextLoaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBtnNextVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnNextLoaderVisibility(androidx.databinding.ObservableInt ViewModelBtnNextLoaderVisibility, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches only mask 0xd, so only the loader's visibility is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnNextVisibility(androidx.databinding.ObservableInt ViewModelBtnNextVisibility, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only mask 0xe, so only the button's visibility is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear inside the lock, so a change that arrives during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Kept at 0 when the model or observable is null; 0 is View.VISIBLE, so both views are
        // shown then.
        int viewModelBtnNextLoaderVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelBtnNextLoaderVisibility = null;
        com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page020_WarningViewModel viewModel = mViewModel;
        int viewModelBtnNextVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelBtnNextVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnNextLoaderVisibility
                        viewModelBtnNextLoaderVisibility = viewModel.getBtnNextLoaderVisibility();
                    }
                    // Runs even with a null observable, which drops any earlier listener in slot 0
                    // when the model is cleared or replaced.
                    updateRegistration(0, viewModelBtnNextLoaderVisibility);


                    if (viewModelBtnNextLoaderVisibility != null) {
                        // read viewModel.btnNextLoaderVisibility.get()
                        viewModelBtnNextLoaderVisibilityGet = viewModelBtnNextLoaderVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnNextVisibility
                        viewModelBtnNextVisibility = viewModel.getBtnNextVisibility();
                    }
                    updateRegistration(1, viewModelBtnNextVisibility);


                    if (viewModelBtnNextVisibility != null) {
                        // read viewModel.btnNextVisibility.get()
                        viewModelBtnNextVisibilityGet = viewModelBtnNextVisibility.get();
                    }
            }
        }
        // Example: a button visibility change sets 0x2. 0x2 & 0xe is nonzero while 0x2 & 0x8 and
        // 0x2 & 0xd are zero, so only btnNext's visibility is set.
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnNext.setVisibility(viewModelBtnNextVisibilityGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Needed only on a full invalidation, since mCallback1 never changes and it looks up
            // the model at click time.
            this.btnNext.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnNextLoader.setVisibility(viewModelBtnNextLoaderVisibilityGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page020_WarningViewModel viewModel = mViewModel;



        // Reads mViewModel at click time, so the current model receives the click; with no model
        // the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBtnNextClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnNextLoaderVisibility
        flag 1 (0x2L): viewModel.btnNextVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
