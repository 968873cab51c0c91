// Stand-in for com.google.android.exoplayer2.source.ExtractorMediaSource (ExoPlayer <= 2.11), absent from the served
// 2.14.2. Its Factory hands on to the served ProgressiveMediaSource, which took over extractor-based playback.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource {
  private ExtractorMediaSource() {
  }

  public static final class Factory {
    private final DataSource.Factory dataSourceFactory;
    private ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

    public Factory(DataSource.Factory dataSourceFactory) {
      this.dataSourceFactory = dataSourceFactory;
    }

    public Factory setExtractorsFactory(ExtractorsFactory extractorsFactory) {
      this.extractorsFactory = extractorsFactory;
      return this;
    }

    /**
     * Gives a ProgressiveMediaSource, where the ExoPlayer factory gives an ExtractorMediaSource.
     */
    public ProgressiveMediaSource createMediaSource(Uri uri) {
      return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(uri);
    }
  }
}
