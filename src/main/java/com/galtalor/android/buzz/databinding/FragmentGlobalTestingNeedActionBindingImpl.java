/*
 * Binds a NeedActionViewModel to a title, an image and a description, each backed by its own
 * ObservableInt on the view model. executeBindings registers a listener on each ObservableInt in
 * slots 0 to 2. A later change comes back through onFieldChange, which sets that field's bit so
 * another pass runs. Bits: 0x1 image, 0x2 title, 0x4 description, 0x8 the view model itself, 0x10
 * full refresh. A view is refreshed only when its own bit, the view-model bit or the full-refresh
 * bit is set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentGlobalTestingNeedActionBindingImpl extends FragmentGlobalTestingNeedActionBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the help button is found by id, into slot 4. Slots 1 to 3 are tagged views and slot
        // 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.help, 4);
    }
    /**
     * The title, image and description views are held here rather than on the base type, since
     * only this class writes to them.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView descriptionText;

    public FragmentGlobalTestingNeedActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentGlobalTestingNeedActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots, one per ObservableInt: 0 for the image, 1 for the
        // title and 2 for the description.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit alone. 0x10 is in every mask in
                // executeBindings, so all three views are re-read.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.galtalor.android.buzz.activity.dashboard.globaltesting.NeedActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.globaltesting.NeedActionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every per-view mask, so a new view model causes all three
            // ObservableInts to be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration for that
        // observable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImg((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDesc((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImg(androidx.databinding.ObservableInt ViewModelImg, int fieldId) {
        // Field id 0 is the whole-value change an ObservableInt reports. The image bit 0x1 is set,
        // and returning true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableInt ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableInt ViewModelDesc, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.databinding.ObservableInt viewModelImg = null;
        int viewModelTitleGet = 0;
        int viewModelDescGet = 0;
        com.galtalor.android.buzz.activity.dashboard.globaltesting.NeedActionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelTitle = null;
        androidx.databinding.ObservableInt viewModelDesc = null;
        int viewModelImgGet = 0;

        // 0x1f is the union of all five bits. The inner masks pick which fields to re-read: 0x19 =
        // 0x10|0x8|0x1 for the image, 0x1a = 0x10|0x8|0x2 for the title, and 0x1c = 0x10|0x8|0x4
        // for the description.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.img
                        viewModelImg = viewModel.getImg();
                    }
                    // Registering on every re-read moves the slot 0 listener to the current
                    // ObservableInt, or clears it when that is null.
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
                    // Slot 1 follows the same rule for the title observable.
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
                    // Slot 2 follows the same rule for the description observable.
                    updateRegistration(2, viewModelDesc);

                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
        }
        // Example: the title changes and onFieldChange sets 0x2. Then 0x2 & 0x1a is 0x2, so the
        // title is re-read and set, while 0x2 & 0x19 and 0x2 & 0x1c are both 0, leaving the image
        // and description untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int goes to TextView.setText(int), which treats it as a string resource id. With
            // no view model or no title observable it stays 0.
            this.titleText.setText(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The image is set through the DataBindingAdapters helper, using the int read from
            // viewModel.img.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.imageView, viewModelImgGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The description int is likewise passed as a string resource id and stays 0 when
            // there is no view model or no description observable.
            this.descriptionText.setText(viewModelDescGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.img
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.desc
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
