/*
 * Routes every click to the static StyledPlayerControlView.a method, passing the stored control
 * view and the clicked view.
 */
package app.analytics;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class PlayerClickListener implements View.OnClickListener {
    public final int variant;
    public final StyledPlayerControlView controlView;

    public PlayerClickListener(StyledPlayerControlView controlView, int i) {
        this.variant = i;
        this.controlView = controlView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // With only a default branch, the variant value never changes the outcome.
        switch (this.variant) {
            default:
                StyledPlayerControlView.a(this.controlView, view);
                return;
        }
    }
}
