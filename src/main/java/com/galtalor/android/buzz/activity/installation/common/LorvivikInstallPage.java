package com.galtalor.android.buzz.activity.installation.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.LorvivikAbstractFragment;

/**
 * Base of the pages an install activity shows, one per install step. A page that implements
 * InstallStateListener gets the activity's last state once its view is up, then every new state
 * from the activity.
 */
public abstract class LorvivikInstallPage<T extends AbstractInstallActivity<?, ?>> extends LorvivikAbstractFragment {

    /**
     * The install activity this page is shown in, null while detached.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public T getInstall() {
        return (getActivity() instanceof AbstractInstallActivity) ? (T) getActivity() : null;
    }

    /**
     * One-shot messages of the install that its activity does not handle itself.
     */
    public void oneShotMessage(@NonNull Object content) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResume() {
        super.onResume();
        if (this instanceof InstallStateListener) {
            // Posted so that the page's own onResume work is done before the state is applied.
            postSafe(() -> {
                T install = getInstall();
                InstallState state = install != null ? install.getLastState() : null;
                if (state != null && getView() != null) {
                    ((InstallStateListener<InstallState>) this).onStateChanged(state);
                }
            });
        }
    }
}
