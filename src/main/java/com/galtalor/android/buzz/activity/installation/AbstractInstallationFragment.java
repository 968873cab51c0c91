/*
 * Base fragment for installation screens. It answers the host activity's back and cancel questions
 * through overridable should* methods, and builds the activity toolbar from layout pieces. Each
 * setUpToolbar overload funnels into the five-argument form. That form starts a new toolbar, adds
 * validate, close or back and an optional title, ends the toolbar, then injects mToolbarViews so
 * the toolbar buttons call button_next, button_back, button_close or button_done. The default
 * close hands off to the activity's userCancelEvent and the default back to the activity's back
 * press.
 */
package com.galtalor.android.buzz.activity.installation;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.core.helper.InstallationManager;

public abstract class AbstractInstallationFragment extends GaltalorFragment {

    /**
     * Created once per fragment and injected again each time the toolbar is rebuilt.
     */
    protected ToolbarViews mToolbarViews = new ToolbarViews();

    public AbstractInstallationActivity getInstallationActivity() {
        // The cast assumes the host is an AbstractInstallationActivity; getActivity returns null
        // while the fragment is detached.
        return ((AbstractInstallationActivity) getActivity());
    }

    /**
     * When true, the activity's back handling returns false and the default back behaviour runs.
     */
    public abstract boolean shouldGoBackOnUserRequest();

    public boolean shouldFinishOnUserRequest() {
        return false;
    }

    /**
     * When true, back and close inside diagnosis show the cancel dialog instead of popping
     * silently.
     */
    public boolean shouldPromptUserCancelOnBack() {
        return false;
    }

    public boolean shouldFinishToDashboard() {
        // Reads the shared InstallationManager: while isChangeWifiCam is set, confirming cancel
        // only finishes the activity without opening the dashboard.
        return !InstallationManager.getInstance().isChangeWifiCam();
    }

    // allow override in sub classes
    protected void button_next() {
    }

    protected void button_done() {
    }

    protected void button_close() {
        getInstallationActivity().userCancelEvent();
    }

    protected void button_back() {
        // Goes through the activity's back handling, so the rules in onBackPressedDelegate apply.
        getGaltalorActivity().onBackPressedSafe();
    }


    protected void setUpEmptyToolbar() {
        setUpToolbar(false, false, false);
    }

    protected void setUpCloseToolbar() {
        setUpToolbar(false, false, true);
    }

    protected void setUpCloseToolbar(String title) {
        setUpToolbar(false, false, true, title);
    }

    protected void setUpBackToolbar() {
        setUpToolbar(false, true, false);
    }

    protected void setUpDoneToolbar() {
        setUpToolbar(false, false, false, true, null);
    }

    protected void setUpToolbar(boolean hasNext, boolean hasBack, boolean hasClose) {
        setUpToolbar(false, hasBack, hasClose, false, null);
    }

    protected void setUpToolbar(boolean hasNext, boolean hasBack, boolean hasClose, String title) {
        setUpToolbar(false, hasBack, hasClose, false, title);
    }

    protected void setUpToolbar(boolean hasNext, boolean hasBack, boolean hasClose, boolean hasDone) {
        setUpToolbar(false, hasBack, hasClose, hasDone, null);
    }

    protected void setUpToolbar(boolean hasNext, boolean hasBack, boolean hasClose, boolean hasDone, String title) {
        ToolbarHelper.startNewToolbar(getActivity());
        if (hasDone) {
            ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_validate_orange);
        }
        // Close and back are exclusive: when both are requested only close is added.
        if (hasClose) {
            ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_close);
        } else if (hasBack) {
            ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_back);
        }

        // The title view is added for any non-null title, including an empty string.
        if (null != title) {
            ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
            ToolbarHelper.setToolbarTitle(getActivity(), title);
        }
        ToolbarHelper.endNewToolbar(getActivity());
        // Injection runs after the toolbar is finished so the freshly added pieces can be found;
        // absent buttons are skipped because every binding is optional.
        ToolbarHelper.inject(mToolbarViews, getActivity());
    }

    protected class ToolbarViews {
        /**
         * Explicit reference to the enclosing fragment, used by the click methods to reach the
         * overridable button handlers.
         */
        private AbstractInstallationFragment owner = AbstractInstallationFragment.this;

        @Nullable
        @BindView(R.id.toolbar_next_container)
        public LinearLayout mToolbarNextContainer;

        @Nullable
        @BindView(R.id.toolbar_next_label)
        public TextView mToolbarNextLabel;


        /**
         * Optional binding, so toolbars without this view bind without error.
         */
        @OnClick(R.id.toolbar_next_container)
        @Optional
        public void next() {
            owner.button_next();
        }

        @OnClick(R.id.toolbar_back)
        @Optional
        public void back() {
            owner.button_back();
        }

        @OnClick(R.id.toolbar_close)
        @Optional
        public void close() {
            owner.button_close();
        }

        @OnClick(R.id.toolbar_validate)
        @Optional
        public void validate() {
            owner.button_done();
        }

    }
}
