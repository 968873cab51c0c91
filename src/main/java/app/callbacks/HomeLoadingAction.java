/*
 * An RxJava Action that, when run, turns off the loading state of the held AbstractHomeFragment.
 */
package app.callbacks;

import com.galtalor.android.buzz.activity.dashboard.home.AbstractHomeFragment;

import io.reactivex.rxjava3.functions.Action;

public final class HomeLoadingAction implements Action {
    public final int kind;

    public final AbstractHomeFragment fragment;

    @Override
    public final void run() {
        // Every kind value ends in setLoading(false): 0 takes the first case and anything else
        // takes the default, so the stored kind does not change the effect.
        switch (kind) {
            case 0: {
                final String tag = AbstractHomeFragment.TAG;
                fragment.setLoading(false);
                break;
            }
            default: {
                final String tag = AbstractHomeFragment.TAG;
                fragment.setLoading(false);
                break;
            }
        }
    }

    public HomeLoadingAction(AbstractHomeFragment frag, int kind) {
        this.kind = kind;
        this.fragment = frag;
    }
}
