/*
 * ButterKnife entry point for Update0DownloadingUpdateFragment. bind() builds an
 * Update0DownloadingUpdateFragment_ViewBinding, which does the view lookups, and returns it as the
 * Unbinder used to release them.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Update0DownloadingUpdateFragment_ViewBinder implements ViewBinder<Update0DownloadingUpdateFragment> {
    @Override public final Unbinder bind(Finder finder, Update0DownloadingUpdateFragment target, Object source) {
        return new Update0DownloadingUpdateFragment_ViewBinding<>(target, finder, source);
    }
}
