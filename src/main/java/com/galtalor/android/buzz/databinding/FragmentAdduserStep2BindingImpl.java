/*
 * Keeps the views of the second add-user step in sync with an AddUserStep2FragmentViewModel, using
 * a bit mask of pending changes. Each observable on the view model is registered under a local id
 * from 0 to 13. When one changes, onFieldChange sets that id's bit in mDirtyFlags and asks for a
 * rebind; setViewModel adds bit 0x4000 and invalidateAll sets 0x8000. executeBindings takes and
 * clears the mask under the lock. It then re-reads and re-registers only the observables whose
 * bit, or the view-model or all bit, is set, and writes the results into the views. Three text
 * watchers, attached on a full pass, copy user edits in the name and email fields back into the
 * view model, which closes the two-way loop.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep2FragmentViewModel;
import com.galtalor.android.buzz.common.helper.DataBindingAdapters;
import com.galtalor.android.buzz.common.helper.UserPhotoDrawableUri;

public class FragmentAdduserStep2BindingImpl extends FragmentAdduserStep2Binding  {

    /**
     * Views that have ids but no binding expressions, mapped to their slots in the array that
     * mapBindings fills. Slots 18 to 21 come from here, while the lower slots hold the root (slot
     * 0) and the bound views. The superclass constructor receives containerClickable,
     * containerPhoto and the two contact image views from these four slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerClickable, 18);
        sViewsWithIds.put(R.id.containerPhoto, 19);
        sViewsWithIds.put(R.id.editEmailContact, 20);
        sViewsWithIds.put(R.id.editEmailOptionalContact, 21);
    }
    /**
     * Called by the text watcher attached to editEmail in executeBindings whenever its text
     * changes; it copies the view's current text into viewModel.editEmailText. Setting that field
     * reaches onFieldChange with local id 11, which marks bit 0x800 and schedules a rebind that
     * writes the same text back into editEmail. The library's setText leaves the view alone when
     * its text is already equal. With no view model, or with a null field, the edit stays only in
     * the view.
     */
    public InverseBindingListener emailInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editEmailText.get()
            //         is viewModel.editEmailText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmail);
            // localize variables for thread safety
            AddUserStep2FragmentViewModel viewModel = mViewModel;
            // A null view model, before the first setViewModel or after setViewModel(null), turns
            // this listener into a no-op.
            if (viewModel != null) {
                ObservableField<String> viewModelEditEmailText = viewModel.getEditEmailText();
                if (viewModelEditEmailText != null) {
                    viewModelEditEmailText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for editEmailOptional and viewModel.editEmailOptionalText, whose change
     * comes back as local id 12 and bit 0x1000.
     */
    public InverseBindingListener emailOptionalInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editEmailOptionalText.get()
            //         is viewModel.editEmailOptionalText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmailOptional);
            // localize variables for thread safety
            AddUserStep2FragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEditEmailOptionalText = viewModel.getEditEmailOptionalText();
                if (viewModelEditEmailOptionalText != null) {
                    viewModelEditEmailOptionalText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for editName and viewModel.editNameText, whose change comes back as local id
     * 7 and bit 0x80.
     */
    public InverseBindingListener nameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editNameText.get()
            //         is viewModel.editNameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            AddUserStep2FragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEditNameText = viewModel.getEditNameText();
                if (viewModelEditNameText != null) {
                    viewModelEditNameText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * One bit per source of change. Bits 0x1 to 0x2000 stand for the 14 observables in local-id
     * order, 0x4000 for a new view model and 0x8000 for rebinding everything. The starting value
     * of -1 has every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the mask to 0x8000.
     */
    public long mDirtyFlags = -1;
    public FragmentAdduserStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 22 slots, holding the tagged bound views
        // plus the four ids in sViewsWithIds. The null argument means that no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentAdduserStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observables this binding can watch, matching local ids 0 to 13 in
        // onFieldChange. The views follow the order of the superclass constructor's parameters, so
        // a slot index and its cast have to change together.
        super(bindingComponent, root, 14
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // The tags were needed only for mapBindings to find the views, so they are cleared here.
        // setRootTag then records this binding on the root, so the library can look it up from the
        // view later.
        this.btnAdd.setTag(null);
        this.editEmail.setTag(null);
        this.editEmailContainer.setTag(null);
        this.editEmailOptional.setTag(null);
        this.editEmailOptionalContainer.setTag(null);
        this.editName.setTag(null);
        this.labelCommunity.setTag(null);
        this.labelKeyfob.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.picUser.setTag(null);
        this.progress.setTag(null);
        this.spinnerBadges.setTag(null);
        this.spinnerCommunity.setTag(null);
        this.spinnerKeyfob.setTag(null);
        this.spinnerRemotes.setTag(null);
        this.textPhotoLabel.setTag(null);
        this.textviewBadge.setTag(null);
        this.textviewRemote.setTag(null);
        setRootTag(root);
        // Starts the first full bind. Bit 0x8000 makes executeBindings read every observable and
        // attach the three text watchers.
        invalidateAll();
    }

    /**
     * The mask is replaced rather than combined with a bitwise OR. This is enough because 0x8000
     * is part of every test mask in executeBindings, for example 0xc001 or 0xe000, so one bit
     * re-runs every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * This binding has no child bindings, so its own mask is the whole answer.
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
     * Returns false for any id other than BR.viewModel, which tells a generic caller that this
     * layout has no such variable. A value of the wrong type fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((AddUserStep2FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4000 is in every per-observable mask, so the next pass re-reads all 14 observables
     * from the new view model and moves their registrations to it. The text watchers are not
     * re-attached, because they read mViewModel each time they fire.
     */
    @Override
    public void setViewModel(@Nullable AddUserStep2FragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index that executeBindings passed to updateRegistration for that
     * observable, and each case sets one dirty bit. A true result makes the base class schedule
     * executeBindings; false means nothing needs rebinding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole observable changed
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditEmailOptionalVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEditEmailVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelKeyfobVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelRemotesVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPhotoLabelText((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelProgressVisibility((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelBadgesVisibility((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelEditNameText((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPicUserPhoto((ObservableField<UserPhotoDrawableUri>) object, fieldId);
            case 9 :
                return onChangeViewModelBtnAddClickable((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelCommunityVisibility((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelEditEmailText((ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelEditEmailOptionalText((ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelEmailOptional((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * The observable types used here report a set() as fieldId 0, meaning the whole value changed.
     * Only that marks the bit; any other fieldId returns false and causes no rebind. For example,
     * setting editEmailOptionalVisibility (local id 0) ORs in 0x1.
     */
    private boolean onChangeViewModelEditEmailOptionalVisibility(ObservableInt ViewModelEditEmailOptionalVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditEmailVisibility(ObservableInt ViewModelEditEmailVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyfobVisibility(ObservableInt ViewModelKeyfobVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemotesVisibility(ObservableInt ViewModelRemotesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoLabelText(ObservableInt ViewModelPhotoLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgesVisibility(ObservableInt ViewModelBadgesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditNameText(ObservableField<java.lang.String> ViewModelEditNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPicUserPhoto(ObservableField<UserPhotoDrawableUri> ViewModelPicUserPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnAddClickable(ObservableBoolean ViewModelBtnAddClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommunityVisibility(ObservableInt ViewModelCommunityVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditEmailText(ObservableField<java.lang.String> ViewModelEditEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditEmailOptionalText(ObservableField<java.lang.String> ViewModelEditEmailOptionalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * emailOptional feeds three view properties in executeBindings, so its bit 0x2000 is part of
     * the 0xe000 mask that guards both the derivation and the container and focus writes.
     */
    private boolean onChangeViewModelEmailOptional(ObservableBoolean ViewModelEmailOptional, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and clearing the mask inside one lock means a change that arrives while views are
     * being written sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: 0 is View.VISIBLE for
        // the visibility values, texts and the photo become null, and the booleans become false.
        int viewModelEditEmailOptionalVisibilityInt0 = 0;
        int viewModelEditEmailVisibilityInt = 0;
        int viewModelKeyfobVisibilityInt = 0;
        java.lang.String viewModelEditEmailOptionalTextJavaLangObjectNull = null;
        int viewModelRemotesVisibilityInt = 0;
        java.lang.String viewModelEditNameTextJavaLangObjectNull = null;
        java.lang.String viewModelEditEmailTextJavaLangObjectNull = null;
        int viewModelPhotoLabelTextGet = 0;
        int viewModelProgressVisibilityInt = 0;
        int viewModelBadgesVisibilityInt = 0;
        int viewModelCommunityVisibilityInt = 0;
        UserPhotoDrawableUri viewModelPicUserPhotoJavaLangObjectNull = null;
        boolean viewModelBtnAddClickableGet = false;
        boolean viewModelEmailOptionalGet = false;
        int editEmailContainerVisibility = 0;
        int editEmailOptionalContainerVisibility = 0;
        int editNameNextFocusDownId = 0;
        ObservableInt viewModelEditEmailOptionalVisibility = null;
        ObservableInt viewModelEditEmailVisibility = null;
        ObservableInt viewModelKeyfobVisibility = null;
        // mViewModel is read once, so every value in this pass comes from the same view model even
        // if setViewModel runs at the same time.
        AddUserStep2FragmentViewModel viewModel = mViewModel;
        ObservableInt viewModelRemotesVisibility = null;
        ObservableInt viewModelPhotoLabelText = null;
        ObservableInt viewModelProgressVisibility = null;
        ObservableInt viewModelBadgesVisibility = null;
        ObservableField<java.lang.String> viewModelEditNameText = null;
        ObservableField<UserPhotoDrawableUri> viewModelPicUserPhoto = null;
        ObservableBoolean viewModelBtnAddClickableAndroidDatabindingObservableBoolean = null;
        ObservableInt viewModelCommunityVisibility = null;
        ObservableField<java.lang.String> viewModelEditEmailText = null;
        ObservableField<java.lang.String> viewModelEditEmailOptionalText = null;
        ObservableBoolean viewModelEmailOptional = null;

        // 0xffff covers bits 0x1 through 0x8000, meaning any reason to read the view model.
        if ((dirtyFlags & 0xffffL) != 0) {

                // Each block tests its own bit together with 0x4000 and 0x8000; for example 0xc001
                // is 0x8000 | 0x4000 | 0x1. updateRegistration runs even when the observable is
                // null, so a listener left on a previous view model's field is removed rather than
                // kept.
                if ((dirtyFlags & 0xc001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.editEmailOptionalVisibility
                            viewModelEditEmailOptionalVisibility = viewModel.getEditEmailOptionalVisibility();
                        }
                        updateRegistration(0, viewModelEditEmailOptionalVisibility);
                        if (viewModelEditEmailOptionalVisibility != null) {
                            // read viewModel.editEmailOptionalVisibility.get()
                            viewModelEditEmailOptionalVisibilityInt0 = viewModelEditEmailOptionalVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.editEmailVisibility
                            viewModelEditEmailVisibility = viewModel.getEditEmailVisibility();
                        }
                        updateRegistration(1, viewModelEditEmailVisibility);
                        if (viewModelEditEmailVisibility != null) {
                            // read viewModel.editEmailVisibility.get()
                            viewModelEditEmailVisibilityInt = viewModelEditEmailVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.keyfobVisibility
                            viewModelKeyfobVisibility = viewModel.getKeyfobVisibility();
                        }
                        updateRegistration(2, viewModelKeyfobVisibility);
                        if (viewModelKeyfobVisibility != null) {
                            // read viewModel.keyfobVisibility.get()
                            viewModelKeyfobVisibilityInt = viewModelKeyfobVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.remotesVisibility
                            viewModelRemotesVisibility = viewModel.getRemotesVisibility();
                        }
                        updateRegistration(3, viewModelRemotesVisibility);
                        if (viewModelRemotesVisibility != null) {
                            // read viewModel.remotesVisibility.get()
                            viewModelRemotesVisibilityInt = viewModelRemotesVisibility.get();
                        }
                }
                // photoLabelText is an int that is later passed to TextView.setText(int), so it is
                // used as a string resource id and not as text.
                if ((dirtyFlags & 0xc010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.photoLabelText
                            viewModelPhotoLabelText = viewModel.getPhotoLabelText();
                        }
                        updateRegistration(4, viewModelPhotoLabelText);
                        if (viewModelPhotoLabelText != null) {
                            // read viewModel.photoLabelText.get()
                            viewModelPhotoLabelTextGet = viewModelPhotoLabelText.get();
                        }
                }
                if ((dirtyFlags & 0xc020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.progressVisibility
                            viewModelProgressVisibility = viewModel.getProgressVisibility();
                        }
                        updateRegistration(5, viewModelProgressVisibility);
                        if (viewModelProgressVisibility != null) {
                            // read viewModel.progressVisibility.get()
                            viewModelProgressVisibilityInt = viewModelProgressVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.badgesVisibility
                            viewModelBadgesVisibility = viewModel.getBadgesVisibility();
                        }
                        updateRegistration(6, viewModelBadgesVisibility);
                        if (viewModelBadgesVisibility != null) {
                            // read viewModel.badgesVisibility.get()
                            viewModelBadgesVisibilityInt = viewModelBadgesVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.editNameText
                            viewModelEditNameText = viewModel.getEditNameText();
                        }
                        updateRegistration(7, viewModelEditNameText);
                        if (viewModelEditNameText != null) {
                            // read viewModel.editNameText.get()
                            viewModelEditNameTextJavaLangObjectNull = viewModelEditNameText.get();
                        }
                }
                // The photo value may be null. It is passed to
                // DataBindingAdapters.setImageResource as it is.
                if ((dirtyFlags & 0xc100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.picUserPhoto
                            viewModelPicUserPhoto = viewModel.getPicUserPhoto();
                        }
                        updateRegistration(8, viewModelPicUserPhoto);
                        if (viewModelPicUserPhoto != null) {
                            // read viewModel.picUserPhoto.get()
                            viewModelPicUserPhotoJavaLangObjectNull = viewModelPicUserPhoto.get();
                        }
                }
                // Registered as local id 9. Its value only drives btnAdd's clickable state further
                // down.
                if ((dirtyFlags & 0xc200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.btnAddClickable
                            viewModelBtnAddClickableAndroidDatabindingObservableBoolean = viewModel.isBtnAddClickable();
                        }
                        updateRegistration(9, viewModelBtnAddClickableAndroidDatabindingObservableBoolean);
                        if (viewModelBtnAddClickableAndroidDatabindingObservableBoolean != null) {
                            // read viewModel.btnAddClickable.get()
                            viewModelBtnAddClickableGet = viewModelBtnAddClickableAndroidDatabindingObservableBoolean.get();
                        }
                }
                if ((dirtyFlags & 0xc400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.communityVisibility
                            viewModelCommunityVisibility = viewModel.getCommunityVisibility();
                        }
                        updateRegistration(10, viewModelCommunityVisibility);
                        if (viewModelCommunityVisibility != null) {
                            // read viewModel.communityVisibility.get()
                            viewModelCommunityVisibilityInt = viewModelCommunityVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.editEmailText
                            viewModelEditEmailText = viewModel.getEditEmailText();
                        }
                        updateRegistration(11, viewModelEditEmailText);
                        if (viewModelEditEmailText != null) {
                            // read viewModel.editEmailText.get()
                            viewModelEditEmailTextJavaLangObjectNull = viewModelEditEmailText.get();
                        }
                }
                // 0xd000 is 0x8000 | 0x4000 | 0x1000, the optional-email text bit plus the two
                // global bits.
                if ((dirtyFlags & 0xd000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.editEmailOptionalText
                            viewModelEditEmailOptionalText = viewModel.getEditEmailOptionalText();
                        }
                        updateRegistration(12, viewModelEditEmailOptionalText);
                        if (viewModelEditEmailOptionalText != null) {
                            // read viewModel.editEmailOptionalText.get()
                            viewModelEditEmailOptionalTextJavaLangObjectNull = viewModelEditEmailOptionalText.get();
                        }
                }
                // One flag yields three values. When true, the required-email container becomes
                // GONE, the optional one becomes VISIBLE, and focus moving down from editName goes
                // to editEmailOptional. When false, the two visibilities swap and focus goes to
                // editEmail.
                if ((dirtyFlags & 0xe000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.emailOptional
                            viewModelEmailOptional = viewModel.isEmailOptional();
                        }
                        updateRegistration(13, viewModelEmailOptional);
                        if (viewModelEmailOptional != null) {
                            // read viewModel.emailOptional.get()
                            viewModelEmailOptionalGet = viewModelEmailOptional.get();
                        }
                        if (viewModelEmailOptionalGet) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }

                        // read viewModel.emailOptional.get() ? View.GONE : View.VISIBLE
                        editEmailContainerVisibility = viewModelEmailOptionalGet
                            ? View.GONE
                            : View.VISIBLE;
                        // read viewModel.emailOptional.get() ? View.VISIBLE : View.GONE
                        editEmailOptionalContainerVisibility = viewModelEmailOptionalGet
                            ? View.VISIBLE
                            : View.GONE;
                        // read viewModel.emailOptional.get() ? @id/editEmailOptional : @id/editEmail
                        editNameNextFocusDownId = viewModelEmailOptionalGet
                            ? R.id.editEmailOptional
                            : R.id.editEmail;
                }
        }
        // From here on, each view is written only when its group's bits are set, so views whose
        // sources did not change are left untouched.
        if ((dirtyFlags & 0xc200L) != 0) {
            // Only the clickable state changes; the button's enabled state is left untouched.
            this.btnAdd.setClickable(viewModelBtnAddClickableGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.editEmail, viewModelEditEmailTextJavaLangObjectNull);
        }
        // editEmail's own visibility (bit 0x2) is set separately from its container's visibility,
        // which is set further down and follows emailOptional (bit 0x2000).
        if ((dirtyFlags & 0xc002L) != 0) {
            this.editEmail.setVisibility(viewModelEditEmailVisibilityInt);
        }
        // The watchers are attached only on a full rebind, that is the constructor's first pass or
        // a later invalidateAll. The adapter replaces the watcher it set before, so repeated full
        // rebinds do not stack listeners.
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.editEmailOptional, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailOptionalInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.editName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameInverseListener);
        }
        // Both containers and the focus order are written together from the one emailOptional
        // flag, so they never disagree after a pass.
        if ((dirtyFlags & 0xe000L) != 0) {
            this.editEmailContainer.setVisibility(editEmailContainerVisibility);
            this.editEmailOptionalContainer.setVisibility(editEmailOptionalContainerVisibility);
            this.editName.setNextFocusDownId(editNameNextFocusDownId);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.editEmailOptional, viewModelEditEmailOptionalTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.editEmailOptional.setVisibility(viewModelEditEmailOptionalVisibilityInt0);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.editName, viewModelEditNameTextJavaLangObjectNull);
        }
        // Each label and its spinner share one visibility value so they appear and disappear
        // together; keyfob, badges and remotes below follow the same pattern.
        if ((dirtyFlags & 0xc400L) != 0) {
            this.labelCommunity.setVisibility(viewModelCommunityVisibilityInt);
            this.spinnerCommunity.setVisibility(viewModelCommunityVisibilityInt);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            this.labelKeyfob.setVisibility(viewModelKeyfobVisibilityInt);
            this.spinnerKeyfob.setVisibility(viewModelKeyfobVisibilityInt);
        }
        // The view model's photo value is handed to the app's own binding adapter; a null photo is
        // passed on unchanged.
        if ((dirtyFlags & 0xc100L) != 0) {
            DataBindingAdapters.setImageResource(this.picUser, viewModelPicUserPhotoJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.progress.setVisibility(viewModelProgressVisibilityInt);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.spinnerBadges.setVisibility(viewModelBadgesVisibilityInt);
            this.textviewBadge.setVisibility(viewModelBadgesVisibilityInt);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            this.spinnerRemotes.setVisibility(viewModelRemotesVisibilityInt);
            this.textviewRemote.setVisibility(viewModelRemotesVisibilityInt);
        }
        // TextView.setText(int) looks the value up as a string resource.
        if ((dirtyFlags & 0xc010L) != 0) {
            this.textPhotoLabel.setText(viewModelPhotoLabelTextGet);
        }
    }
}
