/*
 * Owner-mode home dashboard. It shows the protect pie, the users list and a global testing notice.
 * It enables the toolbar camera entry when the site has a camera or all-in-one device, and sends
 * camera taps to the owner camera screen. Protect update events drive the pie animation as in the
 * guest and kid dashboard. Presence events for the current site refresh only the users list.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.backgroundtask.UpdateProtectHelper;
import com.galtalor.android.buzz.common.widget.PieCircleProgressWidget;
import com.galtalor.android.buzz.common.widget.PieProgressWidget;
import com.galtalor.android.buzz.common.widget.ProtectPieWidget;
import com.galtalor.android.buzz.common.widget.UsersListWidget;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MHAOwnerFragment extends AbstractMHAFragment {

    @BindView(R.id.protect_pie)
    ProtectPieWidget mProtectPie;

    @BindView(R.id.progress_circle)
    PieCircleProgressWidget mCircleProgress;

    @BindView(R.id.progress_pie)
    PieProgressWidget mProgressPie;

    @BindView(R.id.userslist)
    UsersListWidget mUsersList;

    @BindView(R.id.container_globaltesting_attention)
    ViewGroup mContainerGlobalTesting;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dashboard_mha_owner, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void onViewCreatedSafe(View view, @Nullable Bundle savedInstanceState, @NonNull User currentSession) {
        super.onViewCreatedSafe(view, savedInstanceState, currentSession);

        // True when the site has a device of type "camera" or of type "allinone"; for example, a
        // site with only an allinone device still gets true.
        initToolbar(CurrentSession.getCurrentSite().hasDevice("camera") || CurrentSession.getCurrentSite().hasDevice("allinone"));

        setProtectPieListener(mProtectPie);

        refreshUi();
    }

    @Override
    protected void onToolbarViewCameraClick() {
        // The camera tap goes to switchToCameraListOrPlayer with a new MSCOwnerFragment, not the
        // community fragment used by the other modes.
        switchToCameraListOrPlayer(new MSCOwnerFragment());
    }

    @Override
    protected void refreshUi() {
        super.refreshUi();

        // Only the owner dashboard shows the recent activity toolbar entry; the other modes hide
        // it.
        setRecentActivityToolbarVisibility(View.VISIBLE);

        mProtectPie.refresh();
        mUsersList.refresh();

        // Hands the protect and status texts and the testing container to the base fragment's
        // global testing refresh. That refresh runs after the pie and users list are redrawn.
        refreshGlobalTesting(mTextProtect, mTextStatus, mContainerGlobalTesting);
    }

    /*
    ** UI
     */

    @OnClick(R.id.container_globaltesting_attention)
    public void globaltesting() {
        // Tapping the global testing notice asks the dashboard to switch to its global testing
        // fragment.
        getDashboard().changeFragmentGlobalTesting();
    }

    /*
    ** Events subscribers
    */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProtectUpdateStart(UpdateProtectHelper.OnStart e) {

        // Same start step as the guest and kid dashboard, using the last requested protect value.
        startProtectPieAnimation(mProtectPie, mProgressPie, mCircleProgress, UpdateProtectHelper.getLastProtectValueRequest());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProtectUpdateError(UpdateProtectHelper.OnError e) {

        displayUpdateError(e);

        // Error and success share the stop step, so the pie animation ends and the UI refreshes in
        // both cases.
        onProtectUpdateStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProtectUpdateSuccess(UpdateProtectHelper.OnSuccess e) {

        onProtectUpdateStop();
    }

    protected void onProtectUpdateStop() {

        stopProtectPieAnimation(mProtectPie, mProgressPie, mCircleProgress);

        // A full refresh, which also redraws the users list and the global testing state.
        refreshUi();
    }

    // user got in or out
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WsEvent.PresenceInOut e) {
        // Presence events from other sites are ignored. For the current site only the users list
        // is refreshed, not the whole UI.
        if (CurrentSession.getCurrentSite().site_id.equals(e.site_id)) {
            mUsersList.refresh();
        }
    }
}
