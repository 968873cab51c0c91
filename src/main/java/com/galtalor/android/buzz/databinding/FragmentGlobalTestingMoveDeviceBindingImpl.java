/*
 * Implements the move-device testing binding: the title, image and description views follow three
 * ObservableInt values on MoveDeviceViewModel, each used as a resource id. A change from
 * setViewModel, from those observables or from invalidateAll sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then clears the bits and refreshes only the matching views. The help
 * button is mapped into the base class field, but no listener or value is bound to it here.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.galtalor.android.buzz.R;

public class FragmentGlobalTestingMoveDeviceBindingImpl extends FragmentGlobalTestingMoveDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // help is found by id and stored in slot 4 of the five slots mapBindings fills; slots 0 to
        // 3 hold the bound views assigned in the constructor.
        sViewsWithIds.put(R.id.help, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleView;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView descriptionView;
    /**
     * Bits: 0x1 img, 0x2 title, 0x4 desc, 0x8 viewModel, 0x10 full invalidate; -1 keeps a rebind
     * pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentGlobalTestingMoveDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGlobalTestingMoveDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, ids 0 to 2, one each for img, title and desc.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.descriptionView = (TextView) bindings[3];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask that executeBindings tests, so this alone refreshes all
                // three views.
                mDirtyFlags = 16L;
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

    /**
     * Any id other than viewModel returns false, telling the caller this binding has no such
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.globaltesting.MoveDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.globaltesting.MoveDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model re-reads img, title and desc.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order is 0 for img, 1 for title and 2 for desc, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeImg((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDesc((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImg(androidx.databinding.ObservableInt ViewModelImg, int fieldId) {
        // Only fieldId 0, which an ObservableInt reports for a whole-value change, marks the image
        // dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableInt ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesc(androidx.databinding.ObservableInt ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshot and reset under the lock, so changes arriving mid-pass leave fresh bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        int viewModelDescGet = 0;
        androidx.databinding.ObservableInt viewModelDesc = null;
        com.galtalor.android.buzz.activity.dashboard.globaltesting.MoveDeviceViewModel viewModel = mViewModel;
        int viewModelTitleGet = 0;
        androidx.databinding.ObservableInt viewModelTitle = null;
        int viewModelImgGet = 0;
        androidx.databinding.ObservableInt viewModelImg = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a title change sets 0x2; 0x2 & 0x1a is nonzero while 0x2 & 0x19 and 0x2 &
            // 0x1c are 0, so only the title is re-read and set.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.img
                        viewModelImg = viewModel.getImg();
                    }
                    // Moves slot 0's listener to the current img observable, dropping one left
                    // from a previous view model; with a null observable the image id stays 0.
                    updateRegistration(0, viewModelImg);


                    if (viewModelImg != null) {
                        // read viewModel.img.get()
                        viewModelImgGet = viewModelImg.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                    updateRegistration(2, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
        }
        // Views are set only after all reads, and each guard repeats its read mask, so a view is
        // touched only when its value may have changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.titleView.setText(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The image id goes through the project's DataBindingAdapters.setImageResource helper,
            // which receives 0 when the view model or img is missing.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.imageView, viewModelImgGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.descriptionView.setText(viewModelDescGet);
        }
    }
}
