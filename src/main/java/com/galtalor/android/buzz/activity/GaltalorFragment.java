/*
 * Shared lifecycle plumbing for the app's fragments. onCreateView inflates the subclass's layout,
 * preferring a data binding, and binds the subclass's view model, which then receives each start,
 * resume, pause, stop and view destruction. A CompositeDisposable lives from resume to pause. A
 * main-thread handler and a weak map of wrapped runnables exist only between attach and detach.
 * Server errors are routed to whichever base activity hosts the fragment.
 */
package com.galtalor.android.buzz.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.common.helper.SnackbarHelper;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of the fragments shown by GaltalorActivity and LorvivikAbstractActivity screens. It inflates
 * getLayout (through data binding when the layout is a binding layout), hands its view model to
 * the binding, and forwards server errors to the activity that shows them. Runnables posted
 * through it run only while it is attached.
 */
public abstract class GaltalorFragment extends Fragment {

    @Nullable
    private Handler handler;
    /**
     * Maps each caller's runnable to the wrapper actually posted, so removeCallbacksSafe can find
     * it; keys are weak, and posting the same runnable again replaces its entry, so only the
     * latest post can be cancelled.
     */
    @Nullable
    private Map<Runnable, Runnable> runnableMap;
    @Nullable
    private ViewDataBinding dataBinding;
    @Nullable
    private LorvivikViewModel viewModel;
    /**
     * Created here so the getter never returns null before the first resume; onResume replaces it
     * because onPause disposes it, and a disposed CompositeDisposable at once disposes anything
     * added to it later.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The layout inflated by onCreateView; 0 when the fragment inflates its own view. */
    protected int getLayout() {
        return 0;
    }

    @Nullable
    protected LorvivikViewModel initViewModel() {
        return null;
    }

    /** A fragment that handles the back press itself. */
    public interface OnBackPressedListener {
        boolean onBackPressedDelegate();
    }

    /** Returns true when the fragment consumed the back press. */
    public boolean onBackPressedDelegate() {
        // When this returns true, GaltalorActivity hides the soft keyboard and skips its own back
        // handling.
        return false;
    }

    /** Runs once the view exists, when the session user of the old API is known. */
    protected void onViewCreatedSafe(View view, @Nullable Bundle savedInstanceState, @NonNull User user) {
    }

    /** Runs on resume when the fragment is added, has its view and the session is valid. */
    public void onResumeSafe() {
    }

    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Nullable
    public LorvivikAbstractActivity getLorvivikActivity() {
        FragmentActivity activity = getActivity();
        // Null when detached or when hosted by any other activity type.
        return activity instanceof LorvivikAbstractActivity ? (LorvivikAbstractActivity) activity : null;
    }

