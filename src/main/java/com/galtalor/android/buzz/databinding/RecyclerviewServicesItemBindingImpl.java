/*
 * Keeps a service row's views in step with a ServiceSecurityCartBlockModel whose state lives in
 * observable fields. Dirty bits record what changed: bits 0x1 to 0x800 belong to the twelve
 * observed fields, 0x1000 to a new model and 0x2000 to a full invalidation. setViewModel and
 * onFieldChange set bits and request a rebind; executeBindings later takes and clears them under
 * the lock, re-reads the affected model fields, re-registers listeners on them and writes only the
 * views whose bits are set. Clicks on the container reach the model's onClick through a callback
 * object.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceSecurityCartBlockModel;
import com.galtalor.android.buzz.common.helper.DataBindingAdapters;
import com.galtalor.android.buzz.common.widget.RadioWidget;
import com.galtalor.android.buzz.generated.callback.OnClickListener;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel;
import com.lorvivik.protect.components.helper.formatter.StringSplitFormatter;

/**
 * Acts as its own click callback target, so the listener built in the constructor calls back into
 * _internalCallbackOnClick.
 */
public class RecyclerviewServicesItemBindingImpl extends RecyclerviewServicesItemBinding implements OnClickListener.Listener {

    // bits of the bindings that must be re-evaluated
    public long mDirtyFlags = -1;
    /**
     * The views below have no field in the base class, so they are kept here; each is read from
     * the bindings array in the constructor.
     */
    @NonNull
    public final RadioWidget radioWidget;
    @NonNull
    public final ImageView incompatibleIcon;
    @NonNull
    public final ImageView pictoView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView descView;
    /**
     * Built once in the constructor and reattached to the container on each pass that touches the
     * isClickable bit.
     */
    @Nullable
    public final View.OnClickListener clickListener;

