/*
 * Stamps the fragment's lastUpdateTime with System.nanoTime() whenever the popup is dismissed.
 */
package app.library;

import android.widget.PopupWindow;

import com.lorvivik.protect.sdk.ToolbarFragment;

public final class ToolbarDismissListener implements PopupWindow.OnDismissListener {
    public final ToolbarFragment fragment;

    public ToolbarDismissListener(ToolbarFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // nanoTime is monotonic and not tied to wall-clock time, so the stored value is only
        // meaningful when compared with other nanoTime readings.
        this.fragment.lastUpdateTime = System.nanoTime();
    }
}
