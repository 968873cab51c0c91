/*
 * Tracks an app icon badge count. The constructor picks a ShortcutBadger-backed badge when the
 * launcher supports counters, and otherwise a badge that does nothing but report success. set and
 * updateBy send a non-negative count through that badge and keep the new value only when it
 * reports success.
 */
package com.dorbevex.android.internal.badge;

import android.content.Context;

import androidx.annotation.NonNull;

import me.leolin.shortcutbadger.ShortcutBadger;

public class BadgeManager implements BadgeAPI {

    private final Badge badge;
    private Context context;
    private Integer count;

    public BadgeManager(@NonNull Context context) {
        this.context = context;
        this.count = 0;

        if (ShortcutBadger.isBadgeCounterSupported(this.context))
            this.badge = new ShortCutBadger();
        else {
            this.badge = noOpBadge;
        }
    }

    private static final Badge noOpBadge = new Badge() {
        @Override
        public boolean set(Context context, Integer count) {
            return true;
        }
    };


    @Override
    public Integer get() {
        return this.count;
    }

    @Override
    public BadgeManager set(Integer count) {
        // Negative results become 0. For example, a count of 3 with updateBy(-5) calls set(-2),
        // which sends and stores 0.
        count = count > 0 ? count: 0;
        if (badge.set(context, count))
            this.count = count;
        return this;
    }

    @Override
    public BadgeManager updateBy(Integer count) {
        set(this.count + count);
        return this;
    }
}
