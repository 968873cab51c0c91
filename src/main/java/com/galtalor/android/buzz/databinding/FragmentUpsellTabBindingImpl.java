/*
 * Binds UpsellTabViewModel to the upsell tab layout: three ObservableInt values supply the button
 * text, the image and the title, and a click on the button calls the model's openUrl. A five-bit
 * dirty mask records what changed: one bit for each observable, one for a new view model and one
 * for a full invalidation. setViewModel and the onChange handlers set bits and request a rebind.
 * executeBindings takes and clears the mask under the lock, re-reads and re-registers only the
 * affected observables and then writes only the affected views.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.home.UpsellTabViewModel;
import com.galtalor.android.buzz.common.helper.DataBindingAdapters;
import com.galtalor.android.buzz.generated.callback.OnClickListener;

public class FragmentUpsellTabBindingImpl extends FragmentUpsellTabBinding implements OnClickListener.Listener {

    /**
     * Only the img container is found by id, in slot 4; slots 1 to 3 for title, image and button
     * are filled by mapBindings from the layout's binding tags, not from this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 4);
    }
    // views
    @NonNull
    public final ImageView mboundView2;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentUpsellTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 holds the root in slot 0 plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentUpsellTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three registration slots used in executeBindings: 0 button
        // text, 1 image, 2 title.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[3]
            , (RelativeLayout) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the tags left on the mapped views once they are mapped, so the views keep no
        // leftover tag values.
        this.btnMore.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Source id 1 identifies this listener; its clicks are routed to _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 attaches the click listener, and because each view mask (0x19, 0x1a,
                // 0x1c) includes it, the first pass reads all three observables and sets every
                // view.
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
        // Only the viewModel id is accepted; any other id returns false so the caller knows it was
        // not stored.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((UpsellTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpsellTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three view masks, so a new model re-reads text, image and title
            // (0x8 & 0x19 is nonzero), but not in 0x10, so the click listener is left as it is.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that getViewModel now returns a different value.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateRegistration; each handler sets
        // the matching dirty bit and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnText((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelImg((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnText(ObservableInt ViewModelBtnText, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the text dirty; other ids return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImg(ObservableInt ViewModelImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableInt ViewModelTitle, int fieldId) {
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
        // Defaults of 0 and null are what the views receive when the view model or an observable
        // is null.
        long dirtyFlags = 0;
        int viewModelBtnText = 0;
        ObservableInt viewModelTitle = null;
        int viewModelImg = 0;
        int viewModelTitleGet = 0;

        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpsellTabViewModel viewModel = mViewModel;
        // 0x1f covers all five bits, so the reads below are skipped entirely on an empty mask.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 is button text 0x1, new model 0x8 and invalidation 0x10; if only the title
            // changed, the mask is 0x4, this test and 0x1a fail, and only 0x1c passes.
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableInt viewModelBtnTextObservable = null;
                    if (viewModel != null) {
                        // read viewModel.btnText
                        viewModelBtnTextObservable = viewModel.getBtnText();
                    }
                    // Moves registration slot 0 to the current observable, or drops it when null,
                    // so later changes of that value reach onFieldChange.
                    updateRegistration(0, viewModelBtnTextObservable);
                    if (viewModelBtnTextObservable != null) {
                        viewModelBtnText = viewModelBtnTextObservable.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableInt viewModelImgObservable = null;
                    if (viewModel != null) {
                        // read viewModel.img
                        viewModelImgObservable = viewModel.getImg();
                    }
                    updateRegistration(1, viewModelImgObservable);
                    if (viewModelImgObservable != null) {
                        viewModelImg = viewModelImgObservable.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.btnMore.setText(viewModelBtnText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on invalidation, so replacing the view model keeps the listener already
            // attached.
            this.btnMore.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Hands the current image value, or 0 without a model, to the app's adapter for the
            // image view.
            DataBindingAdapters.setImageResource(this.mboundView2, viewModelImg);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.title.setText(viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the model at click time, so a click before any model is set does nothing; sourceId
        // is not checked because only one callback exists.
        UpsellTabViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openUrl();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnText
        flag 1 (0x2L): viewModel.img
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
