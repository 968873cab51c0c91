/*
 * Binds DiscoverActivity's two fields and puts a debounced click listener on each of six views,
 * each calling the matching activity method. Every view is required, so a layout missing any of
 * these ids fails at bind time. The clicked views are kept here only so unbind can clear their
 * listeners before dropping the activity reference.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class DiscoverActivity_ViewBinding<T extends DiscoverActivity> implements Unbinder {
  protected T target;

  private View logcatView;

  private View clearView;

  private View blocOneView;

  private View blocMhaView;

  private View blocMssView;

  private View exploreView;

  public DiscoverActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTextVersion = finder.findRequiredViewAsType(source, R.id.txt_version, "field 'mTextVersion'", TextView.class);
    // btn_logcat is both the mLogcat field and the logcat click target, so one lookup is cast and
    // also wired.
    view = finder.findRequiredView(source, R.id.btn_logcat, "field 'mLogcat' and method 'logcat'");
    target.mLogcat = finder.castView(view, R.id.btn_logcat, "field 'mLogcat'", Button.class);
    logcatView = view;
    // ButterKnife's debouncing state is shared by all DebouncingOnClickListener instances, so a
    // click on one of these views briefly suppresses clicks on the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logcat();
      }
    });
    // The toolbar clear view has no field; only its click is bound, to clear.
    view = finder.findRequiredView(source, R.id.toolbar_clear, "method 'clear'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    // Each tile id goes to its own handler: bloc_one to discoverOne, bloc_mha to discoverMHA,
    // bloc_mss to discoverMSC.
    view = finder.findRequiredView(source, R.id.bloc_one, "method 'discoverOne'");
    blocOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discoverOne();
      }
    });
    view = finder.findRequiredView(source, R.id.bloc_mha, "method 'discoverMHA'");
    blocMhaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discoverMHA();
      }
    });
    view = finder.findRequiredView(source, R.id.bloc_mss, "method 'discoverMSC'");
    blocMssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discoverMSC();
      }
    });
    view = finder.findRequiredView(source, R.id.explore, "method 'explore'");
    exploreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.explore();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextVersion = null;
    target.mLogcat = null;

    // Listeners are removed before the view references are dropped, so no view keeps the activity
    // reachable.
    logcatView.setOnClickListener(null);
    logcatView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    blocOneView.setOnClickListener(null);
    blocOneView = null;
    blocMhaView.setOnClickListener(null);
    blocMhaView = null;
    blocMssView.setOnClickListener(null);
    blocMssView = null;
    exploreView.setOnClickListener(null);
    exploreView = null;

    this.target = null;
  }
}
