package com.galtalor.android.buzz.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.websocket.WsService;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Base of the ButterKnife screens, on top of LorvivikAbstractActivity. A screen either gives its
 * layout in getLayout and finishes its set-up in onGaltalorCreate, or builds its own view in
 * onPrepareView (getLayout then stays 0). Screens may also ask for the old websocket while they
 * are resumed, and for EventBus events while they are started.
 */
public abstract class GaltalorActivity extends LorvivikAbstractActivity {

    @Override
    protected int getLayout() {
        return 0;
    }

    @Nullable
    @Override
    public LorvivikViewModel initViewModel() {
        return null;
    }

    @Override
    protected void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        onPrepareView(savedInstanceState);
    }

    /** Screens with no layout in getLayout set their content view here. */
    protected void onPrepareView(@Nullable Bundle savedInstanceState) {
    }

    protected boolean shouldUseWebsocket() {
        return false;
    }

    protected boolean shouldUseEventBus() {
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (shouldUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldUseWebsocket()) {
            WsService.startWebsocket(this);
        }
    }

    @Override
    protected void onPause() {
        if (shouldUseWebsocket()) {
            WsService.stopWebSocket(this);
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    /** The fragments of these screens are GaltalorFragments: they get the back press first. */
    @Override
    public void onBackPressed() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof GaltalorFragment && ((GaltalorFragment) fragment).onBackPressedDelegate()) {
            Utils.hideSoftKeyboard(this);
            return;
        }
        super.onBackPressed();
    }

    public void changeFragmentFromBottom(Fragment fragment) {
        changeFragmentFromTop(fragment);
    }

    // *************************************
    // Errors of the older APIs
    // *************************************

    /** Error of the old API client: the network, the token or the server. */
    public void handleServerFailure(int cause, String json_error, JSONObject content) {
        handleServerFailure(cause, json_error, content, null);
    }

    public void handleServerFailure(int cause, String json_error, JSONObject content, @Nullable View.OnClickListener retryListener) {
        Utils.hideSoftKeyboard(this);
        int message;
        if (cause == ApiCallback.ERROR_NETWORK) {
            message = R.string.api_error_network;
        } else if (cause == ApiCallback.ERROR_SERVER) {
            message = R.string.api_error_server;
        } else {
            message = R.string.default_error_message;
        }
        snackbarError(getString(message), retryListener);
    }

    public void handleServerFailure(com.galtalor.android.mss.sdk.model.ApiException ex) {
        handleServerFailure(ex, null);
    }

    public void handleServerFailure(com.galtalor.android.mss.sdk.model.ApiException ex, @Nullable View.OnClickListener retryListener) {
        Utils.hideSoftKeyboard(this);
        snackbarError(ex.getLocalizedMessage(), retryListener);
    }
}
