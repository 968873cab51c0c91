package com.dorbevex.android.internal.badge;

import android.content.Context;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Badge drawn by the launcher through ShortcutBadger; a count of 0 removes it.
 */
class ShortCutBadger implements Badge {

    @Override
    public boolean set(Context context, Integer count) {
        return count == null || count <= 0
                ? ShortcutBadger.removeCount(context)
                : ShortcutBadger.applyCount(context, count);
    }
}
