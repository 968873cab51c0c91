package app.analytics;

import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import com.google.android.exoplayer2.text.span.LanguageFeatureSpan;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.common.base.Predicate;

public final class SpanPredicate implements Predicate {
    /**
     * A shared instance exists only for variant 2. Variants 0 and 1 need their own instances.
     */
    public static final SpanPredicate HTTP_HEADER_FILTER = new SpanPredicate(2);
    public final int variant;

    public SpanPredicate(int variant) {
        this.variant = variant;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object value) {
        // 0 rejects LanguageFeatureSpan and 1 accepts only size spans. Any other variant expects a
        // String.
        switch (this.variant) {
            case 0:
                return !(value instanceof LanguageFeatureSpan);
            case 1:
                return value instanceof AbsoluteSizeSpan || value instanceof RelativeSizeSpan;
            default:
                return HttpDataSource.b((String) value);
        }
    }
}