    @Nullable
    public GaltalorActivity getGaltalorActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof GaltalorActivity ? (GaltalorActivity) activity : null;
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Handler and map exist only while attached; postDelayedSafe silently drops a post made
        // before attach or after detach.
        handler = new Handler(Looper.getMainLooper());
        runnableMap = new WeakHashMap<>();
    }

    @CallSuper
    @Override
    public void onDetach() {
        super.onDetach();
        // Wrappers already queued on the main looper are not removed here; they still fire later,
        // but their isAdded check keeps the caller's runnable from running.
        handler = null;
        if (runnableMap != null) {
            runnableMap.clear();
        }
    }

    @NonNull
    @CallSuper
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout = getLayout();
        if (layout == 0) {
            // With no layout, Fragment's own onCreateView decides the view, and no binding or view
            // model is set up.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        dataBinding = DataBindingUtil.inflate(inflater, layout, container, false);
        // No binding exists for this layout, so it is inflated again as a plain view; viewModel
        // stays null and every lifecycle forwarding below is skipped.
        if (dataBinding == null) {
            return inflater.inflate(layout, container, false);
        }
        viewModel = initViewModel();
        if (viewModel != null) {
            // 1 is the generated binding id of the view model variable
            dataBinding.setVariable(1, viewModel);
        }
        // Applies the bindings now instead of on the next frame, so the returned view already
        // shows the view model's values.
        dataBinding.executePendingBindings();
        return dataBinding.getRoot();
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        User user = CurrentSession.getSessionUser();
        // With no session user, onViewCreatedSafe never runs for this view.
        if (user != null) {
            onViewCreatedSafe(view, savedInstanceState, user);
        }
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        if (viewModel != null) {
            viewModel.onStart();
        }
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        compositeDisposable = new CompositeDisposable();
        LorvivikAbstractActivity lorvivikActivity = getLorvivikActivity();
        // A host that is not a LorvivikAbstractActivity counts as a valid session; the view
        // model's onResume below runs whatever the session state.
        boolean sessionOk = lorvivikActivity == null || lorvivikActivity.isSessionOk();
        if (getActivity() != null && isAdded() && getView() != null && sessionOk) {
            onResumeSafe();
        }
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        LorvivikAbstractActivity lorvivikActivity = getLorvivikActivity();
        if (lorvivikActivity != null) {
            lorvivikActivity.snackbarDismiss();
        }
        if (viewModel != null) {
            viewModel.onPause();
        }
        // Disposed after the view model pauses; subscriptions added between now and the next
        // resume are disposed as soon as they are added.
        compositeDisposable.dispose();
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();
        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            // viewModel is not cleared here; a later onCreateView calls initViewModel again and
            // replaces it.
            viewModel.onDestroy();
        }
    }

    // *************************************
    // Runnables tied to the attachment
    // *************************************

    public void postDelayedSafe(Runnable runnable, int delay) {
        // The delay is in milliseconds; 0 still posts to the main queue instead of running inline,
        // even when called on the main thread.
        if (handler != null && runnableMap != null) {
            Runnable safeRunnable = safe(runnable);
            runnableMap.put(runnable, safeRunnable);
            handler.postDelayed(safeRunnable, delay);
        }
    }

    public void postSafe(Runnable runnable) {
        postDelayedSafe(runnable, 0);
    }

    public void removeCallbacksSafe(@Nullable Runnable runnable) {
        if (handler != null && runnableMap != null && runnable != null) {
            // The entry is removed first, so a second removal for the same runnable finds nothing
            // and does nothing.
            Runnable safeRunnable = runnableMap.remove(runnable);
            if (safeRunnable != null) {
                handler.removeCallbacks(safeRunnable);
            }
        }
    }

    private Runnable safe(final Runnable runnable) {
        return new Runnable() {
            @Override
            public void run() {
                if (runnableMap != null) {
                    // The entry is dropped whether or not the runnable then runs, so a fired
                    // wrapper never stays in the map.
                    runnableMap.remove(runnable);
                }
                // Runs the caller's code only while the fragment is attached to an activity;
                // otherwise the run is dropped without notice.
                if (getActivity() != null && isAdded()) {
                    runnable.run();
                }
            }
        };
    }

    public void stopSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        // setRefreshing(false) hides the spinner, and clearAnimation also cancels any animation
        // still set on the layout.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.clearAnimation();
    }

    // *************************************
    // Errors, shown by the activity
    // *************************************

    public void handleServerFailure(com.lorvivik.protect.sdk.model.api.exception.ApiException ex) {
        handleServerFailure(ex, null);
    }

    public void handleServerFailure(com.lorvivik.protect.sdk.model.api.exception.ApiException ex, @Nullable View.OnClickListener retryListener) {
        // Errors that arrive after the fragment is removed are dropped.
        if (!isAdded()) {
            return;
        }
        // Only LorvivikAbstractActivity hosts show these errors; other hosts drop them.
        if (getLorvivikActivity() != null) {
            getLorvivikActivity().handleServerFailure(ex, retryListener);
        }
    }

    public void handleServerFailure(com.galtalor.android.mss.sdk.model.ApiException ex) {
        handleServerFailure(ex, null);
    }

    public void handleServerFailure(com.galtalor.android.mss.sdk.model.ApiException ex, @Nullable View.OnClickListener retryListener) {
        if (!isAdded()) {
            return;
        }
        // Old-client exceptions go to GaltalorActivity for its snackbar; in any other activity the
        // localized message is shown here as an error snackbar.
        if (getGaltalorActivity() != null) {
            getGaltalorActivity().handleServerFailure(ex, retryListener);
        } else if (getActivity() != null) {
            SnackbarHelper.displayError(ex.getLocalizedMessage(), retryListener, getActivity());
        }
    }

    public void handleServerFailure(int cause, String json_error, JSONObject content) {
        handleServerFailure(cause, json_error, content, null);
    }

    public void handleServerFailure(int cause, String json_error, JSONObject content, @Nullable View.OnClickListener retryListener) {
        // Errors with a numeric cause are shown only inside a GaltalorActivity, which maps the
        // cause to a message; elsewhere they are dropped.
        if (isAdded() && getGaltalorActivity() != null) {
            getGaltalorActivity().handleServerFailure(cause, json_error, content, retryListener);
        }
    }
}
