/*
 * Ties the validate, clear and back toolbar views to a ToolbarViews holder. The constructor finds
 * each view by id, stores it in the holder's field and routes its clicks to next(), clear() or
 * back(). It also keeps its own reference to each view. unbind() uses those references to detach
 * the listeners and null every field, and it can run only once per binding.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

public class CopsEditAddressFragment$ToolbarViews_ViewBinding<T extends CopsEditAddressFragment.ToolbarViews> implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind(); unbind() checks it for null to tell whether
     * it has already run.
     */
    protected T target;

    /**
     * Kept apart from the target's fields so unbind() can still remove the click listener after it
     * has nulled those fields.
     */
    private View viewToolbarValidate;

    private View viewToolbarClear;

    private View viewToolbarBack;

    public CopsEditAddressFragment$ToolbarViews_ViewBinding(final T target, Finder finder, Object source) {

        this.target = target;


        View view;
        // The description string is used only in the error raised when the view cannot be found or
        // cast.
        view = finder.findRequiredView(source, R.id.toolbar_validate, "field 'mToolBarValidate' and method 'next'");
        target.mToolBarValidate = finder.castView(view, R.id.toolbar_validate, "field 'mToolBarValidate'", TintableImageView.class);
        viewToolbarValidate = view;
        // Each click on the validate view calls target.next(), which starts form validation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
        view = finder.findRequiredView(source, R.id.toolbar_clear, "field 'mToolBarClear' and method 'clear'");
        target.mToolBarClear = finder.castView(view, R.id.toolbar_clear, "field 'mToolBarClear'", TintableImageView.class);
        viewToolbarClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clear();
            }
        });
        view = finder.findRequiredView(source, R.id.toolbar_back, "field 'mToolBarBack' and method 'back'");
        target.mToolBarBack = finder.castView(view, R.id.toolbar_back, "field 'mToolBarBack'", ImageView.class);
        viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {

        T target = this.target;
        // A second unbind() call fails here because this.target is set to null at the end of the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mToolBarValidate = null;
        target.mToolBarClear = null;
        target.mToolBarBack = null;

        // Removing the listeners drops the anonymous click handlers, which hold a reference to the
        // target holder.
        viewToolbarValidate.setOnClickListener(null);
        viewToolbarValidate = null;
        viewToolbarClear.setOnClickListener(null);
        viewToolbarClear = null;
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;


        this.target = null;
    }
}
