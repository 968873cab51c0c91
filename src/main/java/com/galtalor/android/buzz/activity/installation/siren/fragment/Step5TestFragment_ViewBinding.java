/*
 * Connects Step5TestFragment to its layout. The constructor looks up the next button and the four
 * sound buttons in source, assigns mBtnNext, and attaches debouncing click listeners that call
 * button_next and music1 to music4. unbind reverses this by clearing the field, the listeners and
 * every stored view, and it may run only once.
 */
package com.galtalor.android.buzz.activity.installation.siren.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step5TestFragment_ViewBinding<T extends Step5TestFragment> implements Unbinder {
  protected T target;

  /**
   * The button views are kept so that unbind can detach their listeners.
   */
  private View viewBtnNext;

  private View viewBtnMusic1;

  private View viewBtnMusic2;

  private View viewBtnMusic3;

  private View viewBtnMusic4;

  public Step5TestFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the layout lacks
    // this id.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'button_next'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    viewBtnNext = view;
    // Ignores a second click that comes in quick succession, so a double tap does not send two
    // requests or two exits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_next();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_music1, "method 'music1'");
    viewBtnMusic1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.music1();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_music2, "method 'music2'");
    viewBtnMusic2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.music2();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_music3, "method 'music3'");
    viewBtnMusic3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.music3();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_music4, "method 'music4'");
    viewBtnMusic4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.music4();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call throws rather than touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnNext = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnMusic1.setOnClickListener(null);
    viewBtnMusic1 = null;
    viewBtnMusic2.setOnClickListener(null);
    viewBtnMusic2 = null;
    viewBtnMusic3.setOnClickListener(null);
    viewBtnMusic3 = null;
    viewBtnMusic4.setOnClickListener(null);
    viewBtnMusic4 = null;

    // Cleared last so that the check above catches a repeated unbind.
    this.target = null;
  }
}
