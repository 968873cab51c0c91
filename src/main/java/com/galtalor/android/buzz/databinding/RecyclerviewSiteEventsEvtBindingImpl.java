/*
 * Keeps an event row in step with its EventRowModel. The model exposes nine observable properties;
 * executeBindings reads each one, registers this binding on it in local slots 0 to 8, and writes
 * its value to a view. A later change in one property reaches onFieldChange, which sets just that
 * slot's dirty bit, so the next pass rereads and rewrites only that property. Bit 0x200 stands for
 * a new model and 0x400 for a full invalidation. Every step's mask includes both, so either one
 * refreshes all nine.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.EventRowModel;
import com.galtalor.android.buzz.common.helper.DataBindingAdapters;

public class RecyclerviewSiteEventsEvtBindingImpl extends RecyclerviewSiteEventsEvtBinding  {

    /**
     * Views that carry an id but no binding expression get fixed slots after the bound ones:
     * dateContainer at 9 and eventClock at 10. This is why eleven slots are mapped.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateContainer, 9);
        sViewsWithIds.put(R.id.eventClock, 10);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public RecyclerviewSiteEventsEvtBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eleven slots: the root at 0, the eight bound child views at 1 to 8, and the two id-only
        // views at 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private RecyclerviewSiteEventsEvtBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Passes 9 as the number of observable slots, then hands each slot to its view field, e.g.
        // slot 8 becomes eventDate and slot 1 becomes eventPicto. Reordering these casts would put
        // views in the wrong fields or fail the cast.
        super(bindingComponent, root, 9
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            );
        // Only views that take a bound value have their tags cleared; dateContainer and eventClock
        // keep theirs.
        this.eventDate.setTag(null);
        this.eventLabel.setTag(null);
        this.eventPicto.setTag(null);
        this.eventSeparator.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is emptied here but reused in executeBindings to carry the event
        // identifier string.
        this.mboundView0.setTag(null);
        this.mediumContainer.setTag(null);
        this.mediumEventIcon.setTag(null);
        this.mediumEventText.setTag(null);
        this.mediumSpacer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x400, which every mask contains,
        // so the first pass binds all nine properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from a new model, an invalidation or
            // an observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false and leaves the
        // row untouched, and an object that is not an EventRowModel fails the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((EventRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EventRowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting a model, even the same one again, marks 0x200. Every property is then reread
            // and every registration moves to the new model's observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each local field id maps to its own dirty bit; only whole-object changes (field id 0) count
        switch (localFieldId) {
            // Example: slot 6 is mediumText, so a change there sets 0x40. Masked with 0x640 in
            // executeBindings, only mediumText is reread and only mediumEventText is rewritten.
            // Returning true reports the change as relevant so a rebind follows.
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
        }
        // A slot id outside 0 to 8 is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new bits for the next pass rather than being wiped.
            mDirtyFlags = 0;
        }
        // Every value starts at null or 0. With a null model or a null observable, the strings are
        // bound as null and the ints as 0, which for the three visibility properties is
        // View.VISIBLE.
        ObservableInt viewModelMediumIconResource = null;
        int viewModelMediumIconResourceGet = 0;
        ObservableInt viewModelSeparatorVisibility = null;
        int viewModelSeparatorVisibilityGet = 0;
        ObservableField<String> viewModelEventLabelText = null;
        String viewModelEventLabelTextGet = null;
        ObservableField<Object> viewModelEventPicto = null;
        Object viewModelEventPictoGet = null;
        ObservableField<String> viewModelEventIdentifier = null;
        String viewModelEventIdentifierGet = null;
        ObservableInt viewModelMediumContainerVisibility = null;
        int viewModelMediumContainerVisibilityGet = 0;
        ObservableInt viewModelMediumText = null;
        int viewModelMediumTextGet = 0;
        ObservableField<String> viewModelEventDateText = null;
        String viewModelEventDateTextGet = null;
        ObservableInt viewModelMediumSpacerVisibility = null;
        int viewModelMediumSpacerVisibilityGet = 0;
        EventRowModel viewModel = mViewModel;

        // 0x7ff covers all eleven bits, and the reads inside finish before any view is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 is this property's own bit 0x1 plus the model bit 0x200 and the
            // invalidation bit 0x400. Each block below follows the same pattern with its own bit,
            // from 0x2 up to 0x100.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediumIconResource
                        viewModelMediumIconResource = viewModel.getMediumIconResource();
                    }
                    // Called even when the observable is null, so slot 0 follows whatever the
                    // current model returns and stops listening to the previous model's
                    // observable.
                    updateRegistration(0, viewModelMediumIconResource);


                    if (viewModelMediumIconResource != null) {
                        // read viewModel.mediumIconResource.get()
                        viewModelMediumIconResourceGet = viewModelMediumIconResource.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.separatorVisibility
                        viewModelSeparatorVisibility = viewModel.getSeparatorVisibility();
                    }
                    updateRegistration(1, viewModelSeparatorVisibility);


                    if (viewModelSeparatorVisibility != null) {
                        // read viewModel.separatorVisibility.get()
                        viewModelSeparatorVisibilityGet = viewModelSeparatorVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventLabelText
                        viewModelEventLabelText = viewModel.getEventLabelText();
                    }
                    updateRegistration(2, viewModelEventLabelText);


                    if (viewModelEventLabelText != null) {
                        // read viewModel.eventLabelText.get()
                        viewModelEventLabelTextGet = viewModelEventLabelText.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventPicto
                        viewModelEventPicto = viewModel.getEventPicto();
                    }
                    updateRegistration(3, viewModelEventPicto);


                    if (viewModelEventPicto != null) {
                        // read viewModel.eventPicto.get()
                        viewModelEventPictoGet = viewModelEventPicto.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventIdentifier
                        viewModelEventIdentifier = viewModel.getEventIdentifier();
                    }
                    updateRegistration(4, viewModelEventIdentifier);


                    if (viewModelEventIdentifier != null) {
                        // read viewModel.eventIdentifier.get()
                        viewModelEventIdentifierGet = viewModelEventIdentifier.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediumContainerVisibility
                        viewModelMediumContainerVisibility = viewModel.getMediumContainerVisibility();
                    }
                    updateRegistration(5, viewModelMediumContainerVisibility);


                    if (viewModelMediumContainerVisibility != null) {
                        // read viewModel.mediumContainerVisibility.get()
                        viewModelMediumContainerVisibilityGet = viewModelMediumContainerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediumText
                        viewModelMediumText = viewModel.getMediumText();
                    }
                    updateRegistration(6, viewModelMediumText);


                    if (viewModelMediumText != null) {
                        // read viewModel.mediumText.get()
                        viewModelMediumTextGet = viewModelMediumText.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventDateText
                        viewModelEventDateText = viewModel.getEventDateText();
                    }
                    updateRegistration(7, viewModelEventDateText);


                    if (viewModelEventDateText != null) {
                        // read viewModel.eventDateText.get()
                        viewModelEventDateTextGet = viewModelEventDateText.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediumSpacerVisibility
                        viewModelMediumSpacerVisibility = viewModel.getMediumSpacerVisibility();
                    }
                    updateRegistration(8, viewModelMediumSpacerVisibility);


                    if (viewModelMediumSpacerVisibility != null) {
                        // read viewModel.mediumSpacerVisibility.get()
                        viewModelMediumSpacerVisibilityGet = viewModelMediumSpacerVisibility.get();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is set only when its
        // value was just read; the others keep what the last pass wrote.
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.eventDate, viewModelEventDateTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.eventLabel, viewModelEventLabelTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            DataBindingAdapters.setImageResource(this.eventPicto, viewModelEventPictoGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.eventSeparator.setVisibility(viewModelSeparatorVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The root view carries the event identifier as its tag, replacing the null set in the
            // constructor.
            this.mboundView0.setTag(viewModelEventIdentifierGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.mediumContainer.setVisibility(viewModelMediumContainerVisibilityGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            DataBindingAdapters.setImageResource(this.mediumEventIcon, viewModelMediumIconResourceGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The int goes to TextView.setText(int), which treats it as a string resource id, not
            // as a number to show.
            this.mediumEventText.setText(viewModelMediumTextGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Last of the nine writes; mediumSpacer follows bit 0x100.
            this.mediumSpacer.setVisibility(viewModelMediumSpacerVisibilityGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
