/*
 * Builds a screen's toolbar step by step against the activity that hosts a fragment. start flags
 * the components already shown for removal. Each chained step then adds or keeps one component
 * layout through ToolbarHelper. build binds an optional Toolbar subclass to the container and then
 * removes whatever no step asked for. Calls go in that order: start, any steps, then build.
 */
package com.galtalor.android.buzz.common.helper;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.galtalor.android.buzz.R;

import java.lang.ref.WeakReference;

public class ToolbarFactory {

    /**
     * Set only by start, and only when the fragment is attached; being weak, it never keeps the
     * activity alive, and each step does nothing once the activity has been collected.
     */
    public WeakReference activityRef;

    public static ToolbarFactory start(Fragment fragment) {
        ToolbarFactory toolbar = new ToolbarFactory();

        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            toolbar.activityRef = new WeakReference(activity);

            // Components added again before build survive the cleanup at the end.
            ToolbarHelper.startNewToolbar(activity);
        }

        return toolbar;
    }

    public ToolbarFactory back() {
        Activity activity = (Activity) activityRef.get();
        if (activity != null) {
            // If a back component is already shown, it is kept rather than inflated again.
            ToolbarHelper.addComponent(activity, R.layout.toolbar_back);
        }

        return this;
    }

    public <T extends ToolbarFactory.Toolbar> void build() {
        // Without a toolbar object only the cleanup runs and no views are bound.
        build(null);
    }

    public <T extends ToolbarFactory.Toolbar> void build(@Nullable T toolbar) {
        Activity activity = (Activity) activityRef.get();
        if (activity != null) {
            if (toolbar != null) {
                // Binds the toolbar's nullable fields and click callbacks to matching views under
                // the toolbar container.
                ToolbarHelper.inject(toolbar, activity);
            }
            ToolbarHelper.endNewToolbar(activity);
        }

    }

    public ToolbarFactory clear() {
        Activity activity = (Activity) activityRef.get();
        if (activity != null) {
            ToolbarHelper.addComponent(activity, R.layout.toolbar_clear);
        }

        return this;
    }

    public ToolbarFactory close() {
        Activity activity = (Activity) activityRef.get();
        if (activity != null) {
            ToolbarHelper.addComponent(activity, R.layout.toolbar_close);
        }

        return this;
    }

    public ToolbarFactory done() {
        Activity activity = (Activity) activityRef.get();
        if (activity != null) {
            ToolbarHelper.addComponent(activity, R.layout.toolbar_validate_primary);
        }

        return this;
    }

    public ToolbarFactory next() {
        Activity activity = (Activity) activityRef.get();
        if (activity != null) {
            ToolbarHelper.addComponent(activity, R.layout.toolbar_next_button);
        }

        return this;
    }

    public ToolbarFactory power() {
        Activity activity = (Activity) activityRef.get();
        if (activity != null) {
            ToolbarHelper.addComponent(activity, R.layout.toolbar_power_primary);
        }

        return this;
    }

    public ToolbarFactory title(String title) {
        Activity activity = (Activity) activityRef.get();
        if (activity != null) {
            ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title);
            // The text is set even when an existing title component was reused.
            ToolbarHelper.setToolbarTitle(activity, title);
        }

        return this;
    }

    public ToolbarFactory titleContentDesc(String title) {
        Activity activity = (Activity) activityRef.get();
        if (activity != null) {
            ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title);
            // Sets only the content description and leaves the title text as it was; an empty
            // title changes nothing.
            ToolbarHelper.setToolbarTitleContentDesc(activity, title);
        }
        return this;
    }

    /**
     * Base for a screen's toolbar handler: subclasses override the callbacks for the buttons they
     * use. Every field is nullable and every callback optional, so a toolbar without some buttons
     * still binds and leaves those fields null.
     */
    public abstract static class Toolbar {

        @Nullable
        @BindView(R.id.toolbar_close)
        public View close;

        @Nullable
        @BindView(R.id.toolbar_back)
        public View back;

        @Nullable
        @BindView(R.id.toolbar_next_container)
        public View next;

        @Nullable
        @BindView(R.id.toolbar_validate)
        public View done;

        @Nullable
        @BindView(R.id.toolbar_clear)
        public View clear;

        @Nullable
        @BindView(R.id.toolbar_power)
        public View power;

        /**
         * Does nothing by default, so clicks a subclass does not override are ignored.
         */
        @Optional
        @OnClick(R.id.toolbar_close)
        public void toolbarClose() {
            //nothing
        }

        @Optional
        @OnClick(R.id.toolbar_back)
        public void toolbarBack() {
            //nothing
        }

        @Optional
        @OnClick(R.id.toolbar_next_container)
        public void toolbarNext() {
            //nothing
        }

        @Optional
        @OnClick(R.id.toolbar_validate)
        public void toolbarDone() {
            //nothing
        }

        @Optional
        @OnClick(R.id.toolbar_clear)
        public void toolbarClear() {
            //nothing
        }

        @Optional
        @OnClick(R.id.toolbar_power)
        public void toolbarPower() {
            //nothing
        }

    }

}
