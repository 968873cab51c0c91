/*
 * Builds a new BundledExtractorsAdapter around the stored ExtractorsFactory each time
 * ProgressiveMediaExtractor.Factory asks for an extractor.
 */
package media2;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;

public final /* synthetic */ class ProgressiveMediaExtractorFactory implements ProgressiveMediaExtractor.Factory {

    /**
     * Kind 0 replaces a null factory with a new DefaultExtractorsFactory. Every other kind passes
     * the field on unchanged, including null.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ ExtractorsFactory extractorsFactory;

    public /* synthetic */ ProgressiveMediaExtractorFactory(ExtractorsFactory extractorsFactory, int kind) {
        this.kind = kind;
        this.extractorsFactory = extractorsFactory;
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor() {
        switch (kind) {
            case 0:
                ExtractorsFactory extractorsFactory = this.extractorsFactory;
                // The default factory is created on each call, so two extractors built while the
                // field is null never share one.
                return new BundledExtractorsAdapter(extractorsFactory == null ? new DefaultExtractorsFactory() : extractorsFactory);
            default:
                return new BundledExtractorsAdapter(this.extractorsFactory);
        }
    }
}
