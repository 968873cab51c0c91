/*
 * Wires SotelHomeFragment's layout. The constructor looks up seven required views into the
 * fragment's fields and attaches debounced click listeners to three containers, which call
 * editFirstContact, editSecondContact and changeAddress. The container views are kept here so
 * unbind can detach those listeners. unbind nulls everything it set, and calling it a second time
 * throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class SotelHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private SotelHomeFragment target;

  private View contact1Container;

  private View contact2Container;

  private View changeAddressContainer;

  @UiThread
  public SotelHomeFragment_ViewBinding(SotelHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.mContact1Name = Utils.findRequiredViewAsType(source, R.id.sotel_home_contact_1_name, "field 'mContact1Name'", TextView.class);
    target.mContact2Name = Utils.findRequiredViewAsType(source, R.id.sotel_home_contact_2_name, "field 'mContact2Name'", TextView.class);
    target.mCopstatus = Utils.findRequiredViewAsType(source, R.id.sotel_home_subtitle, "field 'mCopstatus'", TextView.class);
    target.mContact2Pic = Utils.findRequiredViewAsType(source, R.id.sotel_home_contact_2_pic, "field 'mContact2Pic'", ImageView.class);
    target.mChevronFirstUser = Utils.findRequiredViewAsType(source, R.id.chevron_first_user, "field 'mChevronFirstUser'", ImageView.class);
    target.mChevronSecondUser = Utils.findRequiredViewAsType(source, R.id.chevron_second_user, "field 'mChevronSecondUser'", ImageView.class);
    target.mChevronEditSite = Utils.findRequiredViewAsType(source, R.id.chevron_edit_site, "field 'mChevronEditSite'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sotel_home_contact_1_container, "method 'editFirstContact'");
    contact1Container = view;
    // ButterKnife's debouncing listener drops a quick second click, so a double tap does not open
    // two edit screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.editFirstContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.sotel_home_contact_2_container, "method 'editSecondContact'");
    contact2Container = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.editSecondContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.sotel_home_change_address_container, "method 'changeAddress'");
    changeAddressContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SotelHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.mContact1Name = null;
    target.mContact2Name = null;
    target.mCopstatus = null;
    target.mContact2Pic = null;
    target.mChevronFirstUser = null;
    target.mChevronSecondUser = null;
    target.mChevronEditSite = null;


    // Detaching the listeners removes the views' references to the fragment through the anonymous
    // listeners.
    contact1Container.setOnClickListener(null);
    contact1Container = null;
    contact2Container.setOnClickListener(null);
    contact2Container = null;
    changeAddressContainer.setOnClickListener(null);
    changeAddressContainer = null;
  }
}
