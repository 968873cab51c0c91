/*
 * Connects the cops home fragment to its layout. The constructor fills ten view fields on the
 * target and attaches debounced click listeners to five container views, each calling one fragment
 * handler. unbind() nulls those fields and detaches the listeners. The containers are held here
 * because the fragment has no fields for them. Construction must come before unbind(), which may
 * run only once.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class CopsHomeFragment_ViewBinding<T extends CopsHomeFragment> implements Unbinder {
    protected T target;
    /**
     * Each container is kept only so unbind() can remove the one listener set on it.
     */
    private View contactOneContainerView;
    private View contactTwoContainerView;
    private View copsContainerView;
    private View changeAddressContainerView;
    private View disableContainerView;

    public CopsHomeFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        View view;
        // Every lookup throws if the id is missing from source or the view has another type, so
        // the layout must contain all of them; the quoted text names the field in the error.
        target.mContact1Name = finder.findRequiredViewAsType(source, R.id.cops_home_contact_1_name, "field 'mContact1Name'", TextView.class);
        target.mContact2Name = finder.findRequiredViewAsType(source, R.id.cops_home_contact_2_name, "field 'mContact2Name'", TextView.class);
        target.mCopstatus = finder.findRequiredViewAsType(source, R.id.cops_home_subtitle, "field 'mCopstatus'", TextView.class);
        target.mContact2Pic = finder.findRequiredViewAsType(source, R.id.cops_home_contact_2_pic, "field 'mContact2Pic'", ImageView.class);
        target.mCopName = finder.findRequiredViewAsType(source, R.id.cops_home_cop_name, "field 'mCopName'", TextView.class);
        target.mChevronFirstUser = finder.findRequiredViewAsType(source, R.id.chevron_first_user, "field 'mChevronFirstUser'", ImageView.class);
        target.mChevronSecondUser = finder.findRequiredViewAsType(source, R.id.chevron_second_user, "field 'mChevronSecondUser'", ImageView.class);
        target.mChevronCops = finder.findRequiredViewAsType(source, R.id.chevron_cops, "field 'mChevronCops'", ImageView.class);
        target.mChevronEditSite = finder.findRequiredViewAsType(source, R.id.chevron_edit_site, "field 'mChevronEditSite'", ImageView.class);
        target.mChevronDisableService = finder.findRequiredViewAsType(source, R.id.chevron_disable_service, "field 'mChevronDisableService'", ImageView.class);
        // The single local view is reused for each container, so each one is saved to its own
        // field before the next lookup overwrites it.
        view = finder.findRequiredView(source, R.id.cops_home_contact_1_container, "method 'editFirstContact'");
        this.contactOneContainerView = view;
        // The debounce ignores a click that comes before the previous one is re-enabled, so a
        // double tap cannot push the contact editor twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editFirstContact();
            }
        });
        view = finder.findRequiredView(source, R.id.cops_home_contact_2_container, "method 'editSecondContact'");
        this.contactTwoContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editSecondContact();
            }
        });
        view = finder.findRequiredView(source, R.id.cops_home_cops_container, "method 'editCop'");
        this.copsContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCop();
            }
        });
        view = finder.findRequiredView(source, R.id.cops_home_change_address_container, "method 'changeAddress'");
        this.changeAddressContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeAddress();
            }
        });
        view = finder.findRequiredView(source, R.id.cops_home_disable_container, "method 'confirmDisableService'");
        this.disableContainerView = view;
        // confirmDisableService opens a confirmation dialog, so the debounce also stops a quick
        // double tap from opening two of them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmDisableService();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after a previous unbind(), so a second call fails here instead of
        // touching cleared fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the fields drops the fragment's references to the bound views; code that reads
        // them afterwards sees null.
        target.mContact1Name = null;
        target.mContact2Name = null;
        target.mCopstatus = null;
        target.mContact2Pic = null;
        target.mCopName = null;
        target.mChevronFirstUser = null;
        target.mChevronSecondUser = null;
        target.mChevronCops = null;
        target.mChevronEditSite = null;
        target.mChevronDisableService = null;
        // Each listener is an anonymous class holding target, so it is detached before its field
        // is nulled, which stops the views from keeping the fragment reachable.
        this.contactOneContainerView.setOnClickListener(null);
        this.contactOneContainerView = null;
        this.contactTwoContainerView.setOnClickListener(null);
        this.contactTwoContainerView = null;
        this.copsContainerView.setOnClickListener(null);
        this.copsContainerView = null;
        this.changeAddressContainerView.setOnClickListener(null);
        this.changeAddressContainerView = null;
        this.disableContainerView.setOnClickListener(null);
        this.disableContainerView = null;
        this.target = null;
    }
}
