/*
 * Wires an InstallationAdviceFragmentTab to its layout. The constructor looks up two images, two
 * texts and the next button in the source, stores them in the target's fields, and routes button
 * clicks to the target's close method. unbind reverses this. The binding keeps its own reference
 * to the button view so it can detach the listener afterwards.
 */
package com.galtalor.android.buzz.activity.installation.advice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class InstallationAdviceFragmentTab_ViewBinding<T extends InstallationAdviceFragmentTab> implements Unbinder {
  protected T target;

  private View nextButtonView;

  public InstallationAdviceFragmentTab_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups throw if the id is absent or the view has the wrong type; the quoted text
    // names the field in that error.
    target.mPic1 = finder.findRequiredViewAsType(source, R.id.pic1, "field 'mPic1'", ImageView.class);
    target.mTxt1 = finder.findRequiredViewAsType(source, R.id.text1, "field 'mTxt1'", TextView.class);
    target.mPic2 = finder.findRequiredViewAsType(source, R.id.pic2, "field 'mPic2'", ImageView.class);
    target.mTxt2 = finder.findRequiredViewAsType(source, R.id.text2, "field 'mTxt2'", TextView.class);
    View view = finder.findRequiredView(source, R.id.btn_next, "field 'mButton' and method 'close'");
    target.mButton = finder.castView(view, R.id.btn_next, "field 'mButton'", Button.class);
    nextButtonView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks, so close is not triggered
    // twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so a second call fails here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPic1 = null;
    target.mTxt1 = null;
    target.mPic2 = null;
    target.mTxt2 = null;
    target.mButton = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    this.target = null;
  }
}
