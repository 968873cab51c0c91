/*
 * Binds the service-detail block row from a ServiceDetailLoraBlockModel. Twelve observable fields
 * each drive one property of the title, subtitle, icon, chevron, progress wheel or container, and
 * a click on the container calls onEditAddressContainerClick. Each field owns one dirty bit, 0x1
 * to 0x800, which its onChange handler sets when onFieldChange reports a change in its registered
 * slot. 0x1000 marks a new model and 0x2000 a full invalidation. executeBindings snapshots the
 * bits, rereads and re-registers only the fields whose mask is hit, and updates only those views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for recyclerview_service_detail_lora_block. The root carries the tag
 * "layout/recyclerview_service_detail_lora_block_0"; the other views are found by id, included layouts by their root tag.
 */
@SuppressWarnings("unchecked")
public class RecyclerviewServiceDetailLoraBlockBindingImpl extends RecyclerviewServiceDetailLoraBlockBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id-bearing child is mapped to its slot in the bindings array: container 1, icon 2,
        // icon_chevron 3, progress_test 4, subtitle 5 and title 6. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.icon_chevron, 3);
        sViewsWithIds.put(R.id.progress_test, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.title, 6);
    }

    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RecyclerviewServiceDetailLoraBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: the root plus the six ids above, found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerviewServiceDetailLoraBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, 0 to 11, one for each ObservableInt,
        // ObservableField or ObservableBoolean read in executeBindings. The six views go to fields
        // that the base type declares, in slot order 1 to 6.
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.lorvivik.protect.components.common.TintableImageView) bindings[3]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // This runs after field initialization, so the all-ones start value of mDirtyFlags is
        // replaced by 0x2000 and the first frame does a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is the full-invalidation bit. Every per-field mask below has the form
                // 0x3000 plus the field's bit, so this one bit rereads all twelve observables. It
                // is also the only bit that attaches the container's click listener.
                mDirtyFlags = 0x2000L;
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
            // The cast accepts null and throws ClassCastException for another type. Any other
            // variable id makes setVariable return false.
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailLoraBlockModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailLoraBlockModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 marks a new model. Like 0x2000 it is in every per-field mask, so all twelve
            // registrations move to the new model's observables. The click listener is not
            // reattached, because it reads mViewModel at click time.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, from 0 for
        // title to 11 for isFocusable. It selects the handler that sets bit 1 << localFieldId. For
        // example, an iconColor change arrives as slot 4 and sets 0x10. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                // The unchecked cast, allowed by the class-level @SuppressWarnings, rests on slot
                // 1 only ever being registered with the subtitle ObservableField.
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIconColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelIconChevronVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelContainerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                // Slot 9 is likewise only registered with the containerBackground ObservableField,
                // which is what makes this cast hold.
                return onChangeViewModelContainerBackground((androidx.databinding.ObservableField<com.galtalor.android.buzz.common.helper.BackgroundValue>) object, fieldId);
            case 10 :
                return onChangeViewModelIsClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsFocusable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableInt ViewModelTitle, int fieldId) {
        // fieldId 0 is the whole-value change that BaseObservable reports from set. Returning true
        // makes the library schedule a rebind, and any other fieldId leaves the flags untouched
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        // This follows the same rule as title, with bit 0x2 for the subtitle text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleVisibility(androidx.databinding.ObservableInt ViewModelSubtitleVisibility, int fieldId) {
        // Bit 0x4 is kept apart from the subtitle text bit, so a visibility change does not reset
        // the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableInt ViewModelIcon, int fieldId) {
        // Bit 0x8 covers only the image resource. The tint has its own bit, 0x10, below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconColor(androidx.databinding.ObservableInt ViewModelIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconVisibility(androidx.databinding.ObservableInt ViewModelIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconChevronVisibility(androidx.databinding.ObservableInt ViewModelIconChevronVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        // Bit 0x80 leads only to the progress wheel's setVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerVisibility(androidx.databinding.ObservableInt ViewModelContainerVisibility, int fieldId) {
        // Bits 0x100 to 0x800 all target the container, but each property is applied on its own.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerBackground(androidx.databinding.ObservableField<com.galtalor.android.buzz.common.helper.BackgroundValue> ViewModelContainerBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsClickable(androidx.databinding.ObservableBoolean ViewModelIsClickable, int fieldId) {
        // ObservableBoolean changes follow the same rule. Bit 0x400 later drives setClickable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFocusable(androidx.databinding.ObservableBoolean ViewModelIsFocusable, int fieldId) {
        // Bit 0x800 later drives setFocusable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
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
            // The bits are snapshot and cleared under the lock. A change that lands during the
            // pass sets its bit again and gets its own later pass.
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailLoraBlockModel viewModel = mViewModel;
        // These defaults apply when the model or a field is null: 0 for ints, null for the string
        // and the background, and false for booleans. The views receive these values, except where
        // a 0 or null check below skips the call.
        int viewModelTitleGet = 0;
        java.lang.String viewModelSubtitleGet = null;
        int viewModelSubtitleVisibilityGet = 0;
        int viewModelIconGet = 0;
        int viewModelIconColorGet = 0;
        int viewModelIconVisibilityGet = 0;
        int viewModelIconChevronVisibilityGet = 0;
        int viewModelProgressVisibilityGet = 0;
        int viewModelContainerVisibilityGet = 0;
        com.galtalor.android.buzz.common.helper.BackgroundValue viewModelContainerBackgroundGet = null;
        boolean viewModelIsClickableGet = false;
        boolean viewModelIsFocusableGet = false;

        // 0x3fff covers all fourteen bits. When none is set, no field is read and every view step
        // below is skipped as well.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // 0x3001 is the title bit 0x1 plus new model 0x1000 plus invalidateAll 0x2000. For
            // example, setting the title's ObservableInt sets 0x1, and 0x1 & 0x3001 = 1, so only
            // this block and the title step run. 0x2 & 0x3001 = 0 leaves the subtitle untouched.
            if ((dirtyFlags & 0x3001L) != 0) {

                    // read viewModel.title
                    androidx.databinding.ObservableInt viewModelTitle = null;
                    if (viewModel != null) {
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Slot 0 is moved to the current title observable, or unregistered when it is
                    // null. Only the present model's field can then reach onFieldChange.
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    // read viewModel.subtitle
                    androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    // Slot 1 holds an ObservableField of String. Its get() may return null, and
                    // that null is passed to the subtitle unchanged.
                    updateRegistration(1, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    // read viewModel.subtitleVisibility
                    androidx.databinding.ObservableInt viewModelSubtitleVisibility = null;
                    if (viewModel != null) {
                        viewModelSubtitleVisibility = viewModel.getSubtitleVisibility();
                    }
                    // Each block below follows the same pattern: read the field, re-register its
                    // slot (2 to 11 in turn), then unwrap the value if the field is non-null.
                    updateRegistration(2, viewModelSubtitleVisibility);

                    if (viewModelSubtitleVisibility != null) {
                        // read viewModel.subtitleVisibility.get()
                        viewModelSubtitleVisibilityGet = viewModelSubtitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    // read viewModel.icon
                    androidx.databinding.ObservableInt viewModelIcon = null;
                    if (viewModel != null) {
                        viewModelIcon = viewModel.getIcon();
                    }
                    // Slot 3 tracks the icon resource. An int of 0 here means the image step below
                    // is skipped.
                    updateRegistration(3, viewModelIcon);

                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    // read viewModel.iconColor
                    androidx.databinding.ObservableInt viewModelIconColor = null;
                    if (viewModel != null) {
                        viewModelIconColor = viewModel.getIconColor();
                    }
                    // The tint is read on its own, so a color change does not reload the icon
                    // image.
                    updateRegistration(4, viewModelIconColor);

                    if (viewModelIconColor != null) {
                        // read viewModel.iconColor.get()
                        viewModelIconColorGet = viewModelIconColor.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    // read viewModel.iconVisibility
                    androidx.databinding.ObservableInt viewModelIconVisibility = null;
                    if (viewModel != null) {
                        viewModelIconVisibility = viewModel.getIconVisibility();
                    }
                    updateRegistration(5, viewModelIconVisibility);

                    if (viewModelIconVisibility != null) {
                        // read viewModel.iconVisibility.get()
                        viewModelIconVisibilityGet = viewModelIconVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    // read viewModel.iconChevronVisibility
                    androidx.databinding.ObservableInt viewModelIconChevronVisibility = null;
                    if (viewModel != null) {
                        viewModelIconChevronVisibility = viewModel.getIconChevronVisibility();
                    }
                    updateRegistration(6, viewModelIconChevronVisibility);

                    if (viewModelIconChevronVisibility != null) {
                        // read viewModel.iconChevronVisibility.get()
                        viewModelIconChevronVisibilityGet = viewModelIconChevronVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    // read viewModel.progressVisibility
                    androidx.databinding.ObservableInt viewModelProgressVisibility = null;
                    if (viewModel != null) {
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    // Slot 7 tracks the progress wheel's visibility, the only property of that
                    // view that is bound.
                    updateRegistration(7, viewModelProgressVisibility);

                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    // read viewModel.containerVisibility
                    androidx.databinding.ObservableInt viewModelContainerVisibility = null;
                    if (viewModel != null) {
                        viewModelContainerVisibility = viewModel.getContainerVisibility();
                    }
                    updateRegistration(8, viewModelContainerVisibility);

                    if (viewModelContainerVisibility != null) {
                        // read viewModel.containerVisibility.get()
                        viewModelContainerVisibilityGet = viewModelContainerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    // read viewModel.containerBackground
                    androidx.databinding.ObservableField<com.galtalor.android.buzz.common.helper.BackgroundValue> viewModelContainerBackground = null;
                    if (viewModel != null) {
                        viewModelContainerBackground = viewModel.getContainerBackground();
                    }
                    // Slot 9 tracks the background. A null BackgroundValue stays null, and the
                    // background step below then leaves the container as it is.
                    updateRegistration(9, viewModelContainerBackground);

                    if (viewModelContainerBackground != null) {
                        // read viewModel.containerBackground.get()
                        viewModelContainerBackgroundGet = viewModelContainerBackground.get();
                    }
            }
            // When the model or the field is null, the boolean stays false and the container
            // becomes non-clickable. The isFocusable block below behaves the same way.
            if ((dirtyFlags & 0x3400L) != 0) {

                    // read viewModel.isClickable
                    androidx.databinding.ObservableBoolean viewModelIsClickable = null;
                    if (viewModel != null) {
                        viewModelIsClickable = viewModel.isClickable();
                    }
                    updateRegistration(10, viewModelIsClickable);

                    if (viewModelIsClickable != null) {
                        // read viewModel.isClickable.get()
                        viewModelIsClickableGet = viewModelIsClickable.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    // read viewModel.isFocusable
                    androidx.databinding.ObservableBoolean viewModelIsFocusable = null;
                    if (viewModel != null) {
                        viewModelIsFocusable = viewModel.isFocusable();
                    }
                    updateRegistration(11, viewModelIsFocusable);

                    if (viewModelIsFocusable != null) {
                        // read viewModel.isFocusable.get()
                        viewModelIsFocusableGet = viewModelIsFocusable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            this.container.setOnClickListener(mCallback1);
        }
        // The title is a string resource id. Example: after setViewModel with an unset title
        // field, the value is 0 and the text is left as it was.
        if ((dirtyFlags & 0x3001L) != 0) {

            // a string resource id: 0 (no view model) names none
            if (viewModelTitleGet != 0) {
                this.title.setText(viewModelTitleGet);
            }
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one and
            // returns without setting it when the contents are unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // Visibility ints go straight to setVisibility. A 0 from a null model means
            // View.VISIBLE.
            this.subtitle.setVisibility(viewModelSubtitleVisibilityGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // A resource id of 0, from a null model or an unset field, is skipped, so the icon
            // keeps its previous image.
            if (viewModelIconGet != 0) {
                com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.icon, viewModelIconGet);
            }
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // A color of 0 is skipped the same way, and the previous tint stays.
            if (viewModelIconColorGet != 0) {
                com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageTint(this.icon, viewModelIconColorGet);
            }
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // The icon's visibility has its own bit, so hiding the icon does not touch its image
            // or tint.
            this.icon.setVisibility(viewModelIconVisibilityGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.iconChevron.setVisibility(viewModelIconChevronVisibilityGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // progressTest is the progress_test view. Only its visibility is bound.
            this.progressTest.setVisibility(viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Four separate container steps follow, for visibility, background, clickable and
            // focusable. Each runs only when its own bit, 0x1000 or 0x2000 is set.
            this.container.setVisibility(viewModelContainerVisibilityGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // setBackgroundDrawable is only reached with a non-null BackgroundValue.
            if (viewModelContainerBackgroundGet != null) {
                com.galtalor.android.buzz.common.helper.DataBindingAdapters.setBackgroundDrawable(this.container, viewModelContainerBackgroundGet);
            }
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The value comes from isClickable, or false when the model or field is null.
            this.container.setClickable(viewModelIsClickableGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // The value comes from isFocusable, with the same false default.
            this.container.setFocusable(viewModelIsFocusableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The only source id is 1, matching mCallback1 built in the constructor and attached to
        // the container.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailLoraBlockModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read at click time, so a tap before any model is set, or after it
                // is cleared to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEditAddressContainerClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.subtitleVisibility
        flag 3 (0x8L): viewModel.icon
        flag 4 (0x10L): viewModel.iconColor
        flag 5 (0x20L): viewModel.iconVisibility
        flag 6 (0x40L): viewModel.iconChevronVisibility
        flag 7 (0x80L): viewModel.progressVisibility
        flag 8 (0x100L): viewModel.containerVisibility
        flag 9 (0x200L): viewModel.containerBackground
        flag 10 (0x400L): viewModel.isClickable
        flag 11 (0x800L): viewModel.isFocusable
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
