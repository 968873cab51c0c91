/*
 * Small static UI utilities with no state of their own. They show and hide the soft keyboard
 * through InputMethodManager, clear an EditText's error as soon as its text changes, convert
 * density-independent pixels to pixels, and underline the whole text of a TextView. The keyboard
 * methods do nothing when given a null activity or view.
 */
package com.galtalor.android.buzz.common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.galtalor.android.buzz.ApplicationBuzz;

/**
 * Helper for optimizing User Experience
 */
public class UxHelper {

    public static void showSoftKeyboard(View view) {
        if (view != null) {
            // SHOW_IMPLICIT makes this an implicit request, which the system may decline; the view
            // should already have focus for it to take effect.
            InputMethodManager innMgr = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (innMgr != null) {
                innMgr.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * Hide the soft keyboard from the currently focused view
     *
     * @param activity activity
     */
    public static void hideSoftKeyboard(Activity activity) {
        // Hiding needs a window token, so the focused view supplies it; when nothing has focus the
        // keyboard is left as it is.
        if (activity != null) {
            InputMethodManager input = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (input != null && input.isActive()) {
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    input.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }
    }

    public static void hideSoftKeyboard(View view) {
        if (view != null) {
            InputMethodManager input = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (input != null && input.isActive()) {
                input.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Each call attaches a new watcher, so calling it twice on the same field registers two
     * watchers that both clear the error.
     */
    public static void setClearErrorOnTextChange(EditText... views) {
        for (final EditText view : views) {
            view.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                // Any edit, including a deletion, removes the error icon and message.
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Reset error
                    view.setError(null);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

    /**
     * Uses the application context's display metrics and truncates the float result, e.g. 10.3dp
     * at density 2.0 gives 20.6, which returns 20.
     */
    public static int dpToPx(float dp) {
        Resources r = ApplicationBuzz.getContext().getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    public static int dpToPx(Context context, float dp) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    public static void setTextViewUnderline(TextView text) {
        SpannableString spanString = new SpannableString(text.getText());
        // The span covers the text as it is now, from 0 to its length; text set on the view later
        // is not underlined unless this is called again.
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        text.setText(spanString);
    }

}
