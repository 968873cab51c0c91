package com.galtalor.android.buzz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.websocket.WsService;
import com.galtalor.android.buzz.common.helper.PauseHandler;
import com.galtalor.android.buzz.common.helper.SnackbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.common.helper.ThemeHelperKt;
import com.galtalor.android.buzz.common.lock.LockAppManager;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.LorvivikProtectAbstract;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Base of the ButterKnife screens. A screen either builds its own view in onPrepareView, or gives
 * its layout in getLayout and finishes its set-up in onGaltalorCreate. Fragment changes go through
 * a handler that holds them while the activity is paused, so none is committed after the state is
 * saved.
 */
public abstract class GaltalorActivity extends AppCompatActivity {

    private static final String TAG = "GaltalorActivity";

    private static final int NAV_BACK = 1;
    private static final int NAV_POP = 2;
    private static final int NAV_POP_ALL = 3;
    private static final int NAV_START = 4;
    private static final int NAV_CHANGE = 5;
    private static final int NAV_ADD = 6;
    private static final int NAV_REMOVE = 7;

    private static final int ANIM_NONE = 0;
    private static final int ANIM_FROM_BOTTOM = 1;
    private static final int ANIM_FROM_TOP = 2;
    private static final int ANIM_FROM_RIGHT = 3;
    private static final int ANIM_FROM_LEFT = 4;

    private final NavigationHandler navigationHandler = new NavigationHandler();
    private boolean upNavDisabled = false;

    protected int getLayout() {
        return 0;
    }

    protected void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Builds the view: sets the layout given by getLayout, then lets the screen finish in
     * onGaltalorCreate. Screens that set their own content override this.
     */
    protected void onPrepareView(@Nullable Bundle savedInstanceState) {
        int layout = getLayout();
        if (layout != 0) {
            setContentView(layout);
        }
        onGaltalorCreate(savedInstanceState);
    }

    /** Screens that need a signed-in user restart the app when there is none. */
    protected boolean shouldNeedValidSession() {
        return true;
    }

    protected boolean shouldUseWebsocket() {
        return false;
    }

    protected boolean shouldUseEventBus() {
        return false;
    }

    public boolean shouldPresentLockScreen() {
        return true;
    }

