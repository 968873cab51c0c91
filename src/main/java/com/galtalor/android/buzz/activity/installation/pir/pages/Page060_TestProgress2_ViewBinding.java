/*
 * Connects a Page060_TestProgress2 to its inflated layout. The constructor fills the target's
 * banner and next-button fields. It also routes clicks on the next and no-sound buttons to the
 * target's button_next and button_no_sound. unbind undoes all of this. It must run once: a second
 * call throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page060_TestProgress2_ViewBinding implements Unbinder {
  public Page060_TestProgress2 target;

  public View viewBtnNext;

  public View viewBtnNoSound;

  @UiThread
  public Page060_TestProgress2_ViewBinding(Page060_TestProgress2 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or has the wrong class, so an
    // incomplete layout fails here.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.pir_event_banner, "field 'mBanner'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtn' and method 'button_next'");
    target.mBtn = Utils.castView(view, R.id.btn_next, "field 'mBtn'", Button.class);
    viewBtnNext = view;
    // The debouncing listener ignores further clicks until a re-enable it posts to the main thread
    // has run, so a fast double tap calls button_next once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_next();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_sound, "method 'button_no_sound'");
    viewBtnNoSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_no_sound();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page060_TestProgress2 target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mBtn = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnNoSound.setOnClickListener(null);
    viewBtnNoSound = null;
  }
}
