/*
 * Binds a LegalDocAcceptancePagerModel to the legal document item: it shows the subtitle, summary
 * and invite-to-consult text, and switches the button between a sign state and a signed state.
 * Each observable of the model is registered under a local field id from 0 to 3. onFieldChange and
 * setViewModel only set bits in mDirtyFlags and request a rebind. executeBindings later reads the
 * model and writes only the views whose bits are set. Clicks on the button and on the invite text
 * both return through _internalCallbackOnClick, which forwards them to the current model.
 */
package com.galtalor.android.buzz.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.DataBindingAdapters;
import com.galtalor.android.buzz.common.rgpd.LegalDocAcceptancePagerModel;
import com.galtalor.android.buzz.generated.callback.OnClickListener;

public class LegalDocAcceptanceItemBindingImpl extends LegalDocAcceptanceItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 5 and 6 of the bindings array. The views in slots 0 to 4 are
        // found through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.legalDocUpdateTitle, 5);
        sViewsWithIds.put(R.id.legalDocUpdateExplanation, 6);
    }
    // views
    @NonNull
    public final AppCompatButton mboundView4;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Carries source id 1 and is set on legalDocUpdateInviteConsult, so its clicks reach
     * onConsultClick. mCallback1 carries id 2 for the button and leads to onSignLegalDocClick.
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    public LegalDocAcceptanceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: the root at 0, four tagged views at 1 to 4, and the two views found by
        // id at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LegalDocAcceptanceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 4, one per observable the model exposes: the signed flag and
        // three texts. The slots are passed in the order the parent constructor expects.
        super(bindingComponent, root, 4
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views. Title and
        // explanation were located by id instead.
        this.legalDocUpdateInviteConsult.setTag(null);
        this.legalDocUpdateSubTitle.setTag(null);
        this.legalDocUpdateSummary.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // The button in slot 4 is held only here because the parent class has no field for it.
        // executeBindings sets its text, background and click state.
        this.mboundView4 = (AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        // Marks root as belonging to this binding, which is how DataBindingUtil finds the binding
        // again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Sets the initial dirty state so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 matches every mask in executeBindings. A full invalidation therefore
            // re-reads all four observables and also sets the invite text click listener, which no
            // other bit does.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet written to the views. sIncludes is null, so there
            // are no nested bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((LegalDocAcceptancePagerModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LegalDocAcceptancePagerModel ViewModel) {
        // The field is written before the dirty bit, so a rebind that sees bit 0x10 reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four masks 0x31, 0x32, 0x34 and 0x38. A new model therefore
            // re-reads every observable and moves each registration to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on the binding itself that its viewModel property changed.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // signed flag, 1 the invite text, 2 the summary and 3 the subtitle. A true result makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSignedByUser((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInviteConsultText((ObservableField<?>) object, fieldId);
            case 2 :
                return onChangeViewModelSummaryText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitleText((ObservableField<String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelIsSignedByUser(ObservableBoolean ViewModelIsSignedByUser, int fieldId) {
        // fieldId 0 is what an ObservableBoolean or ObservableField reports when its value is set.
        // Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 appears only in mask 0x31, so this change refreshes just the button.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInviteConsultText(ObservableField<?> ViewModelInviteConsultText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 appears only in mask 0x32, so this change refreshes just the invite
                // text.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummaryText(ObservableField<String> ViewModelSummaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 appears only in mask 0x34, so this change refreshes just the summary.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(ObservableField<String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 appears only in mask 0x38, so this change refreshes just the subtitle.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxViewModelSubtitleTextGet = null;
        Object viewModelInviteConsultTextGet = null;
        boolean viewModelIsSignedByUserGet = false;
        boolean signButtonClickable = false;
        String viewModelSummaryTextGet = null;
        Drawable androidxAppCompatContentResContextCompatGetDrawableMboundView4ContextR_drawable_widget_button_fill_secondary_drawableR_drawable_widget_button_fill_primary = null;
        // The model is read once. If it is null, every observable below stays null, the
        // registrations are dropped, the texts are set to null and the button shows its unsigned
        // state.
        LegalDocAcceptancePagerModel viewModel = mViewModel;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelIsSignedByUserGetMboundView4AndroidStringGdpr_document_legal_invite_accepted_buttonMboundView4AndroidStringGdpr_document_legal_invite_accept_button = null;

        // 0x3f covers all six bits. It guards only the reads; each view write below checks its own
        // mask again.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Example: a change to the signed flag sets 0x1, which passes this mask but not
                // 0x32, 0x34 or 0x38. Only the button is recomputed and rewritten.
                if ((dirtyFlags & 0x31L) != 0) {
                    ObservableBoolean viewModelIsSignedByUser = null;
                    if (viewModel != null) {
                        // read viewModel.isSignedByUser
                        viewModelIsSignedByUser = viewModel.isSignedByUser();
                    }
                    // Registering under slot 0 replaces any listener on a previous model's flag,
                    // so later changes arrive in onFieldChange with localFieldId 0. Passing null
                    // only removes the old listener.
                    updateRegistration(0, viewModelIsSignedByUser);
                    if (viewModelIsSignedByUser != null) {
                        viewModelIsSignedByUserGet = viewModelIsSignedByUser.get();
                    }
                    // When the document is signed, the button shows the accepted text on the
                    // secondary dark background. Otherwise it shows the accept text on the primary
                    // background.
                    if (viewModelIsSignedByUserGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSignedByUserGetMboundView4AndroidStringGdpr_document_legal_invite_accepted_buttonMboundView4AndroidStringGdpr_document_legal_invite_accept_button = mboundView4.getResources().getString(R.string.gdpr_document_legal_invite_accepted_button);
                        androidxAppCompatContentResContextCompatGetDrawableMboundView4ContextR_drawable_widget_button_fill_secondary_drawableR_drawable_widget_button_fill_primary = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.widget_button_fill_secondary_dark);
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSignedByUserGetMboundView4AndroidStringGdpr_document_legal_invite_accepted_buttonMboundView4AndroidStringGdpr_document_legal_invite_accept_button = mboundView4.getResources().getString(R.string.gdpr_document_legal_invite_accept_button);
                        androidxAppCompatContentResContextCompatGetDrawableMboundView4ContextR_drawable_widget_button_fill_secondary_drawableR_drawable_widget_button_fill_primary = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.widget_button_fill_primary);
                    }
                    // the sign button only reacts to clicks while the document is not signed
                    signButtonClickable = !viewModelIsSignedByUserGet;
                }
                // The invite text is re-read when its own field, the model or everything is dirty.
                if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<?> viewModelInviteConsultText = null;
                    if (viewModel != null) {
                        // read viewModel.inviteConsultText
                        viewModelInviteConsultText = viewModel.getInviteConsultText();
                    }
                    // Registers the field in slot 1. Its value is kept as Object because the
                    // field's type is a wildcard, and it is handed to DataBindingAdapters.setText.
                    updateRegistration(1, viewModelInviteConsultText);
                    if (viewModelInviteConsultText != null) {
                        viewModelInviteConsultTextGet = viewModelInviteConsultText.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<String> viewModelSummaryText = null;
                    if (viewModel != null) {
                        // read viewModel.summaryText
                        viewModelSummaryText = viewModel.getSummaryText();
                    }
                    updateRegistration(2, viewModelSummaryText);
                    if (viewModelSummaryText != null) {
                        viewModelSummaryTextGet = viewModelSummaryText.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<String> viewModelSubtitleText = null;
                    if (viewModel != null) {
                        // read viewModel.subtitleText
                        viewModelSubtitleText = viewModel.getSubtitleText();
                    }
                    updateRegistration(3, viewModelSubtitleText);
                    if (viewModelSubtitleText != null) {
                        // read viewModelSubtitleText.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSubtitleTextGet = viewModelSubtitleText.get();
                    }
                }
        }
        // Background, text and click handling are written together because all three come from the
        // signed flag.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView4, androidxAppCompatContentResContextCompatGetDrawableMboundView4ContextR_drawable_widget_button_fill_secondary_drawableR_drawable_widget_button_fill_primary);
            TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSignedByUserGetMboundView4AndroidStringGdpr_document_legal_invite_accepted_buttonMboundView4AndroidStringGdpr_document_legal_invite_accept_button);
            // setOnClick installs mCallback1 and then sets clickable from the flag. A signed
            // document therefore keeps the listener while the button no longer takes clicks.
            ViewBindingAdapter.setOnClick(this.mboundView4, mCallback1, signButtonClickable);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.legalDocUpdateSubTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelSubtitleTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The value may be any Object; how it becomes text is decided by
            // DataBindingAdapters.setText.
            DataBindingAdapters.setText(this.legalDocUpdateInviteConsult, viewModelInviteConsultTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the full invalidation bit sets this listener. A new model needs no rewiring
            // because the callback reads mViewModel at click time.
            this.legalDocUpdateInviteConsult.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.legalDocUpdateSummary, viewModelSummaryTextGet);
        }
    }
    // Callback Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        LegalDocAcceptancePagerModel viewModelOnSignLegalDocClickAndroidViewViewOnClickListener_value = null;
        // viewModel
        LegalDocAcceptancePagerModel viewModelInviteConsultAndroidViewViewOnClickListener_value = mViewModel;

        // mViewModel is read when the click happens, so the click reaches whichever model is set
        // at that moment, and a click with no model does nothing. Source id 2 comes from
        // mCallback1 on the button, and id 1 from mCallback2 on the invite text.
        switch(sourceId) {
            case 2: {
                // viewModel.onSignLegalDocClick()
                viewModelOnSignLegalDocClickAndroidViewViewOnClickListener_value = viewModelInviteConsultAndroidViewViewOnClickListener_value;

                viewModelJavaLangObjectNull = (viewModelInviteConsultAndroidViewViewOnClickListener_value) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelOnSignLegalDocClickAndroidViewViewOnClickListener_value.onSignLegalDocClick();
                }
                break;
            }
            case 1: {
                // viewModel.onConsultClick()
                viewModelOnSignLegalDocClickAndroidViewViewOnClickListener_value = viewModelInviteConsultAndroidViewViewOnClickListener_value;

                viewModelJavaLangObjectNull = (viewModelInviteConsultAndroidViewViewOnClickListener_value) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelOnSignLegalDocClickAndroidViewViewOnClickListener_value.onConsultClick();
                }
                break;
            }
        }
    }
    // dirty flags: bits 0-3 observed view model fields, bit 4 view model, bit 5 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
