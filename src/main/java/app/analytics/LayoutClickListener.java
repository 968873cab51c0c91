/*
 * Routes every click to the static StyledPlayerControlViewLayoutManager.a method, passing the
 * stored manager and the clicked view.
 */
package app.analytics;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;

public final class LayoutClickListener implements View.OnClickListener {
    public final int variant;
    public final StyledPlayerControlViewLayoutManager manager;

    public LayoutClickListener(StyledPlayerControlViewLayoutManager manager, int i) {
        this.variant = i;
        this.manager = manager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The switch has only a default branch, so every variant value takes the same path.
        switch (this.variant) {
            default:
                StyledPlayerControlViewLayoutManager.a(this.manager, view);
                return;
        }
    }
}
