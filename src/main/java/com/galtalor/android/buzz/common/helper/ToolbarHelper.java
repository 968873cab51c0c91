/*
 * Manages the components shown in an activity's toolbar container and the bar around it. Each
 * component is a layout inflated into the container and tagged with its layout id and a deletion
 * flag. startNewToolbar flags every child. addComponent clears the flag of a component already
 * present, or inflates a new one that has no flag. endNewToolbar removes the children that are
 * still flagged, so only components requested since the last start remain. inject binds an object
 * to the container, other methods set the title, background and visibility, and EditionMode ties a
 * form's changed state to its buttons.
 */
package com.galtalor.android.buzz.common.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity;
import com.galtalor.android.buzz.activity.ToolbarViewModel;
import com.lorvivik.protect.sdk.model.Nullable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import app.click.ActivityClickListener;
import app.dialog.listeners.ViewConsumer;

public class ToolbarHelper {

    /**
     * Returns true if any child came from layoutId and sets each such child's flag to 0, which
     * endNewToolbar keeps. Every child is expected to carry a layout id tag, which tagLayoutId
     * gives each new child.
     */
    public static boolean resetDeletionFlag(ViewGroup container, @LayoutRes int layoutId) {
        boolean isSameToolbar = false;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child.getTag(R.id.tag_layout_id).equals(layoutId)) {
                child.setTag(R.id.tag_deletion_flag, 0);
                isSameToolbar = true;
            }
        }
        return isSameToolbar;
    }

    public static void addBackComponent(@Nullable LorvivikAbstractActivity activity, @LayoutRes int layoutId, @IdRes int idRes) {
        addBackComponent(activity, layoutId, idRes, new ActivityClickListener(activity, 2));
    }

    public static void addBackComponent(@Nullable LorvivikAbstractActivity activity, @LayoutRes int layoutId, @IdRes int idRes, @NonNull View.OnClickListener onClickListener) {
        if (activity != null) {
            // addComponent returns null when the component already existed, so a reused component
            // keeps its earlier listener.
            final View toolbar = ToolbarHelper.addComponent(activity, layoutId);
            if (toolbar != null) {
                // The search covers the whole container, because addComponent returns the
                // container rather than the new component.
                final View button = toolbar.findViewById(idRes);
                if (button != null) {
                    button.setOnClickListener(onClickListener);
                }
            }
        }
    }

    /**
     * Returns null when there is no container or a component from this layout is reused; otherwise
     * it returns the container, since inflating with attachToRoot true returns the root.
     */
    public static View addComponent(Activity activity, @LayoutRes int layout) {
        // get the toolbar container
        RelativeLayout toolbarContainer = activity.findViewById(R.id.toolbar_container);
        if (toolbarContainer == null) {
            return null;
        }

        // add a new component only if there is no toolbar with same type
        if (resetDeletionFlag(toolbarContainer, layout)) {
            return null;
        }

        // if not yet existing, add the toolbar
        View view = activity.getLayoutInflater().inflate(layout, toolbarContainer, true);
        // Tags the new child with its layout id; it has no deletion flag, so endNewToolbar keeps
        // it.
        tagLayoutId(toolbarContainer, layout);
        return view;
    }

    /**
     * Tags only children that have no layout id yet, which right after an inflation are the
     * children that inflation just added.
     */
    public static void tagLayoutId(RelativeLayout relativeLayout, @LayoutRes int layoutId) {
        for (int i = 0; i < relativeLayout.getChildCount(); ++i) {
            if (relativeLayout.getChildAt(i).getTag(R.id.tag_layout_id) == null) {
                relativeLayout.getChildAt(i).setTag(R.id.tag_layout_id, layoutId);
            }
        }
    }

    /**
     * <p>
     * Remove all toolbar components not added again since the last call to startNewToolbar.
     * <p>
     * A new toolbar should be initialized by calling {@link #startNewToolbar(Activity)}, its
     * components bound by calling {@link #inject(Object, Activity)}, and completed by calling
     * {@link #endNewToolbar(Activity)}.
     */
    public static void endNewToolbar(Activity activity) {
        RelativeLayout toolbarContainer = activity.findViewById(R.id.toolbar_container);
        if (toolbarContainer == null) {
            return;
        }

        // Children are collected first and removed afterwards, because removing them inside the
        // index loop would shift later children and skip some.
        ArrayList<View> childToDelete = new ArrayList<>();
        for (int i = 0; i < toolbarContainer.getChildCount(); i++) {
            View child = toolbarContainer.getChildAt(i);
            Integer deletionFlag = (Integer) child.getTag(R.id.tag_deletion_flag);

            // Flag 1 comes from startNewToolbar, and resetDeletionFlag sets it back to 0; children
            // with no flag were inflated after the start and are kept.
            if (deletionFlag != null && deletionFlag == 1) {
                childToDelete.add(child);
            }
        }
        for (View child : childToDelete) {
            // Stopping any animation lets the child leave at once instead of staying drawn until
            // the animation ends.
            child.clearAnimation();
            toolbarContainer.removeView(child);
        }

    }

    /**
     * @param object Instance to bind the component on.
     */
    public static void inject(Object object, Activity activity) {
        ToolbarHelper.inject(object, activity, null);
    }

    public static void inject(Object object, Activity activity, @Nullable ToolbarViewModel model) {
        final View toolbarContainer = activity.findViewById(R.id.toolbar_container);
        if (toolbarContainer != null) {
            // Without a container nothing is bound, and the object's fields keep their values.
            ButterKnife.bind(object, toolbarContainer);
        }
        if (model != null) {
            // The visibility stream is subscribed on a new thread and delivered on the main
            // thread; the subscription joins the model's composite disposable, so disposing that
            // ends it.
            model.getCompositeDisposable().add(
                    model.getValidateButtonVisibility()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ViewConsumer(toolbarContainer, 0))
            );
        }
    }

    public static void setNavigationOnClick(Activity activity, View.OnClickListener onClickListener) {
        // Requires the activity's layout to contain the toolbar view.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(onClickListener);
    }

    public static void setToolbar(androidx.appcompat.app.AppCompatActivity activity) {
        Toolbar androidToolbar = activity.findViewById(R.id.toolbar);
        androidToolbar.setTitle("");
        activity.setSupportActionBar(androidToolbar);
    }

    @SuppressLint("ResourceAsColor")
    public static void setToolbarBackground(Activity activity, @ColorRes int background) {
        View toolbar = activity.findViewById(R.id.toolbar);
        // background is a color resource id, resolved here into a color value for the activity's
        // configuration.
        toolbar.setBackgroundColor(ContextCompat.getColor(activity, background));
    }

    public static void setToolbarFullOverlay(Activity activity, boolean isWhiteBackground) {
        // White when asked, otherwise fully transparent so the content under the container shows
        // through.
        @ColorRes int background = isWhiteBackground ? R.color.white_background_app : android.R.color.transparent;
        View toolbarContainer = activity.findViewById(R.id.toolbar_container);
        toolbarContainer.setBackgroundColor(ContextCompat.getColor(activity, background));
    }

    public static void setToolbarTitle(Activity activity, String title) {
        TextView toolbarTitle = activity.findViewById(R.id.toolbar_title);
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    public static void setToolbarTitle(Activity activity, @StringRes int res) {
        TextView toolbarTitle = activity.findViewById(R.id.toolbar_title);
        if (toolbarTitle != null) {
            toolbarTitle.setText(res);
        }
    }

    public static void setToolbarTitleContentDesc(Activity activity, String title) {
        TextView toolbarTitle = activity.findViewById(R.id.toolbar_title);
        // A null or empty title leaves any earlier content description in place.
        if (toolbarTitle != null && (!TextUtils.isEmpty(title))) {
            toolbarTitle.setContentDescription(title);
        }
    }

    /**
     * The container, the toolbar and its separator all get the same visibility, and any of them
     * the layout lacks is skipped.
     */
    public static void setToolbarVisibility(Activity activity, int visibility) {
        View toolbarContainer = activity.findViewById(R.id.toolbar_container);
        View toolbar = activity.findViewById(R.id.toolbar);
        View separator = activity.findViewById(R.id.toolbar_separator);
        if (toolbarContainer != null) {
            toolbarContainer.setVisibility(visibility);
        }
        if (toolbar != null) {
            toolbar.setVisibility(visibility);
        }
        if (separator != null) {
            separator.setVisibility(visibility);
        }
    }

    /**
     * Start a new toolbar: every current component is flagged for deletion until it is added again.
     */
    public static void startNewToolbar(Activity activity) {
        // get the toolbar container
        RelativeLayout toolbarContainer = activity.findViewById(R.id.toolbar_container);
        if (toolbarContainer == null) {
            return;
        }

        // Every child is flagged 1, whatever its layout; addComponent resets the flag to 0 for
        // each layout requested again.
        for (int i = 0; i < toolbarContainer.getChildCount(); i++) {
            toolbarContainer.getChildAt(i).setTag(R.id.tag_deletion_flag, 1);
        }
    }

    public static View addComponent(Activity activity, @LayoutRes int layoutId, @IdRes int clickViewId, View.OnClickListener onClickListener) {
        return addComponent(activity, layoutId, clickViewId, onClickListener, null);
    }

    /**
     * Like the two-argument addComponent, but also sets a click listener, and an optional content
     * description, on the view with clickViewId. On reuse it returns null and leaves the existing
     * listener and description unchanged.
     */
    public static View addComponent(Activity activity, @LayoutRes int layoutId, @IdRes int clickViewId, View.OnClickListener onClickListener, @Nullable String description) {
        // get the toolbar container
        RelativeLayout toolbarContainer = activity.findViewById(R.id.toolbar_container);
        if (toolbarContainer == null) {
            return null;
        }

        // add a new component only if there is no toolbar with same type
        if (resetDeletionFlag(toolbarContainer, layoutId)) {
            return null;
        }

        // if not yet existing, add the toolbar
        View view = activity.getLayoutInflater().inflate(layoutId, toolbarContainer, true);

        tagLayoutId(toolbarContainer, layoutId);

        // set the listener on the correct view id
        View clickView = view.findViewById(clickViewId);

        clickView.setOnClickListener(onClickListener);
        // A null or empty description leaves the view's own description.
        if (!TextUtils.isEmpty(description)) {
            clickView.setContentDescription(description);
        }

        return view;
    }

    /**
     * The edition mode of the form an activity shows: while the form holds changes, its toolbar
     * buttons (clear, validate) are enabled, and the form is told the mode at each refresh. One form
     * per activity, from init until reset.
     */
    public static class EditionMode {

        public interface EditionModeInterface {
            void onEditionModeChange(boolean editionModeActivated);

            boolean isEditionModeEnabled();
        }

        /**
         * Keyed weakly by activity, so an entry is dropped once its activity has been collected;
         * there is at most one mode per activity.
         */
        private static final Map<Activity, EditionMode> modes = new WeakHashMap<>();

        private final EditionModeInterface form;
        private final boolean hideButtons;
        /**
         * Views to enable or disable; null entries are skipped during refresh.
         */
        private final View[] buttons;

        private EditionMode(EditionModeInterface form, boolean hideButtons, View[] buttons) {
            this.form = form;
            this.hideButtons = hideButtons;
            this.buttons = buttons;
        }

        /** hideButtons: outside edition the buttons are hidden, not only disabled. */
        public static void init(@Nullable Activity activity, @NonNull EditionModeInterface form, boolean hideButtons, View... buttons) {
            if (activity == null) {
                return;
            }
            // Replaces any mode already set for this activity, then applies the form's current
            // state at once.
            modes.put(activity, new EditionMode(form, hideButtons, buttons));
            refresh(activity);
        }

        /** Asks the form again whether it holds changes, and shows the answer. */
        public static void refresh(@Nullable Activity activity) {
            EditionMode mode = activity == null ? null : modes.get(activity);
            if (mode == null) {
                return;
            }
            boolean enabled = mode.form.isEditionModeEnabled();
            // With no buttons, only the form is notified.
            for (View button : mode.buttons) {
                if (button != null) {
                    button.setEnabled(enabled);
                    if (mode.hideButtons) {
                        // INVISIBLE keeps each button's layout space, so other toolbar views don't
                        // move when the mode changes.
                        button.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
                    }
                }
            }
            // The form is notified after its buttons reflect the state, and on every refresh, not
            // only when the value changes.
            mode.form.onEditionModeChange(enabled);
        }

        public static void reset(@Nullable Activity activity) {
            if (activity != null) {
                // After reset, refresh does nothing for this activity until init runs again.
                modes.remove(activity);
            }
        }
    }
}
