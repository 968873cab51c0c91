// Stand-in for de.mateware.snacky.Snacky (Snacky 1.1.5, not served): a builder of styled material Snackbars. Only the
// calls the app makes: view, text, action (text, style, listener), duration, colours, icon, and the styles build()
// (plain), success(), info(), warning() and error().
package de.mateware.snacky;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class Snacky {
  public static final int LENGTH_INDEFINITE = Snackbar.LENGTH_INDEFINITE;

  private static final int WHITE = 0xFFFFFFFF;
  private static final int ERROR_BACKGROUND = 0xFFD50000;
  private static final int SUCCESS_BACKGROUND = 0xFF388E3C;
  private static final int INFO_BACKGROUND = 0xFF3F51B5;
  private static final int WARNING_BACKGROUND = 0xFFFFA900;
  private static final int WARNING_TEXT = 0xFF000000;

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
    private int iconResId;
    private Integer backgroundColor;
    private Integer textColor;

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
      iconResId = 0;
      return this;
    }

    public Builder setIcon(int iconResId) {
      this.iconResId = iconResId;
      icon = null;
      return this;
    }

    public Builder setBackgroundColor(int color) {
      backgroundColor = color;
      return this;
    }

    public Builder setTextColor(int color) {
      textColor = color;
      return this;
    }

    /** A Snackbar with only the colours set on this builder. */
    public Snackbar build() {
      return make(backgroundColor, textColor);
    }

    /** A Snackbar in the success style: green background, white text. */
    public Snackbar success() {
      return make(SUCCESS_BACKGROUND, WHITE);
    }

    /** A Snackbar in the info style: blue background, white text. */
    public Snackbar info() {
      return make(INFO_BACKGROUND, WHITE);
    }

    /** A Snackbar in the warning style: amber background, black text. */
    public Snackbar warning() {
      return make(WARNING_BACKGROUND, WARNING_TEXT);
    }

    /** A Snackbar in the error style: red background, white text and action. */
    public Snackbar error() {
      return make(ERROR_BACKGROUND, WHITE);
    }

    /** The style's colours apply where the builder was given none. */
    private Snackbar make(Integer styleBackground, Integer styleText) {
      Integer background = backgroundColor != null ? backgroundColor : styleBackground;
      Integer text = textColor != null ? textColor : styleText;
      if (view == null) {
        throw new IllegalStateException("Snacky Error: You must set a view");
      }
      Snackbar snackbar = Snackbar.make(view, this.text, duration);
      CharSequence action = actionText;
      if (action == null && actionTextResId != 0) {
        action = view.getResources().getText(actionTextResId);
      }
      if (action != null) {
        snackbar.setAction(action, actionClickListener);
      }
      if (background != null) {
        snackbar.setBackgroundTint(background);
      }
      if (text != null) {
        snackbar.setTextColor(text);
        snackbar.setActionTextColor(text);
      }
      Drawable iconDrawable = icon;
      if (iconDrawable == null && iconResId != 0) {
        iconDrawable = view.getContext().getDrawable(iconResId);
      }
      View content = ((android.view.ViewGroup) snackbar.getView()).getChildAt(0);
      if (content instanceof SnackbarContentLayout) {
        TextView message = ((SnackbarContentLayout) content).getMessageView();
        if (iconDrawable != null) {
          message.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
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