    /** Returns true when the screen consumed the back press. */
    protected boolean onBackPressedDelegate() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPrepareView(savedInstanceState);
        if (shouldNeedValidSession() && LorvivikProtect.getData().getUser() == null) {
            Log.e(TAG, "Restart application because session and user are invalid");
            restartApp().run();
        }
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
        onVisibilityChanged(true);
        if (shouldUseWebsocket()) {
            WsService.startWebsocket(this);
        }
        navigationHandler.resume(this);
    }

    @Override
    protected void onPause() {
        navigationHandler.pause();
        if (shouldUseWebsocket()) {
            WsService.stopWebSocket(this);
        }
        onVisibilityChanged(false);
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    private void onVisibilityChanged(boolean visible) {
        // The visibility is the one the other activities of the app share, so the lock check sees
        // a move between two screens as the app staying visible.
        LockAppManager.checkLock(this, LorvivikAbstractActivity.Companion.getActivityVisible(), visible, shouldPresentLockScreen());
        LorvivikAbstractActivity.Companion.setActivityVisible(visible);
    }

    @Override
    public void onBackPressed() {
        Utils.hideSoftKeyboard(this);
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof GaltalorFragment && ((GaltalorFragment) fragment).onBackPressedDelegate()) {
            return;
        }
        if (!onBackPressedDelegate()) {
            super.onBackPressed();
        }
    }

    // *************************************
    // Navigation
    // *************************************

    @Nullable
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    public void onBackPressedSafe() {
        navigate(NAV_BACK, null, false, ANIM_NONE);
    }

    public void popBackStackSafe() {
        navigate(NAV_POP, null, false, ANIM_NONE);
    }

    public void popAllBackStackSafe() {
        navigate(NAV_POP_ALL, null, false, ANIM_NONE);
    }

    /** Shows the first fragment of the screen, with no back stack entry. */
    public void startFragment(Fragment fragment) {
        navigate(NAV_START, fragment, false, ANIM_NONE);
    }

    public void changeFragment(Fragment fragment) {
        navigate(NAV_CHANGE, fragment, true, ANIM_NONE);
    }

    public void changeFragmentNoBackStack(Fragment fragment) {
        navigate(NAV_CHANGE, fragment, false, ANIM_NONE);
    }

    public void changeFragmentFromBottom(Fragment fragment) {
        navigate(NAV_CHANGE, fragment, true, ANIM_FROM_BOTTOM);
    }

    public void changeFragmentFromTop(Fragment fragment) {
        navigate(NAV_CHANGE, fragment, true, ANIM_FROM_TOP);
    }

    public void changeFragmentFromRight(Fragment fragment) {
        navigate(NAV_CHANGE, fragment, true, ANIM_FROM_RIGHT);
    }

    public void changeFragmentFromLeft(Fragment fragment) {
        navigate(NAV_CHANGE, fragment, true, ANIM_FROM_LEFT);
    }

    public void addFragmentContentFrame(Fragment fragment) {
        navigate(NAV_ADD, fragment, false, ANIM_NONE);
    }

    public void removeFragmentContentFrame() {
        navigate(NAV_REMOVE, null, false, ANIM_NONE);
    }

    private void navigate(int what, @Nullable Fragment fragment, boolean backStack, int animation) {
        navigationHandler.sendMessage(navigationHandler.obtainMessage(what, backStack ? 1 : 0, animation, fragment));
    }

    private static void setAnimation(FragmentTransaction transaction, int animation) {
        switch (animation) {
            case ANIM_FROM_BOTTOM:
                transaction.setCustomAnimations(R.anim.enter_from_bottom, R.anim.long_fade_out, R.anim.long_fade_in, R.anim.exit_to_bottom);
                break;
            case ANIM_FROM_TOP:
                transaction.setCustomAnimations(R.anim.long_fade_in, R.anim.exit_to_bottom, R.anim.enter_from_bottom, R.anim.long_fade_out);
                break;
            case ANIM_FROM_RIGHT:
            case ANIM_FROM_LEFT:
                transaction.setCustomAnimations(R.anim.long_fade_in, R.anim.long_fade_out, R.anim.long_fade_in, R.anim.long_fade_out);
                break;
            default:
                break;
        }
    }

    private static final class NavigationHandler extends PauseHandler {
        @Override
        protected void processMessage(GaltalorActivity activity, Message msg) {
            FragmentManager manager = activity.getSupportFragmentManager();
            Fragment fragment = (Fragment) msg.obj;
            switch (msg.what) {
                case NAV_BACK:
                    activity.onBackPressed();
                    break;
                case NAV_POP:
                    manager.popBackStack();
                    break;
                case NAV_POP_ALL:
                    manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    break;
                case NAV_START:
                case NAV_CHANGE: {
                    FragmentTransaction transaction = manager.beginTransaction();
                    setAnimation(transaction, msg.arg2);
                    transaction.replace(R.id.content_frame, fragment, fragment.getClass().getName());
                    if (msg.arg1 == 1) {
                        transaction.addToBackStack(fragment.getClass().getName());
                    }
                    transaction.commit();
                    break;
                }
                case NAV_ADD:
                    manager.beginTransaction().add(R.id.content_frame, fragment, fragment.getClass().getName()).commit();
                    break;
                case NAV_REMOVE: {
                    Fragment current = activity.getCurrentFragment();
                    if (current != null) {
                        manager.beginTransaction().remove(current).commit();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    // *************************************
    // Errors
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
        SnackbarHelper.displayError(message, retryListener, this);
    }

    public void handleServerFailure(com.lorvivik.protect.sdk.model.api.exception.ApiException ex) {
        LorvivikAbstractActivity.Companion.handleServerFailure(ex, null, this);
    }

    public void handleServerFailure(com.galtalor.android.mss.sdk.model.ApiException ex) {
        snackbarError(ex.getLocalizedMessage(), null);
    }

    public void snackbarError(String message, @Nullable View.OnClickListener retryListener) {
        SnackbarHelper.displayError(message, retryListener, this);
    }

    // *************************************
    // Session
    // *************************************

    /** Runnable restarting the application from its launcher activity. */
    public Runnable restartApp() {
        return () -> {
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            finish();
        };
    }

    /** Unregisters the mobile of the signed-in user and disconnects, then runs the callback. */
    public void clearSession(@Nullable Runnable onSessionCleared) {
        if (LorvivikProtect.getData().getUser() == null) {
            return;
        }
        LorvivikProtect.getApi().user.unregisterMobile(LorvivikProtect.getData().getUser().getUserId())
                .subscribe(new com.lorvivik.protect.sdk.ApiCallback<Object>() {
                    @Override
                    public String getTag() {
                        return TAG;
                    }

                    @Override
                    public void onApiSuccess(Object any) {
                        LorvivikProtectAbstract.disconnect();
                        if (onSessionCleared != null) {
                            onSessionCleared.run();
                        }
                    }

                    @Override
                    public void onApiError(com.lorvivik.protect.sdk.model.api.exception.ApiException e) {
                        LorvivikProtectAbstract.disconnect();
                        if (onSessionCleared != null) {
                            onSessionCleared.run();
                        }
                    }
                });
    }

    // *************************************
    // Toolbar and status bar
    // *************************************

    public void syncToolbarBackstack() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            updateUpNavigation();
            getSupportFragmentManager().addOnBackStackChangedListener(this::updateUpNavigation);
        }
    }

    public void updateUpNavigation() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(getSupportFragmentManager().getBackStackEntryCount() > 0 && !upNavDisabled);
        }
    }

    public void disableUpNav(boolean disableUpNav) {
        this.upNavDisabled = disableUpNav;
    }

    public void setToolbarBackOnly() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    public void setStatusBarTheme(boolean isStatusBarTextWhite, @ColorRes int color) {
        if (!ThemeHelperKt.isDarkTheme(this)) {
            View decor = getWindow().getDecorView();
            if (isStatusBarTextWhite) {
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, color));
    }
}
