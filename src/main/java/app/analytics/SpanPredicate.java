/*
 * Guava Predicate whose test depends on the variant. Variant 0 accepts anything that is not a
 * LanguageFeatureSpan. Variant 1 accepts only absolute or relative size spans. Every other variant
 * hands the object, as a String, to HttpDataSource.b.
 */
package app.analytics;

import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import com.google.android.exoplayer2.text.span.LanguageFeatureSpan;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.common.base.Predicate;

public final class SpanPredicate implements Predicate {
    /**
     * Shared instance that uses variant 2, which reaches the default String branch.
     */
    public static final SpanPredicate HTTP_HEADER_FILTER = new SpanPredicate(2);
    public final int variant;

    public SpanPredicate(int i) {
        this.variant = i;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        switch (this.variant) {
            case 0:
                return !(obj instanceof LanguageFeatureSpan);
            case 1:
                return obj instanceof AbsoluteSizeSpan || obj instanceof RelativeSizeSpan;
            default:
                // The cast requires a String input. Any other type throws ClassCastException, and
                // null is passed through to b unchecked.
                return HttpDataSource.b((String) obj);
        }
    }
}
