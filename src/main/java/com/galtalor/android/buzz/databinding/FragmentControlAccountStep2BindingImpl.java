/*
 * Keeps the views of the second control-account step in sync with a
 * ControlAccountStep2FragmentViewModel, and sends clicks and password edits back to it. Each
 * observable the view model exposes owns one registration slot and one bit of mDirtyFlags.
 * onFieldChange and setViewModel set bits, and invalidateAll sets the full-rebind bit.
 * executeBindings snapshots and clears those bits, re-reads only the flagged observables and
 * pushes their values into the views. Password edits flow back through passwordInverseListener
 * into editPasswordText, and the two click callbacks reach the view model through
 * _internalCallbackOnClick.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep2FragmentViewModel;
import com.galtalor.android.buzz.common.helper.DataBindingAdapters;
import com.galtalor.android.buzz.generated.callback.OnClickListener;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel;
import com.lorvivik.protect.components.helper.font.AbstractFontHelper;

/**
 * Passes itself as the listener to the two OnClickListener instances built in the constructor, so
 * their clicks arrive in _internalCallbackOnClick tagged with the source id each was given.
 */
public class FragmentControlAccountStep2BindingImpl extends FragmentControlAccountStep2Binding implements OnClickListener.Listener {

    /**
     * Maps the ids of the two views that carry no expressions to slots 11 and 12 of the bindings
     * array, so mapBindings can place them by id; the static block below fills it once.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // listeners
    public InverseBindingListener passwordInverseListener = new InverseBindingListener() {
            // Runs when the text watcher installed on a full rebind reports an edit of
            // controlAccountS2PwdEdit. It copies the field's current text into
            // viewModel.editPasswordText, and does nothing when the view model or that field is
            // null, so such an edit stays only in the EditText.
            @Override
            public void onChange() {
                // Inverse of viewModel.editPasswordText.get()
                //         is viewModel.editPasswordText.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(controlAccountS2PwdEdit);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.editPasswordText != null
                boolean viewModelEditPasswordTextJavaLangObjectNull = false;
                // viewModel.editPasswordText
                ObservableField<String> viewModelEditPasswordText = null;
                // viewModel
                ControlAccountStep2FragmentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelEditPasswordText = viewModel.getEditPasswordText();

                    viewModelEditPasswordTextJavaLangObjectNull = (viewModelEditPasswordText) != (null);
                    if (viewModelEditPasswordTextJavaLangObjectNull) {

                        // Setting the field notifies its observers, which marks bit 12 through
                        // onChangeViewModelEditPasswordText, so a later pass writes the same
                        // string back into the EditText through TextViewBindingAdapter.setText.
                        viewModelEditPasswordText.set(callbackArg_0);
                    }
                }
            }
        };
    // dirty flags, one bit per observed value:
    //   0 buttonVisibility, 1 buttonText, 2 descriptionText, 3 passwordText,
    //   4 userPicture, 5 txtShowPasswordText, 6 logoVisibility, 7 userPictureVisibility,
    //   8 buttonLoaderVisibility, 9 editPasswordSelection, 10 logoDrawable,
    //   11 editPasswordInputType, 12 editPasswordText, 13 editPasswordTypeface,
    //   14 viewModel, 15 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ProgressWheel buttonLoader;
    @NonNull
    public final ImageView userPictureImage;
    @NonNull
    public final TextView passwordLabel;
    /**
     * Both are built once in the constructor, with source ids 2 and 1. mCallback2 goes on
     * controlAccountS2Button and mCallback1 on controlAccountS2ShowPwd, and only on a full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    static {
        // Slots 11 and 12 follow slots 0 to 10, which the private constructor reads, so
        // mapBindings is asked for 13 entries in all.
        sViewsWithIds.put(R.id.deleteAccountS2PwdCell, 11);
        sViewsWithIds.put(R.id.suppressDataBottom, 12);
    }

    public FragmentControlAccountStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and fills a 13-entry array in the slot order
        // the private constructor casts from.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentControlAccountStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable registration slots, one for each localFieldId from 0 to
        // 13 in onFieldChange; the views in slots 11 and 12 have no expressions and are only
        // handed to the superclass.
        super(bindingComponent, root, 14
            , (AppCompatButton) bindings[9]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (SimpleTextCell) bindings[5]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (FrameLayout) bindings[12]
            );
        // Clears the tag each bound view was found by, including the root ScrollView in slot 0,
        // before this binding tags the root itself.
        this.controlAccountS2Button.setTag(null);
        this.controlAccountS2Description.setTag(null);
        this.controlAccountS2Logo.setTag(null);
        this.controlAccountS2PasswordSection.setTag(null);
        this.controlAccountS2PwdEdit.setTag(null);
        this.controlAccountS2ShowPwd.setTag(null);
        this.controlAccountS2Top.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.buttonLoader = (ProgressWheel) bindings[10];
        this.buttonLoader.setTag(null);
        this.userPictureImage = (ImageView) bindings[3];
        this.userPictureImage.setTag(null);
        this.passwordLabel = (TextView) bindings[6];
        this.passwordLabel.setTag(null);
        // Tags root with this binding, so the binding can later be looked up from its root view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets only bit 15, and every block mask in executeBindings includes 0x8000. The first
        // pass therefore reads every observable, and also installs the click listeners and the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them: bit 15 alone makes every block
                // run, so any bits set earlier add nothing.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a flag change and the executeBindings
            // pass that clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller knows this layout has no such variable. A value of the wrong type
        // for BR.viewModel throws ClassCastException at the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((ControlAccountStep2FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ControlAccountStep2FragmentViewModel ViewModel) {
        // The field is assigned before bit 14 is set, so a pass triggered by that bit sees the new
        // view model. Bit 14 is in every mask, so swapping or clearing the view model re-reads and
        // re-registers all fourteen observables and rebinds the password section.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case n,
        // registration n and dirty bit 1 << n must stay in step; for example, logoDrawable is slot
        // 10 and bit 0x400. Returning true makes the superclass request a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((ObservableField<?>) object, fieldId);
            case 2 :
                return onChangeViewModelDescriptionText((ObservableField<?>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordText((ObservableField<?>) object, fieldId);
            case 4 :
                return onChangeViewModelUserPicture((ObservableField<?>) object, fieldId);
            case 5 :
                return onChangeViewModelTxtShowPasswordText((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelLogoVisibility((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelUserPictureVisibility((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelButtonLoaderVisibility((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelEditPasswordSelection((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelLogoDrawable((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelEditPasswordInputType((ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelEditPasswordText((ObservableField<?>) object, fieldId);
            case 13 :
                return onChangeViewModelEditPasswordTypeface((ObservableField<?>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means every property of the observable changed
    private boolean onChangeViewModelButtonVisibility(ObservableInt ViewModelButtonVisibility, int fieldId) {
        // Slot 0 maps to bit 0x1. The same shape repeats below for slots 1 to 13, with bits 0x2
        // through 0x2000.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(ObservableField<?> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(ObservableField<?> ViewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordText(ObservableField<?> ViewModelPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPicture(ObservableField<?> ViewModelUserPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtShowPasswordText(ObservableInt ViewModelTxtShowPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoVisibility(ObservableInt ViewModelLogoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPictureVisibility(ObservableInt ViewModelUserPictureVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonLoaderVisibility(ObservableInt ViewModelButtonLoaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditPasswordSelection(ObservableInt ViewModelEditPasswordSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoDrawable(ObservableInt ViewModelLogoDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditPasswordInputType(ObservableInt ViewModelEditPasswordInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditPasswordText(ObservableField<?> ViewModelEditPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditPasswordTypeface(ObservableField<?> ViewModelEditPasswordTypeface, int fieldId) {
        // 0x2000 is the highest bit an observable can set; bits 14 and 15 come only from
        // setViewModel and invalidateAll.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while views are
        // being updated then sets fresh bits and schedules another pass, instead of being wiped
        // out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against a single view model even if
        // setViewModel runs meanwhile.
        ControlAccountStep2FragmentViewModel viewModel = mViewModel;
        // These defaults apply when the view model or an observable is null: 0 for ints, which for
        // the visibility fields is View.VISIBLE, and null for objects.
        int viewModelButtonVisibilityGet = 0;
        ObservableInt viewModelButtonVisibility = null;
        Object viewModelButtonTextGet = null;
        ObservableField<Object> viewModelButtonText = null;
        SimpleTextCellViewModel viewModelControlAccountS2PasswordSection = null;
        Object viewModelDescriptionTextGet = null;
        ObservableField<Object> viewModelDescriptionText = null;
        Object viewModelPasswordTextGet = null;
        ObservableField<Object> viewModelPasswordText = null;
        Object viewModelUserPictureGet = null;
        ObservableField<Object> viewModelUserPicture = null;
        int viewModelTxtShowPasswordTextGet = 0;
        ObservableInt viewModelTxtShowPasswordText = null;
        int viewModelLogoVisibilityGet = 0;
        ObservableInt viewModelLogoVisibility = null;
        int viewModelUserPictureVisibilityGet = 0;
        ObservableInt viewModelUserPictureVisibility = null;
        int viewModelButtonLoaderVisibilityGet = 0;
        ObservableInt viewModelButtonLoaderVisibility = null;
        int viewModelEditPasswordSelectionGet = 0;
        ObservableInt viewModelEditPasswordSelection = null;
        int viewModelLogoDrawableGet = 0;
        ObservableInt viewModelLogoDrawable = null;
        int viewModelEditPasswordInputTypeGet = 0;
        ObservableInt viewModelEditPasswordInputType = null;
        String viewModelEditPasswordTextGet = null;
        ObservableField<String> viewModelEditPasswordText = null;
        AbstractFontHelper.FontName viewModelEditPasswordTypefaceGet = null;
        ObservableField<AbstractFontHelper.FontName> viewModelEditPasswordTypeface = null;

        // 0xffff covers all sixteen bits, and each inner block tests its own bit plus 0xc000. For
        // example, a change to logoVisibility alone (0x40) passes only the 0xc040 tests, so one
        // observable is re-read and the logo's setVisibility is called.
        if ((dirtyFlags & 0xffffL) != 0) {

            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonVisibility
                        viewModelButtonVisibility = viewModel.getButtonVisibility();
                    }
                    // Registering even when the observable is null drops any listener left in slot
                    // 0 from a previous view model; the same holds for every updateRegistration
                    // call below.
                    updateRegistration(0, viewModelButtonVisibility);

                    if (viewModelButtonVisibility != null) {
                        // read viewModel.buttonVisibility.get()
                        viewModelButtonVisibilityGet = viewModelButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateRegistration(1, viewModelButtonText);

                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            // The password section's view model is a plain value, not an observable, so it has no
            // slot or bit; it is re-read only on a full rebind or when the view model changes.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.controlAccountS2PasswordSection
                        viewModelControlAccountS2PasswordSection = viewModel.getControlAccountS2PasswordSection();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.getDescriptionText();
                    }
                    updateRegistration(2, viewModelDescriptionText);

                    if (viewModelDescriptionText != null) {
                        // read viewModel.descriptionText.get()
                        viewModelDescriptionTextGet = viewModelDescriptionText.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordText
                        viewModelPasswordText = viewModel.getPasswordText();
                    }
                    updateRegistration(3, viewModelPasswordText);

                    if (viewModelPasswordText != null) {
                        // read viewModel.passwordText.get()
                        viewModelPasswordTextGet = viewModelPasswordText.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPicture
                        viewModelUserPicture = viewModel.getUserPicture();
                    }
                    updateRegistration(4, viewModelUserPicture);

                    if (viewModelUserPicture != null) {
                        // read viewModel.userPicture.get()
                        viewModelUserPictureGet = viewModelUserPicture.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtShowPasswordText
                        viewModelTxtShowPasswordText = viewModel.getTxtShowPasswordText();
                    }
                    updateRegistration(5, viewModelTxtShowPasswordText);

                    if (viewModelTxtShowPasswordText != null) {
                        // read viewModel.txtShowPasswordText.get()
                        viewModelTxtShowPasswordTextGet = viewModelTxtShowPasswordText.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoVisibility
                        viewModelLogoVisibility = viewModel.getLogoVisibility();
                    }
                    updateRegistration(6, viewModelLogoVisibility);

                    if (viewModelLogoVisibility != null) {
                        // read viewModel.logoVisibility.get()
                        viewModelLogoVisibilityGet = viewModelLogoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPictureVisibility
                        viewModelUserPictureVisibility = viewModel.getUserPictureVisibility();
                    }
                    updateRegistration(7, viewModelUserPictureVisibility);

                    if (viewModelUserPictureVisibility != null) {
                        // read viewModel.userPictureVisibility.get()
                        viewModelUserPictureVisibilityGet = viewModelUserPictureVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonLoaderVisibility
                        viewModelButtonLoaderVisibility = viewModel.getButtonLoaderVisibility();
                    }
                    updateRegistration(8, viewModelButtonLoaderVisibility);

                    if (viewModelButtonLoaderVisibility != null) {
                        // read viewModel.buttonLoaderVisibility.get()
                        viewModelButtonLoaderVisibilityGet = viewModelButtonLoaderVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editPasswordSelection
                        viewModelEditPasswordSelection = viewModel.getEditPasswordSelection();
                    }
                    updateRegistration(9, viewModelEditPasswordSelection);

                    if (viewModelEditPasswordSelection != null) {
                        // read viewModel.editPasswordSelection.get()
                        viewModelEditPasswordSelectionGet = viewModelEditPasswordSelection.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoDrawable
                        viewModelLogoDrawable = viewModel.getLogoDrawable();
                    }
                    updateRegistration(10, viewModelLogoDrawable);

                    if (viewModelLogoDrawable != null) {
                        // read viewModel.logoDrawable.get()
                        viewModelLogoDrawableGet = viewModelLogoDrawable.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editPasswordInputType
                        viewModelEditPasswordInputType = viewModel.getEditPasswordInputType();
                    }
                    updateRegistration(11, viewModelEditPasswordInputType);

                    if (viewModelEditPasswordInputType != null) {
                        // read viewModel.editPasswordInputType.get()
                        viewModelEditPasswordInputTypeGet = viewModelEditPasswordInputType.get();
                    }
            }
            // Mask 0xd000 is bits 15, 14 and 12; bit 12 is also set by the write in
            // passwordInverseListener.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editPasswordText
                        viewModelEditPasswordText = viewModel.getEditPasswordText();
                    }
                    updateRegistration(12, viewModelEditPasswordText);

                    if (viewModelEditPasswordText != null) {
                        // read viewModel.editPasswordText.get()
                        viewModelEditPasswordTextGet = viewModelEditPasswordText.get();
                    }
            }
            // Mask 0xe000 is bits 15, 14 and 13, the editPasswordTypeface slot.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editPasswordTypeface
                        viewModelEditPasswordTypeface = viewModel.getEditPasswordTypeface();
                    }
                    updateRegistration(13, viewModelEditPasswordTypeface);

                    if (viewModelEditPasswordTypeface != null) {
                        // read viewModel.editPasswordTypeface.get()
                        viewModelEditPasswordTypefaceGet = viewModelEditPasswordTypeface.get();
                    }
            }
        }
        // Listeners and the text watcher are installed only on a full rebind, not on a view model
        // swap. They can stay in place because they read mViewModel at the moment they fire.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.controlAccountS2Button.setOnClickListener(mCallback2);
            // The three text-change hooks are null and only passwordInverseListener is attached,
            // so each edit of the password field is pushed to the view model.
            TextViewBindingAdapter.setTextWatcher(this.controlAccountS2PwdEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordInverseListener);
            this.controlAccountS2ShowPwd.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            DataBindingAdapters.setText(this.controlAccountS2Button, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            this.controlAccountS2Button.setVisibility(viewModelButtonVisibilityGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            DataBindingAdapters.setText(this.controlAccountS2Description, viewModelDescriptionTextGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            DataBindingAdapters.setImageResource(this.controlAccountS2Logo, viewModelLogoDrawableGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            this.controlAccountS2Logo.setVisibility(viewModelLogoVisibilityGet);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            this.controlAccountS2PasswordSection.setViewModel(viewModelControlAccountS2PasswordSection);
        }
        // The input type is applied only when ViewDataBinding.getBuildSdkInt() reports at least 3;
        // otherwise bit 11 is consumed with no effect on the view.
        if ((dirtyFlags & 0xc800L) != 0 && ViewDataBinding.getBuildSdkInt() >= 3) {

            this.controlAccountS2PwdEdit.setInputType(viewModelEditPasswordInputTypeGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // Moves the cursor to editPasswordSelection, or to 0 when the view model or that field
            // is null.
            this.controlAccountS2PwdEdit.setSelection(viewModelEditPasswordSelectionGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            TextViewBindingAdapter.setText(this.controlAccountS2PwdEdit, viewModelEditPasswordTextGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // Hands the FontName value to DataBindingAdapters.setTypeface; the value is null when
            // the view model or the observable is null.
            DataBindingAdapters.setTypeface(this.controlAccountS2PwdEdit, viewModelEditPasswordTypefaceGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // txtShowPasswordText is an int, and TextView.setText(int) takes it as a string
            // resource id, not as a number to display.
            this.controlAccountS2ShowPwd.setText(viewModelTxtShowPasswordTextGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // userPictureVisibility shows or hides the whole controlAccountS2Top frame, not only
            // userPictureImage.
            this.controlAccountS2Top.setVisibility(viewModelUserPictureVisibilityGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            this.buttonLoader.setVisibility(viewModelButtonLoaderVisibilityGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // userPicture goes to the image-resource adapter as an Object, while logoDrawable
            // above goes as an int.
            DataBindingAdapters.setImageResource(this.userPictureImage, viewModelUserPictureGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            DataBindingAdapters.setText(this.passwordLabel, viewModelPasswordTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ControlAccountStep2FragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id each OnClickListener received in the constructor. 2 is
        // controlAccountS2Button and calls handleClick; 1 is controlAccountS2ShowPwd and calls
        // togglePasswordVisibility. A click with no view model bound is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.handleClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.togglePasswordVisibility();
                }
                break;
            }
        }
    }
}
