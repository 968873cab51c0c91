/*
 * Connects a ResetPasswordFragment to its layout. The constructor assigns the email field, the
 * validate button and the spinner, resolves the orange colour against the theme, and routes button
 * clicks to validate(). unbind() clears the view fields and the listener, and may be called only
 * once.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.content.res.Resources;
import androidx.core.content.res.ResourcesCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class ResetPasswordFragment_ViewBinding<T extends ResetPasswordFragment> implements Unbinder {
  protected T target;

  private View validateView;

  public ResetPasswordFragment_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    // A required lookup throws, naming the given field, if the id is absent or the view has the
    // wrong type.
    target.mEditEmail = finder.findRequiredViewAsType(source, R.id.edit_email, "field 'mEditEmail'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_validate, "field 'mBtnValidate' and method 'validate'");
    target.mBtnValidate = finder.castView(view, R.id.btn_validate, "field 'mBtnValidate'", Button.class);
    validateView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls validate() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.validate();
      }
    });
    target.mBtnValidateLoader = finder.findRequiredViewAsType(source, R.id.btn_validate_loader, "field 'mBtnValidateLoader'", ProgressWheel.class);
    // Stored as a plain int, which is why unbind() leaves it alone.
    target.mPrimaryColor = ResourcesCompat.getColor(res, R.color.orange, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditEmail = null;
    target.mBtnValidate = null;
    target.mBtnValidateLoader = null;

    // Removing the listener drops the view's reference back to the fragment.
    validateView.setOnClickListener(null);
    validateView = null;

    this.target = null;
  }
}
