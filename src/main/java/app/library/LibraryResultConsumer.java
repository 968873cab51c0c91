/*
 * RxJava consumer feeding results into a LibraryDailyFragment. Variant 0 treats the value as a
 * package name: it opens that app if it can be launched, and otherwise opens its store listing.
 * Every other variant treats the value as the day's event list and toggles the grid, spinner and
 * empty views to match, updating the adapter only when the list has changed.
 */
package app.library;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorvivik.protect.sdk.LibraryDailyFragment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class LibraryResultConsumer implements Consumer {
    public final int variant;
    public final LibraryDailyFragment fragment;

    public LibraryResultConsumer(LibraryDailyFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object value) {
        switch (this.variant) {
            case 0:
                {
                    String packageName = (String) value;
                    // With no attached activity there is no PackageManager to ask, so the value is
                    // ignored.
                    if (this.fragment.getActivity() != null) {
                        Intent launchIntent = this.fragment.getActivity().getPackageManager()
                                .getLaunchIntentForPackage(packageName);
                        // A null launch intent means the package has no launchable activity on
                        // this device, so the store route below is taken instead.
                        if (launchIntent != null) {
                            this.fragment.startActivity(launchIntent);
                        } else {
                            // App not installed: open its store page, in the browser if no store app is present
                            try {
                                this.fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + packageName)));
                            } catch (ActivityNotFoundException e) {
                                // Reached only when nothing handles the market scheme. The same
                                // package id is then opened as a web URL.
                                this.fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // The value must be a List. Any other type throws ClassCastException.
                    List events = (List) value;
                    // An empty list hides only the grid. The spinner and no-events views keep
                    // whatever visibility they had before.
                    if (events.size() == 0) {
                        this.fragment.eventsGrid.setVisibility(View.GONE);
                    } else {
                        this.fragment.progressSpinner.setVisibility(View.GONE);
                        this.fragment.noEventsView.setVisibility(View.GONE);
                        this.fragment.eventsGrid.setVisibility(View.VISIBLE);
                        LibraryDailyFragment.EventGridAdapter adapter = this.fragment.adapter;
                        // Equal lists leave the adapter untouched, so a repeated emission of the
                        // same events causes no redraw.
                        if (!adapter.events.equals(events)) {
                            adapter.events = events;
                            adapter.notifyDataSetChanged();
                        }
                    }
                    return;
                }
        }
    }
}
