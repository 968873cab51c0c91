/*
 * Binds the emergency change-phone fragment's views and handlers on top of the inherited phone
 * binding. The constructor looks up required views by id and puts four of them into the fragment's
 * fields. It attaches debounced click listeners that call on911Click, on112Click and onOtherClick,
 * and a text watcher that passes the edited national number to customPhoneNumberChanged. The views
 * that carry listeners are kept in this binding so that unbind can detach each listener, clear the
 * fragment's fields and then hand over to the parent unbind.
 */
package com.galtalor.android.buzz.activity.phone;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class EmergencyChangePhoneFragment_ViewBinding extends ChangePhoneFragment_ViewBinding {
  /**
   * Holds the fragment until unbind; null afterwards, which is how a second unbind is detected.
   */
  public EmergencyChangePhoneFragment target;

  public View viewEmergency911;

  public View viewEmergency112;

  public View viewEmergencyOther;

  public View viewPhoneNational;

  public TextWatcher phoneNationalTextWatcher;

  @UiThread
  public EmergencyChangePhoneFragment_ViewBinding(final EmergencyChangePhoneFragment target,
      View source) {
    // The parent binding runs first, so inherited fields are bound before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // Butterknife's findRequiredView throws, naming the quoted field, when the layout lacks the
    // id.
    target.emergency911check = Utils.findRequiredView(source, R.id.emergency_911_check, "field 'emergency911check'");
    target.emergency112check = Utils.findRequiredView(source, R.id.emergency_112_check, "field 'emergency112check'");
    target.emergencyOtherCheck = Utils.findRequiredView(source, R.id.emergency_other_check, "field 'emergencyOtherCheck'");
    target.customNumberOverlay = Utils.findRequiredView(source, R.id.custom_number_overlay, "field 'customNumberOverlay'");
    view = Utils.findRequiredView(source, R.id.emergency_911, "method 'on911Click'");
    viewEmergency911 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so a double tap triggers the
    // choice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on911Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.emergency_112, "method 'on112Click'");
    viewEmergency112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on112Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.emergency_other, "method 'onOtherClick'");
    viewEmergencyOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_national, "method 'customPhoneNumberChanged'");
    viewPhoneNational = view;
    // Only afterTextChanged forwards; the other two callbacks stay empty.
    phoneNationalTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam turns the Editable into the CharSequence parameter the fragment method
        // declares.
        target.customPhoneNumberChanged(Utils.castParam(p0, "afterTextChanged", 0, "customPhoneNumberChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(phoneNationalTextWatcher);
  }

  @Override
  public void unbind() {
    EmergencyChangePhoneFragment target = this.target;
    // Calling unbind twice fails here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emergency911check = null;
    target.emergency112check = null;
    target.emergencyOtherCheck = null;
    target.customNumberOverlay = null;

    // Listeners are removed so the kept views stop holding the fragment through their callbacks.
    viewEmergency911.setOnClickListener(null);
    viewEmergency911 = null;
    viewEmergency112.setOnClickListener(null);
    viewEmergency112 = null;
    viewEmergencyOther.setOnClickListener(null);
    viewEmergencyOther = null;
    ((TextView) viewPhoneNational).removeTextChangedListener(phoneNationalTextWatcher);
    phoneNationalTextWatcher = null;
    viewPhoneNational = null;

    // The parent unbind runs last, after this class has released its own views and fields.
    super.unbind();
  }
}