    public RecyclerviewServicesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots found by tag only, since no id map is given; slot 0 is the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }
    private RecyclerviewServicesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of watched observables, one per local field id 0 to 11 in
        // onFieldChange. Slot order: 1 title section, 2 container, 3 picto, 4 name, 5 desc, 6
        // before price, 7 price, 8 incompatible, 9 after price, 10 radio, 11 incompatible icon.
        super(bindingComponent, root, 12
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (SimpleTextCell) bindings[1]
            );
        // Each mapped view has its lookup tag cleared so the tag does not stay on the view once
        // mapping is done.
        this.afterPrice.setTag(null);
        this.beforePrice.setTag(null);
        this.container.setTag(null);
        this.incompatible.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.radioWidget = (RadioWidget) bindings[10];
        this.radioWidget.setTag(null);
        this.incompatibleIcon = (ImageView) bindings[11];
        this.incompatibleIcon.setTag(null);
        this.pictoView = (ImageView) bindings[3];
        this.pictoView.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        this.descView = (TextView) bindings[5];
        this.descView.setTag(null);
        this.price.setTag(null);
        this.serviceTitleSection.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback id; _internalCallbackOnClick does not check it.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is the full-invalidation bit; every block in executeBindings tests a mask
                // that includes it, so the next pass rewrites every view.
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
        // Only the viewModel variable is accepted; any other id returns false, and a value of
        // another type fails the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((ServiceSecurityCartBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceSecurityCartBlockModel ViewModel) {
        // Replacing the model sets 0x1000, which every read block also tests, so all fields are
        // re-read from the new model and listeners move off the old model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners of the binding itself; requestRebind then schedules executeBindings.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration and maps to bit 1 << localFieldId,
        // so slot 5 (isIncompatible) sets 0x20. Only fieldId 0, a change of the whole observable,
        // counts; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
        }
        // Unknown slot ids are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes arriving while views are
        // written set fresh bits for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model or an observable is null: false, 0
        // or null. With a null model the title section and incompatible icon end up GONE and the
        // radio VISIBLE.
        boolean viewModelHasHeader = false;
        int viewModelIncompatibleVisibility = 0;
        boolean viewModelActivated = false;
        boolean viewModelIsClickable = false;
        StringSplitFormatter viewModelAfterPrice = null;
        boolean viewModelIsIncompatible = false;
        Object viewModelPrice = null;
        int viewModelPicto = 0;
        StringSplitFormatter viewModelBeforePrice = null;
        ServiceSecurityCartBlockModel viewModel = mViewModel;
        SimpleTextCellViewModel viewModelTitle = null;
        int viewModelDesc = 0;
        int viewModelName = 0;
        int viewModelPriceVisibility = 0;
        ObservableBoolean viewModelHasHeader1 = null;
        ObservableInt viewModelIncompatibleVisibility1 = null;
        ObservableBoolean viewModelActivated1 = null;
        ObservableBoolean viewModelIsClickable1 = null;
        ObservableField<StringSplitFormatter> viewModelAfterPrice1 = null;
        ObservableBoolean viewModelIsIncompatible1 = null;
        ObservableField<Object> viewModelPrice1 = null;
        ObservableInt viewModelPicto1 = null;
        ObservableField<StringSplitFormatter> viewModelBeforePrice1 = null;
        ObservableInt viewModelDesc1 = null;
        ObservableInt viewModelName1 = null;
        ObservableInt viewModelPriceVisibility1 = null;
        int viewModelIsIncompatibleViewGoneViewVisible = 0;
        int viewModelIsIncompatibleViewVisibleViewGone = 0;
        int viewModelHasHeaderViewVisibleViewGone = 0;

        // 0x3fff covers all fourteen bits; when none is set nothing is read.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block checks its own field bit together with 0x3000, so it runs when that field
            // changed, the model was replaced or everything was invalidated. Example: only
            // activated changes, onFieldChange sets 0x4, and only the 0x3004 block matches, so
            // only setRadioActivated runs below.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasHeader
                        viewModelHasHeader1 = viewModel.getHasHeader();
                    }
                    // Re-registering slot 0 moves the listener to the current observable, or drops
                    // it when the observable is null, so a replaced model's fields stop triggering
                    // this binding.
                    updateRegistration(0, viewModelHasHeader1);

                    // True later shows the title section; false hides it with GONE so it takes no
                    // space.
                    if (viewModelHasHeader1 != null) {
                        // read viewModel.hasHeader.get()
                        viewModelHasHeader = viewModelHasHeader1.get();
                    }
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewModelHasHeader) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read viewModel.hasHeader.get() ? View.VISIBLE : View.GONE
                    viewModelHasHeaderViewVisibleViewGone = ((viewModelHasHeader) ? (View.VISIBLE) : (View.GONE));
            }
            // This value is already a View visibility and goes to the incompatible label as is;
            // with a null model it stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.incompatibleVisibility
                        viewModelIncompatibleVisibility1 = viewModel.getIncompatibleVisibility();
                    }
                    updateRegistration(1, viewModelIncompatibleVisibility1);

                    if (viewModelIncompatibleVisibility1 != null) {
                        // read viewModel.incompatibleVisibility.get()
                        viewModelIncompatibleVisibility = viewModelIncompatibleVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activated
                        viewModelActivated1 = viewModel.getActivated();
                    }
                    updateRegistration(2, viewModelActivated1);

                    if (viewModelActivated1 != null) {
                        // read viewModel.activated.get()
                        viewModelActivated = viewModelActivated1.get();
                    }
            }
            // isClickable drives both the container's clickable flag and the radio's clickable
            // state.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isClickable
                        viewModelIsClickable1 = viewModel.isClickable();
                    }
                    updateRegistration(3, viewModelIsClickable1);

                    if (viewModelIsClickable1 != null) {
                        // read viewModel.isClickable.get()
                        viewModelIsClickable = viewModelIsClickable1.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.afterPrice
                        viewModelAfterPrice1 = viewModel.getAfterPrice();
                    }
                    updateRegistration(4, viewModelAfterPrice1);

                    if (viewModelAfterPrice1 != null) {
                        // read viewModel.afterPrice.get()
                        viewModelAfterPrice = viewModelAfterPrice1.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isIncompatible
                        viewModelIsIncompatible1 = viewModel.isIncompatible();
                    }
                    updateRegistration(5, viewModelIsIncompatible1);

                    // The flag swaps two views: true hides the radio widget and shows the
                    // incompatible icon, false does the reverse.
                    if (viewModelIsIncompatible1 != null) {
                        // read viewModel.isIncompatible.get()
                        viewModelIsIncompatible = viewModelIsIncompatible1.get();
                    }
                if((dirtyFlags & 0x3020L) != 0) {
                    if(viewModelIsIncompatible) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3020L) != 0) {
                    if(viewModelIsIncompatible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.isIncompatible.get() ? View.GONE : View.VISIBLE
                    viewModelIsIncompatibleViewGoneViewVisible = ((viewModelIsIncompatible) ? (View.GONE) : (View.VISIBLE));


                    // read viewModel.isIncompatible.get() ? View.VISIBLE : View.GONE
                    viewModelIsIncompatibleViewVisibleViewGone = ((viewModelIsIncompatible) ? (View.VISIBLE) : (View.GONE));
            }
            // price is an ObservableField of Object and is passed untyped to
            // DataBindingAdapters.setText.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice1 = viewModel.getPrice();
                    }
                    updateRegistration(6, viewModelPrice1);

                    if (viewModelPrice1 != null) {
                        // read viewModel.price.get()
                        viewModelPrice = viewModelPrice1.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picto
                        viewModelPicto1 = viewModel.getPicto();
                    }
                    updateRegistration(7, viewModelPicto1);

                    if (viewModelPicto1 != null) {
                        // read viewModel.picto.get()
                        viewModelPicto = viewModelPicto1.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.beforePrice
                        viewModelBeforePrice1 = viewModel.getBeforePrice();
                    }
                    updateRegistration(8, viewModelBeforePrice1);

                    if (viewModelBeforePrice1 != null) {
                        // read viewModel.beforePrice.get()
                        viewModelBeforePrice = viewModelBeforePrice1.get();
                    }
            }
            // The title comes from a plain getter and is not observed, so it is refreshed only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // desc and name are ints handed to TextView.setText(int), which takes them as string
            // resource ids.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc1 = viewModel.getDesc();
                    }
                    updateRegistration(9, viewModelDesc1);

                    if (viewModelDesc1 != null) {
                        // read viewModel.desc.get()
                        viewModelDesc = viewModelDesc1.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName1 = viewModel.getName();
                    }
                    updateRegistration(10, viewModelName1);

                    if (viewModelName1 != null) {
                        // read viewModel.name.get()
                        viewModelName = viewModelName1.get();
                    }
            }
            // Price visibility is kept apart from isIncompatible and applied to the price view as
            // a raw visibility int.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPriceVisibility()
                        viewModelPriceVisibility1 = viewModel.getPriceVisibility();
                    }
                    updateRegistration(11, viewModelPriceVisibility1);

                    if (viewModelPriceVisibility1 != null) {
                        // read viewModel.getPriceVisibility().get()
                        viewModelPriceVisibility = viewModelPriceVisibility1.get();
                    }
            }
        }
        // Views are written only after all reads, each guarded by the same mask as its read block,
        // so values from skipped blocks, still at their defaults, are never applied.
        if ((dirtyFlags & 0x3010L) != 0) {

            DataBindingAdapters.setText(this.afterPrice, viewModelAfterPrice);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            DataBindingAdapters.setText(this.beforePrice, viewModelBeforePrice);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Sets the shared listener and the container's clickable flag together; the listener
            // stays attached even when isClickable is false.
            ViewBindingAdapter.setOnClick(this.container, clickListener, viewModelIsClickable);
            DataBindingAdapters.setRadioClickable(this.radioWidget, viewModelIsClickable);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.incompatible.setVisibility(viewModelIncompatibleVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            DataBindingAdapters.setRadioActivated(this.radioWidget, viewModelActivated);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.radioWidget.setVisibility(viewModelIsIncompatibleViewGoneViewVisible);
            this.incompatibleIcon.setVisibility(viewModelIsIncompatibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            DataBindingAdapters.setImageResource(this.pictoView, viewModelPicto);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.nameView.setText(viewModelName);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.descView.setText(viewModelDesc);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            DataBindingAdapters.setText(this.price, viewModelPrice);
        }
        // Both price blocks write the same view, one its text and one its visibility, driven by
        // separate observables.
        if ((dirtyFlags & 0x3800L) != 0) {

            this.price.setVisibility(viewModelPriceVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.serviceTitleSection.setVisibility(viewModelHasHeaderViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // Hands the title model to the nested SimpleTextCell; with no model this is null.
            this.serviceTitleSection.setViewModel(viewModelTitle);
        }
    }

    /**
     * The model is read once into a local so it cannot become null between the check and the call
     * if setViewModel runs meanwhile; a click with no model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        ServiceSecurityCartBlockModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
}
