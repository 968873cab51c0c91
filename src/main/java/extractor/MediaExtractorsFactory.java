package extractor;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

/**
 * Common {@link ExtractorsFactory} implementations, each selected by a type.
 *
 */
public final class MediaExtractorsFactory implements ExtractorsFactory {

    /** Default factory. */

    public static final MediaExtractorsFactory DEFAULT = new MediaExtractorsFactory(0);

    /** Factory to create {@link AmrExtractor} instances. */

    public static final MediaExtractorsFactory AMR = new MediaExtractorsFactory(1);

    /** Factory to create {@link FlacExtractor} instances. */

    public static final MediaExtractorsFactory FLAC = new MediaExtractorsFactory(2);

    /** Factory to create {@link FlvExtractor} instances. */

    public static final MediaExtractorsFactory FLV = new MediaExtractorsFactory(3);

    /** Factory to create {@link MatroskaExtractor} instances. */

    public static final MediaExtractorsFactory MATROSKA = new MediaExtractorsFactory(4);

    /** Factory to create {@link Mp3Extractor} instances. */

    public static final MediaExtractorsFactory MP3 = new MediaExtractorsFactory(5);

    /** Factory to create {@link FragmentedMp4Extractor} instances. */

    public static final MediaExtractorsFactory FRAGMENTED_MP4 = new MediaExtractorsFactory(6);

    /** Factory to create {@link Mp4Extractor} instances. */

    public static final MediaExtractorsFactory MP4 = new MediaExtractorsFactory(7);

    /** Factory to create {@link OggExtractor} instances. */

    public static final MediaExtractorsFactory OGG = new MediaExtractorsFactory(8);

    /** Factory to create {@link Ac3Extractor} instances. */

    public static final MediaExtractorsFactory AC3 = new MediaExtractorsFactory(9);

    /** Factory to create {@link Ac4Extractor} instances. */

    public static final MediaExtractorsFactory AC4 = new MediaExtractorsFactory(10);

    /** Factory to create {@link AdtsExtractor} instances. */

    public static final MediaExtractorsFactory ADTS = new MediaExtractorsFactory(11);

    /** Factory to create {@link PsExtractor} instances. */

    public static final MediaExtractorsFactory PS = new MediaExtractorsFactory(12);

    /** Factory to create {@link TsExtractor} instances. */

    public static final MediaExtractorsFactory TS = new MediaExtractorsFactory(13);

    /** Factory to create {@link WavExtractor} instances. */

    public static final MediaExtractorsFactory WAV = new MediaExtractorsFactory(14);

    /**
     * The type is the only state, so the shared constants can be used from anywhere without
     * holding per-call data.
     */
    public final int type;

    /**
     * Any int is accepted without a check; values without a matching case get the default WAV
     * branch.
     */
    public MediaExtractorsFactory(int type) {
        this.type = type;
    }

    @Override
    public Extractor[] createExtractors() {
        // Each case number must match the argument passed by the constant above. Renumbering one
        // side without the other silently swaps formats.
        switch (type) {
            case 0:
                // Type 0 delegates to ExtractorsFactory.a() instead of building a single extractor
                // like the other cases.
                return ExtractorsFactory.a();
            case 1:
                // New extractor instances are created on every call, so arrays are never shared
                // between callers. Each array holds exactly one extractor.
                return new Extractor[]{new AmrExtractor()};
            case 2:
                return new Extractor[]{new FlacExtractor()};
            case 3:
                return new Extractor[]{new FlvExtractor()};
            case 4:
                return new Extractor[]{new MatroskaExtractor()};
            case 5:
                return new Extractor[]{new Mp3Extractor()};
            case 6:
                return new Extractor[]{new FragmentedMp4Extractor()};
            case 7:
                return new Extractor[]{new Mp4Extractor()};
            case 8:
                return new Extractor[]{new OggExtractor()};
            case 9:
                return new Extractor[]{new Ac3Extractor()};
            case 10:
                return new Extractor[]{new Ac4Extractor()};
            case 11:
                return new Extractor[]{new AdtsExtractor()};
            case 12:
                return new Extractor[]{new PsExtractor()};
            case 13:
                return new Extractor[]{new TsExtractor()};
            // Any type outside 0 to 13, including negative values, lands here. It yields a
            // WavExtractor rather than an error.
            default:
                return new Extractor[]{new WavExtractor()};
        }
    }
}
