/*
 * Click handler for LibraryDailyFragment views. Variant 0 forwards the click to the view model's
 * onClickStorage. Every other variant logs the upsell event when an analytics instance exists and
 * then asks the camera player host to present the upsell.
 */
package app.library;

import android.view.View;

import com.lorvivik.protect.sdk.LibraryDailyFragment;
import com.lorvivik.protect.sdk.R;
import com.lorvivik.protect.sdk.analytics.AnalyticsInterface;
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider;

public final class LibraryClickHandler implements View.OnClickListener {
    public final int variant;
    public final LibraryDailyFragment fragment;

    public LibraryClickHandler(LibraryDailyFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.fragment.viewModel.onClickStorage();
                return;
            default:
                AnalyticsInterface analyticsInstance = AnalyticsProvider.Companion.getAnalyticsInstance();
                // Analytics is optional. When no instance is available the event is dropped and
                // the upsell still runs.
                if (analyticsInstance != null) {
                    analyticsInstance.event(R.string.Btn_CameraPlayer_Library_UpsellServices);
                }
                // getCameraPlayerHost is called twice, once for the check and once for the call,
                // so the host must not become null between the two.
                if (this.fragment.getCameraPlayerHost() != null) {
                    this.fragment.getCameraPlayerHost().presentUpsell();
                }
                return;
        }
    }
}
