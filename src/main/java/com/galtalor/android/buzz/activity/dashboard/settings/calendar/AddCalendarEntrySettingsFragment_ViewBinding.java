/*
 * Wires the calendar-entry settings screen's views into its fragment and connects two inputs:
 * touching the hour spinner calls displayTimePicker, and clicking the trash container calls
 * deleteEntry. The constructor must run on the inflated layout before the fragment uses any of
 * these fields. Each lookup is required, so a missing view or a view of another type fails at that
 * point. unbind undoes the work: it nulls every field it set, detaches both listeners, and may run
 * only once per binding.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class AddCalendarEntrySettingsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  public AddCalendarEntrySettingsFragment target;

  /**
   * Kept so unbind can remove the touch listener after the fragment's mHourSpinner field has
   * already been nulled.
   */
  public View hourSpinnerView;

  public View trashView;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public AddCalendarEntrySettingsFragment_ViewBinding(final AddCalendarEntrySettingsFragment target,
      View source) {
    this.target = target;

    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.img6 = Utils.findRequiredViewAsType(source, R.id.img6, "field 'img6'", ImageView.class);
    target.img7 = Utils.findRequiredViewAsType(source, R.id.img7, "field 'img7'", ImageView.class);
    target.mTitleScenario = Utils.findRequiredViewAsType(source, R.id.title_scenario, "field 'mTitleScenario'", TextView.class);
    target.mTitleSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_title, "field 'mTitleSpinner'", TextView.class);
    target.mSecLevSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_seclev, "field 'mSecLevSpinner'", Spinner.class);
    target.mHkpSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_hkp, "field 'mHkpSpinner'", Spinner.class);
    // Looked up as a plain View because the same view both fills mHourSpinner and receives the
    // touch listener. The description string names both uses for the error raised when the id is
    // absent.
    View view = Utils.findRequiredView(source, R.id.spinner_hour, "field 'mHourSpinner' and method 'displayTimePicker'");
    target.mHourSpinner = Utils.castView(view, R.id.spinner_hour, "field 'mHourSpinner'", Spinner.class);
    hourSpinnerView = view;
    // The boolean returned by displayTimePicker decides whether the touch is consumed. When it is
    // true, the Spinner never sees the event, so its own dropdown does not open.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.displayTimePicker();
      }
    });
    target.mContainerDelay = Utils.findRequiredViewAsType(source, R.id.container_delay, "field 'mContainerDelay'", LinearLayout.class);
    target.mDelaySpinner = Utils.findRequiredViewAsType(source, R.id.spinner_delay, "field 'mDelaySpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.container_trash, "field 'mContainerTrash' and method 'deleteEntry'");
    target.mContainerTrash = Utils.castView(view, R.id.container_trash, "field 'mContainerTrash'", TextView.class);
    trashView = view;
    // Debounced, so rapid repeated taps on the trash container do not call deleteEntry more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteEntry();
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCalendarEntrySettingsFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching listener fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.img6 = null;
    target.img7 = null;
    target.mTitleScenario = null;
    target.mTitleSpinner = null;
    target.mSecLevSpinner = null;
    target.mHkpSpinner = null;
    target.mHourSpinner = null;
    target.mContainerDelay = null;
    target.mDelaySpinner = null;
    target.mContainerTrash = null;
    target.progress = null;

    // Listeners are detached through the stored views rather than the fragment fields, which were
    // set to null just above.
    hourSpinnerView.setOnTouchListener(null);
    hourSpinnerView = null;
    trashView.setOnClickListener(null);
    trashView = null;
  }
}
