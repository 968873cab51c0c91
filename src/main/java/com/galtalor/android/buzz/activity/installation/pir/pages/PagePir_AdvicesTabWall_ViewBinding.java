/*
 * Binds a PagePir_AdvicesTabWall to its inflated view. The constructor fills the target's next
 * button, nine image views and two text views, and routes next-button clicks to the target's
 * next(). unbind nulls every field it set, detaches the click listener and clears its own target.
 * It can run once; a second call throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PagePir_AdvicesTabWall_ViewBinding implements Unbinder {
  public PagePir_AdvicesTabWall target;

  public View viewBtnNext;

  @UiThread
  public PagePir_AdvicesTabWall_ViewBinding(PagePir_AdvicesTabWall target, View source) {
    this.target = target;

    View view;
    // The same btn_next view is both mNext and the click source kept in viewBtnNext for unbind.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mNext' and method 'next'");
    target.mNext = view;
    viewBtnNext = view;
    // The debouncing listener ignores further clicks until a re-enable it posts to the main thread
    // has run, so a fast double tap posts one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
    // Every lookup throws if its id is missing or of the wrong class, so the wall layout must
    // contain pic1 to pic9, text1 and text2.
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.pic1, "field 'pic1'", ImageView.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.pic2, "field 'pic2'", ImageView.class);
    target.pic3 = Utils.findRequiredViewAsType(source, R.id.pic3, "field 'pic3'", ImageView.class);
    target.pic4 = Utils.findRequiredViewAsType(source, R.id.pic4, "field 'pic4'", ImageView.class);
    target.pic5 = Utils.findRequiredViewAsType(source, R.id.pic5, "field 'pic5'", ImageView.class);
    target.pic6 = Utils.findRequiredViewAsType(source, R.id.pic6, "field 'pic6'", ImageView.class);
    target.pic7 = Utils.findRequiredViewAsType(source, R.id.pic7, "field 'pic7'", ImageView.class);
    target.pic8 = Utils.findRequiredViewAsType(source, R.id.pic8, "field 'pic8'", ImageView.class);
    target.pic9 = Utils.findRequiredViewAsType(source, R.id.pic9, "field 'pic9'", ImageView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'txt2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagePir_AdvicesTabWall target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNext = null;
    target.pic1 = null;
    target.pic2 = null;
    target.pic3 = null;
    target.pic4 = null;
    target.pic5 = null;
    target.pic6 = null;
    target.pic7 = null;
    target.pic8 = null;
    target.pic9 = null;
    target.txt1 = null;
    target.txt2 = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
