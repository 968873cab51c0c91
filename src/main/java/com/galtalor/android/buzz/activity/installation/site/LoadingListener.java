package com.galtalor.android.buzz.activity.installation.site;

/**
 * Told by CreateSiteActivity when its site request starts and ends, so the shown screen can swap
 * its content for a progress view.
 */
public interface LoadingListener {
    void setLoading(boolean loading);
}
