/*
 * A Glide URL whose cache key is cut at the last '?'. The same resource fetched with different
 * query parameters therefore maps to a single cache entry.
 */
package com.galtalor.android.mss.sdk;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;

import java.net.URL;

/**
 * A {@link GlideUrl} whose cache key ignores the query string.
 */
public class GaltalorGlideUrlNoToken extends GlideUrl {

  public GaltalorGlideUrlNoToken(String url) {
    super(url);
  }

  public GaltalorGlideUrlNoToken(String url, Headers headers) {
    super(url, headers);
  }

  public GaltalorGlideUrlNoToken(URL url) {
    super(url);
  }

  public GaltalorGlideUrlNoToken(URL url, Headers headers) {
    super(url, headers);
  }

  @Override
  public String getCacheKey() {
    final String urlString = toStringUrl();
    // For example, "a/b.jpg?x=1" gives "a/b.jpg", while a URL with no '?' is its own key.
    return urlString.contains("?") ? urlString.substring(0, urlString.lastIndexOf("?")) : urlString;
  }
}
