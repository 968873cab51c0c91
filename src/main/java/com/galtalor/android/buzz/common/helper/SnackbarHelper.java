/*
 * Shows coloured Snackbars over an Activity: red errors with an optional retry action, green
 * information notices, and orange install tips that stay on screen. The string-resource overloads
 * resolve the text and then delegate to the String overloads. Every public method builds its
 * Snackbar through createSnackbar, which picks the host view and styles the background, text and
 * action, and then shows it. Each public method does nothing when the activity is null, so callers
 * can pass getActivity() from a fragment that is not attached.
 */
package com.galtalor.android.buzz.common.helper;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.galtalor.android.buzz.R;

/**
 * Helper for displaying Snackbars on Activities
 */
public class SnackbarHelper {

    public static void displayError(@StringRes int error_res, @Nullable final View.OnClickListener retry, @Nullable Activity activity) {
        if (activity != null) {
            String message = activity.getString(error_res);
            displayError(message, retry, activity);
        }
    }

    public static void displayError(String message, @Nullable final View.OnClickListener retry, @Nullable Activity activity) {
        if (activity != null) {
            // Passing retry through means the action button appears only when a listener is given;
            // with null the Snackbar shows text alone.
            final Snackbar snackbar = createSnackbar(activity, message, activity.getResources().getColor(R.color.red), Snackbar.LENGTH_LONG, retry);
            snackbar.show();
        }
    }

    public static void displayInformation(int info_res, @Nullable Activity activity) {
        if (activity != null) {
            String message = activity.getResources().getString(info_res);
            displayInformation(message, activity);
        }
    }

    public static void displayInformation(String message, @Nullable Activity activity) {
        if (activity != null) {
            final Snackbar snackbar = createSnackbar(activity, message, activity.getResources().getColor(R.color.green), Snackbar.LENGTH_LONG, null);
            snackbar.show();
        }
    }

    public static void displayInstallTip(int info_res, @Nullable Activity activity) {
        if (activity != null) {
            String message = activity.getResources().getString(info_res);
            // LENGTH_INDEFINITE keeps the tip on screen until it is dismissed or replaced, rather
            // than timing out like the red and green variants.
            final Snackbar snackbar = createSnackbar(activity, message, activity.getResources().getColor(R.color.orange), Snackbar.LENGTH_INDEFINITE, null);
            snackbar.show();
        }
    }

    /**
     * Create the Snackbar
     *
     * @return Snackbar
     */
    private static Snackbar createSnackbar(@NonNull Activity activity, String message, @ColorInt int color, int duration, @Nullable final View.OnClickListener retry) {

        // A view with the id coordinatorLayout is preferred as host; without one, the window's
        // content frame is used, so the Snackbar still appears on screens that lack that id.
        View coordinatorLayout = activity.findViewById(R.id.coordinatorLayout);
        if (coordinatorLayout == null) {
            coordinatorLayout = activity.findViewById(android.R.id.content);
        }

        final Snackbar snackbar = Snackbar.make(coordinatorLayout, message, duration);
        View view = snackbar.getView();
        view.setBackgroundColor(color);

        // The text and action views are found by the support library's own ids inside the Snackbar
        // layout, so they can be recoloured white against the custom background.
        TextView textView = (TextView) view.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTypeface(TypefaceHelper.get("Gotham-Book.otf"));

        if (retry != null) {
            TextView actionView = (TextView) view.findViewById(R.id.snackbar_action);
            actionView.setTextColor(Color.WHITE);
            actionView.setTypeface(TypefaceHelper.get("Gotham-Bold.otf"));

            // The action label is always the retry string, whatever the error; a click runs the
            // listener and the Snackbar dismisses itself.
            snackbar.setAction(R.string.Setup_product_retry, retry);
        }

        return snackbar;
    }

}
