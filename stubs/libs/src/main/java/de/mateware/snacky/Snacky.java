// Stand-in for de.mateware.snacky.Snacky (Snacky 1.1.5, not served): a builder of styled material Snackbars. Only the
// calls the app makes: view, text, action (text, style, listener), duration, icon, and the error() style.
package de.mateware.snacky;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class Snacky {
  public static final int LENGTH_INDEFINITE = Snackbar.LENGTH_INDEFINITE;

  private static final int ERROR_BACKGROUND = 0xFFD50000;
  private static final int ERROR_TEXT = 0xFFFFFFFF;

  private Snacky() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {
    private View view;
    private CharSequence text = "";
    private int actionTextResId;
    private CharSequence actionText;
    private int actionTextTypefaceStyle = -1;
    private View.OnClickListener actionClickListener;
    private int duration = Snackbar.LENGTH_SHORT;
    private Drawable icon;

    Builder() {
    }

    public Builder setView(View view) {
      this.view = view;
      return this;
    }

    public Builder setText(CharSequence text) {
      this.text = text == null ? "" : text;
      return this;
    }

    /** A string resource for the action; 0 means no action. */
    public Builder setActionText(int resId) {
      actionTextResId = resId;
      actionText = null;
      return this;
    }

    public Builder setActionText(CharSequence text) {
      actionText = text;
      actionTextResId = 0;
      return this;
    }

    public Builder setActionTextTypefaceStyle(int style) {
      actionTextTypefaceStyle = style;
      return this;
    }

    public Builder setActionClickListener(View.OnClickListener listener) {
      actionClickListener = listener;
      return this;
    }

    public Builder setDuration(int duration) {
      this.duration = duration;
      return this;
    }

    public Builder setIcon(Drawable icon) {
      this.icon = icon;
      return this;
    }

    /** A Snackbar in the error style: red background, white text and action. */
    public Snackbar error() {
      return make(ERROR_BACKGROUND, ERROR_TEXT);
    }

    private Snackbar make(int background, int textColor) {
      if (view == null) {
        throw new IllegalStateException("Snacky Error: You must set a view");
      }
      Snackbar snackbar = Snackbar.make(view, text, duration);
      CharSequence action = actionText;
      if (action == null && actionTextResId != 0) {
        action = view.getResources().getText(actionTextResId);
      }
      if (action != null) {
        snackbar.setAction(action, actionClickListener);
      }
      snackbar.setBackgroundTint(background);
      snackbar.setTextColor(textColor);
      snackbar.setActionTextColor(textColor);
      View content = ((android.view.ViewGroup) snackbar.getView()).getChildAt(0);
      if (content instanceof SnackbarContentLayout) {
        TextView message = ((SnackbarContentLayout) content).getMessageView();
        if (icon != null) {
          message.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
          message.setCompoundDrawablePadding(message.getResources().getDimensionPixelSize(
              android.R.dimen.app_icon_size) / 4);
        }
        if (actionTextTypefaceStyle != -1) {
          Button actionView = ((SnackbarContentLayout) content).getActionView();
          actionView.setTypeface(actionView.getTypeface(), actionTextTypefaceStyle);
        }
      }
      return snackbar;
    }
  }
}
