package com.galtalor.android.buzz.common.widget;

import androidx.annotation.Nullable;

/** Views of the site chooser toolbar (toolbar_site_title_chooser), bound by ToolbarHelper.inject. */
public class SiteChooserToolbarViews {

    @Nullable
    SiteChooserWidget siteChooser;

    @Nullable
    public SiteChooserWidget getSiteChooser() {
        return siteChooser;
    }
}
